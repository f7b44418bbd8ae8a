/*
 * Static i0.d_2 values built at class load for the signup form. Go by the wrapped value:
 * signupEmailSlot wraps nameField, signupNameSlot wraps personIcon, and signupPasswordSlot wraps
 * signupEmailField. signupButtonSlot wraps signupEmailIcon, signupIconSlot wraps
 * signupPasswordField, and signupErrorSlot wraps ActionButtonContent2.SIGN_UP.
 */
package app.auth;

public abstract class SignupSlots {
    public static final i0.d_2 signupButtonSlot;
    public static final i0.d_2 signupEmailSlot;
    public static final i0.d_2 signupErrorSlot;
    public static final i0.d_2 signupIconSlot;
    public static final i0.d_2 signupNameSlot;
    public static final i0.d_2 signupPasswordSlot;

    static {
        signupEmailSlot = new i0.d_2(FieldSlotContent.nameField, false, -373177838);
        signupNameSlot = new i0.d_2(FieldSlotContent.personIcon, false, 1571504533);
        signupPasswordSlot = new i0.d_2(FieldSlotContent.signupEmailField, false, 839104763);
        signupButtonSlot = new i0.d_2(FieldSlotContent.signupEmailIcon, false, 1368089534);
        signupIconSlot = new i0.d_2(FieldSlotContent.signupPasswordField, false, 2133523610);
        signupErrorSlot = new i0.d_2(ActionButtonContent2.SIGN_UP, false, 343874942);
    }
}
