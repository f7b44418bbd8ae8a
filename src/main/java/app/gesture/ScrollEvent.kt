package app.gesture

/** A predictive back gesture's event (its progress drives the navigation host's back animation). */
typealias ScrollEvent = androidx.activity.BackEventCompat
