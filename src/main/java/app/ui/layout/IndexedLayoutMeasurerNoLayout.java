/*
 * Indexed measurement like IndexedLayoutMeasurer, but without a constraints argument.
 */
package app.ui.layout;

import app.density.ItemScope;

import org.jetbrains.annotations.NotNull;

public interface IndexedLayoutMeasurerNoLayout {
   int measureIndexed(@NotNull ItemScope scope, long packed, int index);
}
