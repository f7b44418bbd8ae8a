package backup

import app.data.session.DatabaseSession

/** The database and sync repository the import writes through (ZaltaRexViewModel's ImportFileJobHolder). */
typealias BackupRepository = DatabaseSession
