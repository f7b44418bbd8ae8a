/*
 * Publishes Z.t_2.b as a single spacing float, copied once at class load.
 */
package app.compose;

public abstract class DefaultSpacing {
    public static final float value = Z.t_2.b;
}
