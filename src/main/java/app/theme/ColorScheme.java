/*
 * Nine shared ColorScheme constants, each built with kind 4. Nothing in their construction tells
 * them apart, so code can distinguish them only by reference identity.
 */
package app.theme;

public final class ColorScheme extends ColorBase {
    public static final ColorScheme SCHEME_1 = new ColorScheme(4);
    public static final ColorScheme SCHEME_2 = new ColorScheme(4);
    public static final ColorScheme SCHEME_3 = new ColorScheme(4);
    public static final ColorScheme SCHEME_4 = new ColorScheme(4);
    public static final ColorScheme SCHEME_5 = new ColorScheme(4);
    public static final ColorScheme SCHEME_6 = new ColorScheme(4);
    public static final ColorScheme SCHEME_7 = new ColorScheme(4);
    public static final ColorScheme SCHEME_8 = new ColorScheme(4);
    public static final ColorScheme SCHEME_9 = new ColorScheme(4);

    public ColorScheme(int kind) {
        super(kind);
    }
}
