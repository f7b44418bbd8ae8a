package scroll

// Names the copied reorderable-list scroller of this package uses.

/** The direction the list auto-scrolls in (the scroller's Direction enum): BACKWARD is ordinal 0, FORWARD 1. */
enum class PlanViewModel {
    BACKWARD,
    FORWARD,
}
