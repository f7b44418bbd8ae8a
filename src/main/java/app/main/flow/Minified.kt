@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.main.flow

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material.icons.rounded.Delete

// Library members under the names app.main.flow's files call them by.

/** Whether the drawer may move to [value] (the confirmStateChange it was built with). */
fun DrawerState.confirmStateChange(value: DrawerValue): Boolean {
    val confirm: (DrawerValue) -> Boolean = confirmStateChange
    return confirm(value)
}

/** Reports [e] under [key] (SendReportCoroutine). */
fun app.error.ErrorHandler.report(key: String, e: Exception, context: android.content.Context?) = reportError(key, e, context)

/** TopAppBarColors' containerColor and scrolledContainerColor (LazyProvider's colour blend). */
val androidx.compose.material3.TopAppBarColors.a: androidx.compose.ui.graphics.Color get() = containerColor
val androidx.compose.material3.TopAppBarColors.b: androidx.compose.ui.graphics.Color get() = scrolledContainerColor

/** The scroll behaviour's state, and the state's overlappedFraction. */
val androidx.compose.material3.TopAppBarScrollBehavior.a: androidx.compose.material3.TopAppBarState get() = state
fun androidx.compose.material3.TopAppBarState.a(): Float = overlappedFraction

/** Easing.transform. */
fun androidx.compose.animation.core.Easing.a(fraction: Float): Float = transform(fraction)

/** The rounded delete icon (app.di2.AppHelpers' getDeleteIcon draws the same Rounded.Delete path). */
fun app.render.AppHelpers.deleteIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Rounded.Delete

/** The stored number under the name the row labels read. */
val com.renrinor.notibyte.v2.auth.domain.model.User.number: String get() = userNumber

/** Composables.EmptyState as a composable (NumbersScreenContent): [iconId] and [message], no button. */
@androidx.compose.runtime.Composable
fun app.ui2.Composables.EmptyState(iconId: Int, message: String) =
    EmptyState(iconId, message, null, null, androidx.compose.runtime.currentComposer, 0, 12)
