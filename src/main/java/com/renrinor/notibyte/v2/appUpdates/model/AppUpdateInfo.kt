package com.renrinor.notibyte.v2.appUpdates.model

import kotlinx.serialization.Serializable

/**
 * updates has no default and must be present, though an empty list decodes.
 */
@Serializable
data class AppUpdateInfo(
    val updates: List<AchievementItem>,
)
