package measurement.client

import java.util.concurrent.Executor

/**
 * Executor handed to the platform MeasurementManager: kind 0 runs the callback at once on the
 * thread that delivers it (the outcome then resumes the waiting coroutine).
 */
class ClientExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
