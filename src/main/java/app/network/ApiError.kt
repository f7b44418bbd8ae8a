package app.network

import io.ktor.http.HttpStatusCode

/**
 * How the server answered a weekly 2 GB gift activation (POST subscribers/{msisdn}/products with
 * the gift code), as ActivateTowGbViewModel shows it: one dialog each.
 */
enum class ApiError {
    /** 2xx: the gift was activated. */
    ACTIVATED,
    /** 409 Conflict / 429 Too Many Requests: the gift was already taken this week. */
    WEEK_NOT_PASSED,
    /** 5xx: the server failed. */
    SERVER_RESPONSE_ERROR,
    /** 402 Payment Required: the line must be recharged first. */
    NEED_DEPOSIT,
    /** Any other answer. */
    UNEXPECTED_ERROR;

    companion object {
        /** The outcome of one answer status. */
        fun of(status: HttpStatusCode): ApiError = when {
            status.value in 200..299 -> ACTIVATED
            status == HttpStatusCode.Conflict || status == HttpStatusCode.TooManyRequests -> WEEK_NOT_PASSED
            status == HttpStatusCode.PaymentRequired -> NEED_DEPOSIT
            status.value in 500..599 -> SERVER_RESPONSE_ERROR
            else -> UNEXPECTED_ERROR
        }
    }
}
