package S6

/** The one-shot event bus the export screen injects (its events are file names for the document picker). */
typealias l_2 = bus.EventBus
