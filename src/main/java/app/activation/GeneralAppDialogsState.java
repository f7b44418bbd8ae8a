/*
 * Immutable value holding two dialog-visibility flags, with equality, hashing and text all built
 * from both fields, so two states with the same flag pair compare equal and hash alike.
 */
package app.activation;

public final class GeneralAppDialogsState {

    public final boolean isShowBrilerixActivationWidgetIntroducerModel;

    public final boolean isShowEditNameDialog;

    public GeneralAppDialogsState(boolean isShowBrilerixActivationWidgetIntroducerModel, boolean isShowEditNameDialog) {
        this.isShowBrilerixActivationWidgetIntroducerModel = isShowBrilerixActivationWidgetIntroducerModel;
        this.isShowEditNameDialog = isShowEditNameDialog;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralAppDialogsState)) {
            return false;
        }
        GeneralAppDialogsState generalAppDialogsState = (GeneralAppDialogsState) obj;
        // Equal only when both flags match; the flag order matters, so (true, false) and (false,
        // true) are different states.
        return this.isShowBrilerixActivationWidgetIntroducerModel == generalAppDialogsState.isShowBrilerixActivationWidgetIntroducerModel && this.isShowEditNameDialog == generalAppDialogsState.isShowEditNameDialog;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398, while (false, true) gives 1237 * 31 + 1231 = 39578.
        return Boolean.hashCode(this.isShowEditNameDialog) + (Boolean.hashCode(this.isShowBrilerixActivationWidgetIntroducerModel) * 31);
    }

    @Override
    public String toString() {
        // The text opens with the class name and the first flag's name, followed by its value.
        StringBuilder sb = new StringBuilder("GeneralAppDialogsState(isShowBrilerixActivationWidgetIntroducerModel=");
        sb.append(this.isShowBrilerixActivationWidgetIntroducerModel);
        sb.append(", isShowEditNameDialog=");
        return t.p_2.j(sb, this.isShowEditNameDialog, ')');
    }
}
