/*
 * Placement callback that places one Placeable shifted back by a fixed offset along a single axis,
 * with zero z-index.
 */
package app.ui.layout;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.jvm.functions.Function1;

public final class LayoutFunction implements Function1 {
   public final int mode;
   public final int offset;
   public final Placeable placeable;

   /**
    * Arguments come in the order offset, mode, placeable, which differs from the field order.
    */
   public LayoutFunction(int offset, int mode, Placeable placeable) {
      this.mode = mode;
      this.placeable = placeable;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object scope) {
      int currentMode = this.mode;
      PlacementScope placementScope = (PlacementScope)scope;
      // Mode 0 shifts vertically and any other mode shifts horizontally; offset 10 places the
      // child at (0, -10) in mode 0 and at (-10, 0) otherwise.
      int negatedOffset = -this.offset;
      switch(currentMode) {
         case 0:
            placementScope.place(this.placeable, 0, negatedOffset, 0.0F);
            return Unit.INSTANCE;
         default:
            placementScope.place(this.placeable, negatedOffset, 0, 0.0F);
            return Unit.INSTANCE;
      }
   }
}
