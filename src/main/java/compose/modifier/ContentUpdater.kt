/*
 * Captures the arguments of a LabeledTextField call and, when invoked with a composer, calls it
 * again with them. Flags are passed with bit 1 forced on, and the second argument is ignored.
 */
package compose.modifier

import com.example.runtime.Composer
import compose.widget.LabeledTextField

internal class ContentUpdater(
    private val modifierState: ContentSource,
    private val label: String,
    private val arrangement: Modifier,
    private val size: Int,
    private val padding: Label?,
    private val flags: Int,
    private val extraFlags: Int
) : (Any?, Any?) -> Any? {
    // Re-invokes the content with the captured arguments.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LabeledTextField(
            modifierState,
            label,
            arrangement,
            size,
            padding,
            composer as Composer,
            flags or 1,
            extraFlags
        )
        return Unit
    }
}
