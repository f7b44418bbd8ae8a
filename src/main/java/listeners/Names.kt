package listeners

/** A listener told of a failure. */
interface Listener {
    fun onError(e: Exception)
}
