package l9

import kotlin.time.DurationUnit

// Minified kotlin.time names (l9), GUIDE.md section 3.

typealias c_2 = DurationUnit
