package app.auth.data

import com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.OoredooTokenResponse

// The token DTOs keep their wire names (access_token, ...); the repository reads them by these.
val BrilerixTokenResponse.accessToken: String get() = access_token
val BrilerixTokenResponse.refreshToken: String get() = refresh_token
val BrilerixTokenResponse.expiresIn: Int get() = expires_in
val OoredooTokenResponse.accessToken: String get() = access_token
val OoredooTokenResponse.refreshToken: String get() = refresh_token
val OoredooTokenResponse.expiresIn: Int get() = expires_in
