package typography

import androidx.compose.ui.text.font.FontWeight

// Text weights under the readable name the first commit gives them (app.plan.ui.OfferTextLambda passes one
// in the font-weight place of the compiled Text call).

/** The weight of an offer's text: bold when it is highlighted, normal otherwise. */
object TextAlignment {
    @JvmField val HIGHLIGHTED: FontWeight = FontWeight.Bold
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
}
