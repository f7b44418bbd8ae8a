/*
 * Six shared Compose content lambdas picked by an index. After the skip check, kinds 0, 1, 2 and 5
 * pass a string resource through r5.b_2.K into E4_2.b, kind 4 passes the edit drawable and the
 * label "edit name" to g1.b, and kind 3 passes a vector with the label "open drawer" to g1.a. That
 * vector is built once and kept in the static UiHelpersKt.defaultFontFamily, so later compositions
 * reuse it.
 */
package app.main.flow;

import V.E4_2;
import V.g1;

import com.renrinor.notibyte.R;

import java.util.ArrayList;

import app.keyevent.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdas implements Function2 {
    public static final ScreenLambdas termsTitleLambda;
    public static final ScreenLambdas termsBodyLambda;
    public static final ScreenLambdas appNameLambda;
    public static final ScreenLambdas menuIconLambda;
    public static final ScreenLambdas editIconLambda;
    public static final ScreenLambdas editNameLambda;
    /**
     * Fixed per instance; values 0 to 4 map to their own case, and every other value, including 5,
     * falls to default.
     */
    public final int index;

    static {
        // Indices are assigned in order: termsTitleLambda 0, termsBodyLambda 1, appNameLambda 2
        // (i2 * 2), menuIconLambda 3 (i2 * 3), editIconLambda 4 and editNameLambda 5, since i2 is
        // 1.
        final int i = 0;
        ScreenLambdas screenLambdas = new ScreenLambdas(i);
        final int i2 = 1;
        ScreenLambdas screenLambdas2 = new ScreenLambdas(i2);
        termsTitleLambda = screenLambdas;
        termsBodyLambda = screenLambdas2;
        ScreenLambdas screenLambdas3 = new ScreenLambdas(i2 * 2);
        ScreenLambdas screenLambdas4 = new ScreenLambdas(i2 * 3);
        final int i3 = 4;
        ScreenLambdas screenLambdas5 = new ScreenLambdas(i3);
        final int i4 = 5;
        ScreenLambdas screenLambdas6 = new ScreenLambdas(i4);
        appNameLambda = screenLambdas3;
        menuIconLambda = screenLambdas4;
        editIconLambda = screenLambdas5;
        editNameLambda = screenLambdas6;
    }

    public ScreenLambdas(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The index only chooses the case, and every case returns Unit whether the content call
        // ran or was skipped.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Every branch skips drawing when the masked flags equal 2 and composer.getSkipping() holds.
                // For example, 6 & 11 is 2, so it skips, but 3 does not.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0, 1, 2 and default differ only in the resource id: terms_title,
                    // terms_body, app_name and edit_name. Each passes its id and the composer to
                    // r5.b_2.K and hands that result to E4_2.b, with fixed remaining arguments and
                    // 262142 last.
                    E4_2.b(r5.b_2.K(R.string.terms_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    E4_2.b(r5.b_2.K(R.string.terms_body, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    E4_2.b(r5.b_2.K(R.string.app_name, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The cache is a mutable static on UiHelpersKt, so any other code that writes
                    // that field changes the icon used here from the next composition on.
                    androidx.compose.ui.graphics.vector.ImageVector composeHolder = UiHelpersKt.defaultFontFamily;
                    // Builds the menu icon once and caches it
                    if (composeHolder == null) {
                        // The vector is named "Rounded.Menu" and gets 24 for each of its four size
                        // arguments, matching the 24 used for the modifier below.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = A0.MinifiedKt.f_2("Rounded.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = A0.I_2.a();
                        androidx.compose.ui.graphics.SolidColor solidBrush = u0.MinifiedKt.L_2(u0.r_2.b);
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = h6.MinifiedKt.c_2(1);
                        // The path is built in three runs, each closed by h6.MinifiedKt.h; they
                        // start from the pairs (4, 18), (4, 13) and (3, 7), and the first two runs
                        // make the same calls, differing only in 18/16 against 13/11.
                        h6.MinifiedKt.u(pathBuilder, 4.0f, 18.0f);
                        h6.MinifiedKt.r(pathBuilder, 16.0f);
                        h6.MinifiedKt.m(pathBuilder, 0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        h6.MinifiedKt.x(pathBuilder, -0.45f, -1.0f, -1.0f, -1.0f);
                        h6.MinifiedKt.s(pathBuilder, 4.0f, 16.0f);
                        h6.MinifiedKt.m(pathBuilder, -0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        h6.MinifiedKt.x(pathBuilder, 0.45f, 1.0f, 1.0f, 1.0f);
                        h6.MinifiedKt.h(pathBuilder);
                        h6.MinifiedKt.u(pathBuilder, 4.0f, 13.0f);
                        h6.MinifiedKt.r(pathBuilder, 16.0f);
                        h6.MinifiedKt.m(pathBuilder, 0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        h6.MinifiedKt.x(pathBuilder, -0.45f, -1.0f, -1.0f, -1.0f);
                        h6.MinifiedKt.s(pathBuilder, 4.0f, 11.0f);
                        h6.MinifiedKt.m(pathBuilder, -0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        h6.MinifiedKt.x(pathBuilder, 0.45f, 1.0f, 1.0f, 1.0f);
                        h6.MinifiedKt.h(pathBuilder);
                        h6.MinifiedKt.u(pathBuilder, 3.0f, 7.0f);
                        h6.MinifiedKt.m(pathBuilder, 0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        h6.MinifiedKt.r(pathBuilder, 16.0f);
                        h6.MinifiedKt.m(pathBuilder, 0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        h6.MinifiedKt.x(pathBuilder, -0.45f, -1.0f, -1.0f, -1.0f);
                        h6.MinifiedKt.s(pathBuilder, 4.0f, 6.0f);
                        h6.MinifiedKt.m(pathBuilder, -0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        h6.MinifiedKt.h(pathBuilder);
                        // The node list from h6.MinifiedKt.getB is cast to ArrayList, which throws
                        // ClassCastException for any other list type; it is added with the solid
                        // brush, and the builder's result is then stored in the static cache.
                        A0.f_2.a(imageVectorBuilder, (ArrayList) h6.MinifiedKt.getB(pathBuilder), solidBrush);
                        composeHolder = A0.MinifiedKt.b(imageVectorBuilder);
                        UiHelpersKt.defaultFontFamily = composeHolder;
                    }
                    androidx.compose.ui.Modifier modifierCompanion = n0.o_2.a;
                    // One value feeds both c_2.m and c_2.c, so the two modifier calls always
                    // receive the same 24.
                    float size = 24;
                    g1.a(composeHolder, "open drawer", androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, size), size), 0L, composer4, 432, 8);
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // R.drawable.edit goes through k5.b_2.Q with the composer, and the result goes
                    // to g1.b with the label "edit name"; unlike kind 3, nothing is cached.
                    g1.b(k5.b_2.Q(R.drawable.edit, composer5, 0), "edit name", null, 0L, composer5, 56, 12);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    E4_2.b(r5.b_2.K(R.string.edit_name, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                }
                return unit;
        }
    }
}
