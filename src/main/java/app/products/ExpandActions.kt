package app.products

import app.codes.BenefitCode
import app.codes.BenefitsCodes

/** The actions the detail screen lists under its header (PhoneUiLambda kind 1): the USSD codes to dial. */
object ExpandActions {
    val all: List<BenefitCode> = BenefitsCodes.brilerix
}
