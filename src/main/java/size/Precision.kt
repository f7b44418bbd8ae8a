package size

/** Whether a decoded image must match the requested size exactly, may be larger/smaller, or decides itself. */
enum class Precision {
    EXACT,
    INEXACT,
    AUTOMATIC,
}
