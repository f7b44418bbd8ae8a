package app.keyevent

// Minified compose-ui-unit name imported from app.keyevent.

/** pack(unitType, value): a TextUnit's Long with this float as its value. */
fun Float.packFloatBits(unitType: Long): Long = unitType or (toRawBits().toLong() and 0xFFFFFFFFL)
