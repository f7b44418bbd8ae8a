/*
 * Base runtime exception carrying the Fragment it concerns with its message.
 */
package app.fragment

import app.host.Fragment

abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message) {

}
