package alarm

/** DependencyFactory / ExportNumbersViewModel name the app's event channel here: the one class is app.activation.ActivationAlarmRepository. */
typealias ActivationAlarmRepository = app.activation.ActivationAlarmRepository
