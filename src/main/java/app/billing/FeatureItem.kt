package app.billing

data class FeatureItem(
    val titleRes: Int,
    val icon: Int,
    val screen: Any?
){
    /** The drawable id of the item's icon, as the products screen names it. */
    val iconRes: Int get() = icon

    /**
     * Same format as the generated data class toString, so this override adds no output change.
     */
    override fun toString(): String {
        return "FeatureItem(titleRes=$titleRes, icon=$icon, screen=$screen)"
    }
}
