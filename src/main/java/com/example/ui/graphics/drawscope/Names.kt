package com.example.ui.graphics.drawscope

// Draw styles under the readable names the first commit gives them: the app's StrokeStyle is the
// base (app.drawing.Stroke draws outlined), Fill draws filled.

typealias DrawStyle = app.drawing.StrokeStyle

/** Filled drawing (the default style). */
object Fill : app.drawing.StrokeStyle()
