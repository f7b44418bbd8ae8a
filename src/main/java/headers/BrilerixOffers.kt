/*
 * Holds one offer's display data: string resource ids, avatar code, action and text values, with a
 * shared default description resource.
 */
package headers

import app.offers.OfferAction
import com.renrinor.notibyte.R

data class BrilerixOffers @JvmOverloads constructor(
    val offerNameResource: Int,
    val offerDescribtionResource: Int = R.string.offer_describtion,
    val offerAvatarCode: String,
    val offerAction: OfferAction,
    val period: String,
    val balance: String,
    val internet: String,
)
