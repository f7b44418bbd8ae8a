package ui.node

// ComposeUiNode.Companion under the readable names the first commit gives it (package ui.node).

object NodeSetters {
    @JvmField val factory: Function0<Any> = M0.j.b
    @JvmField val setPolicy: Function2<Any?, Any?, Unit> = M0.j.f
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = M0.j.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = M0.j.g
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = M0.j.d
}
