/*
 * Static i0.d_2 values built once at class load, each from a FieldSlotContent or
 * ActionButtonContent2 value, false and a fixed int key. Go by the wrapped value rather than the
 * name: emailHintSlot wraps emailIcon and emailIconSlot wraps passwordField.
 */
package app.auth;

public abstract class EmailSlots {
    public static final i0.d_2 emailErrorSlot;
    public static final i0.d_2 emailHintSlot;
    public static final i0.d_2 emailIconSlot;
    public static final i0.d_2 emailSlot;
    public static final i0.d_2 emailSupportSlot;

    static {
        emailSlot = new i0.d_2(FieldSlotContent.emailField, false, -1012889239);
        emailHintSlot = new i0.d_2(FieldSlotContent.emailIcon, false, 1182050092);
        emailIconSlot = new i0.d_2(FieldSlotContent.passwordField, false, -2034490606);
        emailErrorSlot = new i0.d_2(ActionButtonContent2.LOGIN, false, -1330518571);
        emailSupportSlot = new i0.d_2(ActionButtonContent2.NEW_SIGN_UP, false, 1729688979);
    }
}
