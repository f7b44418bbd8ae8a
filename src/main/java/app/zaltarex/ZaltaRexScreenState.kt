/*
 * Holds the import step, all loaded users and the subset selected.
 */
package app.zaltarex

import com.renrinor.notibyte.v2.auth.domain.model.User

data class ZaltaRexScreenState(
    val step: ImportStep,
    val users: List<User>,
    val selectedUsers: List<User>,
)
