package backup

import app.data.session.DatabaseSession
import app.user.store.UserSyncRepository

/** The database and sync repository an import writes through (ZaltaRexAction's use case). */
typealias UserApiClient = DatabaseSession

/** The repository that syncs imported users. */
val DatabaseSession.syncRepository: UserSyncRepository get() = executor
