package A7

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.di2.AppHelpers
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.guide.ScreenGuideState
import app.security.onExportFileSelected
import app.ui.ExportNumbersViewModel

// Minified app names in A7 (merged lambdas of the guide and the feature screen).

/** The navigator a screen goes back with. */
typealias q_2 = NavHostController

/** Restart lambda; kind 13 recomposes GuideActionButton(modifier, state, interactionSource). */
class t_2(
    private val modifier: Modifier?,
    private val state: ScreenGuideState,
    private val interactionSource: MutableInteractionSource,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        AppHelpers.GuideActionButton(modifier, state, interactionSource, composer, a0.b_2.D(changed or 1))
        return Unit
    }
}

/** The document launcher's result (kind 23): the chosen document receives the export. */
class x_2(private val viewModel: ExportNumbersViewModel, private val kind: Int, private val context: Context) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.onExportFileSelected(context, p1 as Uri?)
        return Unit
    }
}

/** An event's handler (kind 3): the event is the file name the document launcher proposes. */
class A_2(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (launcher as ManagedActivityResultLauncher<Any?, Any?>).launch(p1)
        return Unit
    }
}

/** A merged key lambda: kind 25 keys a user of the numbers list by its id. */
class n_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        25 -> (item as User).id
        else -> error("key lambda kind $kind is not used by the compiled callers")
    }
}

/**
 * LazyListScope.items(list, key) adapter (kind 8): the key of the item at an index is [key] of
 * that element of [items].
 */
@Suppress("UNCHECKED_CAST")
class F_2(private val key: Any?, @Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = (key as (Any?) -> Any?)(items[index as Int])
}

/**
 * LazyListScope.items(list) content-type adapter (kind 5): the default content type, null, for
 * every element of [items].
 */
class G_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
