/*
 * Models a connected product group: an optional localized name, a show flag, a category and its
 * products. ConnectedProductAttributesSerializer decodes it by reading elements with the
 * companion's serializers array and building the object through the seen-mask constructor.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.ConnectedProductAttributesSerializer
import brilerix.serializers.ConnectedProductAttributesProductSerializer
import brilerix.serializers.MultiLanguagesTextSerializer
import com.renrinor.notibyte.v2.util.dto.seenOr
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Element indices are 0 "name", 1 "show", 2 "category" and 3 "products". Mask bit 0x2 is index 1,
 * so a mask of 0x9 (name and products only) yields show = false.
 */
@Serializable(with = ConnectedProductAttributesSerializer::class)
data class ConnectedProductAttributes(
    val name: MultiLanguagesText ?= null,
    val show: Boolean = false,
    val category: String ?= null,
    val products: List<ConnectedProductAttributesProduct> ?= null,
    ) {
    /**
     * Built by ConnectedProductAttributesSerializer with its seen mask; every element is optional,
     * an absent "show" is false.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, name: MultiLanguagesText?, show: Boolean, category: String?, products: List<*>?) : this(
        name = name,
        show = seenOr(seen1, 0x2, show, false),
        category = category,
        products = products as List<ConnectedProductAttributesProduct>?
    )

    companion object {
        /** The element serializers ConnectedProductAttributesSerializer reads by index (3: "products"). */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(
            MultiLanguagesTextSerializer,
            Boolean.serializer(),
            String.serializer(),
            ListSerializer(ConnectedProductAttributesProductSerializer)
        )
    }
}
