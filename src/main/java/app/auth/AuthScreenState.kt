/*
 * Holds one immutable snapshot of the auth form: its fields, their validation flags, password
 * visibility, error resources and loading.
 */
package app.auth

import app.resource.StringResource

data class AuthScreenState(
    val name: String,
    val isNameValidated: Boolean,
    val email: String,
    val isEmailValidated: Boolean,
    val password:String,
    val isPasswordValidated: Boolean,
    val isShowPassword: Boolean,
    val wrongEmailMessage: StringResource?,
    val wrongPasswordMessage: StringResource?,
    val isLoading: Boolean,
)
