package app.listener

/** Told of a change by whatever registry it is added to. */
fun interface Listener {
    fun onChanged()
}
