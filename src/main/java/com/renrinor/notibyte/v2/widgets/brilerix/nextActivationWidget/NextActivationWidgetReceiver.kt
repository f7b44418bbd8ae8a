package com.renrinor.notibyte.v2.widgets.brilerix.nextActivationWidget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import widget.activation.ActivationAppWidget

/** The home-screen entry of ActivationAppWidget (the widget PinWidgetCoroutine asks to pin). */
class NextActivationWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ActivationAppWidget()
}
