package app.activation

/**
 * Signals sent on [ActivationAlarmRepository.sendEvent] asking the screens that show the numbers
 * (list, cards, widget) to read the stored users again. DEFAULT: a user's stored data changed.
 */
enum class AlarmTrigger {
    DEFAULT,
}
