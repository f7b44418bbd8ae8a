package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * A missing "data" key leaves data null rather than failing the decode.
 */
@Serializable
data class BrilerixUserData(
    val data: BrilerixUserDataElement? = null
)
