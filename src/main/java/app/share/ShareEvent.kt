package app.share

/** A request, sent after the numbers list loaded, to set the weekly alarms of its numbers. */
class ShareEvent
