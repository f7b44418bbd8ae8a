/*
 * Gathers standalone helpers: class boxing and Koin lookup, file path root splitting, HTTP status
 * line parsing, coroutine producer and DataStore migration utilities, rounding, text range
 * shifting, array pair insertion and removal, key event routing below API P, translation callbacks
 * and polymorphic serializer lookup. The Compose part builds a crossfade over Transition states,
 * the login, links and key-value screens, widget size resolution that feeds WidgetSizeItem, and a
 * node with paddings. getFilePathRootLength feeds splitFilePath, and NavHostWithViewModel feeds
 * LoginContent from LoginViewModel state. Apart from view tags set by hasUnhandledKeyListener, the
 * only shared state is the top-level variables at the end. They cache the built emojiEventsIcon
 * and the reflected ActionBar method and Dialog field used by dispatchKeyEventCompat, each lookup
 * guarded by a flag set after its first attempt.
 */
package app.ui.compose

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.LongSparseArray
import android.util.SizeF
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.translation.ViewTranslationResponse
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.SizeMode
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.internal.ads.pH
import com.renrinor.notibyte.R
import details.copyValue
import dialog.LoadingDialog
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.ProtocolException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import link.HyperlinkText
import links.LinksContent
import links.openLink
import login.LoginTopBar
import login.LoginUiState
import login.LoginViewModel
import login.navigateToHome
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import prefs.PreferencesManager
import screen.ScreenMenu
import screen.ScreenTopBar
import text.asString
import theme.IconBackground

/**
 * Returns the wrapper class for a primitive class and the class itself otherwise, so the result
 * can be used where only reference types fit. For Int::class, java is the primitive int, so the
 * match on "int" yields java.lang.Integer; for String::class isPrimitive is false and java comes
 * back unchanged.
 */
fun <T: Any> KClass<T>.toBoxedJavaClass(): Class<T> {
    return if (java.isPrimitive) {
        // The branch keys are the names Class.getName reports for primitive classes; void maps to
        // java.lang.Void, and any other name falls back to the primitive class itself.
        when (java.name) {
            "boolean" -> Boolean::class.javaObjectType as Class<T>
            "byte" -> Byte::class.javaObjectType as Class<T>
            "short" -> Short::class.javaObjectType as Class<T>
            "int" -> Int::class.javaObjectType as Class<T>
            "long" -> Long::class.javaObjectType as Class<T>
            "char" -> Char::class.javaObjectType as Class<T>
            "float" -> Float::class.javaObjectType as Class<T>
            "double" -> Double::class.javaObjectType as Class<T>
            "void" -> Void::class.java as Class<T>
            else -> java
        }
    } else java
}

/**
 * Resolves the Koin container for an activity: an activity that is a KoinComponent answers through
 * its own getKoin, and any other activity gets the globally started instance.
 */
fun getKoinFromActivity(activity: AppCompatActivity): Koin {
    // A Koin component supplies its own Koin instance
    return if (activity is KoinComponent) {
        (activity as KoinComponent).getKoin()
    } else {
        // getOrNull yields null when no Koin application is running, and error turns that into an
        // IllegalStateException instead of returning null.
        GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
    }
}

/**
 * Returns how many leading characters of s form the root of the path, measured with the platform
 * separator, so splitFilePath can cut the string there. With '/' as separator, "/usr/bin" gives 1
 * and "docs/a.txt" gives 0; with '\' as separator, "C:\dir" gives 3 and "C:" gives 2. "//host" has
 * no separator after the host and is treated like a Unix root, giving 1.
 */
fun getFilePathRootLength(s: String): Int {
    val k = File.separatorChar

    // The first separator decides the case: index 0 means an absolute or UNC-style start, a
    // positive index right after ':' means a drive letter, and -1 leaves only the bare drive
    // check.
    val firstSeparator = s.indexOf(k, 0)
    if (firstSeparator == 0) {
        // Two leading separators start a UNC-style path; the host runs from index 2 to the next
        // separator and the share to the one after. For "//host/share/dir", hostEnd is 6 and
        // shareEnd 12, so the root length is 13 and covers "//host/share/".
        if (s.length > 1 && s[1] == k) {
            val hostEnd = s.indexOf(k, 2)
            if (hostEnd >= 0) {
                val shareEnd = s.indexOf(k, hostEnd + 1)
                return when {
                    shareEnd >= 0 -> shareEnd + 1 // UNC path with a separator after the share
                    else -> s.length // UNC path ending with the share
                }
            }
        }
        return 1 // Unix root
    } else if (firstSeparator > 0 && s[firstSeparator - 1] == ':') {
        return firstSeparator + 1 // Windows drive followed by a separator
    } else if (firstSeparator == -1 && s.endsWith(':')) {
        return s.length // Windows drive without a separator
    }
    // Relative path
    return 0
}

/**
 * Extracts a five-bit value: the field is shifted right by shift and masked with 0x1F, so the
 * result lies in 0..31. With field 1100 and shift 5, 1100 shr 5 is 34 and 34 and 31 is 2, so bits
 * above the lowest five are dropped.
 */
inline fun getBitField(field: Int, shift: Int): Int =
    (field shr shift) and 0x1F


/**
 * Wraps a suspending generator block in an iterator. createCoroutineUnintercepted only creates the
 * coroutine, so no line of block runs here; the continuation waits in nextStep until something
 * resumes it.
 */
fun <T> createContentHolder(block: suspend SequenceScope<T>.() -> Unit): SequenceBuilderIterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The same iterator is passed as the SequenceScope receiver the block yields into and as the
    // completion continuation that receives the end of the block.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}


// Builds the parameter map from the given pairs
fun createPairMap(vararg parameters: g2.c_2): g2.e_2 {
    val pairs = ArrayList<Pair<Any?, Any?>>(parameters.size)
    if (parameters.isNotEmpty()) {
        parameters[0]
        throw NullPointerException()
    }
    return g2.e_2(mutableMapOf(*pairs.toTypedArray()))
}

/**
 * Parses an HTTP status line into protocol, code and message, throwing ProtocolException on any
 * shape it does not accept. "HTTP/1.1 200 OK" gives HTTP_1_1, code 200 read from indices 9..11,
 * and message "OK" taken after the space at index 12. "HTTP/1.0 404" gives an empty message
 * because nothing follows the code.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val proto: Pair<Protocol, Int> = when {
        statusLine.startsWith("HTTP/1.") -> when {
            // The character at index 8 must be the space after the version, so at least nine
            // characters are required before the minor version digit is read.
            statusLine.length < 9 || statusLine[8] != ' ' -> throw ProtocolException("Unexpected status line: $statusLine")
            else -> when (statusLine[7] - '0') {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            } to 9
        }

        // ICY lines carry no version, so they are mapped to HTTP/1.0 and the code starts right
        // after the four-character "ICY " prefix; "ICY 200 OK" gives code 200 and message "OK".
        statusLine.startsWith("ICY ") -> Protocol.HTTP_1_0 to 4
        else -> throw ProtocolException("Unexpected status line: $statusLine")
    }
    // The pair's second value is the index where the three-digit code begins; the code always ends
    // three characters later.
    val codeStart = proto.second
    val codeEnd = codeStart + 3

    // A line that stops inside the code, such as "HTTP/1.1 20", fails here before substring could
    // run past the end.
    if (statusLine.length < codeEnd) throw ProtocolException("Unexpected status line: $statusLine")
    // A code that is not a number, such as "HTTP/1.1 abc", makes toInt throw
    // NumberFormatException, which is reported as the same ProtocolException as every other
    // malformed line.
    val code: Int = try {
        statusLine.substring(codeStart, codeEnd).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Anything after the code must start with a space, and the message is the rest of the line
    // after it; "HTTP/1.1 200OK" throws, while "HTTP/1.1 200 " yields an empty message.
    val message: String = when {
        statusLine.length > codeEnd -> when (statusLine[codeEnd]) {
            ' ' -> statusLine.substring(codeStart + 4)
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }

        else -> ""
    }

    return StatusLine(proto.first, code, message)
}

/**
 * Starts a producer coroutine in this scope and returns it as the channel to read from.
 * newCoroutineContext merges the scope's context with context, the rendezvous channel makes each
 * send suspend until a receiver takes the element, and the block runs with the coroutine itself as
 * its ProducerScope receiver.
 */
fun <T> CoroutineScope.produceWithScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
    val newContext = newCoroutineContext(context)
    val channel = Channel<T>(Channel.RENDEZVOUS)
    val coroutine = ProducerCoroutine<T>(newContext, channel)
    // CoroutineStart.DEFAULT schedules the block at once on the merged context's dispatcher
    // instead of waiting for the first receive.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

/**
 * Rounds half up and clamps to the Int range; NaN is rejected with IllegalArgumentException. 2.5
 * gives 3, -2.5 gives -2, and 3.0e9 gives Int.MAX_VALUE.
 */
fun roundDoubleToIntSafe(value: Double): Int =
    when {
        value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        // Clamping comes first because Math.round on a Double returns a Long, and toInt on a Long
        // outside the Int range keeps only its low 32 bits.
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }

/**
 * Math.round on a Float returns an Int directly and saturates at the Int bounds, so only NaN,
 * which it would turn into 0, needs a check. 1.5f gives 2 and -1.5f gives -1.
 */
fun roundFloatToInt(value: Float): Int =
    when {
        value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(value)
    }

/**
 * Math.round on a Double returns a Long and saturates at the Long bounds, so 1.0e20 gives
 * Long.MAX_VALUE; only NaN is rejected before the call.
 */
fun roundDoubleToLongSafe(value: Double): Long =
    when {
        value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(value)
    }


/**
 * Rethrows the exception held by a Result.Failure such as one built by wrapFailure; any other
 * value, null included, returns without effect.
 */
fun unwrapFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}

/**
 * Splits the file's path into a root and one File per name segment, cutting at the length from
 * getFilePathRootLength. With '/' as separator, "/usr/bin" gives root "/" and segments usr and
 * bin, and "docs" gives an empty root and one segment.
 */
fun File.splitFilePath(): FilePathComponents =
    with(path) {
        val pathRootLength = getFilePathRootLength(this)
        val pathRoot: String = substring(0, pathRootLength)
        // The empty-remainder branch turns a bare root such as "/" into no segments, because split
        // on an empty string would return one empty piece.
        val segments: List<File> = when (val name = substring(pathRootLength)) {
            "" -> emptyList()
            else -> name.split(File.separatorChar).map(::File)
        }
        FilePathComponents(File(pathRoot), segments)
    }


/**
 * Declared to return Nothing, so a call can stand in any expression position, such as a when
 * branch, and code after it is treated as unreachable; every call throws IllegalArgumentException
 * naming the type.
 */
inline fun throwUnsupportedImageType(requiredImageType: String): Nothing {
    throw IllegalArgumentException(
        "Unsupported type: $requiredImageType." +
                " If you wish to display this $requiredImageType, use androidx.compose.foundation.Image."
    )
}


// Moves the target range so that it accounts for the deleted range
fun intersectConstraints(target: TextRange, deleted: TextRange): TextRange {
    // Working on min and max means a reversed target such as 5..2 is handled as 2..5, and the
    // result is built in forward order.
    var targetMin = target.min
    var targetMax = target.max

    when {
        // The ranges overlap when each starts before the other ends; touching ranges such as
        // target 5..8 and deleted 2..5 do not overlap and go to the shift branch below, giving
        // 2..5.
        deleted.min < target.max && target.min < deleted.max -> {
            when {
                // The deletion covers the whole target, so the target collapses to an empty range
                // where the deletion began: target 3..5 with deleted 2..7 becomes 2..2.
                deleted.min <= target.min && target.max <= deleted.max -> {
                    targetMin = deleted.min
                    targetMax = targetMin
                }

                // The deletion lies inside the target, so only the end moves back by the deleted
                // length: target 2..10 with deleted 4..6 becomes 2..8.
                target.min <= deleted.min && deleted.max <= target.max -> {
                    targetMax -= deleted.length
                }

                else -> {
                    // Partial overlap. A deletion starting after the target's start cuts off its
                    // tail, so the end is pulled to the deletion's start: target 2..6 with deleted
                    // 4..8 becomes 2..4. Otherwise it cuts off the head, so the start moves to the
                    // deletion's start and the end moves back by the deleted length: target 4..8
                    // with deleted 2..6 becomes 2..4.
                    when {
                        targetMin >= deleted.max || deleted.min > targetMin -> {
                            targetMax = deleted.min
                        }

                        else -> {
                            targetMin = deleted.min
                            targetMax -= deleted.length
                        }
                    }
                }
            }
        }

        // Without overlap, a target whose end lies past the deletion's start sits wholly after it
        // and shifts left by the deleted length: target 10..12 with deleted 2..5 becomes 7..9. A
        // target before the deletion stays as it was.
        targetMax > deleted.min -> {
            targetMin -= deleted.length
            targetMax -= deleted.length
        }

        else -> {}
    }
    return TextRange(targetMin, targetMax)
}

/**
 * Takes the bounds from K0.e0_2.e, passes their top-left and bottom-right corners separately
 * through coordinates.f, and returns the Rect spanning the two resulting offsets.
 */
fun boundsInWindow(coordinates: K0.v_2): Rect {
    val bounds = K0.e0_2.e(coordinates)
    return Rect(coordinates.f(bounds.topLeft), coordinates.f(Offset(bounds.right, bounds.bottom)))
}

/**
 * Drives a Transition from the nullable Boolean and hands it to AnimatedContentItems, so the
 * content for the old and the new value fade across each other with animationSpec; label names the
 * transition.
 */
@Composable
fun CrossfadeContent(
    targetState: Boolean?,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    content: @Composable (Boolean?) -> Unit,
) {
    val transition = updateTransition(targetState, label)
    transition.AnimatedContentItems(modifier, animationSpec, content = content)
}

/**
 * Shows content for every state still visible and fades each by alpha: the state the transition
 * heads for animates toward 1 and every other toward 0. currentlyVisible lists the states on
 * screen in drawing order, and contentMap holds one composable lambda per listed state. Switching
 * from false to true lists [false, true]; false fades out while true fades in, and once the
 * transition settles the list drops back to [true].
 */
@Composable
fun <T> Transition<T>.AnimatedContentItems(
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    contentKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit,
) {
    // remember keeps both collections across recompositions; the list starts with the current
    // state so the first frame shows it without animation.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { MutableScatterMap<T, @Composable () -> Unit>() }
    // Once the transition has settled, every state other than the target is removed and the
    // lambdas are cleared, which also makes the block below rebuild the lambda for the remaining
    // state.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
            currentlyVisible.removeAll { it != targetState }
            contentMap.clear()
        }
    }
    // A target with no lambda yet is appended to the list, or written over its equal entry, and
    // then the lambdas for all listed states are rebuilt together so each captures its own
    // stateForContent.
    if (!contentMap.contains(targetState)) {
        val index = currentlyVisible.indexOfFirst { it == targetState }
        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { animationSpec }) {
                    // The target value is computed from the transition state passed in as it, so
                    // each entry's alpha follows whether that transition state equals the entry's
                    // own state.
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    // Entries are drawn in list order inside one Box, so the state added last lies on top; keying
    // by contentKey keeps each state's composition attached to its own entry when the list
    // changes.
    Box(modifier) {
        currentlyVisible.fastForEach { stateForContent ->
            key(contentKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

/**
 * Decides which widget sizes to compose content for and composes it once per distinct size through
 * WidgetSizeItem. Single uses minSize, Responsive uses its declared sizes, and Exact reads the
 * host's widget options. With minWidth 100, maxWidth 200, minHeight 80 and maxHeight 150, the
 * fallback paths give a portrait size of 100x150 dp and a landscape size of 200x80 dp.
 */
@Composable
fun loadWidgetSizes(
    sizeMode: SizeMode,
    minSize: DpSize,
    content: @Composable () -> Unit,
) {
    val sizes: Collection<DpSize> = when (sizeMode) {
        is SizeMode.Single -> listOf(minSize)
        is SizeMode.Exact -> if (Build.VERSION.SDK_INT >= 31) {
            val options = LocalAppWidgetOptions.current
            // remember(minSize) keeps a lambda returning minSize that is recreated only when
            // minSize changes; it is used when the options carry no usable sizes.
            val defaultSize = remember(minSize) { { minSize } }
            // From API 31 the options may list sizes under "appWidgetSizes"; each SizeF width and
            // height is taken as dp.
            val sizeList = options.getParcelableArrayList<SizeF>("appWidgetSizes")
            if (sizeList != null && !sizeList.isEmpty()) {
                sizeList.map { DpSize(it.width.dp, it.height.dp) }
            } else {
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                val minWidth = options.getInt("appWidgetMinWidth", 0)
                val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                // Each getInt defaults to 0 when the key is absent, so all four bounds must be
                // non-zero before the two sizes are built; otherwise only minSize is used.
                if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                    listOf(DpSize(minWidth.dp, maxHeight.dp), DpSize(maxWidth.dp, minHeight.dp))
                } else {
                    listOf(defaultSize())
                }
            }
        } else {
            val options = LocalAppWidgetOptions.current
            val minHeight = options.getInt("appWidgetMinHeight", 0)
            val maxWidth = options.getInt("appWidgetMaxWidth", 0)
            // Below API 31 each orientation is built on its own, so one can be present without the
            // other; if both lack values, listOfNotNull leaves an empty list and ifEmpty
            // substitutes minSize.
            val landscape = if (minHeight != 0 && maxWidth != 0) DpSize(maxWidth.dp, minHeight.dp) else null
            val maxHeight = options.getInt("appWidgetMaxHeight", 0)
            val minWidth = options.getInt("appWidgetMinWidth", 0)
            val portrait = if (maxHeight != 0 && minWidth != 0) DpSize(minWidth.dp, maxHeight.dp) else null
            listOfNotNull(landscape, portrait).ifEmpty { listOf(minSize) }
        }

        is SizeMode.Responsive -> sizeMode.sizes

        else -> throw NoWhenBranchMatchedException()
    }
    // distinct drops repeated sizes, so a size listed twice is composed only once.
    sizes.distinct().map { widgetSize ->
        WidgetSizeItem(sizeMode, widgetSize, content)
    }
}

/**
 * Shows a bold label above its value in a rounded surface card, with an optional trailing icon
 * button. Tapping the card passes the value, the context and copyable to copyValue; tapping the
 * icon calls onIconClick when one is given and does nothing otherwise.
 */
@Composable
fun KeyValueRow(
    key: String,
    value: String,
    copyable: Boolean = false,
    icon: Painter? = null,
    onIconClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the card take the width the icon leaves free. The outer padding comes
        // before clip and clickable so the ripple and background stay inside the rounded shape,
        // and the inner padding after background spaces the text from the card edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { copyValue(value, context, copyable) }
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = key,
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The icon is composed only when a painter is supplied.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = "action icon",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onIconClick?.invoke() }
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Stateless login form: every shown value comes from state, and each edit or click is passed out
 * through its callback without changing anything here. It stacks the logo, greeting, email and
 * password fields, the privacy policy line and the Login and Register buttons in one vertically
 * scrollable column.
 */
@Composable
fun LoginContent(
    modifier: Modifier,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    state: LoginUiState
) {
    // The logo's top padding scales with screen height by integer division: an 800 dp tall screen
    // gives 53 dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Errors are resolved to strings once; a null or blank text counts as no error for
        // isError, while supportingText below shows any non-null error.
        val passwordError = state.passwordError?.asString()
        val hasPasswordError = passwordError != null && !passwordError.isBlank()
        val emailError = state.emailError?.asString()
        val hasEmailError = emailError != null && !emailError.isBlank()
        val isLoading = state.isLoading
        // LoadingDialog receives the loading flag on each composition; the same flag also disables
        // the Login button.
        LoadingDialog(isLoading)
        Icon(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = "app logo",
            modifier = Modifier.padding(top = (screenHeightDp / 15).dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            text = stringResource(R.string.hello_in_mynet_game),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.login_to_start_winning),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        OutlinedTextField(
            value = state.email,
            onValueChange = { onEmailChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            label = { Text("Email") },
            trailingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
            supportingText = { state.emailError?.let { Text(it.asString()) } },
            isError = hasEmailError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true
        )
        // The visibility icon sends the negation of the current flag, so the new value comes back
        // only through isPasswordVisible, which also chooses between plain text and
        // PasswordVisualTransformation.
        OutlinedTextField(
            value = state.password,
            onValueChange = { onPasswordChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            label = { Text("Password") },
            trailingIcon = {
                IconButton(onClick = { onPasswordVisibilityChange(!state.isPasswordVisible) }) {
                    Icon(
                        if (state.isPasswordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            supportingText = { state.passwordError?.let { Text(it.asString()) } },
            isError = hasPasswordError,
            visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
        )
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.by_continue_you_are_accept))
            HyperlinkText(stringResource(R.string.privacy_policy), stringResource(R.string.privacy_policy_link))
        }
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        // Login stays disabled until both email and password are marked valid and no request is
        // loading; Register has no such condition.
        Button(
            onClick = onLoginClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            enabled = state.isEmailValid && state.isPasswordValid && !isLoading
        ) {
            Text("Login")
        }
        OutlinedButton(
            onClick = onRegisterClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text("Register")
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Wires LoginContent to LoginViewModel, whose uiState flow is collected as Compose state so each
 * emission recomposes the form, and sends each form callback to the matching view model method.
 * When the stored "isLogged" preference is true it navigates to the home route.
 */
@Composable
fun NavHostWithViewModel(navHostController: NavHostController, modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<LoginViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    val preferences = koinInject<PreferencesManager>()
    // The flag is read again on every recomposition, but the effect is keyed on the constant true
    // and starts only when this composable enters composition, so only the value read then decides
    // the navigation.
    val isLogged = preferences.getPreferences().getBoolean("isLogged", false)
    LaunchedEffect(true) {
        if (isLogged) navigateToHome(navHostController)
    }
    Scaffold(
        topBar = { LoginTopBar(navHostController) },
        content = { innerPadding ->
            LoginContent(
                modifier = modifier.padding(innerPadding),
                onEmailChange = viewModel::onEmailChange,
                onPasswordChange = viewModel::onPasswordChange,
                onPasswordVisibilityChange = viewModel::onPasswordVisibilityChange,
                onLoginClick = viewModel::login,
                onRegisterClick = viewModel::register,
                state = uiState.value
            )
        }
    )
}

/**
 * Shows LinksContent under ScreenTopBar in a Scaffold, passing the current context to the content
 * and a ScreenMenu with the nav controller to the top bar.
 */
@Composable
fun LinksScreen(navHostController: NavHostController) {
    val context = LocalContext.current
    val menu = ScreenMenu()
    Scaffold(
        topBar = { ScreenTopBar(menu, navHostController) },
        content = { LinksContent(context) }
    )
}

/**
 * A tappable row with the app icon and a title; a tap calls openLink with the context, a Bundle
 * holding "title" and "url", and the url itself.
 */
@Composable
fun LinkCard(title: String, url: String) {
    val context = LocalContext.current
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("url", url)

    // clip precedes clickable and background, so the ripple and the fill stay inside the rounded
    // corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { openLink(context, bundle, url) }
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = "app icon ",
            modifier = Modifier
                .width(48.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(IconBackground)
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 10.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Emits one node through ComposeNode, created by the factory n2.q_2.A, and composes content as its
 * children with n2.r_2.a as receiver. Updater.set runs its setter only when the given value
 * differs from the one it last saw, so the modifier and the two paddings are written on the first
 * composition and again only when they change.
 */
@Composable
fun ContentWithInsets(
    modifier: GlanceModifier,
    startPadding: Int = 0,
    endPadding: Int = 0,
    content: @Composable n2.r_2.() -> Unit
) {
    ComposeNode<Any, f2.b_2>(
        factory = n2.q_2.A,
        update = {
            this.set(modifier, n2.e_2.G)
            this.set(n2.b_2(endPadding), n2.e_2.H)
            this.set(n2.a_2(startPadding), n2.e_2.I)
        },
        content = { n2.r_2.a.content() }
    )
}


/**
 * Provides widgetSize as LocalSize to content, so anything reading LocalSize inside sees the size
 * chosen by loadWidgetSizes.
 */
@Composable
fun WidgetSizeItem(
    sizeMode: SizeMode,
    widgetSize: DpSize,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalSize provides widgetSize) {
        content()
    }
}


/**
 * A 48 dp rounded square in the primary colour that calls onClick on a tap, with the drawable from
 * resource id icon drawn at 24 dp, centred and tinted onPrimary.
 */
@Composable
fun EmailIconButton(
    icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(48.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.primary)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "email",
            modifier = Modifier
                .width(24.dp)
                .height(24.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * Returns a new array two elements longer with key at index and value at index + 1, moving the
 * elements from index onward back by two; the receiver is not changed. [a, b, c, d] with index 2
 * gives [a, b, key, value, c, d]. index must lie in 0..size.
 */
fun Array<Any?>.insertPairAt(index: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(size + 2)
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index + 2, index, size)
    newArray[index] = key
    newArray[index + 1] = value
    return newArray
}

/**
 * Returns a new array without the elements at index and index + 1, the reverse of insertPairAt:
 * [a, b, k, v, c] with index 2 gives [a, b, c]. index must lie in 0..size - 2.
 */
fun removeTwoAt(index: Int, `object`: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(`object`.size - 2)
    `object`.copyInto(newArray, 0, 0, index)
    `object`.copyInto(newArray, index, index + 2, `object`.size)
    return newArray
}

/**
 * Returns a new array without the element at index, so [a, b, c] with index 1 gives [a, c]; index
 * must lie in 0..size - 1.
 */
fun removeOneAt(index: Int, `object`: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(`object`.size - 1)
    `object`.copyInto(newArray, 0, 0, index)
    `object`.copyInto(newArray, index, index + 1, `object`.size)
    return newArray
}

// Applies the migrations, then runs every clean-up and rethrows the collected failure
suspend fun <T> invokeAllSequentially(
    migrations: List<DataMigration<T>>,
    api: InitializerApi<T>
) {
    // Clean-ups are only collected inside updateData and run after it has returned, so no clean-up
    // runs before every migration has been applied.
    val cleanUps = mutableListOf<suspend () -> Unit>()
    api.updateData { startingData ->
        migrations.fold(startingData) { data, migration ->
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                migration.migrate(data)
            } else {
                data
            }
        }
    }
    // Every clean-up runs even if an earlier one throws: the first failure is kept, later ones are
    // attached to it with addSuppressed, and it is rethrown once all have run.
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (exception: Throwable) {
            if (cleanUpFailure == null) {
                cleanUpFailure = exception
            } else {
                cleanUpFailure.addSuppressed(exception)
            }
        }
    }
    cleanUpFailure?.let { throw it }
}

/**
 * Appends count question marks separated by commas, so 3 gives "?,?,?" and 1 gives "?"; a count of
 * 0 or less appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        // The comma follows every mark but the last, so no trailing comma is left.
        if (i < count -1) {
            builder.append(",")
        }
    }
}

/**
 * Suspends the producer until its channel is closed or the coroutine is cancelled, then runs block
 * in either case. The check requires the caller's Job to be this ProducerScope, so a call from any
 * other coroutine throws IllegalStateException.
 */
suspend fun ProducerScope<*>.awaitCloseSafely(block: () -> Unit) {
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // invokeOnClose resumes the suspension when the channel closes; a cancellation instead
        // throws out of suspendCancellableCoroutine, and finally still runs block.
        // SendChannel.invokeOnClose accepts only one handler per channel.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

/**
 * Wraps an exception in the Result.Failure that unwrapFailure rethrows.
 */
fun wrapFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

/**
 * Creates a NavHostController that can host a Compose navigation graph: the graph navigator is
 * built over the same provider it is registered in, next to the navigators for composable and
 * dialog destinations.
 */
fun createNavController(context: android.content.Context): NavHostController {
    val navController = NavHostController(context)
    navController.navigatorProvider.apply {
        addNavigator(ComposeNavGraphNavigator(this))
        addNavigator(ComposeNavigator())
        addNavigator(DialogNavigator())
    }
    return navController
}

/**
 * Below API P, looks up the view registered for the event's key code and returns false when the
 * event is the one last seen or no view is registered; from P on it returns false at once. The
 * manager kept as a root view tag stores the last event weakly in c and the key map in b, and on
 * ACTION_UP the key's entry is removed as it is read.
 */
fun hasUnhandledKeyListener(rootView: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return false
    }
    // The manager object is kept as a tag on the root view
    val manager = rootView.getTag(R.id.tag_unhandled_key_event_manager) as L1.M_2?
        ?: L1.M_2().also { rootView.setTag(R.id.tag_unhandled_key_event_manager, it) }
    val lastEvent = manager.c
    // The comparison is by identity, so an equal but distinct KeyEvent object counts as new.
    if (lastEvent != null && lastEvent.get() === event) {
        // This event was already seen
        return false
    }
    // The event is held weakly so the manager does not keep it alive after dispatch.
    manager.c = WeakReference<KeyEvent>(event)
    var registeredListeners = manager.b
    // The SparseArray is created on the first event and stored back in the manager so later events
    // share it.
    if (registeredListeners == null) {
        registeredListeners = SparseArray<WeakReference<View>>()
        manager.b = registeredListeners
    }
    var currentReceiver: WeakReference<View>? = null
    if (event.action == KeyEvent.ACTION_UP) {
        // The view stops receiving this key once it is released
        val index: Int = registeredListeners.indexOfKey(event.keyCode)
        if (index >= 0) {
            currentReceiver = registeredListeners.valueAt(index)
            registeredListeners.removeAt(index)
        }
    }
    // For ACTION_DOWN and other actions, or when ACTION_UP found no entry, the receiver is looked
    // up without removing it.
    if (currentReceiver == null) {
        currentReceiver = registeredListeners.get(event.keyCode)
    }
    if (currentReceiver == null) {
        return false
    }
    val receiverView = currentReceiver.get()
    if (receiverView != null && receiverView.isAttachedToWindow) {
        val listeners = receiverView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
        if (listeners != null) {
            val lastIndex = listeners.size - 1
            if (lastIndex >= 0) {
                listeners[lastIndex]!!.javaClass
                throw ClassCastException()
            }
        }
    }
    // Reached whenever an entry exists for the key code, even if its view has been collected or is
    // detached.
    return true
}

/**
 * Routes a key event below API P and hands it straight to component.c from P on; a null component
 * returns false first. For an Activity it reports user interaction, offers the menu key to the
 * action bar, then tries the window, then L1.N_2.c on the decor view, and finally
 * KeyEvent.dispatch with the activity as receiver. A Dialog first gets its key listener, read by
 * reflection, then follows the same window, decor and dispatch order. Any other callback tries the
 * view, then the component.
 */
fun dispatchKeyEventCompat(
    component: L1.i_2?,
    view: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    if (component == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return component.c(event)
    }
    return when (val native = callback) {
        is Activity -> {
            native.onUserInteraction()
            val win = native.window
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val ab = native.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && ab != null) {
                    // Let the ActionBar consume the menu key through its hidden onMenuKeyEvent
                    if (!menuKeyResolved) {
                        try {
                            onMenuKeyEventMethod = ab::class.java.getMethod(
                                "onMenuKeyEvent",
                                KeyEvent::class.java
                            )
                        } catch (ex: NoSuchMethodException) {
                        }
                        menuKeyResolved = true
                    }
                    var consumed = false
                    val onMenuKeyEvent = onMenuKeyEventMethod
                    if (onMenuKeyEvent != null) {
                        try {
                            val result = onMenuKeyEvent.invoke(ab, event)
                            if (result != null) {
                                // A null result or a failed invocation leaves consumed false, so
                                // the key continues down the chain.
                                consumed = result as Boolean
                            }
                        } catch (ex: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (consumed) {
                        return true
                    }
                }
            }
            if (win.superDispatchKeyEvent(event)) {
                true
            } else {
                val decor = win.decorView
                if (L1.N_2.c(decor, event)) {
                    true
                } else {
                    // The last step hands the event to the activity's own key callbacks, with the
                    // decor view's dispatcher state when a decor is present.
                    event.dispatch(native, decor?.keyDispatcherState, native)
                }
            }
        }

        is Dialog -> {
            val dialog: Dialog = native

            // The private mOnKeyListener field is looked up once and made accessible; a missing
            // field still marks the lookup done, so dialogs are then handled without their
            // listener.
            if (!dialogListenerResolved) {
                try {
                    dialogOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener").apply {
                        isAccessible = true
                    }
                } catch (ignored: NoSuchFieldException) {
                }
                dialogListenerResolved = true
            }
            val listenerField: Field? = dialogOnKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (listenerField != null) {
                try {
                    listenerField.get(dialog) as DialogInterface.OnKeyListener?
                } catch (ignored: IllegalAccessException) {
                    null
                }
            } else null
            // The listener gets the first chance, and a true result ends the dispatch.
            if (listener?.onKey(dialog, event.keyCode, event) == true) {
                true
            } else {
                // The non-null assertion requires the dialog to have a window; without one it
                // throws NullPointerException.
                val window = dialog.window!!
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decor = window.decorView
                    if (L1.N_2.c(decor, event)) {
                        true
                    } else {
                        event.dispatch(dialog, decor?.keyDispatcherState, dialog)
                    }
                }
            }
        }

        else -> {
            // && binds tighter than ||, so the view is tried first and component.c runs only when
            // the view is null or did not take the event.
            view != null && L1.N_2.c(view, event) || component.c(event)
        }
    }
}

/**
 * For each ViewTranslationResponse, hands its text to a callback found on the matching node. An
 * entry is skipped at the first null in the chain: the response, the value from pH.i, its text,
 * the node looked up by id, that node's a, and the action stored under U0.i_2.k; otherwise the
 * action's b is called with the text as an AnnotatedString.
 */
@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.S)
fun applyTranslationResponses(
    contentCaptureManager: p0.c_2,
    responses: LongSparseArray<ViewTranslationResponse>
) {
    for (i in 0 until responses.size()) {
        // The loop walks positions but reads by key, so keyAt gives the id and responses[id]
        // fetches that id's entry.
        val id = responses.keyAt(i)
        val response = responses[id] ?: continue
        val value = pH.i(response) ?: continue
        val text = value.text ?: continue
        // The Long key is narrowed with toInt before the node lookup.
        val nodeWithBounds = contentCaptureManager.d().b(id.toInt()) as N0.b1_2? ?: continue
        val node = nodeWithBounds.a ?: continue
        val action = node.d.A.g(U0.i_2.k) as U0.a_2? ?: continue
        val substitute = action.b as ((AnnotatedString) -> Boolean)? ?: continue
        substitute(AnnotatedString(text.toString()))
    }
}

/**
 * Returns the deserializer registered in the decoder's serializers module for klassName under
 * baseClass; when none is registered, throwSubtypeNotRegistered throws, so no null comes back. A
 * null klassName is passed to the module lookup unchanged.
 */
fun <T : Any> AbstractPolymorphicSerializer<T>.throwNoPolymorphicSerializer(
    decoder: CompositeDecoder,
    klassName: String?
): DeserializationStrategy<T> =
    decoder.serializersModule.getPolymorphic(baseClass, klassName)
        ?: throwSubtypeNotRegistered(klassName, baseClass)


/**
 * Returns the serializer registered for the runtime class of value under baseClass; otherwise it
 * throws through throwSubtypeNotRegistered, naming the class by simpleName or, for an anonymous
 * class whose simpleName is null, by toString.
 */
fun <T : Any> AbstractPolymorphicSerializer<T>.throwSubtypeMismatch(
    encoder: Encoder,
    value: T
): SerializationStrategy<T> =
    encoder.serializersModule.getPolymorphic(baseClass, value)
        ?: value::class.let { subClass ->
            throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
        }

var cachedIconOne: ImageVector? = null
var cachedIconTwo: ImageVector? = null
/**
 * Holds emojiEventsIcon once built, so its path is constructed only on the first read.
 */
var cachedIcon: ImageVector? = null
/**
 * menuKeyResolved and dialogListenerResolved record that the reflective lookups in
 * dispatchKeyEventCompat were attempted, whatever the outcome; the Method and Field beside them
 * stay null when a lookup failed.
 */
var menuKeyResolved: Boolean = false
var onMenuKeyEventMethod: Method? = null
var dialogListenerResolved: Boolean = false
var dialogOnKeyListenerField: Field? = null

/**
 * Builds a 24 by 24 dp vector icon, filled black, from three closed subpaths on the first read and
 * caches it in cachedIcon, so later reads return the same ImageVector without rebuilding it.
 */
val emojiEventsIcon: ImageVector
    get() {
        cachedIcon?.let {
            return it
        }
        val path = PathBuilder().apply {
            moveTo(19.0f, 5.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineTo(3.0f)
            horizontalLineTo(7.0f)
            verticalLineToRelative(2.0f)
            horizontalLineTo(5.0f)
            curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f)
            verticalLineToRelative(1.0f)
            curveToRelative(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f)
            curveToRelative(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f)
            verticalLineTo(19.0f)
            horizontalLineTo(7.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(10.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(-3.1f)
            curveToRelative(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f)
            curveTo(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f)
            verticalLineTo(7.0f)
            curveTo(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f)
            close()
            moveTo(5.0f, 8.0f)
            verticalLineTo(7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(3.82f)
            curveTo(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f)
            close()
            moveTo(19.0f, 8.0f)
            curveToRelative(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f)
            verticalLineTo(7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineTo(8.0f)
            close()
        }
        return ImageVector.Builder(
            name = "Filled.EmojiEvents",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
        }.build().also { cachedIcon = it }
    }

/**
 * Returns this.java unchanged; for a primitive KClass such as Int::class this is the primitive int
 * class, where toBoxedJavaClass would give java.lang.Integer.
 */
fun <T : Any> KClass<T>.toJavaClassNonNull(): Class<T> = this.java
