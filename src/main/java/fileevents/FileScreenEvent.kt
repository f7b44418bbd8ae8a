package fileevents

/** What a file screen asks its launchers for (LauncherAction kinds 0, 2 and 3). */
sealed interface FileScreenEvent

/** Pick where to write the backup file (CREATE_DOCUMENT, "mynet.backup"). */
object SaveFileRequested : FileScreenEvent

/** Pick a file to read (OPEN_DOCUMENT, any type). */
object BrowseFilesRequested : FileScreenEvent

/** Pick an image with the photo picker. */
object PickImageRequested : FileScreenEvent
