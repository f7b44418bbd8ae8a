/*
 * Models one product within a connected product group, with a required id and code, localized
 * texts, price and period fields, two flags, and lists of bundles, balances and usages.
 * ConnectedProductAttributesProductSerializer decodes the 19 elements using the companion's
 * serializers array in index order. It builds the object through the seen-mask constructor, which
 * checks the required bits and defaults the two flags.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.ConnectedProductAttributesProductSerializer
import brilerix.serializers.MultiLanguagesTextSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen
import com.renrinor.notibyte.v2.util.dto.seenOr
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Element bits by index are id 0x1, code 0x2, show 0x8 (index 3) and illegible 0x40 (index 6), and
 * the required mask 0x3 covers id and code together. The secondary constructor takes the medium
 * description before the long one but passes both by name, so reordering its parameters without
 * matching the serializer would swap the two texts. id!! and code!! throw NullPointerException on
 * a null value whatever the mask holds.
 */
@Serializable(with = ConnectedProductAttributesProductSerializer::class)
data class ConnectedProductAttributesProduct(
    val id: String,
    val code: String,
    val name: MultiLanguagesText ?= null,
    val show: Boolean = false,
    val type: String ?= null,
    val price: String ?= null,
    val illegible: Boolean = false,
    val longInfoText: MultiLanguagesText ?= null,
    val shortDescription: MultiLanguagesText? = null,
    val longDescription: MultiLanguagesText? = null,
    val mediumDescription: MultiLanguagesText?= null,
    val periodicAmount: Int ?= null,
    val periodicUnit: String ?= null,
    val chargeType: String ?= null,
    val displayOrder: Int ?=null,
    val bundles: List<ConnectedProductAttributesProductBundle> ?= null,
    val balances: List<ConnectedProductAttributesProductBalance> ?= null,
    val usages: List<ConnectedProductAttributesProductUsage> ?= null,
    val expiryAt: String ?= null
    ) {
    /**
     * Built by ConnectedProductAttributesProductSerializer with its seen mask, the values in the
     * serializer's element order ("medium-description" before "long-description"). "id" and
     * "code" are required; absent flags are false, other absent elements null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen1: Int,
        id: String?,
        code: String?,
        name: MultiLanguagesText?,
        show: Boolean,
        type: String?,
        price: String?,
        illegible: Boolean,
        longInfoText: MultiLanguagesText?,
        shortDescription: MultiLanguagesText?,
        mediumDescription: MultiLanguagesText?,
        longDescription: MultiLanguagesText?,
        periodicAmount: Int?,
        periodicUnit: String?,
        chargeType: String?,
        displayOrder: Int?,
        bundles: List<*>?,
        balances: List<*>?,
        usages: List<*>?,
        expiryAt: String?,
    ) : this(
        id = requireSeen(seen1, 0x3, ConnectedProductAttributesProductSerializer.descriptor).let { id!! },
        code = code!!,
        name = name,
        show = seenOr(seen1, 0x8, show, false),
        type = type,
        price = price,
        illegible = seenOr(seen1, 0x40, illegible, false),
        longInfoText = longInfoText,
        shortDescription = shortDescription,
        longDescription = longDescription,
        mediumDescription = mediumDescription,
        periodicAmount = periodicAmount,
        periodicUnit = periodicUnit,
        chargeType = chargeType,
        displayOrder = displayOrder,
        bundles = bundles as List<ConnectedProductAttributesProductBundle>?,
        balances = balances as List<ConnectedProductAttributesProductBalance>?,
        usages = usages as List<ConnectedProductAttributesProductUsage>?,
        expiryAt = expiryAt,
    )

    /**
     * Entry i must have the type of the constructor parameter at element index i. For example, 9
     * is the medium and 10 the long description, 11 periodicAmount and 14 displayOrder are Int,
     * and 18 expiryAt is a String. The three list entries use the plugin-generated serializers of
     * their element classes, unlike this class, which is bound to its custom serializer.
     */
    companion object {
        /**
         * The element serializers ConnectedProductAttributesProductSerializer reads by index
         * (15 "bundles", 16 "balances", 17 "usages").
         */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            MultiLanguagesTextSerializer,
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            MultiLanguagesTextSerializer,
            MultiLanguagesTextSerializer,
            MultiLanguagesTextSerializer,
            MultiLanguagesTextSerializer,
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            ListSerializer(ConnectedProductAttributesProductBundle.serializer()),
            ListSerializer(ConnectedProductAttributesProductBalance.serializer()),
            ListSerializer(ConnectedProductAttributesProductUsage.serializer()),
            String.serializer(),
        )
    }
}
