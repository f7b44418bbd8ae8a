/*
 * Renders one of two composables chosen by kind, reusing four untyped fields whose meaning depends
 * on that kind. Kind 0 builds a centered column of a tinted icon, a title, a subtitle and an
 * optional third line. Any other kind wraps a composable in a Box tagged "Container" and drawn
 * with ContainerDrawLambda. Wrong field types show up only as cast failures when invoke runs.
 */
package app.auth

import V.y4_2
import W.i0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import app.draw.ContainerDrawLambda

class TextColumnContent(
    val state: Any?, val title: Any?, val subtitle: Any?, val content: Any?, val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        state as ImageVector, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    Text(text = title as String, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    Text(text = subtitle as String, style = MaterialTheme.typography.titleMedium)
                    (content as String?)?.apply { Text(text = this, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
                }
            }
            else -> {
                val labelSize = state as State<*>
                val alignment = i0_2.d(title as y4_2)
                Box(
                    modifier = Modifier.layoutId("Container")
                        .drawWithContent(ContainerDrawLambda(labelSize::value, subtitle as PaddingValues, alignment, 9)),
                    propagateMinConstraints = true
                ) {
                    (content as @Composable () -> Unit)()
                }
            }
        }
    }
}
