package filters

/**
 * The numbers list's filter chips (MainScreenState.filters, FilterChipClicked, AppSettings.preferredSimsFilter):
 * every number, most recently activated first, or only the numbers whose last activation is over
 * seven days old (ready for the weekly gift).
 */
enum class FilterChip {
    ALL_NUMBERS,
    READY_FOR_ACTIVATION,
}
