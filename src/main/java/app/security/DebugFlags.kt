package app.security

import com.renrinor.notibyte.v2.auth.domain.model.User

/** The debug switch ComposeHelpers.isDebugBuild reads: the security code's one flag (SecurityFlags). */
typealias DebugFlags = SecurityFlags

val SecurityFlags.enabled: Boolean get() = debugEnabled

/** The name UserCard shows in bold: the number of the SIM. */
val User.displayName: String get() = userNumber

/** The picture UserCard's avatar shows: the saved profile picture, if any. */
val User.avatarUrl: String? get() = photoProfile
