package alignment

import androidx.compose.ui.text.style.TextAlign

// Compose text alignment under the readable name the first commit gives it (package alignment).

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
