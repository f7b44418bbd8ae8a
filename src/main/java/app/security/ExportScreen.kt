package app.security

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The export screen (Screens.ExportNumbers): choose numbers, encrypt them, write the backup file. */
@Composable
fun ExportScreen(navController: NavHostController) {
    ComposeHelpers.ExportNavHost(navController)
}
