package X2

import java.util.concurrent.Executor

// Minified names in X2 (unidentified library; the members DispatchThunk kind 22 calls).

/** An owner whose work [run] is posted to its executor [i] as a [b_2] task. */
abstract class e_2 {
    abstract fun i(): Executor
    abstract fun run()
}

/** The task that runs [owner]'s work. */
class b_2(private val owner: e_2) : Runnable {
    override fun run() = owner.run()
}
