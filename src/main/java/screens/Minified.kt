package screens

/** Actions run one after another (ActionInvoker kinds 21, 22). */
typealias FirstStepAction = () -> Unit
typealias FollowUpAction = () -> Unit

/** Called with a screen's selected value. */
typealias ValueCallback = (Any?) -> Unit

/** A screen state with a selected value. */
interface ScreenUiState {
    val selectedValue: Any?
}
