package app.plan

import android.net.Uri

/** Image data given as a wrapped URI: the URI mappers read [uri] from it. */
class PlanIntent(val uri: Uri)
