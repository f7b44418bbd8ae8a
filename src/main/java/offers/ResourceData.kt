/*
 * Holds a named resource's current and total amounts, unit and infinite flag.
 */
package offers

data class ResourceData(
    val name: String,
    val unit: String,
    val current: Double,
    val total: Double,
    val isInfinite: Boolean
)
