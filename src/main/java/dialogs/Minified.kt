package dialogs

/** Called with the name typed in a dialog. */
typealias NameSubmitHandler = (String) -> Unit
