/*
 * Bundles four unrelated actions behind one function type, chosen by the integer kind and all
 * using the same Context. Kind 0 builds a new NavHostController and copies saved navigation state
 * from a Bundle into its navigator state. Kind 1 appends an ad item to a lazy list, kind 2 tries
 * to show an interstitial ad, and any other kind binds the context into a dependency Session.
 */
package app.motion

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.ads.AdManager
import app.compose.ComposableLambdaImpl
import app.di.BeanDefinition
import app.di.ContextFactoryLambda
import app.di.Kind
import app.di.Qualifiers
import app.di.TypeNames
import app.di.createSingleFactory
import app.lazy.LazyListScope
import app.navigation.NavBackStackEntryState
import app.navigation.NavHostController
import app.savedstate.keyNotFoundError
import app.session3.Session
import app.ui.ads.ComposeAds
import app.ui.compose.createNavController
import app.ui.screen.getBundleListOf
import app.ui.screen.getBundleOf
import app.util2.AppHelpers
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Keys under which the saved navigation state is read back; restore finds values only if they were
 * written under these same strings.
 */
private const val KEY_NAVIGATOR_STATE = "android-support-nav:controller:navigatorState"
private const val KEY_BACK_STACK = "android-support-nav:controller:backStack"
private const val KEY_BACK_STACK_DEST_IDS = "android-support-nav:controller:backStackDestIds"
private const val KEY_BACK_STACK_IDS = "android-support-nav:controller:backStackIds"
private const val KEY_BACK_STACK_STATES = "android-support-nav:controller:backStackStates"
private const val KEY_DEEP_LINK_HANDLED = "android-support-nav:controller:deepLinkHandled"

internal class NavRestoreAdsLambda(
    private val context: Context,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> restore(input as Bundle?)
        1 -> {
            addItem(input as LazyListScope)
            Unit
        }
        2 -> {
            showInterstitial(input as InterstitialAd)
            Unit
        }
        else -> {
            register(input as Session)
            Unit
        }
    }

    // Interstitial Ad Show
    private fun showInterstitial(ad: InterstitialAd) {
        // Failures while looking up the activity or showing the ad are logged rather than thrown,
        // so the caller carries on.
        try {
            if (AdManager.bannerAd.value != null) {
                val activity = AppHelpers.findActivity(context)
                // If the context resolves to no activity, nothing is shown and nothing is logged.
                activity?.let { (AdManager.bannerAd.value as InterstitialAd?)?.show(it) }
            } else {
                Log.d("adsController", "Interstitial ad not ready to be shown.")
            }
        } catch (e: Exception) {
            Log.d("adsController", "Error showing interstitial ad: ${e.message}")
        }
    }

    // Session Registration
    private fun register(module: Session) {
        val qualifier = Qualifiers.appQualifier
        val isEnabled = module.enabled
        // An Application context is registered under Application and also under Context; any other
        // context is registered only under Context.
        if (context is Application) {
            val definition = BeanDefinition(qualifier, Application::class, ContextFactoryLambda(context, 0), Kind.Singleton)
            val factory = createSingleFactory(definition, module)
            // Only an enabled module gets the factory in its eager list.
            if (isEnabled) {
                module.eagerFactories.add(factory)
            }
            // The Application instance is also bound as Context
            val contextType = Context::class
            definition.secondaryTypes = definition.secondaryTypes + contextType
            val mapping = TypeNames.fullName(contextType) + "::" + qualifier
            // The key joins the Context type's full name and the qualifier with "::", so the
            // Context type also maps to this same singleton factory.
            module.mappings[mapping] = factory
        } else {
            val factory = createSingleFactory(
                BeanDefinition(qualifier, Context::class, ContextFactoryLambda(context, 1), Kind.Singleton),
                module
            )
            if (isEnabled) {
                module.eagerFactories.add(factory)
            }
        }
    }

    // Restore nav host controller
    private fun restore(savedInstanceState: Bundle?): NavHostController {
        val navController = createNavController(context)

        // The class loader is set before any read so parcelled values in the Bundle can be rebuilt
        // with the app's classes.
        savedInstanceState?.classLoader = navController.context.classLoader
        val navigatorState = navController.navigatorState
        // A null Bundle returns the new controller with nothing restored.
        if (savedInstanceState != null) {
            navigatorState.navigatorStateToRestore =
                if (savedInstanceState.containsKey(KEY_NAVIGATOR_STATE)) {
                    getBundleOf(KEY_NAVIGATOR_STATE, savedInstanceState)
                } else {
                    null
                }
            navigatorState.backStackToRestore =
                if (savedInstanceState.containsKey(KEY_BACK_STACK)) {
                    getBundleListOf(KEY_BACK_STACK, savedInstanceState).toTypedArray()
                } else {
                    null
                }
            val backStackStates = navigatorState.backStackStates
            // Cleared so only states read from this Bundle remain.
            backStackStates.clear()
            // Destination ids and back stack ids are read only as a pair and matched by index. For
            // example, destIds [3, 7] with ids ["a", ""] maps 3 to "a" and 7 to null. An ids list
            // shorter than destIds throws IndexOutOfBoundsException.
            if (savedInstanceState.containsKey(KEY_BACK_STACK_DEST_IDS) &&
                savedInstanceState.containsKey(KEY_BACK_STACK_IDS)
            ) {
                val destIds = savedInstanceState.getIntArray(KEY_BACK_STACK_DEST_IDS)
                    ?: keyNotFoundError(KEY_BACK_STACK_DEST_IDS)
                val ids = savedInstanceState.getStringArrayList(KEY_BACK_STACK_IDS)
                    ?: keyNotFoundError(KEY_BACK_STACK_IDS)
                destIds.forEachIndexed { index, destId ->
                    // An empty id stands for no saved back stack
                    navigatorState.backStackMap[destId] = if (ids[index] != "") ids[index] else null
                }
            }
            if (savedInstanceState.containsKey(KEY_BACK_STACK_STATES)) {
                val stateIds = savedInstanceState.getStringArrayList(KEY_BACK_STACK_STATES)
                    ?: keyNotFoundError(KEY_BACK_STACK_STATES)
                // Each listed id's entries sit under their own key, such as
                // "android-support-nav:controller:backStackStates:x" for id x; ids without that
                // key are skipped.
                for (id in stateIds) {
                    val key = "$KEY_BACK_STACK_STATES:$id"
                    if (savedInstanceState.containsKey(key)) {
                        val states = getBundleListOf("$KEY_BACK_STACK_STATES:$id", savedInstanceState)
                        // Entries are appended in list order, so the deque keeps the saved order.
                        val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                        for (state in states) {
                            deque.addLast(NavBackStackEntryState(state))
                        }
                        backStackStates[id] = deque
                    }
                }
            }

            // Only a stored value counts; a missing key leaves the flag false
            val handled = savedInstanceState.getBoolean(KEY_DEEP_LINK_HANDLED, false)
            // Reading twice with opposite defaults tells a stored false apart from a missing key.
            // A stored true gives true. A stored false reads false both times and stays false. A
            // missing key reads false then true, gives null, and falls back to false.
            val restored: Boolean? =
                if (handled || !savedInstanceState.getBoolean(KEY_DEEP_LINK_HANDLED, true)) handled else null
            navController.deepLinkHandled = restored ?: false
        }

        return navController
    }

    // Lazylist item
    private fun addItem(listScope: LazyListScope) {
        // Adds exactly one item whose content is the ComposeAds lambda for this context, wrapped
        // as a composable.
        listScope.item(content = ComposableLambdaImpl(ComposeAds(context, 0), true, -1353172446))
    }
}
