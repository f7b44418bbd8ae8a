package app.main.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

// Content of a Button.
internal val ConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.confirm))
}

// Content of an OutlinedButton.
internal val CancelOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel))
}

// Content of a TextButton.
internal val ConfirmTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.confirm))
}

// Content of a second TextButton.
internal val SecondConfirmTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.confirm))
}
