package app.activation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The request DialNumberCoroutine launches on the IO dispatcher for stored number [simIndex]
 * ([number]): the Ooredoo user info and balance of OoredooUserInfoSync, as a suspend lambda over
 * the launching scope. [continuation] is the compiled lambda's completion slot (always null).
 */
class NumberRequestTask(
    private val simIndex: Int,
    private val viewModel: UserAccountViewModel,
    private val mContext: Context,
    private val number: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OoredooUserInfoSync(simIndex, viewModel, mContext, number)
}
