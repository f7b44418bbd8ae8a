/*
 * Declares the types nested in Screens. Most are element-free objects handled by the library's
 * object serialization. The data classes carry an id or account fields and each names a serializer
 * object through @Serializable(with = ...). Property names, order and defaults in those data
 * classes must stay in step with the indices, names and default literals their serializers use.
 */
package com.renrinor.notibyte.v2.navigation.domain

import com.renrinor.notibyte.v2.util.dto.requireSeen
import kotlinx.serialization.Serializable

@Serializable
class Screens {
    @Serializable
    object Game
    @Serializable
    object PlayScreen
    /**
     * Brilerix2GbScreenSerializer constructs this with the named argument id, so renaming the
     * property also requires changing that serializer.
     */
    @Serializable(with = Brilerix2GbScreenSerializer::class)
    data class Brilerix2GbScreen(val id: Int)
    @Serializable
    object LoginGameScreen
    @Serializable
    object RegisterGameScreen
    @Serializable(with = BrilerixActivateOffersPlansScreenSerializer::class)
    data class BrilerixActivateOffersPlansScreen(val id: Int)
    @Serializable
    object MainScreen
    /**
     * The secondary constructor evaluates requireSeen on the mask before returning userId. let
     * then discards whatever requireSeen returns and keeps only userId.
     */
    @Serializable(with = PelroRelScreenSerializer::class)
    data class PelroRelScreen(val userId: Int) {
        /** Built by PelroRelScreenSerializer with its seen mask; "userId" is required. */
        constructor(seen1: Int, userId: Int) : this(
            userId = requireSeen(seen1, 0x1, PelroRelScreenSerializer.descriptor).let { userId }
        )
    }

    /**
     * The default here must equal the literal in ExpandedScreenSerializer. Otherwise an absent
     * field would decode to a different value than an omitted constructor argument gives.
     */
    @Serializable(with = ExpandedScreenSerializer::class)
    data class ExpandedScreen(
        val id: Int,
        val number: String,
        val name: String,
        val token: String,
        val refreshToken: String,
        val lastActivate: String? = "not activated yet",
    )

    /**
     * Parameter order matches serializer indices 0 to 6. The serializer passes named arguments, so
     * "action" can follow the defaulted parameter.
     */
    @Serializable(with = ExpandScreenActionSerializer::class)
    data class ExpandScreenAction(
        val id: Int,
        val number: String,
        val name: String,
        val token: String,
        val refreshToken: String,
        val lastActivate: String? = "not activated yet",
        val action: String,
    )

    @Serializable
    object ZaltaRex

    @Serializable
    object ExportNumbers

    @Serializable
    object AddNumberScreen
    @Serializable
    object NewVersion
    @Serializable
    object AddIdeaScreen

    @Serializable
    object SettingsScreen

    @Serializable
    object MoreScreen

}
