package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.BottomBanner

/** A screen body drawn inside a scaffold's content padding (the winner page, TrophyScreenContent). */
interface ContentSlot {
    @Composable
    operator fun invoke(paddingValues: PaddingValues)
}

/** The trophy of the winner page. */
fun getEmojiEventsIcon(): ImageVector = Icons.Filled.EmojiEvents

/** The foot of a result page: the banner ad. */
@Composable
fun ScreenFooter(modifier: Modifier?) = BottomBanner(modifier)
