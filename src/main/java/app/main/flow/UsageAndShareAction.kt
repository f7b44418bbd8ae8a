/*
 * Kinds 0 and 1 both store isFistUsage as true in the "app" preferences and set state to false;
 * any other kind shares text built from a GameScreenState score, so state must then hold a
 * GameScreenState.
 */
package app.main.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.auth.GameScreenState
import com.renrinor.notibyte.R
import util.shareText

class UsageAndShareAction(val context: Context, val state: MutableState<Any>, private val kind: Int) : () -> Unit {
    override fun invoke()= when(kind){ 0,1 -> {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit {
          putBoolean("isFistUsage", true)
        }
        state.value = false
        }
        else->{ context.shareText(
        context.getString(R.string.winner_game_share_text, (state.value as GameScreenState).challengeData.score.toString())
    )}
    }
}
