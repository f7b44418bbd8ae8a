package addIdea

import android.content.Context

/** User sends an idea. */
data class OnSendIdea(val context: Context) : AddIdeaEvent
