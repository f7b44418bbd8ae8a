package app.activation;

import android.content.Context;

import com.renrinor.notibyte.R;

/**
 * Zero-argument action on a PointsState chosen by $r8$classId: id 0 passes a GiftInfoErrorTask to
 * app.coroutine.B_2.B on the view model scope, id 1 puts a one-week message into selectedOffer,
 * and any other id puts a one-day message into selectedAccount.
 */
public final class ViewModelAction implements kotlin.jvm.functions.Function0 {

    public final int $r8$classId;

    public final PointsState viewModel;

    public final Context context;

    public ViewModelAction(PointsState pointsState, Context context, int i) {
        this.$r8$classId = i;
        this.viewModel = pointsState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                app.coroutine.L_2 dispatchers = app.coroutine.L_2.a;
                app.coroutine.B_2.B(this.viewModel.viewModelScope, u9.d_2.B, null, new GiftInfoErrorTask(this.viewModel, this.context, null), 2);
                return M8.A_2.a;
            case 1:
                // The context resolves the string resource, so it must be non-null for this id and
                // the default.
                this.viewModel.selectedOffer.setValue(this.context.getString(R.string.a_week_has_passed));
                return M8.A_2.a;
            default:
                // Any id other than 0 and 1, for example 2 or 9, ends here.
                this.viewModel.selectedAccount.setValue(this.context.getString(R.string.a_day_has_already_passed));
                return M8.A_2.a;
        }
    }
}
