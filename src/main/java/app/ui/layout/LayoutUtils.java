/*
 * Shared layout helpers. They include a composable that provides a content color and a merged text
 * style to its children, null-tolerant size readers for Placeables, and a clamped subtraction that
 * respects an unbounded value. There are also string and text lookups, a semantics modifier and
 * path morphing. interpolatePath blends each pair of start and end segments by a fraction, closes
 * the shape back to the first point, and writes the result into a reused Android path.
 */
package app.ui.layout;

import app.collections.CollectionUtils;
import app.collections.builders.SegmentList;
import app.common.ByteSource;
import app.compose.AppText;
import app.compose.ColorLocals;
import app.compose.internal.ComposeHolder;
import androidx.compose.ui.Modifier;
import app.graphics.AndroidPath;
import app.graphics.ComposeColor;
import app.graphics.MutablePath;
import androidx.compose.ui.layout.Placeable;
import app.measure.Resolver;
import app.measure.TextValue;
import app.navigation.backstack.NavBackStackHelper;
import app.path.PathData;
import app.path.PathInterpolator;
import app.path.PathSegment;
import app.runtime.ComposeHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import app.semantics.SemanticsKey;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Path;

import androidx.annotation.StringRes;
import androidx.compose.material3.internal.ChildSemanticsNodeElement;
import androidx.compose.runtime.Composable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LayoutUtils {
   public static ComposeHolder cachedMeasurer;
   public static final PlatformTextStyle defaultTextStyle = new PlatformTextStyle(null, new PlatformParagraphStyle());
   public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

   @Composable
   public static final void provideLayoutContent(long color, @Nullable TextStyle style, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int changed) {
      // The group opened here is closed by endRestartGroup below on both the execute path and the
      // skip path.
      composer.startRestartGroup(-684938728);
      int dirty;
      // Each parameter owns a 3-bit slot in changed, and a zero slot means the caller gave no
      // information, so the composer is asked. For color, 4 means changed and 2 unchanged; style
      // uses 32 and 16, and content uses 256 and 128.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(color) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // 147 masks bit 1 plus the three unchanged bits 2, 16 and 128; the first argument is false
      // only when the masked value equals 146, meaning all three parameters are unchanged and bit
      // 1 is clear, and only then may shouldExecute skip.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The given style is merged onto the style already in scope, so fields it leaves unset
         // keep the surrounding values.
         TextStyle mergedStyle = ((TextStyle)composer.consume(AppText.LocalColorValue)).merge(style);
         ProvidedValue[] values = new ProvidedValue[]{ColorLocals.LocalContentColor.provides(new ComposeColor(color)), AppText.LocalColorValue.provides(mergedStyle)};
         // dirty >> 3 & 112 moves content's slot (128 and 256) into the second slot (16 and 32)
         // that provideContent expects; for example, a changed bit 256 becomes 32.
         ComposeHelper.provideContent(values, content, composer, dirty >> 3 & 112 | 8);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registering a mode 0 DeferredLayoutAction with the original changed flags lets Compose
         // re-run just this function with the same arguments.
         scope.updateScope(new DeferredLayoutAction(color, style, content, changed, 0));
      }
   }

   @NotNull
   public static final Modifier semanticsChild(@NotNull Modifier modifier) {
      SemanticsKey properties = new SemanticsKey(17);
      return modifier.then(new ChildSemanticsNodeElement(properties));
   }

   public static final int measuredHeight(@Nullable Placeable placeable) {
      int height;
      // A null placeable stands for an absent child and counts as zero height.
      if (placeable != null) {
         height = placeable.getHeight();
      } else {
         height = 0;
      }

      return height;
   }

   @Nullable
   public static final Object extractText(@NotNull Resolver measurable) {
      // Only a resolved TextValue yields its text; any other value, or a TextValue with null text,
      // gives null.
      Object value = measurable.resolveValue();
      TextValue textValue;
      if (value instanceof TextValue) {
         textValue = (TextValue)value;
      } else {
         textValue = null;
      }

      Object text;
      if (textValue != null) {
         text = textValue.text;
      } else {
         text = null;
      }

      return text;
   }

   @Composable
   @NotNull
   public static final String resolveString(@StringRes int resId, @Nullable Composer composer) {
      // Reading the configuration local subscribes this call to configuration changes, so the
      // string is looked up again after, for example, a locale change.
      composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      return ((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(resId);
   }

   public static final int measuredWidth(@Nullable Placeable placeable) {
      int width;
      // As in measuredHeight, a null placeable counts as zero width.
      if (placeable != null) {
         width = placeable.getWidth();
      } else {
         width = 0;
      }

      return width;
   }

   public static final int subtractClamped(int value, int amount) {
      // Integer.MAX_VALUE acts as an unbounded value and is returned unchanged; any other result
      // is floored at zero. For example, (10, 15) gives 0, (10, 4) gives 6 and (MAX_VALUE, 5)
      // stays MAX_VALUE.
      if (value == Integer.MAX_VALUE) {
         return value;
      } else {
         int result = value - amount;
         if (result < 0) {
            result = 0;
         }

         return result;
      }
   }

   @NotNull
   public static final MutablePath interpolatePath(@NotNull PathData pathData, float fraction, @NotNull MutablePath path) {
      // Each entry of pathData.nodes pairs a start segment and an end segment of eight coordinates
      // each, read through ByteSource's first and second.
      SegmentList segments = CollectionUtils.newList();
      PathSegment first = null;
      ArrayList nodes = pathData.nodes;
      int size = nodes.size();
      int index = 0;

      PathSegment segment;
      PathSegment last;
      for(last = null; index < size; last = segment) {
         float[] coords = new float[8];

         // Each of the eight coordinates is blended on its own with the same fraction.
         for(int i = 0; i < 8; ++i) {
            float start = ((PathSegment)((ByteSource)nodes.get(index)).first).coords[i];
            float end = ((PathSegment)((ByteSource)nodes.get(index)).second).coords[i];
            coords[i] = PathInterpolator.interpolate(start, end, fraction);
         }

         segment = new PathSegment(coords);
         PathSegment firstSegment = first;
         if (first == null) {
            firstSegment = segment;
         }

         // The loop adds the previous segment, not the current one, so the final segment is left
         // out and replaced by the closing segment below. With three nodes, the loop adds segments
         // 0 and 1, and the closing step adds the third.
         if (last != null) {
            segments.add(last);
         }

         ++index;
         first = firstSegment;
      }

      // Close the shape by connecting the last segment back to the first one
      if (last != null && first != null) {
         float startX = last.coords[0];
         float startY = last.coords[1];
         float control1X = last.coords[2];
         float control1Y = last.coords[3];
         float control2X = last.coords[4];
         float control2Y = last.coords[5];
         // The closing segment is built from the last segment's start and control points and the
         // first segment's start point.
         segments.add(NavBackStackHelper.cubicToClosing(startX, startY, control1X, control1Y, control2X, control2Y, first.coords[0], first.coords[1]));
      }

      SegmentList immutableSegments = CollectionUtils.toImmutable(segments);
      AndroidPath androidPath = (AndroidPath)path;
      // The caller's path is cleared and refilled, so the same MutablePath can be passed in
      // repeatedly; the cast requires it to be an AndroidPath.
      androidPath.reset();
      int count = immutableSegments.getSize();
      boolean needsMove = true;
      int segmentIndex = 0;
      Path platformPath;

      while(true) {
         platformPath = androidPath.path;
         if (segmentIndex >= count) {
            break;
         }

         PathSegment current = (PathSegment)immutableSegments.get(segmentIndex);
         // Only the first segment begins with moveTo; each later segment continues from the
         // previous end point through cubicTo.
         if (needsMove) {
            float[] startCoords = current.coords;
            platformPath.moveTo(startCoords[0], startCoords[1]);
            needsMove = false;
         }

         float control1X = current.coords[2];
         float control1Y = current.coords[3];
         float control2X = current.coords[4];
         float control2Y = current.coords[5];
         float endX = current.endX();
         float endY = current.endY();
         androidPath.path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
         ++segmentIndex;
      }

      // close runs even when there are no nodes, which leaves an empty path.
      platformPath.close();
      return path;
   }
}
