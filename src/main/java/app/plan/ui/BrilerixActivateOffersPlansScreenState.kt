/*
 * Holds one snapshot of the offers plans screen: loading flag, selected tab, user, balance, chosen
 * plan and a separate plan list per offer category.
 */
package app.plan.ui

import app.brilerix.Plan
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * As a data class, updates go through copy and equality compares every field.
 */
data class BrilerixActivateOffersPlansScreenState(
    val isLoading: Boolean,
    val selectedTabIndex: Int,
    val user: User?,
    val userBalance: Double,
    val userChosenDataPlan: Plan?,
    val shakePlans: List<Plan>,
    val surprisePlans: List<Plan>,
    val mixedPlans: List<Plan>,
    val binatnaOffers: List<Plan>,
    val internetOffers: List<Plan>,
    val roamingOffers: List<Plan>,
    val models: ActivateOffersPlansState
)
