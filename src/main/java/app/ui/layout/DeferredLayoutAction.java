/*
 * Restart lambda that Compose stores through updateScope to re-run a composable with the arguments
 * of its first call. The mode field picks the target: 0 re-runs LayoutUtils.provideLayoutContent,
 * 1 re-runs LayoutContentProvider.provideContent, and any other value re-runs
 * AppTheme.applyLayout. The generic target and payload fields hold either a style and content
 * lambda or a modifier and item list, and each branch casts them back.
 */
package app.ui.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.compose.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.ComposeHelper;
import androidx.compose.ui.text.TextStyle;

public final class DeferredLayoutAction implements Function2 {
   public final int mode;
   public final Object target;
   public final Object payload;
   public final long packed;
   public final int flags;

   /**
    * Used for modes 0 and 1, where target is a TextStyle and payload is the content lambda; the
    * caller supplies the mode, as LayoutUtils does by passing 0.
    */
   public DeferredLayoutAction(long packed, TextStyle style, Function2 content, int flags, int mode) {
      this.mode = mode;
      this.packed = packed;
      this.target = style;
      this.payload = content;
      this.flags = flags;
   }

   /**
    * Fixes mode at 2, so invoke takes the default branch with a Modifier target and a List
    * payload.
    */
   public DeferredLayoutAction(Modifier modifier, long packed, List items, int flags) {
      this.mode = 2;
      this.target = modifier;
      this.packed = packed;
      this.payload = items;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The incoming changed argument is unboxed but not used; each branch reuses the flags stored
      // from the original call.
      switch(this.mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = this.flags;
            // ORing in bit 1 before updateChangedFlags follows the Compose restart convention of
            // forcing the re-run rather than letting it skip.
            updatedFlags = ComposeHelper.updateChangedFlags(updatedFlags | 1);
            LayoutUtils.provideLayoutContent(this.packed, (TextStyle)this.target, (Function2)this.payload, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = this.flags;
            updatedFlags = ComposeHelper.updateChangedFlags(updatedFlags | 1);
            LayoutContentProvider.provideContent(this.packed, (TextStyle)this.target, (Function2)this.payload, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedFlags = this.flags;
            updatedFlags = ComposeHelper.updateChangedFlags(updatedFlags | 1);
            AppTheme.applyLayout((Modifier)this.target, this.packed, (List)this.payload, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
