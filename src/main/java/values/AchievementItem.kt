package values

/** In this package AchievementItem names the Koin qualifier that StringValue implements (value = the qualifier text). */
typealias AchievementItem = org.koin.core.qualifier.Qualifier
