package com.example.ui.platform

/** The Android view an AndroidView hosts inside a composition. */
typealias HostView = android.view.View
