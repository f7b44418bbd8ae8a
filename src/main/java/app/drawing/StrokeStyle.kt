package app.drawing

/** How a shape or text is drawn: the base of [Stroke] (outlined drawing with a given width). */
abstract class StrokeStyle
