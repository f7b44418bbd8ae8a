/*
 * Two static i0.d_2 values built at class load from ActionButtonContent2.DEMAND_GIFT and
 * SHARE_FRIENDS with fixed keys.
 */
package app.auth;

public abstract class NameSlots {
    public static final i0.d_2 nameHintSlot;
    public static final i0.d_2 nameSlot;

    static {
        nameSlot = new i0.d_2(ActionButtonContent2.DEMAND_GIFT, false, -55890448);
        nameHintSlot = new i0.d_2(ActionButtonContent2.SHARE_FRIENDS, false, 691375602);
    }
}
