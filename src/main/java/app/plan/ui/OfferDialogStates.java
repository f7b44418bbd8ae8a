/*
 * Holds the composable lambdas for the offer dialogs' status texts and button contents, built once
 * per class load and shared. Three contents appear twice with different keys and wrapper types.
 * CONFIRM_TEXT_BUTTON is in confirmText and errorEnabled, CONFIRM_TEXT_BUTTON_B is in confirmTextB
 * and confirmSheetVisible, and CONFIRM_TEXT_BUTTON_C is in confirmTextC and noBalanceVisible.
 */
package app.plan.ui;

import lambdas.ComposableLambdaImpl;

public abstract class OfferDialogStates {
    public static final ComposableLambdaImpl confirmButton;
    public static final ComposableLambdaImpl offerActivated;
    public static final ComposableLambdaImpl confirmTextB;
    public static final ComposableLambdaImpl balanceEmpty;
    public static final ComposableLambdaImpl offerActivatedAlt;
    public static final ComposableLambdaImpl confirmTextC;
    public static final ComposableLambdaImpl serverError;
    public static final ComposableLambdaImpl serverErrorBody;
    /**
     * confirmText and the three i0.d_2 fields below are initialized in declaration order, before
     * the static block runs.
     */
    public static final ComposableLambdaImpl confirmText = new ComposableLambdaImpl(DialogButtonContent.CONFIRM_TEXT_BUTTON, false, -958619732);

    /**
     * The confirm texts of the error, confirm-sheet and no-balance dialogs' text buttons, as
     * ScreenContentLambda kinds 2 to 4 read them (runtime composable lambdas).
     */
    public static final i0.d_2 errorEnabled = new i0.d_2(DialogButtonContent.CONFIRM_TEXT_BUTTON, false, -1563190570);
    public static final i0.d_2 confirmSheetVisible = new i0.d_2(DialogButtonContent.CONFIRM_TEXT_BUTTON_B, false, 1860154035);
    public static final i0.d_2 noBalanceVisible = new i0.d_2(DialogButtonContent.CONFIRM_TEXT_BUTTON_C, false, -220418245);

    static {
        // The static block builds the other eight ComposableLambdaImpl fields. Each is built only
        // from constants and none reads another, so their order here does not matter.
        confirmButton = new ComposableLambdaImpl(PlanStatusContent.ConfirmButton, false, -1822671182);
        offerActivated = new ComposableLambdaImpl(PlanStatusContent.OfferActivated, false, 1656248884);
        confirmTextB = new ComposableLambdaImpl(DialogButtonContent.CONFIRM_TEXT_BUTTON_B, false, 2012810655);
        balanceEmpty = new ComposableLambdaImpl(PlanStatusContent.BalanceEmpty, false, -445984731);
        offerActivatedAlt = new ComposableLambdaImpl(PlanStatusContent.OfferActivatedAlt, false, -453983705);
        confirmTextC = new ComposableLambdaImpl(DialogButtonContent.CONFIRM_TEXT_BUTTON_C, false, 234076564);
        serverError = new ComposableLambdaImpl(PlanStatusContent.ServerError, false, -1639934694);
        serverErrorBody = new ComposableLambdaImpl(PlanStatusContent.ServerErrorBody, false, -1112540644);
    }
}
