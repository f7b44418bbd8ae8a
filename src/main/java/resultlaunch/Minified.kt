package resultlaunch

import androidx.activity.result.ActivityResultLauncher

// androidx.activity.result's launcher under the name resultlaunch gives it.

/** A launcher of any input type (the callers hand their own ActivityResultLauncher<I>; app.ui's launch takes Any?). */
typealias ResultLauncher = ActivityResultLauncher<*>
