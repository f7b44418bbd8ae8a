/*
 * Static i0.d_2 built once from ActionButtonContent2.CONGRATULATIONS with a fixed key.
 */
package app.auth;

public abstract class IconSlots {
    public static final i0.d_2 iconSlot;

    static {
        iconSlot = new i0.d_2(ActionButtonContent2.CONGRATULATIONS, false, 341486835);
    }
}
