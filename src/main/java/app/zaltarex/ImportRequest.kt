package app.zaltarex

/**
 * What the import screen and its jobs send to ZaltaRexViewModel.onEvent. CorrectFileSelected and
 * OnUserCheckChange carry data; the ImportFileJob objects carry none.
 */
interface ImportRequest

/** The argument-free import events. */
sealed interface ImportFileJob : ImportRequest {
    /** Imports every number read from the file. */
    object LoadUsers : ImportFileJob
    object Failed : ImportFileJob
    object PreviewNumbers : ImportFileJob
    object Success : ImportFileJob
    object Reset : ImportFileJob
    object ImportSelected : ImportFileJob
    object SelectAll : ImportFileJob
    object Processing : ImportFileJob
    object Done : ImportFileJob
}

/** The steps of the import screen. */
enum class ImportStep {
    SELECT_FILE,
    PREVIEW_NUMBERS,
    NUMBERS_UNDER_PROCESSED,
    FILE_PROCESSED,
    SUCCESS,
    ERROR,
}

/** The chosen file (importFileJob reads it). */
typealias PendingImport = CorrectFileSelected

/** Sent while the file is read: the preview (loading) step. */
val ReadingFile: ImportRequest get() = ImportFileJob.PreviewNumbers

/** Sent once the file's numbers are in the state: the file is processed, numbers can be chosen. */
val SaveSyncTimeContinuation: ImportRequest get() = ImportFileJob.Done

/** Sent when the file cannot be read or decoded: the error step. */
val ActivationState: ImportRequest get() = ImportFileJob.Failed
