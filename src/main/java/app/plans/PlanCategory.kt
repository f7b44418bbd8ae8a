package app.plans

/**
 * The tabs of the offers and plans screen that come from the server: a Brilerix product belongs to
 * a tab when its category (the "category" of its group or the "type" of the product) is [code].
 */
enum class PlanCategory(val code: String) {
    IMTIYAZ("IMTIYAZ"),
    MIXTES("MIXTES"),
    BINATNA("BINATNA"),
    INTERNET("INTERNET"),
    ROAMING("ROAMING"),
}
