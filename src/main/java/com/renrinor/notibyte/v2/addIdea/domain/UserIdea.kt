/*
 * Serializable record of an idea's author, content text and type.
 */
package com.renrinor.notibyte.v2.addIdea.domain

import kotlinx.serialization.Serializable

@Serializable
data class UserIdea(
    val author: String,
    val content: String,
    val type: String
)
