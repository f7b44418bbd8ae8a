package app.host

/** The fragment named by app.fragment's exceptions is the AndroidX fragment. */
typealias Fragment = androidx.fragment.app.Fragment
