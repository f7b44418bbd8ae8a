package app.savedstate

/** A required saved-state key is missing. */
fun keyNotFoundError(key: String): Nothing =
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
