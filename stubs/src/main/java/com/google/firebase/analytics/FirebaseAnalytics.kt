// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no public registry
// serves: com.google.firebase.analytics.FirebaseAnalytics. Events are recorded in memory, never sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters. */
    class LoggedEvent(val name: String, val params: Bundle?)

    private val events = Collections.synchronizedList(ArrayList<LoggedEvent>())

    /** The events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        require(name.isNotEmpty()) { "Event name must not be empty" }
        events.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
