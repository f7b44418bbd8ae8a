/*
 * Measures the item at a given index within an ItemScope from a packed long and size constraints,
 * returning an int.
 */
package app.ui.layout;

import app.density.ItemScope;
import app.density.SizeConstraints;

import org.jetbrains.annotations.NotNull;

public interface IndexedLayoutMeasurer {
   int measureIndexed(@NotNull ItemScope scope, long packed, int index, @NotNull SizeConstraints constraints);
}
