package addIdea

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui2.AppBarScreen
import app.ui2.Composables
import com.renrinor.notibyte.R
import org.koin.androidx.compose.koinViewModel

/**
 * The add-idea screen (route Screens.AddIdeaScreen): the ideas published in remote config, and a
 * button opening the sheet where an idea (and the author's name) is written and sent to the
 * developer. Events go to [AddIdeaViewModel] through the first commit's IdeaEventAction /
 * IdeaFieldCallback.
 */
@Composable
fun AddIdeaScreen(navController: NavHostController, viewModel: AddIdeaViewModel = koinViewModel()) {
    val state by viewModel.state.collectAsState()
    Scaffold(
        topBar = { Composables().AppBarScreen(navController, screenTitle = stringResource(R.string.screen_title_add_idea)) },
        floatingActionButton = {
            FloatingActionButton(onClick = IdeaEventAction(viewModel, 1)) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_idea_title))
            }
        },
    ) { paddings -> IdeasList(state, paddings) }
    if (state.showAddingIdeaBottomSheet) {
        AddIdeaSheet(state, viewModel)
    }
}

/** The published ideas, one card each (this screen and app.render.AppHelpers.buildContainer). */
@Composable
internal fun IdeasList(state: AddIdeaScreenState, paddings: PaddingValues) {
    LazyColumn(
        modifier = Modifier.padding(paddings).fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(state.ideas) { idea ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(idea.content, style = MaterialTheme.typography.bodyLarge)
                    Text(idea.author, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddIdeaSheet(state: AddIdeaScreenState, viewModel: AddIdeaViewModel) {
    val context = LocalContext.current
    val send = { viewModel.onEvent(OnSendIdea(context)) }
    ModalBottomSheet(onDismissRequest = IdeaEventAction(viewModel, 0)) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Text(stringResource(R.string.add_idea_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(
                value = state.userIdeaAuthor,
                onValueChange = IdeaFieldCallback(viewModel, 1),
                modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.idea_author_hint)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            OutlinedTextField(
                value = state.userIdeaContent,
                onValueChange = IdeaFieldCallback(viewModel, 0),
                modifier = Modifier.heightIn(min = 150.dp).fillMaxWidth().padding(bottom = 16.dp),
                placeholder = { Text(stringResource(R.string.idea_content_hint)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { send() }),
            )
            Button(onClick = send, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                Text(stringResource(R.string.confirm))
            }
        }
    }
}
