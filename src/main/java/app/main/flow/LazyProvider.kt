/*
 * Supplies a value on demand, chosen by index. Indices 0 and 1 look up TrackerViewModel and
 * ErrorHandler in the Koin scope of the owning MainActivity, so for those indices the owner must
 * be a MainActivity. Any other index treats the owner as V.z3_2 and returns a colour taken from
 * its pair of colours.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.main.flow

import androidx.compose.ui.graphics.lerp
import app.activation.TrackerViewModel
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import org.koin.android.ext.android.getKoinScope

internal class LazyProvider(
    private val index: Int,
    private val owner: Any,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> (owner as MainActivity).getKoinScope()
            .get<TrackerViewModel>(TrackerViewModel::class, null, null)
        1 -> (owner as MainActivity).getKoinScope()
            .get<ErrorHandler>(ErrorHandler::class, null, null)
        else -> {
            // Blends fully to the second color once the fraction exceeds 0.01
            val holder = owner as V.z3_2
            // When j or its a is null, the fraction falls back to 0, so the step below gives 0 and
            // the lerp starts from colors.a.
            val overlappedFraction = holder.j?.a?.a() ?: 0.0f
            val fraction = if (overlappedFraction > 0.01f) 1.0f else 0.0f
            val colors = holder.i
            lerp(colors.a, colors.b, u.B_2.b.a(fraction))
        }
    }
}
