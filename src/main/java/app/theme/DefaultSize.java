/*
 * Holds a single shared DEFAULT instance built with kind 4.
 */
package app.theme;

import app.di2.AppHelpers;

public final class DefaultSize extends AppHelpers {
    public static final DefaultSize DEFAULT = new DefaultSize(4);

    public DefaultSize(int kind) {
        super(kind);
    }
}
