/*
 * Holds the UI state for one user's profile screen and publishes it as a StateFlow with a loading
 * flag. The user with userId is loaded when the view model is built. Avatar changes are
 * optimistic: the new user copy is written into state first, then sent through syncUserProfile,
 * and only a Right result sends AlarmTrigger.DEFAULT on eventSender. A picked image is measured,
 * compressed to a byte target that depends on its size, and Base64-encoded before it is stored as
 * the avatar. Incoming events only refresh every ActivationAppWidget instance, using a Context
 * taken from the global Koin container.
 */
package app.pelrorel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.ActivationAlarmRepository
import app.activation.AlarmTrigger
import app.either.Left
import app.either.Right
import app.leaderboard.fetchUserById
import app.leaderboard.syncUserProfile
import app.user.store.UserSyncRepository
import app.util.ImageCompressor
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.util.encodeBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import widget.activation.ActivationAppWidget

/**
 * Snapshot shown to the UI; user stays null until loadUser succeeds, and only showLoading and
 * hideLoading change loading.
 */
data class ActivationUiState(
    val user: User? = null,
    val loading: Boolean = false
)

class PelroRelViewModel(
    private val userId: Int,
    private val database: AppDatabase,
    private val apiService: UserSyncRepository,
    private val eventSender: ActivationAlarmRepository,
) : ViewModel(), KoinComponent {
    /**
     * Only mutable copy of the state; every change goes through update so concurrent coroutines
     * don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(ActivationUiState())

    val uiStateFlow: StateFlow<ActivationUiState> = _uiState.asStateFlow()

    private val userDao = database.userRepository()

    /**
     * Loading starts as soon as the view model exists, so updateProfileImage or removeProfileImage
     * called before it finishes sees a null user.
     */
    init {
        viewModelScope.launch {
            loadUser()
        }
    }

    /**
     * Resolves the Context from the global Koin instance instead of keeping one, then redraws all
     * placed ActivationAppWidget instances.
     */
    private suspend fun runWithAppContext() {
        val koin = GlobalContext.get()
        val context = koin.get<Context>()
        ActivationAppWidget().updateAll(context)
    }

    /**
     * Must be called from a coroutine; the byte reading and compression switch to Dispatchers.IO
     * inside compressImageToBase64.
     */
    suspend fun updateProfileImage(
        uri: Uri,
        context: Context
    ) {
        val profileUrl = compressImageToBase64(uri, context)
        // Null and empty both mean compression failed, so state is left unchanged.
        if (profileUrl.isNullOrEmpty()) {
            Log.e("PelroRelViewModel", "Failed to compress image or convert to Base64")
            AppHelpers.logAndNotify(
                message = "Failed to compress image or convert to Base64"
            )
            return
        }

        Log.d("PelroRelViewModel", "Base64: $profileUrl")
        val currentUser = uiStateFlow.value.user
        if (currentUser == null) {
            Log.e("PelroRelViewModel", "User not found in state")
            AppHelpers.logAndNotify(
                message = "User not found in state"
            )
            return
        }
        val updatedUser = currentUser.copy(avatar = profileUrl)
        // State is updated before the sync and is not rolled back when the sync returns Left.
        _uiState.update { it.copy(user = updatedUser) }
        when (val result = syncUserProfile(apiService, userDao, updatedUser)) {
            is Left -> {
                return
            }

            is Right -> {
                eventSender.sendEvent(AlarmTrigger.DEFAULT)
                val message = context.getString(R.string.profile_image_changed)
                AppHelpers.logAndNotify(
                    message = message
                )
                return
            }
        }
    }

    /**
     * With no loaded user, state is rewritten with a null user and no sync happens.
     */
    suspend fun removeProfileImage() {
        val currentUser = uiStateFlow.value.user
        val updatedUser = currentUser?.copy(avatar = null)
        _uiState.update { it.copy(user = updatedUser) }
        if (updatedUser !== null) {
            when (val result = syncUserProfile(apiService, userDao, updatedUser)) {
                is Left -> {
                    return
                }

                is Right -> {
                    eventSender.sendEvent(AlarmTrigger.DEFAULT)
                    return
                }
            }
        }
    }

    private suspend fun loadUser() {
        when (val result = fetchUserById(apiService, database.userRepository(), userId)) {
            is Left -> {
                Log.e(
                    "PelroRelViewModel",
                    "Error loading user data: ${result.value.message}"
                )
            }

            is Right -> {
                val user = result.value
                _uiState.update { it.copy(user = user) }
            }
        }
    }

    fun showLoading() {
        _uiState.update { currentState ->
            currentState.copy(loading = true)
        }
    }

    fun hideLoading() {
        _uiState.update { currentState ->
            currentState.copy(loading = false)
        }
    }

    /**
     * Returns the same global container that runWithAppContext reads from.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    private suspend fun compressImageToBase64(uri: Uri, context: Context): String? {
        try {
            val imageCompressor = ImageCompressor(context)

            var originalSize = 0L
            // The stream is read to the end only to count its bytes; if this fails, originalSize
            // stays 0, which selects the 100 KB target below.
            try {
                val contentResolver = context.contentResolver
                originalSize = withContext(Dispatchers.IO) {
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var total = 0L
                        var read = inputStream.read(buffer)
                        while (read != -1) {
                            total += read
                            read = inputStream.read(buffer)
                        }
                        total
                    } ?: 0L
                }
            } catch (e: Exception) {
                Log.e("PelroRelViewModel", "Error getting image size", e)
            }

            Log.d("PelroRelViewModel", "Original image size: $originalSize bytes")

            // Larger originals are compressed to a smaller target size
            val targetSize = when {
                // Example: a 3 MB original (3,145,728 bytes) fails the 5 MB test, passes the 2 MB
                // test and gets a 307,200-byte target; anything at or below 500 KB, including an
                // unmeasured 0, falls to the else branch.
                originalSize > 5 * 1024 * 1024 -> 200 * 1024L
                originalSize > 2 * 1024 * 1024 -> 300 * 1024L
                originalSize > 1 * 1024 * 1024 -> 400 * 1024L
                originalSize > 500 * 1024 -> 500 * 1024L
                else -> 100 * 1024L
            }

            Log.d("PelroRelViewModel", "Using compression level: $targetSize bytes")
            val byteArray = withContext(Dispatchers.IO) {
                imageCompressor.compressImage(uri, targetSize)
            }

            Log.d("PelroRelViewModel", "Compressed image size: ${byteArray?.size} bytes")
            // A null result from compressImage gives null here, which updateProfileImage treats as
            // failure.
            return byteArray?.encodeBase64()
        } catch (e: Exception) {
            Log.e("PelroRelViewModel", "Error compressing image", e)
            AppHelpers.logAndNotify(
                message = "Failed to compress image: ${e.message}"
            )
            return null
        }
    }

    /**
     * Each handled event type does the same thing: it launches a widget refresh in viewModelScope,
     * which is cancelled when the view model is cleared.
     */
    fun handleEvent(event: Event) {
        when (event) {
            is HandleUserCallEventRequest -> {
                viewModelScope.launch {
                    runWithAppContext()
                }
            }

            is HandleUserCallEventResponse -> {
                viewModelScope.launch {
                    runWithAppContext()
                }
            }

            is HandleUserSyncEvent -> {
                viewModelScope.launch {
                    runWithAppContext()
                }
            }
        }
    }
}
