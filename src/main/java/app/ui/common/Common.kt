package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import java.util.UUID

/**
 * Shows [content] inside [holder]'s saveable-state provider under a key kept across recreation, so
 * its rememberSaveable values survive while it is off screen (the navigation entry's saved state).
 */
fun provideSaveableState(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    ComposeBridge.call(composer) {
        val key = rememberSaveable { UUID.randomUUID().toString() }
        holder.SaveableStateProvider(key) { content.invoke(currentComposer, 0) }
    }
}

/**
 * A screen's top app bar: [title] and a back arrow that runs [onBack]; bit 0 of [mask] drops
 * [modifier], bit 3 drops [scrollBehavior].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION")
fun AppTopBar(
    modifier: Modifier?, onBack: () -> Unit, title: String, scrollBehavior: TopAppBarScrollBehavior?,
    composer: Composer, changed: Int, mask: Int,
) {
    ComposeBridge.call(composer) {
        TopAppBar(
            title = { Text(title) },
            modifier = (if (mask and 1 != 0) null else modifier) ?: Modifier,
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "back") }
            },
            scrollBehavior = if (mask and 8 != 0) null else scrollBehavior,
        )
    }
}
