package y5

/** Minified name of a component factory as the app implements it: f builds the component from its container. */
interface c_2 {
    fun f(resolverScope: T9.g_2): Any?
}
