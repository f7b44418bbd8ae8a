package app.ui

import com.renrinor.notibyte.v2.auth.domain.model.User

/** Takes a user and its new checked state (ContinuationCallback kinds 0 and 2: a number's check box). */
fun interface UserCheckedHandler {
    fun invoke(user: User, checked: Boolean)
}
