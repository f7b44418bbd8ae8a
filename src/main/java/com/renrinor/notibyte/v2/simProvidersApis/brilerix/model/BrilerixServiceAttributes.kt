/*
 * Holds a service's eligibility flag, type, category and list of information codes, each null when
 * the field is absent. It is decoded through BrilerixServiceAttributesSerializer, which builds it
 * with the secondary constructor. That constructor ignores the seen mask and casts the decoded
 * list. Because of erasure, the cast checks only that the value is a List or null, not the type of
 * its elements.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixServiceAttributesSerializer
import brilerix.serializers.BrilerixServiceAttributesInformationsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = BrilerixServiceAttributesSerializer::class)
data class BrilerixServiceAttributes(
    val isEligible: Boolean? = null,
    val type: String? = null,
    val category: String? = null,
    val informations: List<BrilerixServiceAttributesInformations>?=null
) {
    /** Built by BrilerixServiceAttributesSerializer with its seen mask; every element is optional (null when absent). */
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, isEligible: Boolean?, type: String?, category: String?, informations: List<*>?) : this(
        isEligible = isEligible,
        type = type,
        category = category,
        informations = informations as List<BrilerixServiceAttributesInformations>?
    )

    /**
     * Entries follow the property order: 0 isEligible, 1 type, 2 category, 3 informations. Since
     * the serializer reads them by index, reordering properties or entries must keep both in step.
     */
    companion object {
        /** The element serializers BrilerixServiceAttributesSerializer reads by index (3: "informations"). */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(BrilerixServiceAttributesInformationsSerializer)
        )
    }
}
