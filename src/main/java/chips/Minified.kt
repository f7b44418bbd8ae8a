package chips

/** The numbers list's filter chips. */
typealias Chip = filters.FilterChip
