package app.database

// The product and balance rows under the names the DAO code uses.
typealias ConnectedProdect = BrilerixConnectedProdects
typealias ConnectedProdectBalance = DizzyConnectedProdectsBalances
