/*
 * Runs the StartSuspendLambda built from the view model and context on Dispatchers.IO, suspending
 * the caller until it completes.
 */
package app.nav.compose

import android.content.Context
import app.activation.OtpViewModel
import app.activation.StartSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initApp(viewModel: OtpViewModel, context: Context) {
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, StartSuspendLambda(viewModel, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
