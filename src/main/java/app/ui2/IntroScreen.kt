/*
 * Builds the intro flow in Compose. IntroNavigation keeps a step counter in remembered state that
 * the floating button raises by one per tap. It shows the counter on the button and passes it to
 * CounterPreview, which animates each change of value. When the counter reaches 6, the same
 * composition writes a string preference into the "app" shared preferences and navigates to the
 * main screen, clearing the back stack. IntroContent lays out a 99dp square of 33dp tiles in the
 * two shared colors, with Logo wrapped in AnimatedContainer, which shows or hides content through
 * AnimatedVisibility.
 */
@file:JvmName("IntroScreenFile")

package app.ui2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Starting value of the intro step counter; IntroNavigation reaches its final branch after six
 * taps from here.
 */
val defaultStep = 0


/**
 * Fill color of most tiles in IntroContent; secondaryColor below is used only for the bottom-right
 * tile.
 */
val primaryColor = Color(0xFFFD3068)
val secondaryColor = Color(0xFF000433)

@OptIn(
    ExperimentalAnimationApi::class,
)
@Composable
fun CounterPreview(countParts:Int, modifier: Modifier = Modifier){

    // Keys the animation on countParts: when it changes, say from 2 to 3, the new content slides
    // up from one full height below while fading in, and the old content slides up and out while
    // fading out. The spec is remembered per value, so it is rebuilt only when countParts changes.
    AnimatedContent (
        countParts,
        transitionSpec = remember(countParts) {
            {
                (slideInVertically { height -> height } + fadeIn()) togetherWith
                    (slideOutVertically { height -> -height } + fadeOut())
            }
        },
    ){ _ ->
    }

}

@Composable
fun Logo(modifier: Modifier = Modifier){
    // Shows the launcher foreground drawable at a fixed 192dp, larger than the 33dp rows of
    // IntroContent that hold it.
    Image(painter = painterResource(R.drawable.ic_launcher_foreground),"logo", modifier = modifier.size(192.dp))
}

@Composable
fun IntroNavigation(navHostController: NavHostController){
    val context = LocalContext.current
    // Survives recomposition but not leaving the composition; each tap on the button below adds
    // one.
    var step by remember{ mutableIntStateOf(defaultStep) }
    when(step){
        // Last intro step: store the preference and leave for the main screen
        6->{
            val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
            val edit = prefs.edit()
            edit.putString("shouldWeShowIntroPage","https://forms.example/intro-survey")
            edit.apply()
            // popUpTo the graph id with inclusive set removes every destination, the intro
            // included, so going back from the main screen cannot return here.
            navHostController.navigate(Screens.MainScreen) {
                popUpTo(navHostController.graph.id) { inclusive = true }
            }
            // Moves step to 7 so the when branch no longer matches on the recomposition this write
            // triggers, which keeps the save and the navigation from repeating.
            step ++
        }
    }
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { step++ }) {
                Text(step.toString())
            }
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            Text(context.getString(R.string.app_name))
            // Passing the step here makes each tap show up as an animated change of value.
            CounterPreview(step)
        }
    }
}

@Composable
fun IntroContent(animateIntro:Boolean,modifier: Modifier = Modifier){
    // A fixed 99dp square split into three 33dp rows, each laid out to hold three 33dp tiles.
    Column(modifier = modifier.width(99.dp).height(99.dp), horizontalAlignment = Alignment.CenterHorizontally){
        Row(modifier = Modifier.fillMaxWidth().height(33.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) overrides the width, so this cell takes whatever width the other two
            // children of the row leave.
            Box(modifier = Modifier.width(33.dp).height(33.dp).weight(1f))
            Box(modifier = Modifier.width(33.dp).height(33.dp).clip(RoundedCornerShape(topStart = 4.dp)).background(primaryColor))
            // The container is always visible; the Logo inside it appears only when animateIntro
            // is false, and otherwise the container is empty.
            AnimatedContainer(visible = true) {
                if (!animateIntro) Logo()
            }
        }
        Row(modifier = Modifier.fillMaxWidth().height(33.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.width(33.dp).height(33.dp).clip(RoundedCornerShape(topStart = 4.dp)).background(primaryColor))
            // visible is false from the start, so this Logo is never composed and the cell takes
            // no space.
            AnimatedContainer(visible = false) {
                Logo()
            }
            Box(modifier = Modifier.width(33.dp).height(33.dp).background(primaryColor))
            Box(modifier = Modifier.width(33.dp).height(33.dp))
        }
        Row(modifier = Modifier.fillMaxWidth().height(33.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Bottom-left tile, rounded on both lower corners; the bottom-right tile two lines
            // down leaves only its top-left corner square.
            Box(modifier = Modifier.width(33.dp).height(33.dp).clip(RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)).background(primaryColor))
            Box(modifier = Modifier.width(33.dp).height(33.dp))
            Box(modifier = Modifier.width(33.dp).height(33.dp).clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp, bottomStart = 4.dp)).background(secondaryColor))
        }
    }
}

@Composable
fun AnimatedContainer(visible: Boolean, content: @Composable () -> Unit) {
    // When visible is a constant, as at both call sites, the state never changes after the first
    // composition, so no enter or exit animation runs; content is composed only while visible is
    // true.
    AnimatedVisibility(visible = visible) {
        content()
    }
}
