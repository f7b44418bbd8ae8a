/*
 * Function2 that, when called with a Composer, re-invokes one of four composables with its stored
 * arguments and returns Unit. The variant decides which composable runs and how slot and content
 * are cast. Variant 0 calls ea.b_2.o with a String and a Modifier, and 1 calls
 * AppHelpers.GameEventRow with a GameEventAction and a ShowAdsAction. Variant 2 calls ta.c_2.f
 * with a ViewModelCallback and a Modifier, and any other value calls AppHelpers.NavigationButton
 * with a Modifier and a NavigationAction2. Every call passes screen through, with flags from
 * a0.b_2.D applied to changed with its low bit set.
 */
package app.auth;

import app.render.AppHelpers;
import app.plan.ui.ViewModelCallback;
import app.ui.NavigationAction2;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final int variant;
    public final int changed;
    public final Object content;
    public final int screen;
    public final Object slot;

    /**
     * General constructor in which i3 becomes the variant. Its action and obj must have the types
     * that variant casts to, or invoke throws ClassCastException; for example, i3 = 1 needs a
     * GameEventAction and a ShowAdsAction.
     */
    public SlotContent(int i, kotlin.Function<?> action, Object obj, int i2, int i3) {
        this.variant = i3;
        this.screen = i;
        this.slot = action;
        this.content = obj;
        this.changed = i2;
    }

    /**
     * Fixes variant 0, storing the String as slot and the Modifier as content.
     */
    public SlotContent(String str, int i, androidx.compose.ui.Modifier modifier, int i2) {
        this.variant = 0;
        this.slot = str;
        this.screen = i;
        this.content = modifier;
        this.changed = i2;
    }

    /**
     * Fixes variant 3, which is handled by the default branch.
     */
    public SlotContent(androidx.compose.ui.Modifier modifier, int i, NavigationAction2 navigationAction2, int i2) {
        this.variant = 3;
        this.content = modifier;
        this.screen = i;
        this.slot = navigationAction2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                String str = (String) this.slot;
                int iUpdateChangedFlags = a0.b_2.D(this.changed | 1);
                ea.b_2.o(str, this.screen, (androidx.compose.ui.Modifier) this.content, composer, iUpdateChangedFlags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                GameEventAction gameEventAction = (GameEventAction) this.slot;
                ShowAdsAction showAdsAction = (ShowAdsAction) this.content;
                int iUpdateChangedFlags2 = a0.b_2.D(this.changed | 1);
                AppHelpers.GameEventRow(this.screen, gameEventAction, showAdsAction, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ViewModelCallback viewModelCallback = (ViewModelCallback) this.slot;
                int iUpdateChangedFlags3 = a0.b_2.D(this.changed | 1);
                ta.c_2.f(this.screen, viewModelCallback, (androidx.compose.ui.Modifier) this.content, composer3, iUpdateChangedFlags3);
                break;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                NavigationAction2 navigationAction2 = (NavigationAction2) this.slot;
                int iUpdateChangedFlags4 = a0.b_2.D(this.changed | 1);
                AppHelpers.NavigationButton((androidx.compose.ui.Modifier) this.content, this.screen, navigationAction2, composer4, iUpdateChangedFlags4);
                break;
        }
        return M8.A_2.a;
    }
}
