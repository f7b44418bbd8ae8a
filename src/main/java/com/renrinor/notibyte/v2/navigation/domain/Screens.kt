package com.renrinor.notibyte.v2.navigation.domain

import kotlinx.serialization.Serializable

/**
 * Each nested route is serializable on its own, so the navigation library can pass its fields as
 * arguments. Routes declared as objects carry no arguments.
 */
@Serializable
class Screens {
    @Serializable
    object Game
    @Serializable
    object PlayScreen
    @Serializable
    data class Brilerix2GbScreen(val id: Int)
    @Serializable
    object LoginGameScreen
    @Serializable
    object RegisterGameScreen
    @Serializable
    data class BrilerixActivateOffersPlansScreen(val id: Int)
    @Serializable
    object MainScreen
    @Serializable
    data class PelroRelScreen(val userId: Int)

    /**
     * If lastActivate is left at "not activated yet", ExpandedScreenSerializer omits it unless the
     * format encodes defaults. A decoder that finds no value restores the default.
     */
    @Serializable
    data class ExpandedScreen(
        val id: Int,
        val number: String,
        val name: String,
        val token: String,
        val refreshToken: String,
        val lastActivate: String? = "not activated yet",
    )

    /**
     * This has the same fields as ExpandedScreen plus a required action. Its default text must
     * stay identical to the string compared in ExpandScreenActionSerializer.
     */
    @Serializable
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
