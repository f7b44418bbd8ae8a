package s2

import androidx.glance.unit.Dimension

// Glance dimensions (androidx.glance.unit.Dimension) under their minified names.
typealias h_2 = Dimension
typealias c_2 = Dimension.Dp
typealias g_2 = Dimension.Wrap
typealias e_2 = Dimension.Fill
typealias d_2 = Dimension.Expand

/** Dimension.Wrap's instance. */
val Dimension.Wrap.a: Dimension.Wrap get() = Dimension.Wrap
