package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController

/** The shell's navigation controller while it is shown (MainNavHost sets it). */
object DeepLinkNavigator {
    @Volatile
    var navController: NavController? = null
}

/**
 * Opens the destination of [link] (mynetdz://brilerix_tow_gb_screen/{id}): the link becomes the
 * activity intent's data, which the graph reads when it is first set, and a shell already shown
 * navigates to it at once. A link no destination of the graph holds leaves the screen shown.
 */
fun Activity.handleDeepLink(link: String) {
    val uri = Uri.parse(link)
    intent = Intent(intent).setData(uri)
    val navController = DeepLinkNavigator.navController ?: return
    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
}
