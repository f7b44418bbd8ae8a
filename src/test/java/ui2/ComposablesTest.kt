package ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.composables.ContentLambda
import app.ui.NavigationAction2
import app.ui2.ActionFunction
import app.ui2.Composables
import app.ui2.ScreenLambda
import androidx.compose.ui.Modifier
import app.ui2.LogoBadgeLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vm2.frame
import vm2.nodes
import vm2.show
import vm2.texts

/** app.ui2.Composables (compiled Compose code) and the slots of its group draw inside a real composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposablesTest {
    @Test
    fun emptyStateSwitchRowAppBarAndSectionDraw() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = NavHostController(activity)
        var clicks = 0
        val body: @Composable ColumnScope.() -> Unit = { Text("Section body") }
        show(activity) {
            Column {
                Composables().AppBarScreen(navController, null, "Screen title", currentComposer, 0, 0)
                Composables().EmptyState(null, "Nothing here yet", "Retry", { clicks++ }, currentComposer, 0, 0)
                Composables().SwitchRow(true, NavigationAction2(navController, activity, 3), currentComposer, 0)
                ContentLambda(0, "Section title", null, null, true, "Section subtitle", body, 0)
                    .invoke(currentComposer, 0)
                Box { LogoBadgeLambda(true, 1).invoke(this, currentComposer, 0) }
            }
        }
        repeat(10) { frame() }
        val shown = texts(activity)
        for (text in listOf("Screen title", "Nothing here yet", "Retry", "Add number", "Section title", "Section subtitle", "Section body")) {
            assertTrue("$text in $shown", text in shown)
        }
        val retry = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Retry" } }
        generateSequence(retry) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun restartLambdasDrawTheirNamedLabelIdeaItemsAndProgress() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val idea = com.renrinor.notibyte.v2.addIdea.domain.UserIdea("Sam", "An idea", "feature")
        val progress = ui.components.ComposeContext(androidx.compose.animation.core.Animatable(0.5f))
        val item = i0.d_2({ _: Any?, value: Any?, composer: androidx.compose.runtime.Composer, _: Int ->
            app.compose.ComposeBridge.call(composer) { Text("item $value") }
        }, false, 1)
        show(activity) {
            Column {
                ActionFunction(null, "Label", "Value", "Trailing", Modifier, 0, 0).invoke(currentComposer, 0)
                ScreenLambda(Modifier, idea, false, 0, 2).invoke(currentComposer, 0)
                ScreenLambda(Modifier, progress, true, 0, 1).invoke(currentComposer, 0)
                ActionFunction(Modifier, listOf("a", "b"), { it: Any? -> it }, { _: Any? -> null }, 8, item, 0).invoke(currentComposer, 0)
            }
        }
        repeat(10) { frame() }
        val shown = texts(activity)
        for (text in listOf("Label", "Value", "Trailing", "An idea", "Sam", "item a", "item b")) {
            assertTrue("$text in $shown", text in shown)
        }
    }
}
