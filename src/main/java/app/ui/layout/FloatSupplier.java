/*
 * Functional interface that produces a float on demand; it is passed to PaintDrawer.draw through
 * DeferredPaintAction.
 */
package app.ui.layout;

public interface FloatSupplier {
   float invoke();
}
