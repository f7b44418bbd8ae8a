package activation

/** DefinitionFactory names the app's event channel here: the one class is app.activation.ActivationAlarmRepository. */
typealias ActivationAlarmRepository = app.activation.ActivationAlarmRepository
