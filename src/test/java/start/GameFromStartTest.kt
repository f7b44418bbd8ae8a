/*
 * Runs the game section of MainActivity against GameApiStub. Each test starts the app, opens the
 * game from the drawer and works the login, registration and play screens by test tag or by exact
 * text. It then checks what is shown, plus the stub's players or the session preferences. Each
 * test gets a fresh stub, its URL in the GameApiSettings property, and an emptied session, so
 * login state never carries over between tests. Within one test, restart() closes the open dialogs
 * between app starts. Waits poll for up to 15 s with a frame per poll, and taps settle the looper
 * afterwards.
 */
package start

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.AdManager
import app.api.GameApiSettings
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionStore
import stubs.brilerix.BrilerixStubServer
import stubs.game.GameApiStub
import vm2.frame
import vm2.nodes

/** The game from MainActivity's drawer, against the game API stub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameFromStartTest {

    /**
     * Clears any Koin context that an earlier test class left.
     */
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    /**
     * Set in setUp, before any test reaches the game.
     */
    private lateinit var stub: GameApiStub
    /**
     * A getter, so each access fetches the session preferences again; mode 0 is MODE_PRIVATE.
     */
    private val session get() = RuntimeEnvironment.getApplication().getSharedPreferences(SessionStore.NAME, 0)

    @Before
    fun setUp() {
        // The stub starts and its URL goes into the property before the app starts. The session is
        // cleared with commit, which writes synchronously, so the app's first read finds no login.
        DeepLinkNavigator.navController = null
        stub = GameApiStub().start()
        System.setProperty(GameApiSettings.PROPERTY, stub.baseUrl)
        session.edit().clear().commit()
        introSeen(true)
    }

    @After
    fun tearDown() {
        // Also clears brilerix.base.url, which rewardedMissionChangesThePoints sets for its offer
        // step.
        stopKoin()
        stub.close()
        System.clearProperty(GameApiSettings.PROPERTY)
        System.clearProperty("brilerix.base.url")
    }

    /** The windows showing now: the activity's and each open dialog's (sheet, alert). */
    private fun windows(activity: MainActivity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView } + activity.window.decorView

    /**
     * The semantics nodes of every window from windows(): open dialogs first, the activity's decor
     * view last.
     */
    private fun allNodes(activity: MainActivity) = windows(activity).flatMap { nodes(it) }
    private fun shown(activity: MainActivity) =
        allNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    /**
     * True when any window holds a node with that test tag.
     */
    private fun has(activity: MainActivity, tag: String) =
        allNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    /**
     * The first window holding the tag; first throws NoSuchElementException when no window does.
     */
    private fun windowOf(activity: MainActivity, tag: String) =
        windows(activity).first { w -> nodes(w).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    /**
     * Clicks inside the window that holds the tag, so a dialog's button is found over the
     * activity's, then settles.
     */
    private fun tap(activity: MainActivity, tag: String) { vm2.click(windowOf(activity, tag), tag); settle() }
    /**
     * Matches the exact text, then walks up the parents to the first node with a click action;
     * either first() throws when nothing matches.
     */
    private fun tapText(activity: MainActivity, label: String) {
        val node = allNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
    /**
     * Types into the tagged field inside its window, then lets one frame run.
     */
    private fun type(activity: MainActivity, tag: String, text: String) { vm2.type(windowOf(activity, tag), tag, text); frame() }
    /**
     * Polls for up to 15 s and runs one frame before each check.
     */
    private fun waitFor(what: () -> Boolean) = vm2.waitUntil(15_000) { frame(); what() }

    /** Starts the app and opens the game from the drawer. */
    private fun openGame(): MainActivity {
        // The drawer entry is clicked by its label text, so it must already be shown when the
        // activity starts.
        val activity = start()
        click(activity, activity.getString(R.string.drawer_game))
        return activity
    }

    /** Closes the app's windows before the next start (the sheet of the last activity stays shown otherwise). */
    private fun restart() {
        // Dismisses each shown dialog, then resets ShadowDialog's record, so windows() lists no
        // dialog of the earlier activity. The nav controller is cleared for the next start.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        ShadowDialog.reset()
        DeepLinkNavigator.navController = null
        settle()
    }

    /**
     * Returns the route once the game has opened and the looper has settled.
     */
    private fun openGameRoute(): String { openGame(); settle(); return route() }

    private fun logIn(activity: MainActivity, email: String, password: String) {
        // Waits for the login button, because the login screen may compose after the drawer click.
        waitFor { has(activity, "game_login") }
        type(activity, "game_email", email)
        type(activity, "game_password", password)
        tap(activity, "game_login")
    }

    /**
     * Appends a player whose id is the list size plus one, so the first gets 1. Email and password
     * follow the pattern that logIn is called with.
     */
    private fun registered(name: String) =
        stub.players.add(GameApiStub.Player(stub.players.size + 1, name, "$name@mail.example", "secret#123"))

    @Test
    fun registerFromTheDrawerOpensThePlayScreen() {
        val activity = openGame()
        assertTrue(route(), route().endsWith("LoginGameScreen"))
        tap(activity, "game_to_register")
        type(activity, "game_name", "amine")
        type(activity, "game_email", "amine@mail.example")
        type(activity, "game_password", "secret#123")
        tap(activity, "game_register")
        waitFor { route().endsWith("PlayScreen") }
        // single() also proves that exactly one player was registered.
        assertEquals("amine@mail.example", stub.players.single().email)
        assertTrue(session.getBoolean("isLogged", false))
    }

    @Test
    fun logOutThenLogInAgain() {
        // After a login and a restart, the session stays in the preferences, so opening the game
        // again lands on the play screen.
        registered("sara")
        logIn(openGame(), "sara@mail.example", "secret#123")
        waitFor { route().endsWith("PlayScreen") }
        restart()
        assertTrue("a logged session opens the game at its play screen: ${route()}", openGameRoute().endsWith("PlayScreen"))

        session.edit().clear().commit() // log out: the game session is dropped
        restart()
        val activity = openGame()
        // With the session cleared, the game opens on its login screen again.
        assertTrue(route(), route().endsWith("LoginGameScreen"))
        logIn(activity, "sara@mail.example", "secret#123")
        waitFor { route().endsWith("PlayScreen") }
        assertTrue(session.getBoolean("isLogged", false))
    }

    @Test
    fun wrongPasswordShowsItsMessage() {
        registered("nadia")
        val activity = openGame()
        waitFor { has(activity, "game_login") }
        // A three-letter password breaks the length rule, so its message shows under the field
        // before any login.
        type(activity, "game_password", "abc") // the rule's message under the field (ContentSlot)
        waitFor { "كلمة المرور يجب أن تحتوي على 6 أحرف على الأقل" in shown(activity) }
        logIn(activity, "nadia@mail.example", "wrong#pass")
        // The latest toast carries the stub's refusal text; the route and the session then show
        // that the login did not go through.
        waitFor { ShadowToast.getTextOfLatestToast() == "unauthorized" }
        assertTrue(route(), route().endsWith("LoginGameScreen"))
        assertFalse(session.getBoolean("isLogged", false))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp") // the whole challenge list composed at once
    fun playScreenShowsStateRankingAchievementsAndProgress() {
        registered("omar")
        // 30 points and 3 ads watched are what the progress text and the ads counter below must
        // show.
        stub.players.single().apply { totalPoints = 30; adsWatched = 3 }
        val activity = openGame()
        logIn(activity, "omar@mail.example", "secret#123")
        // Waits until all three texts are composed, then reads one snapshot, so the assertions
        // below check the same list.
        waitFor { "Weekly challenge" in shown(activity) && "First steps" in shown(activity) && "30 نقطة" in shown(activity) } // the progress with them
        val texts = shown(activity)
        assertTrue(texts.toString(), "30 نقطة" in texts) // progress
        // omar is the only player, so the ranking lists him as first.
        assertTrue(texts.toString(), "1. omar" in texts) // ranking
        assertTrue(texts.toString(), "2000 dzd" in texts) // prize of the game state
        assertTrue(texts.toString(), "📺 3" in texts) // ads watched
    }

    @Test
    fun rewardedMissionChangesThePoints() {
        registered("lina")
        val activity = openGame()
        logIn(activity, "lina@mail.example", "secret#123")
        waitFor { "0 نقطة" in shown(activity) && "Weekly challenge" in shown(activity) }
        tap(activity, "game_watch_ad") // the stand-in rewarded ad rewards at once -> POST /api/game/play
        // The reward dialog shows the stub's points per ad.
        waitFor { "+${stub.pointsPerAds}" in shown(activity) } // the reward dialog
        click(activity, "OK")
        waitFor { "${stub.pointsPerAds} نقطة" in shown(activity) }
        // The player started at 0, so the stub's total equals one reward.
        assertEquals(stub.pointsPerAds, stub.players.single().totalPoints)
        waitFor { "⏱ ${stub.minutesBetweenAds} دقيقة" in shown(activity) } // the wait from /api/game/time (StopLoadingJob's saved time)
        // Started again two minutes later: the saved time counts down.
        session.edit().putLong("lastAdsWatched", session.getLong("lastAdsWatched", 0) - 120_000).commit()
        // lastAdsWatched is moved back 120 000 ms, which is two minutes. After the restart the
        // countdown shows two minutes fewer than the stub's wait.
        restart()
        val again = openGame()
        waitFor { "⏱ ${stub.minutesBetweenAds - 2} دقيقة" in shown(again) }

        // Then an offer activated (MIX_1000 -> confirm): a fresh rewarded ad shows first, not the game's spent one.
        BrilerixStubServer().use { brilerix ->
            System.setProperty("brilerix.base.url", brilerix.baseUrl)
            // A separate Brilerix stub, closed by use, serves the offer step. Its tokens are
            // issued for the MSISDN of the number stored next.
            vm2.resetState(again)
            val (access, refresh) = brilerix.issueTokens("213770123456")
            runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(again).getUserDao().insertUser(
                vm2.user("0770123456", "Amina").copy(accessToken = access, refreshToken = refresh, tokenUpdateTime = System.currentTimeMillis())) }
            restart()
            val main = start()
            // Each label is awaited and then clicked in order: the number card, offers and plans,
            // the mixed tab and activate.
            for (label in listOf("Amina", main.getString(R.string.brilerix_offers_plans), main.getString(R.string.tab_mixed_plans), main.getString(R.string.activate)))
                waitFor { label in shown(main) }.let { click(main, label) }
            // The ad held before confirmation has timesShown 0. It reads 1 once the offer is
            // active, so the confirmation showed that ad exactly once.
            val ad = AdManager.rewardedAdState.value!!
            assertEquals(0, ad.timesShown)
            click(main, main.getString(R.string.confirm_activation))
            waitFor { "MIX_1000" in brilerix.subscribedProducts("213770123456") }
            assertEquals(1, ad.timesShown)
        }
    }

    @Test
    fun winnerPageSharesTheResult() {
        registered("yacine")
        stub.players.single().totalPoints = 120
        // 120 points and a winner email equal to this player's address make the login land on the
        // prize card.
        stub.winnerEmail = "yacine@mail.example"
        val activity = openGame()
        logIn(activity, "yacine@mail.example", "secret#123")
        // the prize card comes with the points
        waitFor { activity.getString(R.string.congrats) in shown(activity) && "120 نقطة " in shown(activity) && "2000 dzd" in shown(activity) }
        tapText(activity, activity.getString(R.string.share_with_your_frinds))
        // The share action starts a chooser. The intent inside it carries the text formatted from
        // the share resource with "120".
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.winner_game_share_text, "120"), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun endedChallengeShowsTheThanksPage() {
        registered("karim")
        // With the stub's end date set, the login lands on the thanks page instead of the play
        // screen.
        stub.endDate = "2026-01-02"
        val activity = openGame()
        logIn(activity, "karim@mail.example", "secret#123")
        waitFor { activity.getString(R.string.thanks_for_playing) in shown(activity) }
        tapText(activity, activity.getString(R.string.ok))
        // Its OK button shows the resource's message as a toast.
        assertEquals(activity.getString(R.string.losser_challange_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailEditedToInvalidDisablesLoginAgain() {
        val activity = openGame()
        waitFor { has(activity, "game_login") }
        // A lambda, so each call reads the login node's Disabled property again.
        val disabled = { allNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "game_login" }
            .config.contains(SemanticsProperties.Disabled) }
        type(activity, "game_email", "sara@mail.example")
        type(activity, "game_password", "secret#123")
        // Valid e-mail and password must enable the button first; otherwise the later check would
        // pass on a button that was never enabled.
        waitFor { !disabled() }
        type(activity, "game_email", "sara@")
        waitFor { "نطاق البريد الإلكتروني لا يمكن أن يكون فارغاً" in shown(activity) }
        // The string is the message shown if the button is still enabled after the invalid e-mail.
        assertTrue("the login button stays enabled with an invalid e-mail", disabled())
    }

    @Test
    fun failedMissionShowsNoReward() {
        registered("lina")
        val activity = openGame()
        logIn(activity, "lina@mail.example", "secret#123")
        waitFor { "0 نقطة" in shown(activity) && "Weekly challenge" in shown(activity) }
        // A session token that the stub rejects makes the next mission call fail.
        session.edit().putString("accessToken", "expired").commit() // the game server now answers 401
        tap(activity, "game_watch_ad")
        waitFor { activity.getString(R.string.game_mission_error) in shown(activity) }
        // No reward dialog text may show after the failed mission.
        assertFalse(shown(activity).toString(), "+${stub.pointsPerAds}" in shown(activity))
    }

    @Test
    fun adWaitOverAnHourShowsTheMinutesLeft() {
        registered("omar")
        // With a 90-minute wait and the last ad 70 minutes ago, 90 - 70 = 20 minutes are left, the
        // value asserted below.
        stub.minutesBetweenAds = 90
        val activity = openGame()
        logIn(activity, "omar@mail.example", "secret#123")
        waitFor { "Weekly challenge" in shown(activity) }
        session.edit().putLong("lastAdsWatched", System.currentTimeMillis() - 70 * 60_000).commit()
        waitFor { shown(activity).any { it.startsWith("⏱") } }
        assertEquals("⏱ 20 دقيقة", shown(activity).first { it.startsWith("⏱") })
    }
}
