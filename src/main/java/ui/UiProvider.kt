package ui

/** The shell's lazily resolved TrackerViewModel (the holder MainScaffoldContent and ScaffoldContent pass on). */
typealias UiProvider = Lazy<app.activation.TrackerViewModel>
