package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixProductsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * A null "included" means the key was absent, not that there are zero products.
 */
@Serializable(with = BrilerixProductsSerializer::class)
data class BrilerixProducts(
    val included: List<BrilerixProduct>? = null
) {
    /** Built by BrilerixProductsSerializer with its seen mask; "included" is optional (null when absent). */
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, included: List<*>?) : this(included = included as List<BrilerixProduct>?)

    companion object {
        /** The element serializers BrilerixProductsSerializer reads by index (0: "included"). */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(BrilerixProduct.serializer()))
    }
}
