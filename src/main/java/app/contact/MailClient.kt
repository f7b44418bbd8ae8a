package app.contact

import io.ktor.client.HttpClient

/**
 * The contact API client: AddIdeaViewModel sends an idea through [sendMessage], which posts the
 * form (email, message) to /api/contact with [SendMessageAction] and [ContactFormSubmitAction].
 * The base URL is one setting, the system property [PROPERTY] (default: the code's own URL);
 * tests and runs point it at stubs.contact.ContactApiStub.
 */
class MailClient(val client: HttpClient) {

    suspend fun sendMessage(message: String) = SendMessageAction(this, message)()

    companion object {
        const val PROPERTY = "notibyte.contact.baseUrl"
        const val DEFAULT_BASE_URL = "https://contact.example"

        val baseUrl: String
            get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

        fun url(path: String): String = baseUrl.trimEnd('/') + path
    }
}
