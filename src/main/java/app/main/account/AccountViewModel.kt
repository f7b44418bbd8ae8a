package app.main.account

/**
 * The view model behind a number card's menu (rename, delete): the numbers screen's own
 * (app.mainscreen.MainScreenViewModel), whose actions open those dialogs.
 */
typealias AccountViewModel = app.mainscreen.MainScreenViewModel
