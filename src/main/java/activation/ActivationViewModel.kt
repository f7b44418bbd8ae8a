package activation

/** DependencyFactory names the add-number view model here: the one class is app.activation.ActivationViewModel. */
typealias ActivationViewModel = app.activation.ActivationViewModel
