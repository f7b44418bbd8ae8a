/*
 * Four margin constants from SMALL to XLARGE, all built with kind 4, so they differ only by
 * reference identity.
 */
package app.theme;

public final class Margin extends MarginBase {
    public static final Margin SMALL = new Margin(4);
    public static final Margin MEDIUM = new Margin(4);
    public static final Margin LARGE = new Margin(4);
    public static final Margin XLARGE = new Margin(4);

    public Margin(int kind) {
        super(kind);
    }
}
