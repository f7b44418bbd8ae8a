/*
 * Compose content lambdas for the login and signup fields. Nine shared instances each fix a
 * variant. Invoking one with a Composer and changed flags produces a single element, or only skips
 * the group when the low flag bits equal 2 and skipping is allowed. Variants 1 and 6 pass the
 * email string, 3 and 8 the password string, and 4 the name string to E4_2.b, each string read
 * through AppHelpers.getStringResource. Variants 2 and 7 pass an email image, 5 a cached person
 * vector, and 0 a tinted star to g1.a, each with a description.
 */
package app.auth;

import V.E4_2;
import V.g1;

import app.render.AppHelpers;

import com.renrinor.notibyte.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class FieldSlotContent implements Function2 {
    /**
     * One shared instance per variant. EmailSlots, PasswordSlots and SignupSlots wrap these
     * instances, and the slot names there need not match the variant.
     */
    public static final FieldSlotContent participationStar = new FieldSlotContent(0);
    public static final FieldSlotContent emailField = new FieldSlotContent(1);
    public static final FieldSlotContent emailIcon = new FieldSlotContent(2);
    public static final FieldSlotContent passwordField = new FieldSlotContent(3);
    public static final FieldSlotContent nameField = new FieldSlotContent(4);
    public static final FieldSlotContent personIcon = new FieldSlotContent(5);
    public static final FieldSlotContent signupEmailField = new FieldSlotContent(6);
    public static final FieldSlotContent signupEmailIcon = new FieldSlotContent(7);
    public static final FieldSlotContent signupPasswordField = new FieldSlotContent(8);

    public final int variant;

    /**
     * The constructor accepts any int, and every value outside 0 to 7 takes the default password
     * branch.
     */
    public FieldSlotContent(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = M8.A_2.a;
        switch (this.variant) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Any flag value other than 2 in the masked bits, or a composer whose
                // getSkipping() is false, rebuilds the element. Otherwise only skipToGroupEnd
                // runs.
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    // The tint comes from the value read through composer.consume, not from a fixed
                    // color.
                    g1.a(k5.b_2.J(), "Participation Star", androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.k(n0.o_2.a, 16), 48), V.MinifiedKt.getA((androidx.compose.material3.ColorScheme) composer.consume(V.g0_2.a)), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.getSkipping()) {
                    // Only the resolved text and the composer are set here, and the remaining
                    // arguments are zeros, nulls or false.
                    E4_2.b(AppHelpers.getStringResource(R.string.email, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer3.getSkipping()) {
                    // Same image and description as variant 7, so the login and signup forms share
                    // the email image.
                    g1.a(u4.e_2.C(), "email icon", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer4.getSkipping()) {
                    E4_2.b(AppHelpers.getStringResource(R.string.password, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                final androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer5.getSkipping()) {
                    E4_2.b(AppHelpers.getStringResource(R.string.name, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                final androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer6.getSkipping()) {
                    // Builds the person icon once and caches it for later calls
                    androidx.compose.ui.graphics.vector.ImageVector personIcon = E0.c_2.b;
                    // The cache is the static E0.c_2.b, so after the first build every later call,
                    // from any instance, reuses the same ImageVector.
                    if (personIcon == null) {
                        // Four 24.0f values go to the builder along with the name Sharp.Person,
                        // and the path below uses coordinates from 0 to 24.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = A0.MinifiedKt.f_2("Sharp.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = A0.I_2.a();
                        androidx.compose.ui.graphics.SolidColor solidColor = u0.MinifiedKt.L_2(u0.r_2.b);
                        androidx.compose.ui.graphics.vector.PathBuilder multiHolder = h6.MinifiedKt.c_2(1);
                        // The first subpath traces the head. From (12,12) the curve ends at
                        // (16,8), then the reflected curves reach (12,4), (8,8) and back to
                        // (12,12), which closes a loop around (12,8) with radius 4.
                        multiHolder.moveTo(12.0f, 12.0f);
                        multiHolder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        multiHolder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        multiHolder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        multiHolder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        multiHolder.close();
                        // The second subpath traces the shoulders. It curves from (12,14) to
                        // (4,18), goes down to (4,20), across to (20,20), up to (20,18), and
                        // curves back to (12,14).
                        multiHolder.moveTo(12.0f, 14.0f);
                        multiHolder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        multiHolder.verticalLineToRelative(2.0f);
                        multiHolder.horizontalLineToRelative(16.0f);
                        multiHolder.verticalLineToRelative(-2.0f);
                        multiHolder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        multiHolder.close();
                        // The node list is cast to ArrayList, so a different List type from
                        // getNodes would throw ClassCastException here.
                        ArrayList arrayList = (ArrayList) multiHolder.getNodes();
                        // A0.f_2.a receives the builder, the node list and the SolidColor before
                        // build() is called.
                        A0.f_2.a(imageVectorBuilder, arrayList, solidColor);
                        personIcon = imageVectorBuilder.build();
                        E0.c_2.b = personIcon;
                    }
                    g1.a(personIcon, "person", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                final androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer7.getSkipping()) {
                    E4_2.b(AppHelpers.getStringResource(R.string.email, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                final androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer8.getSkipping()) {
                    g1.a(u4.e_2.C(), "email icon", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Variant 8 and any value not matched above take this branch, which passes the
            // password string like variant 3.
            default:
                final androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer9.getSkipping()) {
                    E4_2.b(AppHelpers.getStringResource(R.string.password, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
