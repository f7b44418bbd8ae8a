/*
 * Restart lambda with two targets: mode 0 re-runs LayoutContentProvider.provideBlock with the
 * stored long and content lambda, and mode 1 re-runs PaintDrawer.draw with a FloatSupplier. Each
 * constructor fixes its own mode, so the type in the callback field always matches the cast in
 * invoke.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.ui.components.PaintDrawer;

import kotlin.jvm.functions.Function2;

public final class DeferredPaintAction implements Function2 {
   public final int mode;
   public final long value;
   public final Object callback;
   public final int flags;

   public DeferredPaintAction(int flags, long value, Function2 content) {
      this.mode = 0;
      this.value = value;
      this.callback = content;
      this.flags = flags;
   }

   public DeferredPaintAction(FloatSupplier supplier, long value, int flags) {
      this.mode = 1;
      this.callback = supplier;
      this.value = value;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument passed in is unboxed but not used; only the flags captured at the
      // first call matter.
      int currentMode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedFlags;
      switch(currentMode) {
         case 0:
            updatedFlags = this.flags;
            // Bit 1 is set on the stored flags before updateChangedFlags, so the re-run is forced
            // rather than skipped, as in the mode 1 branch.
            updatedFlags = ComposeHelper.updateChangedFlags(updatedFlags | 1);
            LayoutContentProvider.provideBlock(this.value, (Function2)this.callback, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            updatedFlags = this.flags;
            updatedFlags = ComposeHelper.updateChangedFlags(updatedFlags | 1);
            PaintDrawer.draw((FloatSupplier)this.callback, this.value, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
