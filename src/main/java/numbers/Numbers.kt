/*
 * Reads stored user numbers from the Room database and holds two pieces of screen state. One is a
 * replaceable list of numbers exposed as a read-only StateFlow. The other is a set of selected
 * users that is toggled by membership.
 */
package numbers

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.user.store.getAllUsers
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Reads the saved numbers (Room table users). */
class NumbersHelper(private val context: Context) {
    /**
     * Runs the DAO read on the IO dispatcher, so callers on the main thread are not blocked.
     */
    suspend fun numbers(): List<String> = withContext(Dispatchers.IO) {
        AppDatabase.getDatabase(context).getUserDao().getAllUsers().map { it.userNumber }
    }
}

/** The numbers an event concerns (HandleExportEvent). */
class NumberActionsViewModel : ViewModel() {
    private val _numbers = MutableStateFlow<List<String>>(emptyList())
    val numbers: StateFlow<List<String>> = _numbers.asStateFlow()

    fun setNumbers(numbers: List<String>) {
        _numbers.value = numbers
    }
}

/** The users checked in a list of numbers (ComposeHelpers.mergeApply). */
class NumbersViewModel : ViewModel() {
    private val selected = mutableStateListOf<User>()

    fun isSelected(user: User): Boolean = user in selected

    fun toggle(@Suppress("UNUSED_PARAMETER") context: Context, user: User) {
        // remove returns false when the user was absent, so a single call both deselects and
        // selects. Membership relies on User's equals.
        if (!selected.remove(user)) selected.add(user)
    }
}
