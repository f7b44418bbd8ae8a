/*
 * Composables for each step of importing numbers from a backup file. Each step takes its callbacks
 * and shows fixed string resources, and moving between steps is left to the caller.
 * SelectNumbersSection is the one step that reads screen state: it gets the list and the selection
 * from ZaltaRexScreenState. It sends single check changes straight to the ZaltaRexViewModel it
 * gets from Koin. The success and failure steps take their button labels from ImportButtonContent.
 */
package app.render

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.zaltarex.ImportButtonContent
import app.zaltarex.OnUserCheckChange
import app.zaltarex.ZaltaRexScreenState
import app.zaltarex.ZaltaRexViewModel
import com.renrinor.notibyte.R
import org.koin.androidx.compose.koinViewModel

/*
 * The steps of the import screen (app/zaltarex/AnimatedContentRenderer): pick a backup file, the file
 * being read, the numbers it holds to choose from, the import running, success and failure.
 */

/** First step: explains the import and opens the document picker through [onSelectFile]. */
@Composable
fun ImportSimCardsSection(modifier: Modifier, onSelectFile: () -> Unit) {
    // The centring only shows when the caller's modifier gives the column more room than its
    // content needs.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.import_sim_cards),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.import_sim_cards_desc),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // The button only calls onSelectFile; opening the picker and handling the chosen file are
        // the caller's.
        Button(onClick = onSelectFile) { Text(stringResource(R.string.select_file)) }
    }
}

/** Shown while the chosen file is read and decrypted. */
@Composable
fun LoadingFileMessage(modifier: Modifier) {
    // Both waiting steps share ProgressMessage; only the text differs.
    ProgressMessage(modifier, stringResource(R.string.loading_file))
}

/** Shown while the chosen numbers are written to the database. */
@Composable
fun ImportingNumbersMessage(modifier: Modifier) {
    ProgressMessage(modifier, stringResource(R.string.title_importing_numbers))
}

/**
 * The layout for both waiting steps is a spinner over a title; its size comes entirely from the
 * modifier.
 */
@Composable
private fun ProgressMessage(modifier: Modifier, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Spacer(Modifier.height(12.dp))
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The numbers read from the file, each with its check box (OnUserCheckChange to the screen's
 * ZaltaRexViewModel); [onSelectAll] selects every number, [onImport] imports the selected ones and
 * [onCancel] goes back to choosing a file.
 */
@Composable
fun SelectNumbersSection(
    modifier: Modifier,
    onCancel: () -> Unit,
    onImport: () -> Unit,
    onSelectAll: () -> Unit,
    screenState: ZaltaRexScreenState,
) {
    // Row check changes go to this Koin view model, while select-all, import and cancel go through
    // the caller's callbacks. Both paths must reach the state that screenState comes from, or the
    // boxes will not update.
    val viewModel: ZaltaRexViewModel = koinViewModel()
    Column(modifier = modifier.padding(horizontal = 12.dp)) {
        Text(
            text = stringResource(R.string.select_numbers_to_import),
            style = MaterialTheme.typography.headlineSmall,
        )
        // Counts the selection list, so three selected users show "3 " followed by the chosen
        // text.
        Text(
            text = "${screenState.selectedUsers.size} ${stringResource(R.string.number_has_been_chosen)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checked only when the selection and the list hold the same users, compared as sets
            // so order and repeats do not matter; an empty list never shows checked. Every tap
            // calls onSelectAll, whatever the new checked value is.
            Checkbox(
                checked = screenState.users.isNotEmpty() &&
                    screenState.selectedUsers.toSet() == screenState.users.toSet(),
                onCheckedChange = { onSelectAll() },
            )
            Text(stringResource(R.string.select_all), style = MaterialTheme.typography.labelLarge)
        }
        // weight(1f) gives the list the height left over after the header, so the button row stays
        // below it however many numbers there are.
        LazyColumn(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
            items(screenState.users) { user ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Membership uses the users' equality: a row is checked only if an equal user
                    // is in selectedUsers. The new checked value is sent with that user.
                    Checkbox(
                        checked = user in screenState.selectedUsers,
                        onCheckedChange = { checked -> viewModel.onEvent(OnUserCheckChange(user, checked)) },
                    )
                    Column {
                        Text(text = user.username, style = MaterialTheme.typography.titleSmall)
                        Text(
                            text = user.userNumber,
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            // Disabled while nothing is selected, so this button never calls onImport for an empty
            // selection.
            Button(onClick = onImport, enabled = screenState.selectedUsers.isNotEmpty()) {
                Text(stringResource(R.string.import_numbers))
            }
        }
    }
}

/** The numbers are in the database; [onBack] leaves the screen. A null [modifier] fills nothing. */
@Composable
fun ImportSuccessContent(modifier: Modifier?, onBack: () -> Unit) {
    // A null modifier falls back to an empty Modifier, so only the 16 dp padding applies.
    Column(
        modifier = (modifier ?: Modifier).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.import_numbers_success),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(16.dp))
        // The label comes from ImportButtonContent(2), the same content as the back button on the
        // failure step.
        Button(onClick = onBack) { ImportButtonContent(2) }
    }
}

/** The file could not be read or the numbers not imported: [onRetry] starts over, [onBack] leaves. */
@Composable
fun ImportFailureContent(modifier: Modifier, onBack: () -> Unit, onRetry: () -> Unit) {
    // Only horizontal padding is added here; the vertical size is the caller's.
    Column(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.import_fail),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.import_fail_desc),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(16.dp))
        // Retry comes first as the filled button, with its label from ImportButtonContent(1); back
        // follows as the outlined one.
        Button(onClick = onRetry) { ImportButtonContent(1) }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = onBack) { ImportButtonContent(2) }
    }
}
