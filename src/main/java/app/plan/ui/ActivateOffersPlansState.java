/*
 * Immutable set of four visibility flags for the offer screen's confirm sheet and its
 * congratulation, error and low-balance dialogs. A new state comes from copy, which takes each
 * flag either from an existing state or from its own argument, chosen by a bit mask. equals,
 * hashCode and toString all read the same four flags, so two states with equal flags compare
 * equal.
 */
package app.plan.ui;

import support.DataClassSupport;

/**
 * The state of the BrileRix activate plans offer screen.
 */
public final class ActivateOffersPlansState {
    public final boolean isConfirmPlanModelSheetVisible;
    public final boolean isCongratsOfferActivateDialogVisible;
    public final boolean isOfferActivateErrorDialogVisible;
    public final boolean isNoEnoughBalanceDialogVisible;

    public ActivateOffersPlansState(boolean isConfirmPlanModelSheetVisible,
                                    boolean isCongratsOfferActivateDialogVisible,
                                    boolean isOfferActivateErrorDialogVisible,
                                    boolean isNoEnoughBalanceDialogVisible) {
        this.isConfirmPlanModelSheetVisible = isConfirmPlanModelSheetVisible;
        this.isCongratsOfferActivateDialogVisible = isCongratsOfferActivateDialogVisible;
        this.isOfferActivateErrorDialogVisible = isOfferActivateErrorDialogVisible;
        this.isNoEnoughBalanceDialogVisible = isNoEnoughBalanceDialogVisible;
    }

    // Each bit set in mask keeps the value of the matching field of state.
    public static ActivateOffersPlansState copy(ActivateOffersPlansState state,
                                                boolean isConfirmPlanModelSheetVisible,
                                                boolean isCongratsOfferActivateDialogVisible,
                                                boolean isOfferActivateErrorDialogVisible,
                                                boolean isNoEnoughBalanceDialogVisible,
                                                int mask) {
        // Bit 1 is the confirm sheet, 2 the congratulation dialog, 4 the error dialog and 8 the
        // low-balance dialog. For example, mask 13 (1+4+8) with a congrats argument of true keeps
        // the other three flags of state and only turns the congratulation dialog on. Mask 15
        // returns an equal copy of state. Mask 0 never reads state, so only then may state be
        // null.
        boolean confirmVisible = (mask & 1) != 0 ? state.isConfirmPlanModelSheetVisible : isConfirmPlanModelSheetVisible;
        boolean congratsVisible = (mask & 2) != 0 ? state.isCongratsOfferActivateDialogVisible : isCongratsOfferActivateDialogVisible;
        boolean errorVisible = (mask & 4) != 0 ? state.isOfferActivateErrorDialogVisible : isOfferActivateErrorDialogVisible;
        boolean noBalanceVisible = (mask & 8) != 0 ? state.isNoEnoughBalanceDialogVisible : isNoEnoughBalanceDialogVisible;
        return new ActivateOffersPlansState(confirmVisible, congratsVisible, errorVisible, noBalanceVisible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Null and any other type give false.
        if (!(obj instanceof ActivateOffersPlansState))
            return false;
        var that = (ActivateOffersPlansState) obj;
        if (this.isConfirmPlanModelSheetVisible != that.isConfirmPlanModelSheetVisible)
            return false;
        if (this.isCongratsOfferActivateDialogVisible != that.isCongratsOfferActivateDialogVisible)
            return false;
        if (this.isOfferActivateErrorDialogVisible != that.isOfferActivateErrorDialogVisible)
            return false;
        return this.isNoEnoughBalanceDialogVisible == that.isNoEnoughBalanceDialogVisible;
    }

    @Override
    public int hashCode() {
        // The hash folds the four flags in field order through DataClassSupport.combineHash. It
        // reads the same fields as equals, so a new field has to be added to both.
        int hash = DataClassSupport.combineHash(DataClassSupport.combineHash(Boolean.hashCode(this.isConfirmPlanModelSheetVisible) *
                31, 31, this.isCongratsOfferActivateDialogVisible), 31, this.isOfferActivateErrorDialogVisible);
        return Boolean.hashCode(this.isNoEnoughBalanceDialogVisible) + hash;
    }

    @Override
    public String toString() {
        // The text pairs each flag's name with its value, and the last one is appended together
        // with a closing parenthesis.
        return DataClassSupport.appendLastAndClose(new StringBuilder("BrilerixActivateOffersPlansModelsState(isConfirmPlanModelSheetVisible=")
                .append(this.isConfirmPlanModelSheetVisible).append(", isCongratsOfferActivateDialogVisible=").append(this.isCongratsOfferActivateDialogVisible)
                .append(", isOfferActivateErrorDialogVisible=").append(this.isOfferActivateErrorDialogVisible).append(", isNoEnoughBalanceDialogVisible="),
                this.isNoEnoughBalanceDialogVisible, ')');
    }
}
