package app.lists

/**
 * The LazyColumn content of the 2 GB screen's offers panel, under the name the shrinker gave the
 * merged list lambda: it is app.expand.MainScreenLambda, whose kind 3 adds the list header and
 * the offers panel (app.activation2.OffersPanelContent mode 0) from the same six values.
 */
typealias LazyListContent = app.expand.MainScreenLambda
