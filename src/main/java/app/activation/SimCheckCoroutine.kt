/*
 * Shows the busy state while the view model adds the number, then on success navigates to the
 * route named by a string resource, else calls onAddNumberFailed.
 */
package app.activation

import android.content.Context
import androidx.navigation.NavHostController
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun simCheckCoroutine(owner: ActivationViewModel, context: Context, navHostController: NavHostController)
{
    withContext(Dispatchers.Main) { owner.isBusy.value = true }
    val result = owner.addNumber(context)

    if (result)
    {
        withContext(Dispatchers.Main) {
            navHostController.navigate(context.getString(R.string.screen_import_bat_screen))
        }
    }
    else
    {
        withContext(Dispatchers.Main) {
            owner.onAddNumberFailed()
        }

    }


    // Runs after either branch, so both outcomes clear the busy flag.
    withContext(Dispatchers.Main) { owner.isBusy.value = false }
}
