package app.callbacks

import android.content.Context
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi

/**
 * The factories of Firebase's transport components (TransportRegistrar's lambdas, private there),
 * which MultiCallback kinds 19-21 run: the transport runtime over the CCT backend.
 */
object TransportFactories {
    private fun factory(container: ComponentContainer, legacy: Boolean): TransportFactory {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(if (legacy) CCTDestination.LEGACY_INSTANCE else CCTDestination.INSTANCE)
    }

    /** The legacy CCT transport factory. */
    @JvmStatic
    fun a(container: ComponentContainer): TransportFactory = factory(container, true)

    /** The legacy CCT transport factory (the second qualifier). */
    @JvmStatic
    fun b(container: ComponentContainer): TransportFactory = factory(container, true)

    /** The CCT transport factory. */
    @JvmStatic
    fun c(container: ComponentContainer): TransportFactory = factory(container, false)
}

/** The Firebase Installations component (FirebaseInstallationsRegistrar's lambda) for the app of [container]. */
object InstallationsFactory {
    @JvmStatic
    fun a(container: ComponentContainer): FirebaseInstallationsApi = FirebaseInstallations.getInstance(container.get(FirebaseApp::class.java))
}
