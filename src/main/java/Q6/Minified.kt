package Q6

/** The event bus as the export screen reads it (c: its events). */
typealias a_2 = bus.EventBus
