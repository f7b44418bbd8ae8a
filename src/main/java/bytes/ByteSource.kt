package bytes

/**
 * An entry of a known-values char tree (Ktor's ConnectionOptions.knownTypes): the text matched and
 * the value it stands for. DependencyFactory kind 14 reads the text's char at an index.
 */
typealias ByteSource = Pair<String, Any?>
