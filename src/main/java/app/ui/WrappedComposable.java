/*
 * Calls one of five composable functions with a stored modifier and stored flags, chosen by kind.
 * The composer comes from the first invoke argument. The second argument is only checked to be a
 * non-null Integer, and the flags passed on come from the constructor, not from the caller.
 */
package app.ui;

import app.keyevent.UiHelpersKt;
import app.navigation.NavBackStackHelper;
import app.resources.ResourceStrings;
import app.security.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {   public final int flags;   public final int kind;   public final androidx.compose.ui.Modifier modifier;
    /**
     * The second constructor argument is stored as flags and the third as kind, so callers must
     * pass them in that order.
     */
    public WrappedComposable(androidx.compose.ui.Modifier modifier, int i, int aux) { this.kind = aux; this.modifier = modifier; this.flags = i; }

    /**
     * Each branch passes the flags with bit 0 forced on through a0.b_2.D. Only kind 0 adds a
     * trailing 0, and any kind above 3 reaches BackStackContent.
     */
    @Override  public final Object invoke(Object obj, Object obj2) {        int which = kind;        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;        ((Integer) obj2).getClass();        switch (which) {            case 0:                ComposeHelpers.UnderExportNotice(modifier, composer, a0.b_2.D(this.flags | 1), 0);                return Unit.INSTANCE;            case 1:                ResourceStrings.ResourceText(modifier, composer, a0.b_2.D(this.flags | 1));                return Unit.INSTANCE;            case 2:                UiHelpersKt.LoadingFileMessage(modifier, composer, a0.b_2.D(this.flags | 1));                return Unit.INSTANCE;            case 3:                UiHelpersKt.ImportingNumbersMessage(modifier, composer, a0.b_2.D(this.flags | 1));                return Unit.INSTANCE;            default:                NavBackStackHelper.BackStackContent(modifier, composer, a0.b_2.D(this.flags | 1));                return Unit.INSTANCE;        }    }
}
