/*
 * Composable callback that, when invoked with a Composer, renders either a text label (kind 0) or
 * a card wrapping a content slot (kind 1). The kind is fixed by whichever constructor ran. Both
 * branches pass the stored modifier and the two long values on, along with the flags run through
 * ComposeHelper.updateFlags.
 */
package app.plan;

import app.compose.CardComposable;
import callbacks.ContentSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ComposeHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionRunner implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long primary;
    public final long secondary;
    // A String for kind 0, a ContentSlot for kind 1.
    public final Object payload;

    public ActionRunner(Modifier modifier, String text, long primary, long secondary, int flags) { this.kind = 0; this.modifier = modifier; this.payload = text; this.primary = primary; this.secondary = secondary; this.flags = flags; }
    public ActionRunner(Modifier modifier, long primary, long secondary, ContentSlot content, int flags) { this.kind = 1; this.modifier = modifier; this.primary = primary; this.secondary = secondary; this.payload = content; this.flags = flags; }

    public final int flags;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Bit 1 is forced on; for example, flags 6 becomes 7 before the update.
                int changed = ComposeHelper.updateFlags(this.flags | 1);
                UsageComposablesKt.label(this.modifier, (String) this.payload, this.primary, this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 renders the card, and the constructors set only 0 or 1.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = ComposeHelper.updateFlags(this.flags | 1);
                CardComposable.render(this.modifier, this.primary, this.secondary, (ContentSlot) this.payload, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
