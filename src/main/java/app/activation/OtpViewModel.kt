package app.activation

/**
 * The add-number view model under the name the OTP code uses (ResetAction, ClipboardWatcher,
 * OoredooResponseCoroutine, AppInitCoroutine hands it to StartSuspendLambda as an
 * ActivationViewModel): one class, [ActivationViewModel].
 */
typealias OtpViewModel = ActivationViewModel
