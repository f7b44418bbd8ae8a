/*
 * Holds a single shared DEFAULT instance built with kind 4, the same kind as DefaultSize.
 */
package app.theme;

import app.di2.AppHelpers;

public final class FallbackSize extends AppHelpers {
    public static final FallbackSize DEFAULT = new FallbackSize(4);

    public FallbackSize(int kind) {
        super(kind);
    }
}
