/*
 * Bundles the arguments for one of two composables and renders the chosen one when the object is
 * invoked. Each public constructor fixes `kind` (0 for the gift card, 1 for the avatar timer) and
 * stores its typed arguments in shared fields. `payload` and `extraPayload` are stored as `Any`.
 * `invoke()` then switches on `kind` and casts those two fields back to the types that constructor
 * took.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.AvatarTimerStyle
import app.main.flow.UsageAndShareAction
import app.motion.LinkAction
import app.render.AppHelpers
import app.ui.list.ListComposables

/**
 * The casts in `invoke()` hold only because each public constructor pairs its `kind` with payloads
 * of the matching types.
 */
internal class ComposableScreenContent private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val text: String,
    private val secondaryText: String,
    private val count: Int,
    private val index: Int,
    private val flags: Int,
    private val payload: Any,
    private val extraPayload: Any
) {

    /**
     * Gift-card variant (`kind` 0). Note that `count` comes before `secondaryText` here, unlike
     * the other constructor, so positional calls must follow this order.
     */
    constructor(
        modifier: Modifier,
        text: String,
        count: Int,
        secondaryText: String,
        payload: LinkAction,
        extraPayload: UsageAndShareAction,
        index: Int,
        flags: Int
    ) : this(0, modifier, text, secondaryText, count, index, flags, payload, extraPayload)

    /**
     * Avatar-timer variant (`kind` 1); `payload` is the counter text and `extraPayload` the timer
     * style.
     */
    constructor(
        modifier: Modifier,
        text: String,
        secondaryText: String,
        count: Int,
        payload: String,
        index: Int,
        extraPayload: AvatarTimerStyle,
        flags: Int
    ) : this(1, modifier, text, secondaryText, count, index, flags, payload, extraPayload)

    @Composable
    operator fun invoke() {
        // Any `kind` other than 0 renders the avatar timer; the public constructors produce only 0
        // or 1.
        when (kind) {
            0 -> {
                // `index` is passed through as the layout selector in both branches.
                AppHelpers.buildGiftCard(
                    modifier = modifier,
                    name = text,
                    amount = count,
                    giftContent = secondaryText,
                    onDownloadClick = payload as LinkAction,
                    onShareClick = extraPayload as UsageAndShareAction,
                    layout = index
                )
            }
            else -> {
                ListComposables.AvatarTimerContent(
                    modifier = modifier,
                    avatarText = text,
                    secondaryText = secondaryText,
                    count = count,
                    counterText = payload as String,
                    layout = index,
                    style = extraPayload as AvatarTimerStyle
                )
            }
        }
    }
}
