/*
 * Draws the header item of the offer list: the dialog indicator, the timer row, a horizontal row
 * of offer pages and a progress bar under it. The bar's total is the number of offers in the view
 * model, and its position follows the row's first visible index.
 */
package app.expand

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activation.UserAccountViewModel
import app.progress.LinearProgress
import app.render.ShowDialogIndicator
import app.ui.compose.ExpandScreenTimerRow

/**
 * List item with the offer row and a progress bar that follows the row's scroll position.
 */
@Composable
fun LazyItemScope.OfferListItem(
    viewModel: UserAccountViewModel,
    context: Context,
) {
    ShowDialogIndicator(viewModel.isOfferActive.value)
    ExpandScreenTimerRow()
    val listState = rememberLazyListState()
    // Index of the offer currently scrolled into view.
    val currentIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    LazyRow(state = listState) {
        offerPages(viewModel, context)
    }
    // Example: with 5 offers and the third one leftmost, progress is 2 and totalAmount is 5, since
    // the index starts at 0.
    LinearProgress(
        modifier = Modifier.padding(horizontal = 5.dp),
        totalAmount = viewModel.offers.size,
        progress = currentIndex.value,
    )
}
