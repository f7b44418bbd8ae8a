package common

/** kotlin.Unit under the readable name app/plan's compiled lambdas return it by. */
object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
