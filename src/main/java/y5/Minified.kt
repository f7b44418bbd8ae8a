package y5

/** Minified name of a component factory as the app implements it: f builds the component from its container. */
interface c_2 {
    fun f(resolverScope: T9.g_2): Any?
}

/**
 * A Firebase component (com.google.firebase.components.Component) as the app's registrar helpers
 * build it: a(cls) starts a builder for the published interface; on the builder c is the type
 * (0 a value, 1 a member of a set), f the factory, a(dependency) adds a dependency and b() builds.
 */
class a_2 private constructor(
    val anInterface: Class<*>,
    val type: Int,
    val dependencies: List<com.google.firebase.components.Dependency>,
    val factory: c_2?,
) {
    class Builder internal constructor(private val anInterface: Class<*>) {
        @JvmField var c: Int = 0
        @JvmField var f: c_2? = null
        private val dependencies = ArrayList<com.google.firebase.components.Dependency>()

        fun a(dependency: com.google.firebase.components.Dependency): Builder {
            dependencies.add(dependency)
            return this
        }

        fun b(): a_2 = a_2(anInterface, c, dependencies.toList(), f)
    }

    companion object {
        @JvmStatic
        fun a(anInterface: Class<*>): Builder = Builder(anInterface)
    }
}

/** Dependency statics: a is Dependency.required(cls). */
object g_2 {
    @JvmStatic
    fun a(anInterface: Class<*>): com.google.firebase.components.Dependency =
        com.google.firebase.components.Dependency.required(anInterface)
}
