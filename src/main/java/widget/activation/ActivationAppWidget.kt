/*
 * Shows, in a home-screen Glance widget, the stored number whose weekly activation opens soonest,
 * and opens that number's screen on tap. ActivationInfo.load reads every user from the Room
 * database and derives each next activation as last activation plus seven days. The widget's state
 * definition wraps that load in a DataStore whose data is a cold flow, so each collection runs a
 * fresh database query and nothing is cached. provideGlance reads that state and hands it to
 * InfoCard, which turns the time into either a ready-now text or a formatted next-activation line.
 */
package widget.activation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.graphics.Color
import app.user.store.getAllUsers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import dates.toLocalDateTime2
import deeplink.buildPhoneDeepLink
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A number and the time its next weekly 2 GB activation opens (null: never activated yet). */
data class ActivationInfo(
    val user: User,
    val nextActivation: LocalDateTime?,
) {
    /** The 2 GB screen of this number, when the number qualifies for it. */
    val deepLink: String? get() = buildPhoneDeepLink(user)

    companion object {
        /** The stored number whose next activation comes first; else the first number; else null. */
        suspend fun load(context: Context): ActivationInfo? {
            // An empty table leaves infos empty, so both the min and the fallback below give null
            // and the widget shows its no-number text.
            val users = AppDatabase.getDatabase(context).getUserDao().getAllUsers()
            // A user never activated keeps a null nextActivation; the others get last activation
            // plus seven days.
            val infos = users.map { user ->
                ActivationInfo(user, user.lastTimeActivated?.toLocalDateTime2()?.plusDays(7))
            }
            // Null times are filtered out before the minimum so the !! never meets one; numbers
            // activated one and three days ago open in six and four days, so the second wins. When
            // every time is null, the first stored number is used.
            return infos.filter { it.nextActivation != null }.minByOrNull { it.nextActivation!! }
                ?: infos.firstOrNull()
        }
    }
}

/** Home-screen widget showing the next activation of the user's numbers. */
class ActivationAppWidget : GlanceAppWidget() {
    /** The widget's state is read from Room: every update (updateAll) of a running session reloads it. */
    override val stateDefinition = object : GlanceStateDefinition<ActivationInfo?> {
        override fun getLocation(context: Context, fileKey: String) = context.getFileStreamPath(fileKey)
        override suspend fun getDataStore(context: Context, fileKey: String) = object : DataStore<ActivationInfo?> {
            // Emits one freshly loaded value per collection.
            override val data = flow { emit(ActivationInfo.load(context)) }
            // The transformed value is returned but never stored, so the next read of data queries
            // the database again.
            override suspend fun updateData(transform: suspend (ActivationInfo?) -> ActivationInfo?) = transform(data.first())
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Null when no user is stored.
            val info = currentState<ActivationInfo?>()
            val modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)
            if (info == null) {
                Text(LocalContext.current.getString(R.string.no_number_yet), modifier = modifier)
            } else {
                // With no deep link the card is shown without a click action.
                val link = info.deepLink
                // setPackage keeps the VIEW intent inside this app rather than letting another app
                // claim the link.
                InfoCard(
                    info,
                    if (link == null) modifier else modifier.clickable(
                        actionStartActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
                        )
                    )
                )
            }
        }
    }
}

/** The number, its name and when its next activation opens. */
@Composable
fun InfoCard(info: ActivationInfo, modifier: GlanceModifier) {
    val context = LocalContext.current
    val next = info.nextActivation
    val whenText = when {
        // A time now or already past, or no time at all, counts as ready. For example, a number
        // activated eight days ago had its next activation one day ago, so it shows the ready
        // text. Later times use day/month hours:minutes, with no year.
        next == null || !next.isAfter(LocalDateTime.now()) -> context.getString(R.string.ready_to_activate_now)
        else -> context.getString(R.string.next_activation) + ": " +
            next.format(DateTimeFormatter.ofPattern("dd/MM HH:mm"))
    }
    Column(modifier = modifier) {
        // Name in bold, then the number, then the timing line.
        Text(info.user.username, style = TextStyle(fontWeight = FontWeight.Bold))
        Text(info.user.userNumber)
        Text(whenText)
    }
}
