/*
 * Loads the idea list from the remote configuration key "ideas" and stores it in the view model
 * state. The string is decoded as a JSON array of UserIdea, with unknown keys ignored. Every
 * failure ends as IdeasFetchError: a parse failure first becomes IdeasParsingError, is thrown, is
 * caught by the outer catch, and is then wrapped, so the fetch error carries the parsing error as
 * its cause. On failure the error is logged and reported through CrashReporter, and the state is
 * left untouched.
 */
package addIdea

import android.util.Log
import app.data.error.attachCause
import app.config.FeatureFlags
import app.crash.CrashReporter
import app.data.error.ErrorBody as AppError
import app.data.error.ErrorBody.IdeasFetchError
import app.data.error.ErrorBody.IdeasParsingError
import app.either.Either as ApiResult
import app.result.rethrowIfFatal
import com.renrinor.notibyte.v2.addIdea.domain.UserIdea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

suspend fun AddIdeaViewModel.loadIdeas() {
    // Reads the ideas JSON from the remote configuration and parses it
    val fetched: ApiResult<Throwable, List<UserIdea>> = try {
        val remoteConfig = FeatureFlags.getInstance()
        val rawIdeas = remoteConfig.getString("ideas")
        val parsed: ApiResult<Throwable, List<UserIdea>> = try {
            ApiResult.Right(
                Json { ignoreUnknownKeys = true }
                    .decodeFromString(ListSerializer(UserIdea.serializer()), rawIdeas)
            )
        } catch (e: Throwable) {
            rethrowIfFatal(e)
            ApiResult.Left(e)
        }
        val checked: ApiResult<AppError, List<UserIdea>> = when (parsed) {
            is ApiResult.Right -> ApiResult.Right(parsed.value)
            is ApiResult.Left -> {
                // The raw decoding exception is attached as the cause before it is replaced.
                attachCause(IdeasParsingError, parsed.value)
                ApiResult.Left(IdeasParsingError)
            }
        }
        // Throwing here routes parse failures into the outer catch below, where they are
        // reclassified as fetch errors.
        when (checked) {
            is ApiResult.Right -> ApiResult.Right(checked.value)
            is ApiResult.Left -> throw checked.value
        }
    } catch (e: Throwable) {
        // Fatal throwables pass through rethrowIfFatal before anything is wrapped as a result.
        rethrowIfFatal(e)
        ApiResult.Left(e)
    }

    val result: ApiResult<AppError, List<UserIdea>> = when (fetched) {
        is ApiResult.Right -> ApiResult.Right(fetched.value)
        is ApiResult.Left -> {
            attachCause(IdeasFetchError, fetched.value)
            ApiResult.Left(IdeasFetchError)
        }
    }

    if (result is ApiResult.Left) {
        val error = result.value
        Log.e("AddIdeaViewModel", "Error fetching ideas: ${error.message}")
        Log.e("EH", " error from : $error \n  from key : Error fetching ideas ")
        val crashReporter = CrashReporter.getInstance()
        crashReporter.setCustomKey("key", "Error fetching ideas")
        crashReporter.recordException(error)
        crashReporter.sendReports()
    }
    if (result is ApiResult.Right) {
        val ideas = result.value
        // Only the ideas field is replaced, so loading, sheet and input values keep their current
        // values.
        withContext(Dispatchers.Default) {
            state.update { it.copy(ideas = ideas) }
        }
    }
}
