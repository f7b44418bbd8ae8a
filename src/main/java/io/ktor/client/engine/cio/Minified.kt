package io.ktor.client.engine.cio

import android.content.Context
import app.activation2.ActivateTowGbViewModel
import app.activation2.OnActivateTowGbButtonClicked

/**
 * One of the app's own merged action lambdas, which the shrinker placed under this Ktor package
 * name: kind 4 is the 2 GB screen's activate button, sent to its view model with the context the
 * ads are initialised with (ActivationCheckJob).
 */
class a_2(private val viewModel: ActivateTowGbViewModel, private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        if (kind == 4) viewModel.onAction(OnActivateTowGbButtonClicked(context))
    }
}
