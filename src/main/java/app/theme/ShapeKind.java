/*
 * Two shape constants, ROUND and SQUARE, both built with kind 4 and told apart only by identity.
 */
package app.theme;

public final class ShapeKind extends ShapeBase {
    public static final ShapeKind ROUND = new ShapeKind(4);
    public static final ShapeKind SQUARE = new ShapeKind(4);

    public ShapeKind(int kind) {
        super(kind);
    }
}
