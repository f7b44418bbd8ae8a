package l9

import kotlin.time.DurationUnit

// Minified kotlin.time names (l9).

typealias c_2 = DurationUnit
