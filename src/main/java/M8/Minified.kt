package M8

// Minified kotlin (stdlib 2.2) names (checked with javap on kotlin-stdlib-2.2.21.jar).
// Java lines that name M8.A_2 as a TYPE hold kotlin.Unit: point them at kotlin.Unit.

/** Holder of kotlin.Unit (field a = Unit.INSTANCE). */
object A_2 {
    @JvmField
    val a: Unit = Unit
}

/** kotlin.Pair */
typealias k<A, B> = Pair<A, B>
