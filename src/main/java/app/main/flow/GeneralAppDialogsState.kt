package app.main.flow

/** The shell's dialog flags (ScaffoldContent): the first commit's app.activation.GeneralAppDialogsState. */
typealias GeneralAppDialogsState = app.activation.GeneralAppDialogsState

/** The general dialog shows while the activation widget's introducer is asked for. */
val GeneralAppDialogsState.isVisible: Boolean get() = isShowBrilerixActivationWidgetIntroducerModel
