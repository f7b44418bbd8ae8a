/*
 * Aliases Navigator with a star projection, so any destination type fits.
 */
package navigators

typealias DestinationNavigator = androidx.navigation.Navigator<*>
