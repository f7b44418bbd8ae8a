/*
 * Plain JUnit tests of kotlinx.serialization on the app's models, with no Android runtime. They
 * decode fixed JSON strings, check which exceptions and field values come out, and encode models
 * and decode them back to compare with the originals.
 */
package serial

import com.renrinor.notibyte.main.model.http.OoredooDailyGiftInfoResponse
import com.renrinor.notibyte.v2.auth.domain.OtpResponse
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixService
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributes
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Rules the hand-written serializers carry: required keys, unknown keys, and encode/decode symmetry. */
class SerializerRulesTest {

    @Test
    fun requiredAndUnknownKeys() {
        // The Brilerix token answer needs all six keys; the missing ones are named.
        val partial = """{"access_token":"a","refresh_token":"r","scope":"openid","token_type":"Bearer"}"""
        try {
            Json.decodeFromString(OtpResponse.BrilerixTokenResponse.serializer(), partial)
            fail("a token answer without id_token and expires_in decoded")
        } catch (e: MissingFieldException) {
            // Both absent keys are reported together, not only the first one met.
            assertEquals(listOf("id_token", "expires_in"), e.missingFields)
        }
        // A complete one lands in the right fields whatever order the serializer builds it in.
        val token = Json.decodeFromString(
            OtpResponse.BrilerixTokenResponse.serializer(),
            """{"expires_in":300,"access_token":"a","refresh_token":"r","scope":"openid","id_token":"i","token_type":"Bearer"}"""
        )
        // The constructor takes access, refresh, scope, id token, type and expiry, in an order
        // unlike the JSON's keys, so equality shows each value reached its own field.
        assertEquals(OtpResponse.BrilerixTokenResponse("a", "r", "openid", "i", "Bearer", 300), token)

        // An unknown key is an error unless the format is told to skip it.
        val service = """{"id":"rbt","attributes":{"is-eligible":true,"informations":[{"code":"X1"}]},"extra":1}"""
        try {
            // The default Json has ignoreUnknownKeys off, so the top-level extra key raises a
            // SerializationException whose message names it.
            Json.decodeFromString(BrilerixService.serializer(), service)
            fail("an unknown key was accepted")
        } catch (e: SerializationException) {
            assertTrue(e.message!!.contains("extra"))
        }
        // The same input decodes once unknown keys are ignored, and the hyphenated is-eligible key
        // lands in isEligible.
        val decoded = Json { ignoreUnknownKeys = true }.decodeFromString(BrilerixService.serializer(), service)
        assertEquals(true, decoded.attributes!!.isEligible)
        assertEquals("X1", decoded.attributes!!.informations!!.single().code)
    }

    @Test
    fun modelsSurviveEncodeThenDecode() {
        val json = Json
        val attributes = json.decodeFromString(
            ConnectedProductAttributes.serializer(),
            """{"show":true,"products":[{"id":"1","code":"NET","medium-description":{"text":{"fr":"moyen"}},
               "long-description":{"text":{"ar":"long"}},"balances":[{"id":"b"}]}]}"""
        )
        val product = attributes.products!!.single()
        // The hyphenated description keys map to mediumDescription and longDescription, each
        // keeping its text under the language key given in the JSON.
        assertEquals("moyen", product.mediumDescription!!.text!!.fr)
        assertEquals("long", product.longDescription!!.text!!.ar)

        val text = json.encodeToString(ConnectedProductAttributes.serializer(), attributes)
        // The encoded form must use the hyphenated key name again; text as the assertion message
        // shows the output on failure.
        assertTrue(text, text.contains("\"medium-description\":{\"text\":{\"fr\":\"moyen\"}}"))
        // Decoding the encoded text must give an object equal to the first decode, so encoding
        // drops or renames nothing this model carries.
        assertEquals(attributes, json.decodeFromString(ConnectedProductAttributes.serializer(), text))

        val gift = OoredooDailyGiftInfoResponse(lastPlayedTime = "2024-05-01 10:00", played = true, gameUIEnable = false)
        val giftText = json.encodeToString(OoredooDailyGiftInfoResponse.serializer(), gift)
        // The same round trip for a model built in code rather than parsed, including its boolean
        // and time text fields.
        assertEquals(gift, json.decodeFromString(OoredooDailyGiftInfoResponse.serializer(), giftText))
    }
}
