package app.ui.compose

import java.io.File

// Minified kotlin.io name imported from app.ui.compose: FilesKt's root length of a path.

/**
 * Length of the root part of [path]: 0 for a relative path, 1 for "/x", the "//server/share/" prefix of a
 * network path, and "C:" or "C:\" for a drive path.
 */
fun getFilePathRootLength(path: String): Int {
    val sep = File.separatorChar
    val first = path.indexOf(sep)
    if (first == 0) {
        if (path.length > 1 && path[1] == sep) {
            // Network path: the root runs to the end of the share name.
            var end = path.indexOf(sep, 2)
            if (end >= 0) {
                end = path.indexOf(sep, end + 1)
                return if (end >= 0) end + 1 else path.length
            }
        }
        return 1
    }
    if (first > 0 && path[first - 1] == ':') return first + 1
    if (first == -1 && path.endsWith(':')) return path.length
    return 0
}
