package app.billing

/**
 * One entry of the detail screen's product list (ButtonTextLambda kind 0): a connected product
 * with its balances, ProductBalances.
 */
typealias BillingItem = ProductBalances

/**
 * A dialable code of the detail screen's code list (ItemRowLambda kind 0): a benefits code, its
 * label and USSD code (DialerOrSettingsAction kind 0 dials it).
 */
typealias DialItem = app.codes.BenefitCode
