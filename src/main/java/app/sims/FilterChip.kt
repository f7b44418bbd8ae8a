package app.sims

/** AppSettings names the chips here: the one enum is filters.FilterChip. */
typealias FilterChip = filters.FilterChip
