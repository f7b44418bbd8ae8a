package app.auth.serialization

/**
 * What an operator's token endpoint answers: OtpResponse.BrilerixTokenResponse or
 * OtpResponse.OoredooTokenResponse. The token repository and AuthViewModel take one and tell the
 * operator apart by its type.
 */
abstract class UserModel
