package app.expand

/**
 * A dialable USSD code (DialerOrSettingsAction kind 0 reads ussdRes): the benefits list's
 * app.codes.BenefitCode (its label and the code, string resources).
 */
typealias ChipStyles = app.codes.BenefitCode
