package node

// The layout node's factory and setters (ComposeUiNode) under the readable names the first
// commit gives them (package node).

object NodeOps {
    @JvmField
    val factory: Function0<Any> = M0.j.b

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = M0.j.f

    @JvmField
    val setLocals: Function2<Any?, Any?, Unit> = M0.j.e

    @JvmField
    val setKeyHash: Function2<Any?, Any?, Unit> = M0.j.g

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = M0.j.d
}
