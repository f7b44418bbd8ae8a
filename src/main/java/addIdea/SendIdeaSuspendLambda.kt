/*
 * Sends the idea text through mailClient on the IO dispatcher, with isLoading set while the call
 * runs. Both outcomes close the sheet and clear both fields; they differ only in which toast is
 * shown.
 */
package addIdea

import android.content.Context
import app.message.showToast
import app.either.Either as ApiResult
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AddIdeaViewModel.sendIdea(text: String, context: Context) {
    state.update { it.copy(isLoading = true) }

    val result = withContext(Dispatchers.IO) {
        mailClient.sendMessage(text)
    }

    if (result is ApiResult.Left) {

        state.update { it.copy(isLoading = false, showAddingIdeaBottomSheet = false, userIdeaContent = "", userIdeaAuthor = "") }

        showToast(context.getString(R.string.error_sending_messages))
    } else if (result is ApiResult.Right) {
        state.update { it.copy(isLoading = false, showAddingIdeaBottomSheet = false, userIdeaContent = "", userIdeaAuthor = "") }
        showToast(context.getString(R.string.message_sent))
    }
    // This resets isLoading even when result matches neither branch.
    state.update { it.copy(isLoading = false) }
}
