/*
 * A single Action whose kind, set at construction, selects one of thirty branches; each branch
 * casts primary and secondary to the types it expects and acts on them. Most branches forward a
 * value to a view model, callback or navigator and return Unit. Kinds 10, 11 and 16 build
 * serialization descriptors or a name-to-index map, kind 23 returns true and kind 24 returns a
 * float fraction. If kind and argument types do not match, nothing fails until invoke runs, and
 * then a cast throws. Any kind outside 0 to 28 initializes the AppViewModel.
 */
package app.ui

import serializers.EnumValuesDescriptor
import serializers.EnumValuesSerializer
import serializers.GeneratedDescriptor
import serializers.ObjectValueSerializer

import screens.FirstStepAction
import screens.FollowUpAction
import screens.ScreenUiState
import screens.ValueCallback

import viewmodels.AddNumberStep
import viewmodels.AddNumberTask
import viewmodels.AddNumberViewModel
import viewmodels.AppViewModel
import viewmodels.HomeViewModel

import material.BottomSheetState
import material.PartialExpandTask
import material.PendingItems
import material.QueuedItem
import material.SheetPosition
import material.SwipeState

import statecore.FloatHolder
import statecore.MutableValueHolder

import actions.Action
import channels.EventChannel
import chips.Chip
import collectionhelpers.CollectionFunctions
import collectionhelpers.MutableCollectionFunctions
import collectionhelpers.NoEntriesMap
import app.coroutine.CoroutineBuilders
import descriptorbuilding.DescriptorBuilder
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.ObjectKind
import dialogs.NameSubmitHandler
import dispatching.DispatcherPool
import feature.ContextRequest
import feature.FeatureViewModel
import interactions.UserInteraction
import json.AlternativeNames
import json.JsonFormat
import jsonnames.NameMapping
import mathutil.RangeUtil
import nav.BackStackEntry
import nav.HostController
import navigators.DestinationNavigator
import app.brilerix.Plan
import profiles.UserProfile
import usercallbacks.UserCallback

import android.content.ClipboardManager
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.renrinor.notibyte.main.model.http.OoredooUserInfo
import com.renrinor.notibyte.v2.auth.domain.model.User

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

class ActionInvoker(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?
) : Action {

    override fun invoke(): Any {
        // Branches that only have side effects return this Unit value, so invoke never yields
        // null.
        val done = Unit
        val second = secondary
        val first = primary
        when (kind) {
            0 -> {
                val eventHandler = first as ScreenEventHandler
                val context = second as Context
                // The context reaches the screen's event handler wrapped in a ContextActionEvent.
                eventHandler.handle(ContextActionEvent(context))
                return done
            }
            1 -> {
                val homeViewModel = first as HomeViewModel
                val invitorNumber = second as MutableValueHolder
                // Hides the invite dialog and clears the entered invitor number, so the next
                // showing of the dialog starts empty.
                homeViewModel.inviteDialogVisible.value = false
                invitorNumber.value = ""
                return done
            }
            2 -> {
                val navigator = first as DestinationNavigator
                val entry = second as BackStackEntry
                navigator.pop(entry, false)
                return done
            }
            3 -> {
                // Kinds 3, 5, 7 and 8 are identical: each passes the User to the callback.
                val userCallback = first as UserCallback
                val user = second as User
                userCallback.invoke(user)
                return done
            }
            4 -> {
                val chipClickHandler = first as ChipClickHandler
                val chip = second as Chip
                chipClickHandler.invoke(chip)
                return done
            }
            5 -> {
                val userCallback = first as UserCallback
                val user = second as User
                userCallback.invoke(user)
                return done
            }
            6 -> {
                val nameSubmitHandler = first as NameSubmitHandler
                val name = second as MutableValueHolder
                // The held value must be a String or the cast throws; the field is cleared only
                // after the handler returns.
                nameSubmitHandler.invoke(name.value as String)
                name.value = ""
                return done
            }
            7 -> {
                val userCallback = first as UserCallback
                val user = second as User
                userCallback.invoke(user)
                return done
            }
            8 -> {
                val userCallback = first as UserCallback
                val user = second as User
                userCallback.invoke(user)
                return done
            }
            9 -> {
                val userProfile = second as UserProfile
                val function1 = first as Function1<Any?, Any?>
                // Kinds 9 and 26 hand the profile or the plan to a generic function taken from
                // primary.
                function1.invoke(userProfile)
                return done
            }
            10 -> {
                val serializer = first as EnumValuesSerializer
                val count = serializer.values.size
                val serialName = second as String
                // Creates the descriptor sized to the number of enum values, then adds each
                // value's name as an element in the serializer's own order, so element indices
                // match the values' positions.
                val descriptor: GeneratedDescriptor = EnumValuesDescriptor(serialName, count)
                for (value in serializer.values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }
            11 -> {
                val objectKind = ObjectKind.INSTANCE
                val typeParameters = emptyArray<Descriptor>()
                val serializer = second as ObjectValueSerializer
                // The object descriptor is built under the serial name taken from primary, with no
                // type parameters; MultiLambda kind 8 receives the serializer as the builder
                // action.
                val builderAction = MultiLambda(8, serializer)
                return DescriptorBuilder.buildDescriptor(first as String, objectKind, typeParameters, builderAction)
            }
            12 -> {
                val addNumberViewModel = first as AddNumberViewModel
                val navController = second as HostController
                // On the EnterNumber step the controller navigates back; on any other step
                // AddNumberTask is launched in the view model's own scope on the IO dispatcher
                // instead.
                if (addNumberViewModel.step.value == AddNumberStep.EnterNumber) {
                    navController.navigateBack()
                } else {
                    val scope = addNumberViewModel.viewModelScope
                    CoroutineBuilders.launchWithDefaults(scope, DispatcherPool.io, null, AddNumberTask(addNumberViewModel, null), 2)
                }
                return done
            }
            13 -> {
                val action = first as Function1<String, Any?>
                val context = second as Context
                val systemService = context.getSystemService("clipboard")
                // Only the first clip item is read; a missing clip, a missing item and null text
                // all leave text as null.
                val primaryClip = (systemService as ClipboardManager).getPrimaryClip()
                var text: CharSequence? = null
                if (primaryClip != null) {
                    val itemAt = primaryClip.getItemAt(0)
                    if (itemAt != null) {
                        text = itemAt.getText()
                    }
                }
                // an empty clipboard pastes nothing
                action.invoke((text ?: "").toString())
                return done
            }
            14 -> {
                val valueCallback = first as ValueCallback
                val screenState = second as ScreenUiState
                // Kinds 14 and 15 are identical: each hands the state's selected value to the
                // callback.
                valueCallback.invoke(screenState.selectedValue)
                return done
            }
            15 -> {
                val valueCallback = first as ValueCallback
                val screenState = second as ScreenUiState
                valueCallback.invoke(screenState.selectedValue)
                return done
            }
            16 -> {
                // Builds a map from each accepted JSON name to its element index; LinkedHashMap
                // keeps the order in which names were added.
                val map = LinkedHashMap<String, Int>()
                val jsonFormat = second as JsonFormat
                val caseInsensitiveEnums = jsonFormat.config.caseInsensitiveEnums
                val descriptor = first as Descriptor
                // enum names are matched in lower case when the format ignores case
                val lowercaseNames = caseInsensitiveEnums && descriptor.kind() == EnumKind.INSTANCE
                NameMapping.prepare(descriptor, jsonFormat)
                val elementCount = descriptor.elementCount()
                for (index in 0 until elementCount) {
                    val iterable = descriptor.elementAnnotations(index) as Iterable<*>
                    val collection = ArrayList<Any?>()
                    for (annotation in iterable) {
                        if (annotation is AlternativeNames) {
                            collection.add(annotation)
                        }
                    }
                    // Annotations other than AlternativeNames are filtered out before singleOrNull
                    // picks one.
                    val alternativeNames = CollectionFunctions.singleOrNull(collection) as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names()
                        if (names != null) {
                            for (s0 in names) {
                                var s = s0
                                if (lowercaseNames) {
                                    s = s.lowercase(Locale.ROOT)
                                }
                                // Example: with lowercasing on, an enum element Red with
                                // alternative name R yields r and red, both mapped to its index;
                                // with lowercasing off, only the alternative names are added.
                                NameMapping.putName(map, descriptor, s, index)
                            }
                        }
                    }
                    // The element's own name is added only when lowercasing applies, because s
                    // stays null otherwise.
                    var s: String? = null
                    if (lowercaseNames) {
                        s = descriptor.elementName(index).lowercase(Locale.ROOT)
                    }
                    if (s != null) {
                        NameMapping.putName(map, descriptor, s, index)
                    }
                }
                // An empty result is replaced by the shared NoEntriesMap instance instead of
                // returning the empty LinkedHashMap.
                return if (map.isEmpty()) NoEntriesMap.INSTANCE else map
            }
            17 -> {
                val homeViewModel = first as HomeViewModel
                val user = second as User
                val activationTime = user.activationTime
                val userNumber = user.userNumber
                val ratePlane = user.ratePlane
                val officialFirstName = user.officialFirstName
                val officialLastName = user.officialLastName
                val pukCode = user.pukCode
                // Copies the user's fields into a new user-info object, with "unknown" and two
                // nulls as the last three arguments, then publishes it on the view model.
                val userInfo = OoredooUserInfo(userNumber, ratePlane, officialFirstName, officialLastName, pukCode, activationTime, "unknown", null, null)
                homeViewModel.userInfo.value = userInfo
                return done
            }
            18 -> {
                val homeViewModel = first as HomeViewModel
                val date = second as Date
                var s: String
                try {
                    val locale = Locale.getDefault()
                    // Formats as day/month/year, then hour:minute in 24-hour time, under the
                    // device's default locale.
                    s = SimpleDateFormat("dd/MM/yyyy - HH:mm", locale).format(date)
                } catch (e: Exception) {
                    // Any formatting failure stores a fixed message instead, and lastUpdateShown
                    // is set to true in both cases.
                    s = "error getting the date "
                }
                homeViewModel.lastUpdate.value = s
                homeViewModel.lastUpdateShown.value = true
                return done
            }
            19 -> {
                val homeViewModel = first as HomeViewModel
                val userInfo = second as OoredooUserInfo
                homeViewModel.userInfo.value = userInfo
                return done
            }
            20 -> {
                val homeViewModel = first as HomeViewModel
                // Clearing before addAll replaces the contents rather than appending to them,
                // while items stays the same list object.
                homeViewModel.items.clear()
                val list = second as List<*>
                val newItems = CollectionFunctions.toList(list)
                val currentItems = homeViewModel.items
                currentItems.addAll(newItems)
                return done
            }
            21 -> {
                val firstStepAction = first as FirstStepAction
                val followUpAction = second as FollowUpAction
                // Kinds 21 and 22 run two actions in sequence; the second runs only after the
                // first returns normally.
                firstStepAction.invoke()
                followUpAction.invoke()
                return done
            }
            22 -> {
                val followUpAction = first as FollowUpAction
                val nextFollowUpAction = second as FollowUpAction
                followUpAction.invoke()
                nextFollowUpAction.invoke()
                return done
            }
            23 -> {
                val sheetState = first as BottomSheetState
                // Asks the sheet's confirmChange whether moving to PartiallyExpanded is allowed;
                // only then is PartialExpandTask launched in the caller's scope.
                val mayPartiallyExpand = sheetState.anchoredState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean
                if (mayPartiallyExpand) {
                    val expandTask = PartialExpandTask(sheetState, null)
                    CoroutineBuilders.launchWithDefaults(second as CoroutineScope, null, null, expandTask, 3)
                }
                // True is returned whether or not the expansion was started.
                return true
            }
            24 -> {
                val i = (second as FloatHolder).floatValue()
                // Measures progress from i toward 0. For example, i = 200 with offset 50 gives (50
                // - 200) / (0 - 200) = 0.75, offset 200 gives 0 and offset 0 gives 1; the result
                // is clamped to [0, 1].
                return RangeUtil.coerce(
                    ((first as SwipeState).draggable.offset() - i) / (0.0f - i),
                    0.0f,
                    1.0f
                )
            }
            25 -> {
                val pendingItems = second as PendingItems
                val current = pendingItems.current
                val item = first as QueuedItem
                // The item held as current is left in place. Any other item is removed from the
                // pending list, and the scope's owner, when both scope and owner exist,
                // invalidates that scope.
                if (item != current) {
                    MutableCollectionFunctions.removeAll(pendingItems.items, MultiLambda(27, item))
                    val scope = pendingItems.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                    }
                }
                return done
            }
            26 -> {
                val function1 = first as Function1<Any?, Any?>
                val plan = second as Plan
                function1.invoke(plan)
                return done
            }
            27 -> {
                val interaction = second as UserInteraction
                val channel = first as EventChannel
                channel.trySend(interaction)
                return done
            }
            28 -> {
                val featureViewModel = first as FeatureViewModel
                val context = second as Context
                featureViewModel.handle(ContextRequest(context))
                return done
            }
            else -> {
                val appViewModel = first as AppViewModel
                val context = second as Context
                // Every kind not matched above ends up here and initializes the AppViewModel with
                // the context and true.
                appViewModel.initialize(context, true)
                return done
            }
        }
    }
}
