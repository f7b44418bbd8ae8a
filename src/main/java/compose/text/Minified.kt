package compose.text

// Members StyledTextPaint reads on Compose value classes, as compiled code reads them.

/** Color equality of a color's value with a packed color (equals-impl0). */
fun androidx.compose.ui.graphics.Color.Companion.valuesEqual(a: ULong, b: Long): Boolean = a == b.toULong()

/** Size equality on packed values (equals-impl0). */
fun androidx.compose.ui.geometry.Size.Companion.valuesEqual(a: Long, b: Long): Boolean = a == b

/** The packed value of a Size. */
val androidx.compose.ui.geometry.Size.packedValue: Long get() = com.example.ui.geometry.packedSize(this)

/** The decoration's bit mask (1 underline, 2 line-through). */
val androidx.compose.ui.text.style.TextDecoration.mask: Int get() = com.example.ui.text.decorationMask(this)

/** The packed offset shifted right (x sits in the high 32 bits). */
infix fun androidx.compose.ui.geometry.Offset.shr(bits: Int): Long = com.example.ui.graphics.packedOffset(this) shr bits

/** The packed offset masked (y sits in the low 32 bits). */
infix fun androidx.compose.ui.geometry.Offset.and(mask: Long): Long = com.example.ui.graphics.packedOffset(this) and mask
