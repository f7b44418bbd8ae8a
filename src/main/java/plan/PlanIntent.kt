package plan

/** The weekly alarm could not be set (its time has already passed, or scheduling failed). */
object PlanIntent : IllegalStateException("weekly alarm not scheduled") {
    private fun readResolve(): Any = PlanIntent
}
