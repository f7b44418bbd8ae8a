/*
 * Builds composable content for several screens in one class: kind, fixed at construction, picks
 * the branch, and onBack is the only callback any branch uses. Each branch first tests the change
 * flags and composer skipping, then either skips its whole group or emits content. Kinds 0 and 5
 * remember a click handler that wraps onBack and pass it to g1.a. Kind 1 passes the cached
 * exporting-title lambda and a nested kind 0 instance to V.r_2.b. Kinds 2, 3, 4, 6 and the default
 * pass onBack and a cached label lambda to a3_2.r.
 */
package app.ui;

import V.a3_2;
import V.g1;

import app.dialog.DialogButtonLabels;
import app.plan.ui.OfferDialogStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 6 have their own branch; any other value falls through to the default branch,
     * which uses the secondary label.
     */
    public final int kind;
    /**
     * Goes straight to a3_2.r in the label kinds, is wrapped in a CompleteMissionContinuation in
     * kinds 0 and 5, and is handed to a nested kind 0 instance in kind 1.
     */
    public final Function0 onBack;
    public ScreenContentLambda(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // In every branch o must be the Composer and o2 a Number holding the change flags, and
        // both are cast before anything else runs.
        switch (kind) {
            case 0: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                // 11 keeps bits 0, 1 and 3, so the test holds only when bit 1 is the only one of
                // them set. Flags 2 or 6 match, 3 or 10 do not. On a match only skipToGroupEnd() runs.
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifierCompanion = n0.o_2.a;
                    // The same spacing of 8 is used twice: inside the modifier chain built here
                    // and again around the clickable modifier passed to g1.a.
                    float spacing = (float) 8;
                    // The modifier chain is rebuilt on each pass through this branch; only the
                    // click handler below is remembered across passes.
                    androidx.compose.ui.Modifier modifier = u4.e_2.k(androidx.compose.foundation.layout.a_2.k(modifierCompanion, spacing), I.f_2.a);
                    // The startReplaceGroup key and CompleteMissionContinuation kind 0 are what set this button
                    // apart from kind 5, which uses its own key and kind 10.
                    composer.startReplaceGroup(-356406964);
                    Function0 actionCallback = this.onBack;
                    // changed() compares onBack with the value recorded for this slot on the
                    // previous pass, so passing a different callback instance makes the handler
                    // get rebuilt.
                    boolean changed = composer.changed(actionCallback);
                    Object onClick = composer.rememberedValue();
                    // Reuse the remembered click handler unless the callback changed.
                    if (changed || onClick == a0.k.a) {
                        // The new handler is built when the callback changed or when the slot
                        // still holds a0.k.a, the value it is compared against; the handler is
                        // then stored so the next pass can reuse it.
                        onClick = new CompleteMissionContinuation(0, actionCallback);
                        composer.updateRememberedValue(onClick);
                    }
                    // endReplaceGroup sits outside the if so that it pairs with startReplaceGroup
                    // on both paths, whether or not a new handler was built.
                    composer.endReplaceGroup();
                    // The handler passed here is the remembered one, not a fresh lambda, so while
                    // onBack stays the same each pass hands g1.a the same instance.
                    g1.a(r5.b_2.A(), "back", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier, false, null, (Function0) onClick, 7), spacing), 0L, composer, 48, 8);
                }
                break;
            } case 1: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                // Same skip rule as kind 0: the content is emitted unless the masked flags equal 2
                // and the composer is skipping.
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested content is a new kind 0 instance that shares this onBack and is
                    // wrapped by i0.e_2.e under a fixed key. The title slot uses the lambda that
                    // ComposableCache built once, so it is not rebuilt on each pass.
                    V.r_2.b(
                            ComposableCache.exportingTitleLambda,
                            null,
                            i0.e_2.e(
                                    1116837713,
                                    new ScreenContentLambda(0, this.onBack),
                                    composer
                            ),
                            null,
                            0.0f,
                            null,
                            null,
                            null,
                            composer,
                            390,
                            250
                    );
                }
                break;
            } case 2: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                // Kinds 2, 3, 4, 6 and the default share this skip rule and differ only in the
                // cached label lambda they pass.
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i0.d_2 content;
                    // Kind 2 uses the errorEnabled lambda as its label content.
                    content = OfferDialogStates.errorEnabled;
                    // onBack is passed directly, not remembered, and the integer arguments after
                    // the composer are identical in all five label kinds.
                    a3_2.r(
                            this.onBack,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            805306368,
                            510
                    );
                }
                break;
            } case 3: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i0.d_2 content;
                    // Kind 3 uses the confirmSheetVisible lambda; the rest of the call matches
                    // kind 2.
                    content = OfferDialogStates.confirmSheetVisible;
                    a3_2.r(
                            this.onBack,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            805306368,
                            510
                    );
                }
                break;
            } case 4: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i0.d_2 content;
                    // Kind 4 uses the noBalanceVisible lambda; the rest of the call matches kind
                    // 2.
                    content = OfferDialogStates.noBalanceVisible;
                    a3_2.r(
                            this.onBack,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            805306368,
                            510
                    );
                }
                break;
            } case 5: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifierCompanion2 = n0.o_2.a;
                    float spacing2 = (float) 8;
                    androidx.compose.ui.Modifier modifier2 = u4.e_2.k(androidx.compose.foundation.layout.a_2.k(modifierCompanion2, spacing2), I.f_2.a);
                    // Same steps as kind 0, but with its own startReplaceGroup key and
                    // CompleteMissionContinuation kind 10.
                    composer.startReplaceGroup(-521605097);
                    Function0 actionCallback2 = this.onBack;
                    // As in kind 0, a different onBack instance forces a new handler for this
                    // slot.
                    boolean changed2 = composer.changed(actionCallback2);
                    Object onClick2 = composer.rememberedValue();
                    // Reuse the remembered click handler unless the callback changed.
                    if (changed2 || onClick2 == a0.k.a) {
                        // Kind 10 here, against kind 0 in the first branch, is the only difference
                        // in the handler itself; both wrap the same onBack.
                        onClick2 = new CompleteMissionContinuation(10, actionCallback2);
                        composer.updateRememberedValue(onClick2);
                    }
                    composer.endReplaceGroup();
                    // Passes the same arguments to g1.a as kind 0, apart from the remembered
                    // handler.
                    g1.a(r5.b_2.A(), "back", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier2, false, null, (Function0) onClick2, 7), spacing2), 0L, composer, 48, 8);
                }
                break;
            } case 6: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i0.d_2 content2;
                    // Kind 6 uses the primary label lambda from DialogButtonLabels.
                    content2 = DialogButtonLabels.primaryButtonLabel;
                    a3_2.r(
                            this.onBack,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            content2,
                            composer,
                            805306368,
                            510
                    );
                }
                break;
            } default: {                 androidx.compose.runtime.Composer composer;
                int flags;
                composer = (androidx.compose.runtime.Composer) o;
                flags = ((Number) o2).intValue();
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i0.d_2 content3;
                    // Any kind not matched above uses the secondary label lambda from
                    // DialogButtonLabels.
                    content3 = DialogButtonLabels.secondaryButtonLabel;
                    a3_2.r(
                            this.onBack,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            content3,
                            composer,
                            805306368,
                            510
                    );
                }
                break;
            }
        }
        // Every kind returns Unit, whether content was emitted or only skipToGroupEnd() ran.
        return Unit.INSTANCE;
    }
}
