package app.background

/** The subscriber kept by app.session.Dependency is a Firebase sessions subscriber. */
typealias Subscriber = com.google.firebase.sessions.api.SessionSubscriber
