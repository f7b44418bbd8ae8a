package app.activation;

/**
 * Zero-argument action that sets or clears fields on a PointsState according to $r8$classId; ids 0
 * to 8 each have a case and any other id falls to the default.
 */
public final class ViewModelResetAction implements kotlin.jvm.functions.Function0 {

    public final int $r8$classId;

    public final PointsState viewModel;

    public ViewModelResetAction(PointsState pointsState, int i) {
        this.$r8$classId = i;
        this.viewModel = pointsState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 only clears the connected flag through setConnected.
                this.viewModel.setConnected(false);
                return M8.A_2.a;
            case 1:
                PointsState this$0 = this.viewModel;
                kotlinx.coroutines.CoroutineScope viewModelScope = this$0.viewModelScope;
                app.coroutine.L_2 dispatchers = app.coroutine.L_2.a;
                // Id 1 passes a UserInfoRefreshTask to app.coroutine.B_2.B on the view model scope
                // with u9.d_2.B, the same pattern ViewModelAction uses for its id 0.
                app.coroutine.B_2.B(viewModelScope, u9.d_2.B, null, new UserInfoRefreshTask(this$0, null), 2);
                return M8.A_2.a;
            case 2:
                // Ids 2 and 3 clear the text that ViewModelAction's id 1 and default cases write
                // into selectedOffer and selectedAccount.
                this.viewModel.selectedOffer.setValue(null);
                return M8.A_2.a;
            case 3:
                this.viewModel.selectedAccount.setValue(null);
                return M8.A_2.a;
            case 4:
                PointsState viewModel = this.viewModel;
                // Ids 4 and 5 do the same thing: both clear selectedProduct and then
                // balanceLoading.
                viewModel.selectedProduct.setValue(false);
                viewModel.balanceLoading.setValue(false);
                return M8.A_2.a;
            case 5:
                PointsState viewModel2 = this.viewModel;
                viewModel2.selectedProduct.setValue(false);
                viewModel2.balanceLoading.setValue(false);
                return M8.A_2.a;
            case 6:
                // Ids 6 and 7 both set selectedProduct to true; id 8 and the default both set it
                // to false, so an id of 12 or -1 behaves like 8.
                this.viewModel.selectedProduct.setValue(true);
                return M8.A_2.a;
            case 7:
                this.viewModel.selectedProduct.setValue(true);
                return M8.A_2.a;
            case 8:
                this.viewModel.selectedProduct.setValue(false);
                return M8.A_2.a;
            default:
                this.viewModel.selectedProduct.setValue(false);
                return M8.A_2.a;
        }
    }
}
