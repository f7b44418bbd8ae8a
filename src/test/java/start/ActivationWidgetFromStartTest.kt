/*
 * Drives the next-activation home-screen widget under Robolectric. One test walks the Settings
 * row: the first tap opens an introducer, Cancel closes it without pinning, and a second pass with
 * OK ends with exactly one widget bound to NextActivationWidgetReceiver. The other test seeds two
 * users in Room and starts androidx.startup. It then installs and binds one widget, sends an
 * update broadcast and waits for the drawn views to name the user whose activation is due. Finally
 * it activates that user through the app against the stub server and waits for the widget to
 * switch to the other user and her next date.
 */
package start

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import app.user.store.insertUser
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.widgets.brilerix.nextActivationWidget.NextActivationWidgetReceiver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.brilerix.BrilerixStubServer
import vm2.frame

/** Settings' activation widget row introduces and pins the widget; a placed widget draws from Room
 * and is redrawn when a number is activated. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivationWidgetFromStartTest {
    companion object {
        /**
         * Runs once before the class, so a Koin instance left running in the process cannot clash
         * with the one the app starts.
         */
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(context)
    private val provider = ComponentName(context, NextActivationWidgetReceiver::class.java)
    /**
     * prepare, called before each test, sets touch mode, marks the intro as seen and resets stored
     * state; close ends the opened activity and stops Koin.
     */
    private val app = AppUnderTest()

    @Before fun setUp() {
        DeepLinkNavigator.navController = null
        app.prepare()
    }

    @After fun tearDown() = app.close()

    /** Every window shown (the activity's sheet and a dialog over it). */
    private fun shownTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { vm2.nodes(it.window!!.decorView) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Waits frame by frame until the label is in a showing window. It then invokes OnClick on the
     * nearest ancestor that has one, because the text node itself may not be clickable. settle
     * lets the click's effects draw before returning.
     */
    private fun tapShown(label: String) {
        vm2.waitUntil { frame(); label in shownTexts() }
        val node = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { vm2.nodes(it.window!!.decorView) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun settingsRowIntroducesTheWidgetConfirmPinsItCancelOnlyCloses() {
        // Makes the shadowed AppWidgetManager report pin requests as supported, so the OK path
        // runs on a platform that accepts them.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val activity = app.open()
        app.tap(activity, activity.getString(R.string.drawer_settings))
        // The introducer's texts (title, text, Cancel, OK); the settings row shows the first two too.
        val introducer = listOf(R.string.activation_widget, R.string.brilerix_how_mutch_to_activate_widget,
            android.R.string.cancel, android.R.string.ok).map(activity::getString)
        tapShown(introducer[0])
        // The Settings row also shows the title and text, so the introducer's four texts are the
        // last four in window order.
        assertEquals(introducer, shownTexts().takeLast(4))
        tapShown(introducer[2])
        // OK leaving the screen means the introducer has closed; the zero count below then shows
        // that Cancel pinned nothing.
        vm2.waitUntil { frame(); introducer[3] !in shownTexts() }
        assertEquals(0, widgets.getAppWidgetIds(provider).size)

        tapShown(introducer[0])
        tapShown(introducer[3])
        vm2.waitUntil { frame(); widgets.getAppWidgetIds(provider).size == 1 }
        assertFalse(introducer[3] in shownTexts())
    }

    @Test
    fun updateBroadcastDrawsTheNextActivationAndAnActivationRedrawsIt() {
        // The base URL goes through a system property so the app's Brilerix calls reach this local
        // stub; the property is cleared at the end.
        val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
        // These tokens are stored on Hakim's row with tokenUpdateTime set to now, so the app can
        // call the stub as him.
        val (access, refresh) = stub.issueTokens("213776667788")
        // Lamia was activated 3 days ago and Hakim 8, so the widget is expected to show Hakim,
        // ready now, and Lamia only after he is activated.
        val lamia = vm2.user("0770000002", "Lamia", activatedDaysAgo = 3)
        runBlocking(Dispatchers.IO) {
            val users = AppDatabase.getDatabase(context).getUserDao()
            users.insertUser(lamia)
            users.insertUser(vm2.user("0776667788", "Hakim", activatedDaysAgo = 8)
                .copy(accessToken = access, refreshToken = refresh, tokenUpdateTime = System.currentTimeMillis()))
        }
        // The system creates the manifest's providers as the process starts (androidx.startup starts WorkManager,
        // which runs Glance's sessions); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        // The launcher's side: the provider as its manifest entry declares it (xml/next_activation_widget_info), one widget placed.
        val density = context.resources.displayMetrics.density
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().also {
            it.provider = provider
            // minWidth and minHeight are in pixels, so 180 by 80 dp are scaled by density; for
            // example, density 2.0 gives 360 by 160 px.
            it.minWidth = (180 * density).toInt()
            it.minHeight = (80 * density).toInt()
        })
        // Any id works, as long as the same id is bound, broadcast and read back.
        val id = 7
        shadowOf(widgets).bindAppWidgetId(id, provider)
        // setPackage limits the update broadcast to this app's receivers, and EXTRA_APPWIDGET_IDS
        // names the one bound widget.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))

        // Collects the text of every TextView in the widget's view tree, depth first; views of
        // other kinds add nothing.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // A 30-second limit covers the first draw, which waits on work started through WorkManager
        // rather than on the broadcast alone.
        vm2.waitUntil(30_000) { frame(); "Hakim" in texts(shadowOf(widgets).getViewFor(id)) }
        val view = shadowOf(widgets).getViewFor(id)
        val shown = texts(view)
        assertTrue(shown.toString(), "0776667788" in shown)
        assertTrue(shown.toString(), context.getString(R.string.ready_to_activate_now) in shown)
        // Only the user due now is shown, so Lamia, whose week has not passed, must be absent.
        assertFalse(shown.toString(), "Lamia" in shown)

        // Without measure and layout the view would draw at zero size. The fixed 540 by 240 px
        // gives the snapshot the same size on any density.
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 540, 240)
        val bitmap = Bitmap.createBitmap(540, 240, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        // The PNG is written for inspection only; no assertion reads its pixels.
        File("target/activation-widget.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Hakim's 2 GB activated from his screen: the running widget redraws with the next number, no broadcast.
        val activity = app.open()
        app.tap(activity, "Hakim")
        app.tap(activity, activity.getString(R.string.brilerix_2gb))
        app.tap(activity, activity.getString(R.string.activate_2gb))
        app.waitForText(activity, activity.getString(R.string.gongrats2_))
        // Lamia's next activation is her last one plus 7 × 86,400,000 ms. For example, if she was
        // activated 3 days ago at 10:00, the expected text ends with the date four days ahead at
        // 10:00, in dd/MM HH:mm form.
        val next = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
            .format(Date(lamia.lastTimeActivated!!.time + 7 * 86_400_000L))
        // No update broadcast is sent this time, so the running widget must redraw by itself once
        // the activation is stored.
        vm2.waitUntil(30_000) { frame(); texts(shadowOf(widgets).getViewFor(id)).let { "Lamia" in it && it.any { t -> t.endsWith(next) } } }
        stub.close()
        System.clearProperty("brilerix.base.url")
    }
}
