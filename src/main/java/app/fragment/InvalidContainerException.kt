package app.fragment

import android.view.ViewGroup
import app.host.Fragment

// kind 1: the container is not a FragmentContainerView; otherwise a <fragment> tag was used.
class InvalidContainerException(fragment: Fragment, val container: ViewGroup, kind: Int) :
    FragmentException(
        fragment,
        when (kind) {
            /**
             * Any kind other than 1, including 0, gets the <fragment> tag message.
             */
            1 -> "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
            else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
        }
    ) {

}
