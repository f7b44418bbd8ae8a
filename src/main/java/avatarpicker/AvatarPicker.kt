/*
 * Renders a circular avatar slot in Compose, positions an overlay offset against an anchor, and
 * turns Play services Task completion into a coroutine result. ChoseImageAvatar takes every size,
 * shape and color from a ChoseImageAvatarState. It draws a labeled placeholder with a camera badge
 * when imageUrl is null, and a decoded image otherwise. clampOffset and awaitTask are standalone
 * helpers that share no state with the composable.
 */
package avatarpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task
import com.renrinor.notibyte.R
import image.AsyncAvatar
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
@Composable
fun ChoseImageAvatar(
    modifier: Modifier = Modifier,
    label: String,
    state: ChoseImageAvatarState,
    clickable: Boolean = true,
    imageUrl: String?,
    onClick: () -> Unit
) {

    // A null imageUrl shows the labeled placeholder; any non-null string is treated as Base64
    // image data.
    if (imageUrl == null) {
        Box {
            // Clip comes before clickable and background, so both the ripple touch area and the
            // fill follow bigCircleShape.
            var circleModifier = modifier
                .width(state.bigCircleWidth.dp)
                .height(state.bigCircleHeight.dp)
                .clip(state.bigCircleShape)
            if (clickable) {
                circleModifier = circleModifier.clickable(onClick = onClick)
            }
            Box(circleModifier.background(state.bigCircleBackground)) {
                Text(
                    label,
                    Modifier.padding(state.bigCircleTextPaddingValues).align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = state.bigCircleTextStyle
                )
            }
            // The badge sits at the bottom-start corner of the outer Box; background before
            // padding draws a ring of smallCircleBorderColor, smallCircleBorderWidth dp thick,
            // around the icon.
            Box(
                Modifier.align(Alignment.BottomStart)
                    .clip(state.smallCircleShape)
                    .background(state.smallCircleBorderColor)
                    .padding(state.smallCircleBorderWidth.dp)
            ) {
                // The icon is sized before it is padded, so with the defaults a 24 dp circle
                // leaves a 16 dp glyph area after 4 dp of padding on each side.
                Icon(
                    painterResource(R.drawable.photo_camera_24px),
                    "camera icon",
                    Modifier.size(state.smallCircleIconSize.dp)
                        .clip(state.smallCircleShape)
                        .background(state.smallCircleBackground)
                        .padding(state.smallCirclePadding.dp)
                )
            }
        }
    } else {
        // Keyed on imageUrl, so decoding reruns only when the string changes; Base64.decode throws
        // IllegalArgumentException on malformed input during composition.
        val bytes = remember(imageUrl) { mutableStateOf(Base64.decode(imageUrl)) }
        val circleModifier = modifier
            .width(state.bigCircleWidth.dp)
            .height(state.bigCircleHeight.dp)
            .clip(state.bigCircleShape)
        // Unlike the placeholder branch, no label or camera badge is drawn over the image.
        val imageModifier = if (clickable) circleModifier.clickable(onClick = onClick) else circleModifier
        AsyncAvatar(avatar = bytes.value, desc = "avatar image", modifier = imageModifier)
    }
}

/**
 * Picks an offset for an overlay inside an anchor of anchorSize. For a smaller overlay aligned
 * left, it returns offset - overlaySize when offset is at least overlaySize, else offset if the
 * overlay still fits after it, else 0. Right alignment checks the fit first, then offset -
 * overlaySize, else anchorSize - overlaySize. Example: anchor 100, overlay 60, offset 50, left: 60
 * <= 50 fails, 40 > 50 fails, so the result is 0.
 */
fun clampOffset(
    offset: Int,
    overlaySize: Int,
    anchorSize: Int,
    alignToRight: Boolean
): Int {
    return when {
        overlaySize < anchorSize -> {
            when {
                !alignToRight && overlaySize <= offset -> offset - overlaySize
                !alignToRight && anchorSize - overlaySize > offset -> offset
                !alignToRight -> 0
                anchorSize - overlaySize > offset -> offset
                overlaySize <= offset -> offset - overlaySize
                else -> anchorSize - overlaySize
            }
        }
        // When the overlay is at least as big as the anchor, right alignment returns 0 and left
        // returns anchorSize - overlaySize, which is zero or negative, e.g. 80 - 100 = -20.
        alignToRight -> 0
        else -> anchorSize - overlaySize
    }

}

/**
 *  Await completion of task
 */
suspend fun <T> Task<T>.awaitTask(): T {
    // An already finished task returns or throws at once without suspending; the exception is
    // checked before isCanceled.
    if (isComplete) {
        val error = exception
        if (error != null) {
            throw error
        }
        if (isCanceled) {
            // On the JVM, Kotlin's CancellationException is this same class, so coroutines treat
            // the throw as cancellation rather than as a failure.
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // The Executor runs each Runnable inline, so the listener resumes the continuation on
    // whichever thread completes the task.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(Executor { it.run() }) { task ->
            if (task.exception != null) {
                // Same precedence as the fast path: an exception wins over cancellation.
                continuation.resumeWithException(task.exception!!)
            } else if (task.isCanceled) {
                continuation.resumeWithException(
                    CancellationException(
                        "Task $task was cancelled normally."
                    )
                )
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
