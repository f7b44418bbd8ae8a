/*
 * Compose UI for plan usage and purchasable products. ProductsScreen decodes the ExpandedScreen
 * route arguments, classifies the phone number into an operator label, picks that label's
 * FeatureItem list from OperatorPlans and renders each item through ProductItem. A tap on an item
 * hands the item and the screen arguments to ExpandScreenCallbacks.navigate. UsageProgress draws a
 * labelled usage bar, ProductList sizes a card around SlotComposable from the screen width, and
 * InfoRow draws a divider. The composables share no state and need no call order; each reads its
 * own composition locals.
 */
package app.plan

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.FeatureItem
import app.billing.ProductBalances
import app.expand.ExpandScreenCallbacks
import app.ui.SlotComposable
import app.ui2.Composables
import app.ui2.AppBarScreen
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Draws one usage line as the name, a bar filled to current/limit, and a count text; for example
 * current 3, limit 12 and unit "GB" give a bar at 0.25 and the text "3 / 12 GB".
 */
@Composable
fun UsageProgress(
    name: String,
    current: Int,
    limit: Int,
    unit: String,
    isInfinite: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp)
            .verticalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(name, fontSize = 12.sp)
        // Keyed on current and limit, so the lambda is rebuilt only when either changes; the
        // indicator calls it to read the fraction, which is 3 / 12 = 0.25 in the example above.
        val progress = remember(current, limit) { { current.toFloat() / limit } }
        // weight(1f) gives the bar whatever width is left after the two texts are measured.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .clip(RoundedCornerShape(10))
                .weight(1f)
                .height(20.dp)
        )
        // isInfinite changes only the text; the bar still draws from current and limit.
        val displayText = if (isInfinite) {
            stringResource(R.string.infinite)
        } else {
            "${current} / ${limit} $unit"
        }
        // ContentOrLtr takes the direction from the first strong character and falls back to
        // left-to-right, so "3 / 12 GB" keeps its order inside a right-to-left layout.
        Text(
            text = displayText,
            fontSize = 12.sp,
            style = TextStyle(textDirection = TextDirection.ContentOrLtr)
        )
    }
}

@Composable
fun ProductsScreen(
    nav: NavBackStackEntry,
    controllerNav: NavHostController
) {
    val context = LocalContext.current
    // Decodes the back stack entry's arguments; number supplies the phone, and the whole object is
    // passed on to every row.
    val expandedScreen = nav.toRoute<Screens.ExpandedScreen>()
    // This instance only serves as the receiver for the AppBarScreen call in the top bar.
    val screenArgs = Composables()

    // Strips spaces and newlines so a formatted "07 12 345 678" becomes "0712345678", ten
    // characters, before the prefix and length check.
    val phone = expandedScreen.number.replace(" ", "").replace("\n", "")
    // Ten-digit numbers starting with 07 are treated as Brilerix numbers
    val isBrilerixNumber = phone.startsWith("07") && phone.length == 10
    // Any number that is not a Brilerix number gets this display label. The label matches no branch
    // below.
    val operator = if (isBrilerixNumber) "BRILERIX" else "\u063a\u064a\u0631 \u0645\u062f\u0639\u0648\u0645"
    // An unmatched label yields an empty list, so the screen then shows only the app bar over an
    // empty list.
    val plans: List<FeatureItem> = when (operator) {
        "BRILERIX" -> OperatorPlans.brilerix
        "OOREDOO" -> OperatorPlans.ooredoo
        else -> emptyList()
    }

    // The Scaffold's paddingValues keep the list below the top bar.
    Scaffold(
        topBar = {
            screenArgs.AppBarScreen(navController = controllerNav)
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Every row receives the same context, controller and screen arguments; only the
            // FeatureItem differs.
            items(plans) { item ->
                ProductItem(Modifier, context, item, controllerNav, expandedScreen)
            }
        }
    }
}

/**
 * One plan row with a centred title and an icon; a tap forwards the item and the screen to
 * navigate.
 */
@Composable
fun ProductItem(
    modifier: Modifier,
    context: Context,
    item: FeatureItem,
    navHostController: NavHostController,
    screen: Screens.ExpandedScreen,
) {
    // clip comes before clickable and background, so the ripple and the fill both follow the large
    // shape; heightIn sets a floor of 100 dp, not a fixed height.
    Row(
        modifier = modifier
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .clip(MaterialTheme.shapes.large)
            .clickable {
                ExpandScreenCallbacks.navigate(
                    navHostController = navHostController,
                    expandedScreen = screen,
                    screenType = item,
                    context = context
                )
            }
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .heightIn(min = 100.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(item.titleRes),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The tow2gb drawable gets 60 dp and all others get 40 dp; the end padding sits inside
        // that box, so a 40 dp icon draws 30 dp wide.
        val iconSize = if (item.iconRes == R.drawable.tow2gb) 60.dp else 40.dp
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.titleRes),
            modifier = Modifier
                .width(iconSize)
                .height(iconSize)
                .padding(end = 10.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }
}

/**
 * Card that wraps SlotComposable for the given balances, sized from the current screen width.
 */
@Composable
fun ProductList(
    productsFroUi: ProductBalances
) {
    val configuration = LocalConfiguration.current
    // Screen width in dp less 40; a 360 dp screen gives a 320 dp card, with the 10 dp side padding
    // added outside it.
    val width = configuration.screenWidthDp - 40
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .padding(top = 10.dp)
            .width(width.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
    ) {
        SlotComposable(productsFroUi, modifier = Modifier)
    }
}

// Horizontal divider line, split around an optional label in the middle
@Composable
fun InfoRow(
    modifier: Modifier,
    label: String?,
    color: Color,
    textColor: Color = MaterialTheme.colorScheme.onSurfaceVariant
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null, empty or whitespace-only labels take the else branch and draw one unbroken line.
        if (!label.isNullOrBlank()) {
            // Both side lines weigh 2f, so they split the width left by the label equally; widthIn
            // keeps each at least 10 dp when the label is long.
            Spacer(
                modifier = Modifier
                    .height(2.dp)
                    .widthIn(min = 10.dp)
                    .weight(2f)
                    .clip(CircleShape)
                    .background(color)
            )
            // The 5 dp padding separates the label from the lines on both sides.
            Text(label, modifier = Modifier.padding(5.dp), color = textColor)
            Spacer(
                modifier = Modifier
                    .height(2.dp)
                    .widthIn(min = 10.dp)
                    .weight(2f)
                    .clip(CircleShape)
                    .background(color)
            )
        } else {
            // A single line weighted 1f fills the whole row.
            Spacer(
                modifier = Modifier
                    .height(2.dp)
                    .weight(1f)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}
