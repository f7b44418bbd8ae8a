/*
 * Draws the number-export screen from one state snapshot and switches its body by the export step.
 * It keeps no state of its own, and all input leaves through the callbacks. The top bar stays the
 * same in every step.
 */
package app.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.DispatchFunction2
import app.ui.ExportNumbersScreenState
import app.ui.ExportSelectCallback
import app.ui.ExportStep
import app.ui.NavigationAction2
import app.ui.UnaryLambda
import app.ui.ViewModelEventAction
import com.renrinor.notibyte.R

/**
 * The export screen by its step (ComposableContentLambda kind 0): while choosing, the numbers with
 * a check each ([onOpen] with the user and the new check), "select all" ([onSelect]), "delete after
 * exporting" ([onDone] with the new check) and the export button ([onAction]); while exporting a
 * progress; after a failure retry ([onBack]) or close ([onDismiss]); after success done ([onDelete])
 * or close ([onDismiss]). The top bar's arrow goes back ([onSave]). [onRefresh] is the state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExportScaffold(
    modifier: Modifier,
    onAction: () -> Unit,
    onSelect: ExportSelectCallback,
    onDismiss: () -> Unit,
    onOpen: DispatchFunction2,
    onRefresh: ExportNumbersScreenState,
    onBack: ViewModelEventAction,
    onSave: NavigationAction2,
    onDelete: ViewModelEventAction,
    onDone: UnaryLambda,
) {
    // Each recomposition redraws from whatever snapshot the caller passes in.
    val state = onRefresh
    // The scaffold's content padding is applied before the 12 dp side inset, so the body starts
    // below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.select_numbers_to_export)) },
                navigationIcon = {
                    IconButton(onClick = onSave) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { paddings ->
        Column(
            modifier = Modifier.padding(paddings).padding(horizontal = 12.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each branch replaces the whole body, so only one step's controls appear at a time.
            when (state.state) {
                ExportStep.ChoseNumbers -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Checked only when the list is non-empty and the counts match. For
                        // example, 3 users with 3 selected shows checked, and 0 users shows
                        // unchecked. The box's new value is dropped, so onSelect alone decides
                        // what happens.
                        Checkbox(
                            checked = state.users.isNotEmpty() && state.selectedUsers.size == state.users.size,
                            onCheckedChange = { onSelect() },
                        )
                        Text(stringResource(R.string.select_all))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The new checked value is passed straight to onDone.
                        Checkbox(checked = state.deleteAfterExporting, onCheckedChange = { onDone(it) })
                        Text(stringResource(R.string.detele_after_exporting))
                    }
                    // weight(1f) gives the list only the height left over, so the export button
                    // below it stays on screen.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        items(state.users) { user ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Selection is tested with User equality against selectedUsers. A
                                // tap sends the user and the new checked value.
                                Checkbox(checked = user in state.selectedUsers, onCheckedChange = { onOpen(user, it) })
                                Text(user.username + " " + user.userNumber)
                            }
                        }
                    }
                    // Disabled until at least one number is selected, so an export never starts
                    // empty.
                    Button(onClick = onAction, enabled = state.selectedUsers.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.export))
                    }
                }
                ExportStep.OnExport -> {
                    // This step has no buttons, so the body only changes when the caller passes a
                    // new step.
                    CircularProgressIndicator()
                    Text(stringResource(R.string.under_export))
                }
                ExportStep.ExportFail -> {
                    Text(stringResource(R.string.export_fail))
                    Text(stringResource(R.string.export_fail_desc))
                    // In the failure step, retry and cancel call separate callbacks.
                    Button(onClick = onBack) { Text(stringResource(R.string.retry)) }
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                }
                ExportStep.ExportSuccess -> {
                    Text(stringResource(R.string.export_numbers_success))
                    Text(stringResource(R.string.export_numbers_success_desc))
                    // After success, done calls onDelete, while cancel shares onDismiss with the
                    // failure step.
                    Button(onClick = onDelete) { Text(stringResource(R.string.done)) }
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                }
            }
        }
    }
}
