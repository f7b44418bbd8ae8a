/*
 * Holds two static i0.d_2 wrappers, one for each AchievementItem preview lambda, each with a
 * distinct int.
 */
package app.main.flow;

public abstract class PreviewLambdas {
    public static final i0.d_2 lambdaA = new i0.d_2(AchievementItem.firstPreviewLambda, false, 67793303);
    public static final i0.d_2 lambdaB = new i0.d_2(AchievementItem.secondPreviewLambda, false, -89901031);
}
