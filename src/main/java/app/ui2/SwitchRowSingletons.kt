package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/** The constant composable lambdas of Composables.SwitchRow, the add-number button (V.a1_2.a draws them). */
object SwitchRowSingletons {
    /** The button's text: "Add number". */
    @JvmField
    val content: i0.d_2 = i0.d_2(
        { composer: Composer, _: Int -> ComposeBridge.call(composer) { Text(stringResource(R.string.add_number)) } },
        false, -1_064_224_512,
    )

    /** The button's icon: a "+". */
    @JvmField
    val icon: i0.d_2 = i0.d_2(
        { composer: Composer, _: Int -> ComposeBridge.call(composer) { Icon(Icons.Default.Add, contentDescription = null) } },
        false, -1_064_224_513,
    )
}
