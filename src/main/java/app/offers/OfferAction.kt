package app.offers

/**
 * The Brilerix offer a plan card activates (app.plan.PlanCatalog, headers.BrilerixOffers): one constant per
 * offer, since the short codes on the cards ("3GB", "4GB") repeat.
 */
enum class OfferAction {
    ACTIVATE_1_GB_FRO_40_DA_1HOUR,
    ACTIVATE_ULTIMATE_FACEBOOK_FOR_50_DA_4_HOURS,
    ACTIVATE_4_GB_FOR_70_DA,
    ACTIVATE_1_GB_FACEBOOK_FOR_70_DA_3DAYS,
    ACTIVATE_3_GB_FOR_90_DA_24HOURS,
    ACTIVATE_4_GB_FOR_140_DA_24HOURS,
    ACTIVATE_5_GB_FOR_190_DA_24HOURS,
    ACTIVATE_3_GB_FOR_250_DA_30DAYS,
    ACTIVATE_4_GB_FOR_400_DA_15JOURS,
}
