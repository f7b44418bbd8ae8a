package net2

import app.contact.MailClient
import app.either.Either
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.contact.ContactApiStub

/** An idea sent through MailClient reaches the contact stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MailClientTest {
    @Test
    fun ideaReachesContactStub() = runBlocking {
        ContactApiStub().start().use { stub ->
            System.setProperty(MailClient.PROPERTY, stub.baseUrl)
            try {
                val result = MailClient(HttpClient(OkHttp)).sendMessage("Show the balance on the widget")
                assertEquals(Either.Right("Show the balance on the widget"), result)
                assertEquals("Show the balance on the widget", stub.received.single().message)
            } finally {
                System.clearProperty(MailClient.PROPERTY)
            }
        }
    }
}
