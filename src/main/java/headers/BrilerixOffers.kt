package headers

import com.renrinor.notibyte.R

/**
 * Resource fields hold Android resource IDs; only the description has a default.
 */
data class BrilerixOffers(
    val offerNameResource: Int,
    val offerDescribtionResource: Int = R.string.offer_describtion,
    val offerAvatarCode: String,
    val offerAction: AchievementItem,
    val period: String,
    val balance: String,
    val internet: String,
)
