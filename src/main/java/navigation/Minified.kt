package navigation

// Navigation under the readable names the first commit gives it (package navigation).

/** The app's nav controller (app.plan.AnimatedItemLambda, LogoContentLambda). */
typealias RouteController = androidx.navigation.NavHostController
