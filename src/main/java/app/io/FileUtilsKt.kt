package app.io

import app.text.endsWithChar
import app.text.substringBeforeLast
import app.ui.compose.getFilePathRootLength
import java.io.File

/**
 * Returns the part of the file name before its last '.'.
 *
 * If the file name contains no '.', the whole file name is returned.
 */
public fun nameWithoutExtension(file: File): String = file.name.substringBeforeLast('.', file.name)

/**
 * Resolves a relative path against this file if the given path has no root.
 * Otherwise, returns a new [java.io.File] object with the given path.
 *
 * @param file A file that this relative path needs to be resolved against when necessary.
 * @param relative A relative or absolute path to resolve.
 * @return A new [java.io.File] object resolved from parent and relative paths.
 */
public fun resolveRelativePath(file: File, relative: String): File {
    var root = file
    var relativeFile = File(relative)
    val path = relativeFile.path
    // Paths with a root are returned unchanged. For example, "/data" with "a/b" gives "/data/a/b".
    if (getFilePathRootLength(path) <= 0) {
        val rootFile = root.toString()
        // This avoids a doubled separator: "/data/" with "a" gives "/data/a", and an empty root
        // leaves "a" relative.
        relativeFile = if (rootFile.isEmpty() || rootFile.endsWithChar(File.separatorChar)) {
            File(rootFile + relativeFile)
        } else {
            File(rootFile + File.separatorChar + relativeFile)
        }
    }
    return relativeFile
}
