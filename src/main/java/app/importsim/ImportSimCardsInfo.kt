package app.importsim

/** A SIM card found for import: its number and the carrier it belongs to (app.simcards.FontProviderLookup.SimCardInfoItem). */
data class ImportSimCardsInfo(val number: String, val carrier: String)
