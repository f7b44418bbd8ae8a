package app.ui.screens

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/** Button and icon contents ScreenLambda passes to its buttons (kinds 4, 6 and 7). */
object ScreenComposables {
    /** The dialog's confirm button text. */
    @JvmField
    val confirmButtonContent: ComposableLambda = composableLambdaInstance(-1851012141, false, @androidx.compose.runtime.Composable { _: androidx.compose.foundation.layout.RowScope ->
        Text(stringResource(R.string.koin_confirm))
    })

    /** The dialog's close button text. */
    @JvmField
    val actionButtonContent: ComposableLambda = composableLambdaInstance(-1851012142, false, @androidx.compose.runtime.Composable { _: androidx.compose.foundation.layout.RowScope ->
        Text(stringResource(R.string.koin_close))
    })

    /** The top bar's menu icon (opens the drawer). */
    @JvmField
    val menuIconContent: ComposableLambda = composableLambdaInstance(-1851012143, false, @androidx.compose.runtime.Composable {
        Icon(Icons.Filled.Menu, contentDescription = "menu")
    })
}

/** A dialog button's click: kind 1 closes the dialog [state] shows. */
class ContextAction(private val context: Context, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}

/** The profile screen's handler of a profile to save (ScreenLambda's profile button). */
typealias ScreenViewModel = (app.ui.profile.ProfileData) -> Unit
