package app.zaltarex

/**
 * Immutable snapshot; a successful file read replaces users through copy, leaving selectedUsers
 * unchanged.
 */
data class ZaltaRexScreenState(
    val state: ImportStep,
    val users: List<User>,
    val selectedUsers: List<User>,
)
