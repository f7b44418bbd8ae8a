// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdError / LoadAdError /
// ResponseInfo, which no public registry serves. Only what the app calls.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"

    companion object {
        const val UNDEFINED_DOMAIN = "undefined"
    }
}

/** A load failure; the codes are AdMob's (0 internal error, 1 invalid request, 3 no fill). */
class LoadAdError(code: Int, message: String, domain: String, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain)

/** Which (mediation) adapter served an ad. The stand-in serves every ad itself. */
class ResponseInfo(val responseId: String, val mediationAdapterClassName: String?) {
    override fun toString(): String = "ResponseInfo(responseId=$responseId, adapter=$mediationAdapterClassName)"
}
