package app.keyevent

/** The 8 bytes of [bytes] from [offset] read as one big-endian long (first byte highest). */
fun readLongBigEndian(bytes: ByteArray, offset: Int): Long {
    var result = 0L
    for (i in 0 until 8) {
        result = (result shl 8) or (bytes[offset + i].toLong() and 0xFF)
    }
    return result
}
