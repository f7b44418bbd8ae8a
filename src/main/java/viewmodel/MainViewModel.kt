package viewmodel

/** The activity's view model (its busy flag), under the name the main screen's restart lambda casts to. */
typealias MainViewModel = com.renrinor.notibyte.main.presentation.MainScreen.MainViewModel
