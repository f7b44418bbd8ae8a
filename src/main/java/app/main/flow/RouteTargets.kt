package app.main.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import addIdea.AddIdeaScreenContent
import addIdea.AddIdeaViewModel
import addIdea.IdeaEventAction
import addIdea.IdeaFieldCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.ui.ActionInvoker
import app.ui.NavigationAction2
import addnumber.AddNumberForm
import app.activation.ActivationViewModel
import app.util2.AppHelpers
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import org.koin.androidx.compose.koinViewModel
import app.expand.ExpandScreenHost
import app.plan.ProductsScreen
import app.security.ExportScreen
import app.ui2.IntroNavigation
import app.zaltarex.ZaltaRexScreen
import links.LinksContent
import app.ui2.AppBarScreen
import app.ui2.Composables
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Runs a route body class (Function4 over the transition scope, the entry, the composer and the
 * changed flags) inside its destination: the destination's entry is the composition's view
 * model store owner.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun AnimatedContentScope.RouteBody(content: Any) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    (content as Function4<Any?, Any?, Composer, Int, Unit>).invoke(this, entry, currentComposer, 0)
}

/** The route body of the screens NavRouteContent serves, picked by the route [screen]. */
@Composable
internal fun AnimatedContentScope.NavRouteContent(screen: Any, navController: NavHostController) {
    val index = when (screen) {
        Screens.ExportNumbers -> 0
        Screens.ZaltaRex -> 1
        Screens.ExpandedScreen -> 3
        Screens.ExpandScreenAction -> 5
        Screens.NewVersion -> 6
        Screens.AddIdeaScreen -> 7
        Screens.MoreScreen -> 8
        else -> 9
    }
    RouteBody(remember(navController, index) { NavRouteContent(navController, index) })
}

/**
 * The main screen's route body (AppRouteContent kind 0: the numbers screen) under the shell's top
 * bar (MainContentLambda kind 1: the title and the button that opens the drawer).
 */
@Composable
internal fun AnimatedContentScope.AppRouteContent(navController: NavHostController, drawerState: DrawerState, appViewModel: TrackerViewModel) {
    val scope = rememberCoroutineScope()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val topBar = remember(scrollBehavior, scope, drawerState) { MainContentLambda(scrollBehavior, scope, drawerState, 1) }
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = ComposeBridge.content<@Composable () -> Unit>(topBar),
    ) { padding ->
        Box(Modifier.padding(padding)) {
            RouteBody(remember(navController, appViewModel) { AppRouteContent(appViewModel, navController) })
        }
    }
}

/** The intro pages (Screens.NewVersion), shown on first launch. */
internal fun UserGuideScreen(navController: NavHostController, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { IntroNavigation(navController) }

/** AppRouteContent kind 1: the intro pages as well. */
internal fun OnboardingScreen(changed: Int, navController: NavHostController, appViewModel: TrackerViewModel, composer: Composer) =
    ComposeBridge.call(composer) { IntroNavigation(navController) }

/** Slot 0 (Screens.ExportNumbers): the export screen. */
internal fun InvoiceSystemApp(changed: Int, navController: NavHostController, composer: Composer, modifier: Any?) =
    ComposeBridge.call(composer) { ExportScreen(navController) }

/** Slot 1 (Screens.ZaltaRex): the import screen. */
internal fun BanBit(changed: Int, navController: NavHostController, composer: Composer, modifier: Any?) =
    ComposeBridge.call(composer) { ZaltaRexScreen(navController) }

/** Slot 3 (Screens.ExpandedScreen): a number's detail page, its sections listed. */
internal fun NumberDetailsScreen(changed: Int, entry: NavBackStackEntry, navController: NavHostController, composer: Composer) =
    ComposeBridge.call(composer) { ProductsScreen(entry, navController) }

/** Slot 5 (Screens.ExpandScreenAction): one section of a number's detail. */
internal fun NumberDetailsOld(navController: NavHostController, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) {
        ExpandScreenHost(navController, LocalViewModelStoreOwner.current as NavBackStackEntry)
    }

/**
 * Slot 7 (Screens.AddIdeaScreen): the add-idea screen (AddIdeaScreenContent) over the view model's
 * state; the sheet's first field (the author) reports through onTextChanged, the idea's through
 * onAuthorChanged, its confirm sends the idea (ActionInvoker kind 28).
 */
internal fun PickComposable(changed: Int, navController: NavHostController, composer: Composer, modifier: Any?) =
    ComposeBridge.call(composer) {
        val viewModel: AddIdeaViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        val context = LocalContext.current
        AddIdeaScreenContent(
            Modifier, state, NavigationAction2(navController, context, 0), IdeaEventAction(viewModel, 0),
            IdeaEventAction(viewModel, 1), ActionInvoker(viewModel, 28, context), IdeaFieldCallback(viewModel, 1),
            IdeaFieldCallback(viewModel, 0),
        )()
    }

/** Slot 8 (Screens.MoreScreen): the links screen, the developer's links (LinksContent) under a top bar with back. */
internal fun NavTargetScreen(changed: Int, navController: NavHostController, composer: Composer, modifier: Any?) =
    ComposeBridge.call(composer) {
        val context = LocalContext.current
        Scaffold(topBar = { Composables().AppBarScreen(navController, screenTitle = stringResource(R.string.screen_title_more)) }) { paddings ->
            Box(Modifier.padding(paddings)) { LinksContent(context) }
        }
    }

/** Slot 9, every other route: the numbers list. */
internal fun SubscriptionComposable(navController: NavHostController, modifier: Any?, state: Any?, composer: Composer, changed: Int) =
    NumbersListScreen(navController, composer, changed)

/**
 * The add-number route: phone, the code sent by SMS, then the number's name, with the activity's
 * [appViewModel] and interstitial ads (MainActivity.adsController).
 */
@Composable
internal fun AddNumberRouteContent(navController: NavHostController, appViewModel: TrackerViewModel) {
    val activity = AppHelpers.findActivity(LocalContext.current) as MainActivity
    AddNumberForm(koinViewModel<ActivationViewModel>(), appViewModel, activity.adsController, navController)
}
