package v3

// Minified names in v3 (compose-ui graphics internals).

/** CanvasDrawScope's DrawTransform: [B] is the draw context it transforms (an l4.g_2). */
class f_2(@JvmField val B: Any)

/** The framework open helper's database reference holder (a [kind]-tagged slot, flag [flag]). */
fun f_2(kind: Int, flag: Byte): f_2 = f_2(kind)
