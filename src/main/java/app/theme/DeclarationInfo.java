/*
 * Getter-only view of a declaration: its type, modifiers, descriptor, annotations, and deprecated
 * and inline flags. It also gives per-index access to parameter names, defaults, parameter
 * annotations and nested declarations, and indexOfName maps a name to the index those methods
 * take.
 */
package app.theme;

import app.di2.AppHelpers;

import java.util.List;

public interface DeclarationInfo {
    AppHelpers getType();

    int indexOfName(String name);

    boolean hasDefault(int index);

    int getModifiers();

    String getDescriptor();

    String getParameterName(int index);

    List getAnnotations();

    List getParameterAnnotations(int index);

    DeclarationInfo getNestedAt(int index);

    boolean isDeprecated();

    boolean isInline();
}
