package app.activation

/**
 * Asks for the activation alarms to be set again (sent through ActivationAlarmRepository.execute,
 * e.g. by the import screen once numbers are imported); whoever schedules alarms reads it on
 * ActivationAlarmRepository.signals.
 */
class ActivationAlarmRequest
