package measurement.client

import java.util.concurrent.Executor

/*
 * The request types MeasurementManagerWrapper takes, under the names its first-commit lines use:
 * the platform's measurement requests (android.adservices.measurement, API 33+).
 */

/** The deletion request of deleteRegistrations. */
typealias AchievementItem = android.adservices.measurement.DeletionRequest

/** The web source registration request of registerWebSource. */
typealias PendingImport = android.adservices.measurement.WebSourceRegistrationRequest

/** The web trigger registration request of registerWebTrigger. */
typealias SqlArrayStatement = android.adservices.measurement.WebTriggerRegistrationRequest

/**
 * Executor handed to the platform MeasurementManager: kind 0 runs the callback at once on the
 * thread that delivers it (the outcome then resumes the waiting coroutine).
 */
class ClientExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
