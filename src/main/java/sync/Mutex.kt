package sync

/** The mutex of the sync package is the kotlinx.coroutines one. */
typealias Mutex = kotlinx.coroutines.sync.Mutex

/** Builds mutexes for Java callers (`Mutexes.create()`): unlocked at the start. */
object Mutexes {
    @JvmStatic
    fun create(): kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex(false)
}
