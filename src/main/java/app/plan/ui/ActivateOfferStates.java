/*
 * Holds three composable lambdas that are built once when the class loads and then shared by every
 * use.
 */
package app.plan.ui;

import lambdas.ComposableLambdaImpl;

public abstract class ActivateOfferStates {
    public static final ComposableLambdaImpl balanceWarningLambda;
    public static final ComposableLambdaImpl confirmButtonLambda = new ComposableLambdaImpl(DialogButtonContent.CONFIRM_BUTTON, false, -736399717);
    public static final ComposableLambdaImpl cancelButtonLambda = new ComposableLambdaImpl(DialogButtonContent.CANCEL_BUTTON, false, -1369872355);

    static {
        // The balance warning lambda is built here, after the two button lambdas whose
        // initializers come before this block.
        PlanStatusContent planStatusContent = PlanStatusContent.BalanceWarning;
        balanceWarningLambda = new ComposableLambdaImpl(planStatusContent, false, 1745983424);
    }
}
