package com.example.ui.node

/** ComposeUiNode.Companion: the node constructor and setters hand-emitted layouts apply. */
object NodeSetters {
    @JvmField val Constructor: Function0<Any> = M0.j.b
    @JvmField val SetModifier: Function2<Any?, Any?, Unit> = M0.j.d
    @JvmField val SetCompositionLocalMap: Function2<Any?, Any?, Unit> = M0.j.e
    @JvmField val SetMeasurePolicy: Function2<Any?, Any?, Unit> = M0.j.f
    @JvmField val SetCompositeKeyHash: Function2<Any?, Any?, Unit> = M0.j.g
}
