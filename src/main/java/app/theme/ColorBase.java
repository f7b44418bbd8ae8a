/*
 * Abstract AppHelpers subtype that passes its kind straight up; it is the base of ColorScheme.
 */
package app.theme;

import app.di2.AppHelpers;

public abstract class ColorBase extends AppHelpers {
    public ColorBase(int kind) {
        super(kind);
    }
}
