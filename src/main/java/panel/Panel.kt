package panel

/** What a state panel (ScreenComposables.statePanel) shows: its title and message, and whether a load runs. */
data class PanelState(
    val title: String = "",
    val message: String = "",
    val isLoading: Boolean = false,
)

/** The labels of a state panel's four optional buttons; a null label leaves its button out. */
data class PanelOptions(
    val firstLabel: String? = null,
    val secondLabel: String? = null,
    val thirdLabel: String? = null,
    val fourthLabel: String? = null,
)

/** One of a state panel's optional buttons' actions. */
typealias PanelCallback = () -> Unit
