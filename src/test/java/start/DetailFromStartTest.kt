package start

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.user.store.getAllUsers
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import stubs.brilerix.BrilerixStubServer
import vm2.frame
import vm2.nodes

/*
 * Windows of the app under Robolectric: the shell's sheet, its popups and dialogs. A Compose popup
 * (the row menu; the sheet's drag-handle tooltip) polls its position on every frame: with
 * Robolectric's running choreographer, a looper idled "until empty" then never empties. AppDriver
 * starts in touch mode (no tooltip); a test that opens a popup makes frames wait 16 ms.
 */

/** Lets frames run (the clock moves 20 ms each) and the looper turn until [done] holds. */
internal fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out at ${route()}: ${shownTexts().take(60)}" }
        frame()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        windowRoots().forEach { nodes(it) } // lays the windows out, as a device's frames do (lazy items compose then)
        Thread.sleep(10)
    }
}

/** The root views of the windows open now (WindowManagerGlobal), the newest first. */
internal fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val field = global.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (field.get(instance) as List<View>).reversed()
}

internal fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Every text the open windows show. */
internal fun shownTexts() = windowRoots().flatMap { nodes(it) }.flatMap { it.texts() }

/** Clicks the clickable node showing [label] (or holding it) in the newest window that shows it; false if none. */
internal fun clickText(label: String): Boolean {
    val node = windowRoots().asSequence().flatMap { nodes(it).asSequence() }.firstOrNull { label in it.texts() } ?: return false
    val target = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: return false
    target.config[SemanticsActions.OnClick].action!!.invoke()
    return true
}

/** The number detail's sections from MainActivity: list -> detail -> section, against the Brilerix stub. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class DetailFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
        const val NUMBER = "0770123456"
        const val MSISDN = "213770123456"
        const val SECOND = "0770654321"
    }

    private lateinit var brilerix: BrilerixStubServer
    private val context get() = RuntimeEnvironment.getApplication()
    private fun stored() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }.single()

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
        brilerix = BrilerixStubServer()
        System.setProperty("brilerix.base.url", brilerix.baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
        brilerix.close()
        System.clearProperty("brilerix.base.url")
    }

    /**
     * A number signed in at the stub, in Room (with [second], "Karim", beside it); MainActivity started, the number and
     * then [section] opened; its access token.
     */
    private fun openSection(section: Int, expired: Boolean = false, refreshToken: String? = null, second: String? = null): String {
        introSeen(true)
        vm2.resetState(context)
        val (access, refresh) = brilerix.issueTokens(MSISDN)
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase(context).getUserDao().insertUser(User(username = "Amina", userNumber = NUMBER,
                accessToken = access, refreshToken = refreshToken ?: refresh,
                tokenUpdateTime = if (expired) 0L else System.currentTimeMillis(), expireIn = 3600))
            second?.let { brilerix.issueTokens("213" + it.drop(1)) }?.let { (a, r) ->
                AppDatabase.getDatabase(context).getUserDao().insertUser(User(username = "Karim", userNumber = second,
                    accessToken = a, refreshToken = r, tokenUpdateTime = System.currentTimeMillis(), expireIn = 3600))
            }
        }
        start()
        openNumber("Amina", section)
        return access
    }

    /** From the numbers list: the number named [name] (its card reads a tap itself), then its [section]. */
    private fun openNumber(name: String, section: Int) {
        waitUntil { frame(); name in shownTexts() }
        val root = windowRoots().first { root -> nodes(root).any { name in it.texts() } }
        tap(root, nodes(root).first { name in it.texts() })
        var index = 0 // the features below the fold are scrolled into view one by one
        waitUntil { frame(); route().contains("ExpandedScreen") && (clickText(context.getString(section)) || scrollFeatures(++index)) }
        waitUntil { frame(); route().contains("ExpandScreenAction") }
    }

    private fun scrollFeatures(index: Int): Boolean {
        val labels = app.plan.OperatorPlans.brilerix.map { context.getString(it.titleRes) }
        val first = windowRoots().flatMap { nodes(it) }.firstOrNull { node -> node.texts().any { it in labels } }
        generateSequence(first) { it.parent }.firstOrNull { SemanticsActions.ScrollToIndex in it.config }
            ?.let { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) } }
        return false
    }

    private fun clickWhenShown(label: String) = waitUntil { frame(); clickText(label) }

    private fun switchNode() =
        windowRoots().flatMap { nodes(it) }.firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun toggleSwitch() = waitUntil { frame(); switchNode()?.let { it.config[SemanticsActions.OnClick].action!!.invoke() } != null }

    private fun switchShows(on: Boolean) = waitUntil {
        frame(); switchNode()?.config?.getOrNull(SemanticsProperties.ToggleableState) == if (on) ToggleableState.On else ToggleableState.Off
    }

    @Test
    fun accountInfoSavedInRoom() {
        val token = brilerix.issueTokens(MSISDN).first // two products bought before: 200 of 1500 left
        for (code in listOf("MIX_1000", "BINATNA_300")) {
            val buy = java.net.URL("${brilerix.baseUrl}/brilerix-api/api/v1/subscribers/$MSISDN/products").openConnection() as java.net.HttpURLConnection
            buy.requestMethod = "POST"
            buy.doOutput = true
            buy.setRequestProperty("Authorization", "Bearer $token")
            buy.outputStream.use { it.write("""{"data":{"type":"products","id":"$code"}}""".toByteArray()) }
            assertEquals(200, buy.responseCode)
        }
        openSection(R.string.card_info)
        waitUntil { stored().status == "ACTIVE" }
        assertEquals("4G", stored().connectionType)
        assertEquals("200.0Da", stored().balance)
        waitUntil { "ACTIVE" in shownTexts() }
        waitUntil { // each connected product saved with the account
            AppDatabase.getDatabase(context).openHelper.readableDatabase
                .query("SELECT name FROM BrilerixConnectedProdects WHERE userId = ?", arrayOf<Any>(stored().id)).use { it.count == 2 }
        }
    }

    @Test
    fun offersListedAndOneActivated() {
        openSection(R.string.offers)
        waitUntil { frame(); "200 · 0 · 0 · 30 DAY · 100" in shownTexts() } // the card's bundles: data, voice, sms
        clickWhenShown("IMTIYAZ_100")
        clickWhenShown(context.getString(R.string.activate))
        waitUntil { frame(); "IMTIYAZ_100" in brilerix.subscribedProducts(MSISDN) }
    }

    /** The invite section opened, 0770999888 typed and the invitation sent. */
    private fun inviteFromSection() {
        openSection(R.string.invite_members)
        waitUntil {
            frame()
            windowRoots().flatMap { nodes(it) }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0770999888")) } != null
        }
        clickWhenShown(context.getString(R.string.invite_members))
    }

    @Test
    fun invitationSent() {
        inviteFromSection()
        waitUntil { frame(); "invitation sent" in shownTexts() }
        assertEquals(listOf(MSISDN to "213770999888"), brilerix.invitations.toList())
    }

    @Test
    fun repeatedInvitationShowsTheServerMessage() {
        brilerix.invitations += "213770000000" to "213770999888"
        inviteFromSection()
        waitUntil { frame(); "already invited" in shownTexts() }
        repeat(2) { closed -> // the detail screen's error dialog and the invite section's own both tell it; OK closes each
            clickWhenShown(context.getString(R.string.ok))
            waitUntil { frame(); shownTexts().count { it == "already invited" } == 1 - closed }
        }
    }

    @Test
    fun autoNotifySwitchSchedulesTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        openSection(R.string.activate_2gb)
        toggleSwitch()
        waitUntil { frame(); context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isAutoNotifiy2Gb$NUMBER", false) }
        assertEquals(1, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun ranatiSwitchShowsTheServerStatusUnsubscribesAndSubscribes() {
        brilerix.rbt += MSISDN
        openSection(R.string.card_info, second = SECOND)
        switchShows(on = true)
        toggleSwitch()
        waitUntil { !brilerix.isRbtSubscribed(MSISDN) }
        switchShows(on = false)

        brilerix.rbt += MSISDN // subscribed meanwhile elsewhere: the server refuses a second subscription
        toggleSwitch()
        waitUntil { frame(); ShadowToast.showedToast(context.getString(R.string.you_are_already_subscribe_to_ranati_service)) }
        switchShows(on = true)

        repeat(2) { DeepLinkNavigator.navController!!.popBackStack() } // back to the numbers list
        openNumber("Karim", R.string.card_info)
        switchShows(on = false)
        toggleSwitch()
        waitUntil { brilerix.isRbtSubscribed("213" + SECOND.drop(1)) }
        switchShows(on = true)
    }

    @Test
    fun expiredTokenRefreshedOnTheWay() {
        val before = openSection(R.string.card_info, expired = true)
        waitUntil { stored().status == "ACTIVE" }
        assertNotEquals(before, stored().accessToken)
    }

    @Test
    fun refusedRefreshShowsTheTokenExpiredDialog() {
        openSection(R.string.card_info, expired = true, refreshToken = "rt-spent")
        waitUntil { frame(); context.getString(R.string.detail_token_expired) in shownTexts() }
    }

    @Test
    fun refusedOfferShowsTheServerMessage() {
        openSection(R.string.offers)
        clickWhenShown("IMTIYAZ_500")
        brilerix.surpriseProducts.remove("IMTIYAZ_500") // withdrawn meanwhile: the server refuses it
        clickWhenShown(context.getString(R.string.activate))
        waitUntil { frame(); "product-not-found" in shownTexts() }
        clickWhenShown(context.getString(R.string.ok))
        waitUntil { frame(); "product-not-found" !in shownTexts() }

        clickWhenShown("IMTIYAZ_500") // refused again; the back key closes it this time
        clickWhenShown(context.getString(R.string.activate))
        waitUntil { frame(); "product-not-found" in shownTexts() }
        val dialog = windowRoots().first { root -> nodes(root).any { "product-not-found" in it.texts() } }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        waitUntil { frame(); "product-not-found" !in shownTexts() }

        clickWhenShown("IMTIYAZ_100") // the screen takes the next offer
        clickWhenShown(context.getString(R.string.activate))
        waitUntil { frame(); "IMTIYAZ_100" in brilerix.subscribedProducts(MSISDN) }
    }
}
