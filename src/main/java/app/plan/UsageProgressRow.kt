package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * A usage row ([UsageProgress]: name, bar, "current / limit unit" or infinite) in its compiled form,
 * a restart group whose recomposition re-enters through ItemComposableLambda with the same arguments.
 */
object UsageProgress {
    @JvmStatic
    fun UsageProgress(name: String, current: Int, limit: Int, unit: String, isInfinite: Boolean, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1_742_311_192)
        ComposeBridge.call(c) { usageRow(name, current, limit, unit, isInfinite) }
        c.endRestartGroup()?.updateScope { cc, _ -> ItemComposableLambda(current, limit, changed, name, unit, isInfinite).invoke(cc, 0) }
    }

    /**
     * A feature grid item (app.plan.AnimatedItemLambda) in its compiled form: the products screen's
     * [ProductItem] for [item], its [modifier] the grid item's animation.
     */
    @JvmStatic
    fun FeatureItemCard(
        modifier: androidx.compose.ui.Modifier, context: android.content.Context, item: app.billing.FeatureItem,
        navController: androidx.navigation.NavHostController,
        screen: com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandedScreen, composer: Composer, changed: Int,
    ) = ComposeBridge.call(composer) { ProductItem(modifier, context, item, navController, screen) }
}

@Composable
private fun usageRow(name: String, current: Int, limit: Int, unit: String, isInfinite: Boolean) =
    UsageProgress(name, current, limit, unit, isInfinite)
