package conditions

/** Whether a running task should stop. */
interface Condition {
    fun shouldCancel(): Boolean
}
