package app.codes

import com.renrinor.notibyte.R

/** One USSD code of the benefits list: its label and the code dialled (string resources). */
data class BenefitCode(val labelRes: Int, val ussdRes: Int)

/** The benefits codes each carrier's detail screen lists (Data2GbSection, DailyGiftSection). */
object BenefitsCodes {
    val brilerix: List<BenefitCode> = listOf(
        BenefitCode(R.string.balance, R.string.ussd_brilerix_balance),
        BenefitCode(R.string.offers, R.string.ussd_brilerix_offers),
    )
    val ooredoo: List<BenefitCode> = listOf(
        BenefitCode(R.string.balance, R.string.ussd_ooredoo_balance),
    )
}
