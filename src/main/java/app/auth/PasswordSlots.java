/*
 * Two static i0.d_2 values from class load. passwordSlot wraps FieldSlotContent.participationStar,
 * and passwordHintSlot wraps ActionButtonContent2.SHARE_OUTLINED.
 */
package app.auth;

public abstract class PasswordSlots {
    public static final i0.d_2 passwordHintSlot;
    public static final i0.d_2 passwordSlot;

    static {
        passwordSlot = new i0.d_2(FieldSlotContent.participationStar, false, -123176404);
        passwordHintSlot = new i0.d_2(ActionButtonContent2.SHARE_OUTLINED, false, -1864612093);
    }
}
