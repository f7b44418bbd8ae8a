package app.auth

import android.app.Activity
import android.content.Context

/**
 * 广告 Action：通过 Activity Context 向 GameViewModel 发出按需广告请求。
 *
 * @param viewModel GameViewModel 实例
 * @param context Activity Context
 * @param kind 类型标识（各取值行为相同）
 */
class ShowAdsAction(
    private val viewModel: GameViewModel,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // context must be an Activity. Any other Context makes this cast throw
            // ClassCastException when the action is invoked.
            0 -> viewModel.handleAction(onDemandsAds(context as Activity))
            else -> viewModel.handleAction(onDemandsAds(context as Activity))
        }
    }
}
