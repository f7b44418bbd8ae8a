package app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.ui.screens.ScreenViewModel
import com.renrinor.notibyte.R

/** A user's profile as the profile screen edits it: the name shown and the photo's path. */
data class ProfileData(val name: String, val photo: String? = null)

/** The profile screen's button: kind 1 hands the profile to the screen's view model to save. */
class ProfileAction(private val viewModel: ScreenViewModel, private val profile: ProfileData, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.invoke(profile)
}

object ProfileComposables {
    /** The profile button's text. */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1851012144, false, @Composable { _: RowScope ->
        Text(stringResource(R.string.koin_save))
    })
}
