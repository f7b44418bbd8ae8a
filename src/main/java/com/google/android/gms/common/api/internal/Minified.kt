package com.google.android.gms.common.api.internal

import java.util.Date

/**
 * The app's Room date converter under a minified name (R8 placed it in this package): dates are
 * stored as epoch milliseconds.
 */
class a_2 {
    companion object {
        /** Stored epoch milliseconds back to a date; null stays null. */
        @JvmStatic
        fun g(value: Long?): Date? = value?.let { Date(it) }
    }
}

/**
 * The connection listener an API client is built with (R8 merged the api.internal
 * ConnectionCallbacks and OnConnectionFailedListener interfaces into one).
 */
interface q_2 : ConnectionCallbacks, OnConnectionFailedListener
