package layout.lookahead

/** ComposeUiNode.Companion under the name the first commit gives it: the node factory and setters. */
object NodeOps {
    @JvmField val factory: Function0<Any> = M0.j.b
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = M0.j.d
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = M0.j.e
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = M0.j.f
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = M0.j.g
}
