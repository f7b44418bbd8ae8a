package net2

import app.config.ApiConfig
import app.util2.sendOoredooRequest
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.main.model.http.OoredooDailyGiftInfoResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ooredoo.OoredooApiStub

/** The daily gift info, fetched the way DailyGiftSync does, decoded from the Ooredoo stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OoredooDailyGiftTest {
    @Test
    fun dailyGiftInfoDecoded() {
        OoredooApiStub().start().use { stub ->
            System.setProperty("ooredoo.base.url", stub.baseUrl)
            try {
                val msisdn = "0550 12 34 56".toAlgerianNumber()
                val token = stub.issueToken(msisdn)
                val playedAt = java.time.LocalDateTime.now().minusHours(1).withNano(0).toString()
                stub.line(msisdn).apply { played = true; lastPlayedTime = playedAt }

                val response = sendOoredooRequest(
                    ApiConfig.DAILY_GIFT_URL, null, "DefaultUserAgent", null, token, null,
                    onRetry = null, null, false, phoneNumber = msisdn, "android", null
                )!!
                assertEquals(200, response.statusCode())
                val info = Json.decodeFromString(OoredooDailyGiftInfoResponse.serializer(), response.body())
                assertEquals(OoredooDailyGiftInfoResponse(playedAt, true, true), info)
            } finally {
                System.clearProperty("ooredoo.base.url")
            }
        }
    }
}
