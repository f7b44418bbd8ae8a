package I1

/** Minified name of the splash screen's keep-on-screen condition as the app implements it: b() is the check. */
interface e_2 {
    fun b(): Boolean
}
