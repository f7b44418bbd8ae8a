package app.main.flow

/** The general dialog's visibility, as the shell reads it from TrackerViewModel.trackerUi. */
data class GeneralAppDialogsState(val isVisible: Boolean = false)
