/*
 * Runs one of four screen callbacks, chosen by the integer kind, and reads the values it captured
 * by position from five untyped slots. The two secondary constructors fix the slot order for kinds
 * 2 and 1, so a value's slot is not always its parameter position. Kinds 0 and 3 are built with
 * the primary constructor. invoke casts arg and the slots to the types each branch expects, so a
 * slot filled with the wrong type fails with ClassCastException when the callback runs, not when
 * it is constructed.
 */
package app.expand

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.main.flow.UserItemContent
import app.mainscreen.MainScreenViewModel
import app.settings.SwitchOffAction
import app.users.action.MainScreenState
import app.viewmodel.InvitationViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.notification.NotificationController
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Function object shared by several screen lambdas; [kind] selects which one runs
 * and the captured values are read from the slots [first] to [fifth].
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Puts the list state in first and users in fifth, the order that branch 2 reads them back in,
     * and fixes kind at 2.
     */
    constructor(
        users: MutableState<*>,
        reorderableLazyListState: Ha.K_2,
        viewModel: MainScreenViewModel?,
        controllerNav: NavHostController,
        state: MainScreenState
    ) : this(reorderableLazyListState, viewModel, controllerNav, state, users, 2)

    /**
     * Puts preferences in second and context in third, to match the casts in branch 1, and fixes
     * kind at 1.
     */
    constructor(
        switchOffAction: SwitchOffAction,
        context: Context,
        preferences: SharedPreferences,
        key: String,
        isEnable: MutableState<*>
    ) : this(switchOffAction, preferences, context, key, isEnable, 1)

    /**
     * Any kind other than 0, 1 or 2 falls to the else branch, which treats arg as a back stack
     * entry.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as InvitationViewModel?
                val context = third as Context
                val action = fourth as Screens.ExpandScreenAction?
                val invitorNumber = fifth as MutableState<*>
                // Submission runs on the IO dispatcher inside the given scope, so this call
                // returns before the invitation work finishes, and arg is ignored.
                scope.launch(Dispatchers.IO, block = SubmitInvitation(viewModel, context, action, invitorNumber, null))
            }
            1 -> {
                // arg is the new switch value, so a null or non-Boolean arg throws here.
                val isEnabled = arg as Boolean
                val switchOffAction = first as SwitchOffAction
                val context = third as Context
                val key = fourth as String
                val isEnable = fifth as MutableState<Boolean>
                // switchOffAction runs before the permission check, so turning the switch off runs
                // it even when the new value is then not saved.
                if (!isEnabled) {
                    switchOffAction.invoke()
                }
                // The UI state and the stored preference change only when this check passes.
                // Otherwise both keep their old value and a short toast is shown instead.
                if (NotificationController(context).hasNotificationPermission()) {
                    NotificationController(context).createNotificationChannel()
                    isEnable.value = isEnabled
                    (second as SharedPreferences).edit().putBoolean(key, isEnabled).apply()
                } else {
                    val message = context.getString(R.string.you_should_accept_the_permission_to_enable_this_feature)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val listScope = arg as LazyListScope
                val users = fifth as MutableState<*>
                val reorderableLazyListState = first as Ha.K_2
                val viewModel = second as MainScreenViewModel?
                val controllerNav = third as NavHostController
                val state = fourth as MainScreenState
                // An empty users list adds no items to the lazy list at all.
                if ((users.value as List<*>).isNotEmpty()) {
                    val items = users.value as List<*>
                    val itemKey = A7.n_2(25)
                    val size = items.size
                    val key = A7.F_2(itemKey, 8, items)
                    val contentType = A7.G_2(5, items)
                    val itemContent = UserItemContent(items, reorderableLazyListState, viewModel, controllerNav, state)
                    // Each of the size rows is drawn by UserItemContent, using the key and content
                    // type derived above.
                    listScope.items(size, key, contentType, i0.d_2(itemContent, true, -632812321))
                }
            }
            else -> {
                val entry = arg as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<Any?>
                val indexOf = entries.indexOf(entry)
                val restoredEntries: List<Any?>
                // The IntRef in third holds where the not yet consumed part of entries starts. If
                // the entry is found at index 4 and the start is 1, entries 1 to 4 are passed on
                // and the start moves to 5, so the next call begins after this entry. An entry
                // that is not in the list passes an empty list and leaves the start unchanged.
                if (indexOf != -1) {
                    val entryIndex = third as Ref.IntRef
                    val start = entryIndex.element
                    val end = indexOf + 1
                    restoredEntries = entries.subList(start, end)
                    entryIndex.element = end
                } else {
                    restoredEntries = emptyList()
                }
                val destination = entry.destination
                (fourth as G2.i_2).a(destination, fifth as Bundle?, entry, restoredEntries)
            }
        }
    }
}
