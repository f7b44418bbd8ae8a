package app.callbacks

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.auth.GameScreenState
import app.main.flow.UsageAndShareAction

/**
 * The winner page's share click (GameContentLambda): shares the result of the game [state] holds
 * through UsageAndShareAction of the same [kind] (2: the score in the share text).
 */
class ContextStateAction(val context: Context, val state: State<GameScreenState>, val kind: Int) : () -> Unit {
    /** The share action over the state's current value. */
    val action: UsageAndShareAction get() = UsageAndShareAction(context, mutableStateOf<Any>(state.value), kind)

    override fun invoke() = action()
}
