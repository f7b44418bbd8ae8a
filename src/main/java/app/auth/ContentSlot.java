/*
 * Compose content lambda that shows a validation message for the auth form. Variants 0 and 2 read
 * getWrongEmailMessage, and variants 1 and 3 read getWrongPasswordMessage, from the shared
 * AuthScreenState. Each branch turns the message into text inside a replace group and derives a
 * visibility flag from that text. It then passes the flag and an AnimatedErrorMessage lambda for
 * the same variant to an androidx.compose.animation call. The branches differ only in the message
 * getter and their fixed group keys.
 */
package app.auth;

import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final int variant;
    public final AuthScreenState authState;

    /**
     * variant picks the branch in invoke, and any value above 2 runs the default password branch.
     * authState is read on every invocation, so each recomposition sees its current messages.
     */
    public ContentSlot(AuthScreenState authScreenState, int i) {
        this.variant = i;
        this.authState = authScreenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AuthScreenState state;
        switch (this.variant) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The row is built unless the low flag bits equal 2 and getSkipping() returns true. In that
                // case only skipToGroupEnd() is called and nothing is rebuilt.
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    state = this.authState;
                    app.resource.StringResource errorMessage = state.getWrongEmailMessage();
                    // The replace group brackets the lookup because H5.u0_2.H is called only when
                    // a message exists, so the group structure stays the same whether the resource
                    // is present or null.
                    composer.startReplaceGroup(-1555661985);
                    String text = errorMessage == null ? null : H5.u0_2.H(errorMessage, composer);
                    composer.endReplaceGroup();
                    // A null message gives null text and a false flag, which keeps the error
                    // hidden. The flag is true only when the text is non-null and k9.p_2.B0
                    // returns false for it.
                    boolean hasEmailError = text != null && !k9.p_2.B0(text);
                    // AnimatedErrorMessage gets the same state and this branch's variant number,
                    // 0.
                    AnimatedErrorMessage animatedErrorMessage = new AnimatedErrorMessage(state, 0);
                    i0.d_2 composableLambda = i0.e_2.e(-1192730204, animatedErrorMessage, composer);
                    androidx.compose.animation.b_2.b(B.A_2.a, hasEmailError, null, null, null, null, composableLambda, composer, 1572864, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                // The shared Unit value is returned on both the rendered path and the skipped
                // path.
                return M8.A_2.a;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.getSkipping()) {
                    state = this.authState;
                    app.resource.StringResource errorMessage2 = state.getWrongPasswordMessage();
                    composer2.startReplaceGroup(-1555608577);
                    String text2 = errorMessage2 == null ? null : H5.u0_2.H(errorMessage2, composer2);
                    composer2.endReplaceGroup();
                    boolean hasPasswordError = text2 != null && !k9.p_2.B0(text2);
                    AnimatedErrorMessage animatedErrorMessage2 = new AnimatedErrorMessage(state, 1);
                    i0.d_2 composableLambda2 = i0.e_2.e(1232001165, animatedErrorMessage2, composer2);
                    androidx.compose.animation.b_2.b(B.A_2.a, hasPasswordError, null, null, null, null, composableLambda2, composer2, 1572864, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return M8.A_2.a;
            // Variants 2 and 3 repeat the email and password logic of 0 and 1 with different group
            // keys, and pass 2 or 3 to AnimatedErrorMessage.
            case 2:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer3.getSkipping()) {
                    state = this.authState;
                    app.resource.StringResource errorMessage3 = state.getWrongEmailMessage();
                    composer3.startReplaceGroup(380968217);
                    String text3 = errorMessage3 == null ? null : H5.u0_2.H(errorMessage3, composer3);
                    composer3.endReplaceGroup();
                    boolean hasEmailError2 = text3 != null && !k9.p_2.B0(text3);
                    AnimatedErrorMessage animatedErrorMessage3 = new AnimatedErrorMessage(state, 2);
                    i0.d_2 composableLambda3 = i0.e_2.e(-642177482, animatedErrorMessage3, composer3);
                    androidx.compose.animation.b_2.b(B.A_2.a, hasEmailError2, null, null, null, null, composableLambda3, composer3, 1572864, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                return M8.A_2.a;
            // The default branch serves variant 3 and any other unmatched value, and reads the
            // password message.
            default:
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer4.getSkipping()) {
                    state = this.authState;
                    app.resource.StringResource errorMessage4 = state.getWrongPasswordMessage();
                    composer4.startReplaceGroup(381015385);
                    String text4 = errorMessage4 == null ? null : H5.u0_2.H(errorMessage4, composer4);
                    composer4.endReplaceGroup();
                    boolean hasPasswordError2 = text4 != null && !k9.p_2.B0(text4);
                    AnimatedErrorMessage animatedErrorMessage4 = new AnimatedErrorMessage(state, 3);
                    i0.d_2 composableLambda4 = i0.e_2.e(652241365, animatedErrorMessage4, composer4);
                    androidx.compose.animation.b_2.b(B.A_2.a, hasPasswordError2, null, null, null, null, composableLambda4, composer4, 1572864, 30);
                } else {
                    composer4.skipToGroupEnd();
                }
                return M8.A_2.a;
        }
    }
}
