/*
 * Shared setup for the plan tests, plus Compose helpers. PlanFixture points brilerix.base.url at a
 * new stub and restarts Koin with the application context. It asks the stub for tokens and stores
 * one user with them in a cleared Room database, keeping that user's id; its view model factories
 * share one HTTP client, API and auth repository. waitFor polls a condition while advancing the
 * main looper, node searches every Compose window's semantics tree for a text, and click waits for
 * a node, then invokes its click action. close removes the property, stub, client and Koin
 * context.
 */
package plan

import alarm.weekly.AuthDependencies
import alarm.weekly.SetWeeklyAlarmUseCase
import alarm.weekly.TwoGbActivationUseCase
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationAlarmRepository
import app.activation2.ActivateTowGbViewModel
import app.auth.data.AuthRepositoryImpl
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.flags.FeatureFlags
import app.network.BrilerixClient
import app.plan.ui.BrilerixActivateOffersViewModel
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import store.AlarmStore
import stubs.brilerix.BrilerixStubServer

/** One number signed in at the Brilerix stub and saved in Room, and the 2 GB and offers view models over it. */
class PlanFixture : AutoCloseable {
    val ctx: Application = ApplicationProvider.getApplicationContext()
    /**
     * The property is set while the fields initialise, before api and auth below are created from
     * the client.
     */
    val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
    val msisdn = "213770123456"
    val db = AppDatabase.getDatabase(ctx)
    val store = AlarmStore(ctx)
    val scheduler = AndroidAlarmScheduler(ctx)
    private val http = HttpClient(OkHttp)
    private val api = BrilerixClient(http, FeatureFlags.instance())
    private val auth = AuthRepositoryImpl(TokenResponseParser(http), RemoteConfig(), UserSyncRepository())
    val userId: Int

    init {
        // stopKoin comes first because startKoin throws when a Koin context is already running,
        // for example one left by an earlier test.
        stopKoin()
        startKoin { modules(module { single<Context> { ctx } }) }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val (access, refresh) = stub.issueTokens(msisdn)
        // Runs on Dispatchers.IO because Room refuses database work on the main thread.
        // clearAllTables removes rows left in the database, so single() below finds only the user
        // just inserted.
        userId = runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            db.getUserDao().insertUser(User(username = "Amina", userNumber = "0770123456", accessToken = access,
                refreshToken = refresh, tokenUpdateTime = System.currentTimeMillis(), expireIn = 3600))
            // single() throws when the table holds no user or several, so the fixture fails early
            // rather than using the wrong id.
            db.getUserDao().getAllUsers().single().id
        }
    }

    fun twoGb(): ActivateTowGbViewModel {
        val weekly = SetWeeklyAlarmUseCase(scheduler, ctx, store)
        val sync = UserSyncRepository()
        return ActivateTowGbViewModel(userId, api, sync, auth, store, db, AuthDependencies(auth, api, db),
            TwoGbActivationUseCase(ctx, FirebaseAnalytics.getInstance(ctx), api, auth, db, sync, weekly),
            scheduler, weekly, ActivationAlarmRepository())
    }

    /**
     * Each call builds a new view model over the same user, database, client and auth repository.
     */
    internal fun offers() = BrilerixActivateOffersViewModel(userId, db, UserSyncRepository(), auth, api)

    /**
     * Returns null when no user or more than one is stored; TwoGbTest waits for null to see that
     * the number was deleted.
     */
    fun storedUser(): User? = runBlocking(Dispatchers.IO) { db.getUserDao().getAllUsers().singleOrNull() }

    /**
     * Closes the client that api and auth share, then the stub, so each test's fixture releases
     * what its init created.
     */
    override fun close() {
        http.close()
        stub.close()
        System.clearProperty("brilerix.base.url")
        stopKoin()
    }
}

/** Turns the main looper until [done] holds (the view models hop to Dispatchers.Main). */
fun waitFor(timeoutMs: Long = 15_000, done: () -> Boolean) {
    // The deadline is fixed once; with the default 15 s, done is re-checked about every 20 ms plus
    // a frame step, until it holds or check throws IllegalStateException.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Advances the main looper's clock too, so frames (layout of lazy lists) run.
        vm2.frame()
        Thread.sleep(20)
    }
}

/** Shows [content] in an activity, as the nav graph shows a route. */
fun show(content: @Composable () -> Unit): ComponentActivity =
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { vm2.show(it) { MaterialTheme { content() } } }

/** The node showing [text] (or the clickable node holding it) on the activity's screen or in its dialogs. */
fun node(activity: ComponentActivity, text: String): SemanticsNode? {
    // Collects views that are Compose roots, descending through view groups; the children of a
    // root that is found are not searched further.
    fun composeRoots(v: android.view.View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
    // The screen and each dialog window (a Compose dialog has its own window).
    val wm = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
    val views = wm.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<*>
    val roots = views.filterIsInstance<android.view.View>().flatMap { composeRoots(it) }
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull { find(it) }
    val hit = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return null
    // Walks up from the match to the nearest node, itself included, that has a click action, and
    // falls back to the text node. So a button's label yields the button.
    return generateSequence(hit) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: hit
}

/** Taps the node showing [text] once it is there. */
fun click(activity: ComponentActivity, text: String) {
    waitFor { node(activity, text) != null }
    // Looks the node up again, since the tree may have changed after waitFor saw it; config[...]
    // throws when the node has no click action.
    node(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
}
