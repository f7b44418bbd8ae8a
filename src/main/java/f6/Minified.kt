package f6

import androidx.lifecycle.ViewModelProvider

// Minified names in f6.

/** Firebase's LibraryVersionComponent.VersionExtractor over the app context. */
typealias i_2 = com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<android.content.Context>

/** ViewModelProvider(store, factory, extras). */
typealias s_2 = ViewModelProvider


