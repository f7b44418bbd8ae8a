package app.ui

/** A text field's new value, handed to an input callback (PhoneNumberActions kind 0: the OTP field). */
data class TextChanged(val value: Any?)
