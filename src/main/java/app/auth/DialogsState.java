/*
 * Immutable value holding three flags: the reward dialog, its error dialog and reward ad loading.
 * It has data-class style copy, equality, hashing and text form.
 */
package app.auth;

public final class DialogsState {
    public final boolean errorRewardDialogVisible;
    public final boolean rewardAdsSuccessLoading;
    public final boolean rewardDialogVisible;

    public DialogsState(boolean rewardDialogVisible, boolean errorRewardDialogVisible, boolean rewardAdsSuccessLoading) {
        this.rewardDialogVisible = rewardDialogVisible;
        this.errorRewardDialogVisible = errorRewardDialogVisible;
        this.rewardAdsSuccessLoading = rewardAdsSuccessLoading;
    }

    /**
     * Builds a new state in which each set bit of i keeps the current value instead of the
     * argument. Bit 1 is for rewardDialogVisible, bit 2 for errorRewardDialogVisible and bit 4 for
     * rewardAdsSuccessLoading. For example, copy(s, true, false, false, 6) keeps the error and
     * loading flags of s and sets rewardDialogVisible to true. With i = 0, all three arguments are
     * used as given.
     */
    public static DialogsState copy(DialogsState dialogsState, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            z = dialogsState.rewardDialogVisible;
        }
        if ((i & 2) != 0) {
            z2 = dialogsState.errorRewardDialogVisible;
        }
        if ((i & 4) != 0) {
            z3 = dialogsState.rewardAdsSuccessLoading;
        }
        // Throws NullPointerException when dialogsState is null, even if i is 0 and no field was
        // read.
        dialogsState.getClass();
        return new DialogsState(z, z2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogsState)) {
            return false;
        }
        DialogsState dialogsState = (DialogsState) obj;
        return this.rewardDialogVisible == dialogsState.rewardDialogVisible && this.errorRewardDialogVisible == dialogsState.errorRewardDialogVisible && this.rewardAdsSuccessLoading == dialogsState.rewardAdsSuccessLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.rewardAdsSuccessLoading) + t.p_2.d(Boolean.hashCode(this.rewardDialogVisible) * 31, 31, this.errorRewardDialogVisible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogsState(rewardDialogVisible=");
        sb.append(this.rewardDialogVisible);
        sb.append(", errorRewardDialogVisible=");
        sb.append(this.errorRewardDialogVisible);
        sb.append(", rewardAdsSuccessLoading=");
        return t.p_2.j(sb, this.rewardAdsSuccessLoading, ')');
    }
}
