package profiles

/** A number's profile: the User row. */
typealias UserProfile = com.renrinor.notibyte.v2.auth.domain.model.User
