/*
 * Holds a mutex together with an optional session subscriber that is assigned after construction.
 * Equality and hash cover both fields, so an instance's hash changes once subscriber is set, which
 * matters if the instance is kept in a hashed collection.
 */
package app.session

import com.google.firebase.sessions.api.SessionSubscriber
import sync.Mutex

public class Dependency(public val mutex: Mutex) {
  public var subscriber: SessionSubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency) return false

        if (mutex != other.mutex) return false
        if (subscriber != other.subscriber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mutex.hashCode()
        result = 31 * result + (subscriber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dependency(mutex=$mutex, subscriber=$subscriber)"
    }
}
