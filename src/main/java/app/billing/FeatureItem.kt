package app.billing

data class FeatureItem(
    val titleRes: Int,
    val icon: Int,
    val screen: Any?
){
    /**
     * Same format as the generated data class toString, so this override adds no output change.
     */
    override fun toString(): String {
        return "FeatureItem(titleRes=$titleRes, icon=$icon, screen=$screen)"
    }
}
