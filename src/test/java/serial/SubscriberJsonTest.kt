/*
 * Checks that a JSON:API subscriber answer decodes through BrilerixUserData's generated
 * serializer. The body nests id and type under data, puts the subscriber fields under
 * data.attributes and adds an included array. The decoded element and its attributes are compared
 * with the wire values one field at a time, and two fields left out of the body are checked to
 * come back null.
 */
package serial

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A Brilerix subscriber answer (JSON:API, kebab-case keys) read through the model's own serializer. */
class SubscriberJsonTest {
    /**
     * ignoreUnknownKeys makes the decoder skip any key the model declares no property for, instead
     * of throwing. The body sends customer-credit-limit as 0, yet creditLimit is asserted null, so
     * that key is not read into creditLimit.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun subscriberAttributesDecodeFromTheirWireKeys() {
        val body = """
            {"data":{"id":"213770000001","type":"subscribers","attributes":{
              "payment-type":"PREPAID","is-company":false,"subscription-id":"S-42",
              "segmentation-category":"B2C","language":"ar","customer-credit-limit":0,
              "balance":125.5,"customer-id":"C-9","is-flexy-eligible":true,
              "connection-type":"4G","category":"mobile","msisdn":"213770000001",
              "activation-time":"2023-01-02T10:00:00Z","status":"active"}},
             "included":[{"id":"p1","type":"connected-products"}]}
        """.trimIndent()

        val element = json.decodeFromString(BrilerixUserData.serializer(), body).data!!
        val attributes = element.attributes!!

        assertEquals("213770000001", element.id)
        assertEquals("subscribers", element.type)
        assertEquals("PREPAID", attributes.paymentType)
        assertEquals(false, attributes.isCompany)
        assertEquals("S-42", attributes.subscriptionId)
        assertEquals("B2C", attributes.segmentationCategory)
        assertEquals("ar", attributes.language)
        // balance is nullable, hence the !!. A delta of 0.0 demands exact equality, which 125.5
        // meets because it is exactly representable as a double.
        assertEquals(125.5, attributes.balance!!, 0.0)
        assertEquals(true, attributes.isFlexyEligible)
        assertEquals("4G", attributes.connectionType)
        assertEquals("213770000001", attributes.msisdn)
        assertEquals("2023-01-02T10:00:00Z", attributes.activationTime)
        assertEquals("active", attributes.status)
        // keys the answer leaves out stay null
        assertNull(attributes.isFleetManager)
        assertNull(attributes.creditLimit)
    }
}
