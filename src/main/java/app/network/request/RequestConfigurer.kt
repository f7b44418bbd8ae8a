/*
 * Sets the HTTP method and a set of headers on a Ktor request builder, and is itself a function
 * type, so it can be passed as a block or called directly. Some headers are always sent: Host,
 * gzip Accept-Encoding, Accept any and Content-Type. Others are added only when their input is
 * present: non-null token, platform or keepAlive, true flags, and non-blank msisdn or user agent.
 */
package app.network.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class RequestConfigurer(private val method: HttpMethod,
                        private val contentType: ContentType,
                        private val authToken: String?,
                        private val sendVersionHeader : Boolean,
                        private val forceUpdate: Boolean,
                        private val msisdn: String,
                        private val platform: String?,
                        private val userAgent: String,
                        private val keepAlive: Boolean?) : (HttpRequestBuilder) -> Unit {


    override fun invoke(builder: HttpRequestBuilder) {
        with(builder) {
            // Qualified this is needed because inside with(builder) the plain name refers to the
            // builder's own method.
            this.method = this@RequestConfigurer.method
            header(HttpHeaders.Host, "apis.ooredoo.dz")
            header(HttpHeaders.AcceptEncoding, "gzip")
            accept(ContentType.Any)
            contentType(this@RequestConfigurer.contentType)
            if (authToken != null) {
                // Any non-null token is sent, even an empty one, which gives "Bearer " with
                // nothing after it.
                header(HttpHeaders.Authorization, "Bearer $authToken")
            }
            if (sendVersionHeader) {
                header("x-version", "oneapp")
            }
            if (forceUpdate) {
                header("x-force-update", "true")
            }
            // A blank msisdn, such as "" or spaces, leaves the header out.
            if (msisdn.isNotBlank()){
                header("x-msisdn", msisdn)
            }
            if (platform != null) {
                header("platform", platform)
            }
            if (userAgent.isNotBlank()){
                // add user agent header
                header(HttpHeaders.UserAgent, userAgent)
            }

            // keep-alive header
            if (keepAlive != null) {
                // A null keepAlive sends no Connection header; true sends keep-alive and false
                // sends close.
                header(HttpHeaders.Connection, if (keepAlive) "keep-alive" else "close")
            }
        }


    }
}
