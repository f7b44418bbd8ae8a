/*
 * Holds two token-response shapes, both UserModel subtypes read through custom serializers. Each
 * keeps the wire's snake_case fields and has a secondary constructor that its serializer calls
 * with a seen bitmask, one bit per element in declaration order. That constructor hands the mask
 * and the required bits to requireSeen in its first argument, so the check is evaluated before any
 * of the non-null assertions on the remaining fields. CamelCase getters then expose the same
 * values under the names other code reads.
 */
package com.renrinor.notibyte.v2.auth.domain

import app.auth.serialization.UserModel
import app.auth.serialization.BrilerixTokenResponseSerializer
import app.auth.serialization.OoredooTokenResponseSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen
import kotlinx.serialization.Serializable

/**
 * Only a namespace: the nested classes carry all the state.
 */
class OtpResponse {
    /**
     * Mask 0x3F is binary 111111, so bits 0 to 5 must all be set: every one of the six elements is
     * required. Note the secondary constructor takes expires_in before the strings, unlike the
     * field order.
     */
    @Serializable(with = BrilerixTokenResponseSerializer::class)
    data class BrilerixTokenResponse(
        val access_token: String,
        val refresh_token: String,
        val scope: String,
        val id_token: String,
        val token_type: String,
        val expires_in: Int,
    ) : UserModel() {
        /**
         * Built by BrilerixTokenResponseSerializer with its seen mask, the values in the order that
         * serializer passes them (expires_in first); all six elements are required.
         */
        constructor(
            seen1: Int,
            expires_in: Int,
            access_token: String?,
            refresh_token: String?,
            scope: String?,
            id_token: String?,
            token_type: String?,
        ) : this(
            access_token = requireSeen(seen1, 0x3F, BrilerixTokenResponseSerializer.descriptor).let { access_token!! },
            refresh_token = refresh_token!!,
            scope = scope!!,
            id_token = id_token!!,
            token_type = token_type!!,
            expires_in = expires_in,
        )

        // The names the serializer and the token repository read the wire fields by.
        val accessToken: String get() = access_token
        /**
         * These getters are plain aliases with no conversion, so they always equal the wire
         * fields.
         */
        val refreshToken: String get() = refresh_token
        val idToken: String get() = id_token
        val tokenType: String get() = token_type
        val expiresIn: Int get() = expires_in
    }

    /**
     * Mask 0xDF is binary 11011111, so bit 5, which is notBeforePolicy, is the only one clear.
     * Counting from access_token as bit 0, the other seven elements are required, while
     * notBeforePolicy may be missing and then defaults to null.
     */
    @Serializable(with = OoredooTokenResponseSerializer::class)
    data class OoredooTokenResponse(
        val access_token: String,
        val expires_in: Int,
        val refresh_expires_in: Int,
        val refresh_token: String,
        val token_type: String,
        val notBeforePolicy: Int?=null,
        val session_state: String,
        val scope: String,
    ) : UserModel() {
        /**
         * Built by OoredooTokenResponseSerializer with its seen mask; every element but
         * not-before-policy is required.
         */
        constructor(
            seen1: Int,
            access_token: String?,
            expires_in: Int,
            refresh_expires_in: Int,
            refresh_token: String?,
            token_type: String?,
            notBeforePolicy: Int?,
            session_state: String?,
            scope: String?,
        ) : this(
            access_token = requireSeen(seen1, 0xDF, OoredooTokenResponseSerializer.descriptor).let { access_token!! },
            expires_in = expires_in,
            refresh_expires_in = refresh_expires_in,
            refresh_token = refresh_token!!,
            token_type = token_type!!,
            notBeforePolicy = notBeforePolicy,
            session_state = session_state!!,
            scope = scope!!,
        )

        // The names the serializer and the token repository read the wire fields by.
        val accessToken: String get() = access_token
        val expiresIn: Int get() = expires_in
        val refreshExpiresIn: Int get() = refresh_expires_in
        val refreshToken: String get() = refresh_token
        val tokenType: String get() = token_type
        /**
         * Null whenever not-before-policy was absent, since the constructor passes it through
         * without a check.
         */
        val notBforePolicy: Int? get() = notBeforePolicy
        val sessionState: String get() = session_state
    }
}
