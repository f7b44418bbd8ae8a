/*
 * Abstract AppHelpers subtype that forwards its kind; it is the base of Margin.
 */
package app.theme;

import app.di2.AppHelpers;

public abstract class MarginBase extends AppHelpers {
    public MarginBase(int kind) {
        super(kind);
    }
}
