package usercallbacks

/** Called with a number (User). */
typealias UserCallback = (com.renrinor.notibyte.v2.auth.domain.model.User) -> Unit
