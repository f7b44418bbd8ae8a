package app.contact

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters

/**
 * Represents an action for submitting a contact form.
 */
public class ContactFormSubmitAction(private val parameters: Parameters) {
    /**
     * Invokes the contact form submit action.
     *
     * @param client The HttpClient instance to use for the request.
     * @return The HttpResponse for the contact form submission.
     */
    public suspend operator fun invoke(client: HttpClient): HttpResponse =
        client.submitForm(MailClient.url("/api/contact"), parameters)
}
