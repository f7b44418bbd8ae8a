/*
 * Checks that messages raised while the app runs reach MainActivity's snackbar, and that an SMS
 * retriever broadcast reaches the activity as a consent request. The app first points at the URL
 * of a stub closed right away, so the connection check fails. A live stub then serves the
 * add-number flow: the prefixes 055 and 066 each raise their own snackbar, and 077 lets a code be
 * sent. A broadcast with a consent intent makes the activity start that intent for a result. The
 * faked result's SMS text then has to appear in the form's code field.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.brilerix.BrilerixStubServer
import vm2.frame
import vm2.nodes
import vm2.waitUntil

/** What the view models and the SMS receiver send reaches the shell (snackbar, SMS consent screen). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventStreamTest {

    /**
     * Clears any Koin context that an earlier test class left, before this class's app starts.
     */
    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    /**
     * Chains stopKoin with clearing the base-url property, which the test sets twice.
     */
    @After
    fun tearDown() = stopKoin().also { System.clearProperty("brilerix.base.url") }

    /**
     * Gathers the texts of a node and of all its descendants, so a snackbar container matches even
     * when the text sits on a child node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Waits for the shell's snackbar (its host marks it a live region) to show [text], then dismisses it. */
    private fun snackbarShows(activity: MainActivity, text: String) = waitUntil {
        frame()
        // A match needs the live-region property and the text somewhere in the node's subtree; a
        // live region holding other text does not end the wait.
        val bar = nodes(window(activity)).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.LiveRegion) != null && text in texts(n)
        }
        // Dismissing the matched bar frees the shell for the next expected message; bar != null
        // ends the wait only once this message was seen.
        bar?.config?.get(SemanticsActions.Dismiss)?.action?.invoke()
        bar != null
    }

    @Test
    fun messagesAndTheSmsConsentReachTheShell() {
        introSeen(true)
        val context = RuntimeEnvironment.getApplication()
        vm2.resetState(context)
        // No Brilerix server answers at the start: the connection check's message shows.
        System.setProperty("brilerix.base.url", BrilerixStubServer().apply { close() }.baseUrl)
        val activity = start()
        // This stub was closed right after its creation, so its base URL has no listener and the
        // app's first request fails.
        snackbarShows(activity, context.getString(R.string.brilerix_bad_connection_user_guid_message))

        // A live stub replaces the closed one for the rest of the test and is closed in the
        // finally block.
        val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }
        try {
            // A local helper that tests for a test tag anywhere in the activity's window, such as
            // a form field.
            fun has(tag: String) = nodes(window(activity)).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            click(activity, context.getString(R.string.add_number))
            waitUntil { frame(); has("phone") }
            // The operator prefixes 055 and 066 are each refused with their own snackbar, which is
            // awaited and dismissed before the next number is typed.
            vm2.type(window(activity), "phone", "0551234567")
            snackbarShows(activity, context.getString(R.string.we_do_not_support_ooredoo_numbers_yet))
            vm2.type(window(activity), "phone", "0661234567")
            snackbarShows(activity, context.getString(R.string.we_do_not_support_mobillis_numbers_yet))
            // A 077 number is accepted: send_code moves the form to its code field, tagged "code".
            vm2.type(window(activity), "phone", "0770123456")
            vm2.click(window(activity), "send_code")
            waitUntil { frame(); has("code") }

            // The SMS retriever's broadcast: the consent screen is started for its result.
            val consent = Intent("com.google.android.gms.auth.api.phone.CONSENT")
            // The broadcast carries a SUCCESS status and the consent intent, as the SMS retriever
            // sends them.
            context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
                putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
            }))
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            // nextStartedActivityForResult takes the recorded start off Robolectric's list, so the
            // loop polls until the activity has made one.
            waitUntil { frame(); started = shadowOf(activity).nextStartedActivityForResult; started != null }
            // Pairs the action with the request code, so one assertion checks both.
            assertEquals(consent.action to activity.SMS_PERMISSION_REQUEST_CODE, started!!.intent.action to started!!.requestCode)

            // The approved SMS: its code fills the form's code field (and, being wrong at the server, says so).
            shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK,
                Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 482913"))
            // The stub refuses 482913 as a code, so the wrong-code snackbar shows.
            snackbarShows(activity, context.getString(R.string.verevication_code_is_wrong))
            waitUntil {
                frame()
                // The field's content is read from EditableText as well as Text, and all of it is
                // joined into one string to search for the six digits.
                nodes(window(activity)).joinToString("") { n ->
                    (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).joinToString("") { it.text }
                }.contains("482913")
            }
            assertFalse(has("name")) // the form stays on the code
        } finally {
            // The finally block closes the stub even when an assertion fails.
            stub.close()
        }
    }
}
