package app.zaltarex

import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * Data class for request events.
 */
data class OnUserCheckChange(
    val user: User,
    val isChecked: Boolean,
) : ImportRequest
