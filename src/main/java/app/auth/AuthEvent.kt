package app.auth

/**
 * An event the game login/register screens send to AuthGameViewModel.onAction (OnEmailChange,
 * PasswordEyeClicked, OnLogInButtonClicked ...). Written for the first commit's implementors.
 */
interface AuthEvent
