package o0

// Minified autofill content types (o0): o_2 a content type, f_2 one given by Android autofill hints (b).

interface o_2

class f_2(@JvmField val b: List<String>) : o_2
