/*
 * Immutable settings holder whose defaults are false and FilterChip.ALL_NUMBERS.
 */
package app.settings

import app.sims.FilterChip

data class AppSettings(
    val isManuallyNumbersOrders: Boolean = false,
    val preferredSimsFilter: FilterChip = FilterChip.ALL_NUMBERS
)
