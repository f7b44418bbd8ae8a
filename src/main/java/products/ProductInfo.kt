package products

/** The product of a ProductBalances entry: the stored connected product row. */
typealias ProductInfo = app.database.BrilerixConnectedProdects
