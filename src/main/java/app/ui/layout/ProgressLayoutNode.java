/*
 * Layout modifier node that measures its single child and passes the child's size and the
 * constraints to sizeCallback. It feeds the returned pair into anchorState, then lays out at the
 * child's size. The measured flag limits the callback during lookahead: it runs on every
 * non-lookahead pass, but on lookahead passes only until the flag is set. onAttach clears the
 * flag, so a reattached node reports again.
 */
package app.ui.layout;

import app.compose.node.ModifierNode;
import app.common.ByteSource;
import app.density.ConstraintsValue;
import app.density.IntSizeValue;
import app.expand.PhoneUiLambda;
import app.layout.alignment.EmptyAlignmentLines;
import app.layout.lookahead.LookaheadMeasurable;
import app.layout.measure.MeasureResultHolder;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.measure.Resolver;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressLayoutNode extends ModifierNode implements LookaheadMeasurable {
   @NotNull
   public AnchorState anchorState;
   @NotNull
   public Function2 sizeCallback;
   @Nullable
   public MeasureResultHolder lastMeasureResult;
   public boolean measured;

   @Override
   public final void onAttach() {
      this.measured = false;
   }

   @Nullable
   @Override
   public final MeasureResult measure(@NotNull MeasureScope scope, @NotNull Resolver measurable, long constraints) {
      Placeable placeable = measurable.measureChild(constraints);
      // The callback is skipped only on a lookahead pass after measured is already true.
      if (!scope.isLookahead() || !this.measured) {
         int width = placeable.width;
         long widthBits = (long)width;
         int height = placeable.height;
         // Packs width into the high and height into the low 32 bits
         ByteSource result = (ByteSource)this.sizeCallback.invoke(new IntSizeValue(widthBits << 32 | (long)height & 4294967295L), new ConstraintsValue(constraints));
         // The callback must return a ByteSource whose first value is an AnchorSet; the second
         // value is passed on as is.
         this.anchorState.update((AnchorSet)result.first, result.second);
      }

      boolean isMeasured;
      // This sets measured to lookahead || measured: a non-lookahead pass leaves false unchanged,
      // while any lookahead pass sets it true until the next attach.
      if (!scope.isLookahead() && !this.measured) {
         isMeasured = false;
      } else {
         isMeasured = true;
      }

      this.measured = isMeasured;
      int layoutWidth = placeable.width;
      int layoutHeight = placeable.height;
      PhoneUiLambda placement = new PhoneUiLambda(scope, this, placeable, 11);
      // The layout takes the child's exact size and reports no alignment lines.
      return scope.layout(layoutWidth, layoutHeight, EmptyAlignmentLines.INSTANCE, placement);
   }
}
