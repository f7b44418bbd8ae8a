/*
 * Holds one allowance of an offer as parsed text fields. The data class supplies equality, hashing
 * and copy, and only the printed form is overridden.
 */
package app.offers

data class Bundle(
    val unlimited: Boolean,
    val usageUnit: String,
    val commercialName: String,
    val usageType: String,
    val freeUsageAmount: String
) {

    override fun toString(): String =
        "bundel(unlimited=$unlimited, usageUnit=$usageUnit, commercialName=$commercialName, " +
            "usageType=$usageType, freeUsageAmount=$freeUsageAmount)"
}
