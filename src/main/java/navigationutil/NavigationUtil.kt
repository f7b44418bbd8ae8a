package navigationutil

import android.content.Context
import androidx.navigation.NavHostController
import com.renrinor.notibyte.R

/** Navigation a screen's button does with the context at hand (app.ui.NavigationAction). */
object NavigationUtil {
    /** Goes to the route the context's resources name for the main screen (as SimCheckCoroutine does). */
    @JvmStatic
    fun navigate(controller: NavHostController, context: Context) {
        controller.navigate(context.getString(R.string.screen_import_bat_screen))
    }
}
