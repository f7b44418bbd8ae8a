package com.renrinor.notibyte.v2.auth.domain

import app.auth.serialization.UserModel
import kotlinx.serialization.Serializable

class OtpResponse {
    /**
     * Property names are the serialized keys; renaming one breaks decoding.
     */
    @Serializable
    data class BrilerixTokenResponse(
        val access_token: String,
        val refresh_token: String,
        val scope: String,
        val id_token: String,
        val token_type: String,
        val expires_in: Int,
    ) : UserModel()

    /**
     * Only notBeforePolicy may be absent; it then stays null.
     */
    @Serializable
    data class OoredooTokenResponse(
        val access_token: String,
        val expires_in: Int,
        val refresh_expires_in: Int,
        val refresh_token: String,
        val token_type: String,
        val notBeforePolicy: Int?=null,
        val session_state: String,
        val scope: String,
    ) : UserModel()
}
