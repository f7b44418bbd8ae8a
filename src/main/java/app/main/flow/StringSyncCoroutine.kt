package app.main.flow

/** Stores [text] on the shared message event and hands the event to the scheduler. */
internal suspend inline fun stringSyncCoroutine(text: String) {
    // Every call reuses the same event instance, and its text is overwritten in place before
    // sending.
    AlarmScheduler.send(AppEvents.messageEvent.also { e -> e.text = text })
}
