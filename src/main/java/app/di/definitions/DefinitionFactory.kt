/*
 * Runs one of many unrelated two-argument bodies, chosen by the integer kind fixed at
 * construction, so a single class can be used wherever a two-argument function is expected. Kinds
 * 0 and 1 combine a KClass with a list of KType. Kind 2 writes a controller's navigator,
 * back-stack and saved-back-stack data into one bundle. Kinds 17 and 18 are accumulate-one-element
 * steps over a String and a CoroutineContext. Most other kinds build an app object from
 * dependencies fetched through the scope in p0, and the final kinds read a value or forward an Int
 * to a K_2 method. Both arguments arrive untyped and are cast per branch, so a wrong argument type
 * fails with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.di.definitions

import D2.B_2
import D2.M_2
import D2.B
import D2.F
import D2.H
import D2.b
import D2.e
import K0.V
import K0.Z
import K0.c0
import K0.d
import V.b
import V.e
import i6.c
import wa.d
import za.c
import K0.K_2
import N8.A_2
import N8.D_2
import V.I0_2
import V.J0_2
import V.x3_2
import V.y3
import app.auth.data.AuthRepositoryImpl
import app.activation.ActivationAlarmRepository
import alarm.weekly.SetWeeklyAlarmUseCase
import app.api.GameApiClient
import app.auth.AuthGameViewModel
import app.auth.GameViewModel
import backup.BackupDecoder
import backup.BackupRepository
import app.error.ErrorHandler
import flags.FeatureFlagsSource
import http.HttpConfig
import app.zaltarex.ZaltaRexViewModel
import app.mainscreen.MainScreenViewModel
import brilerix.serializers.ApiService
import app.plan.ui.BrilerixActivateOffersViewModel
import app.alarm.AlarmScheduler
import session.SessionStore
import app.activation.TrackerViewModel
import tracking.TrackerRepository
import app.user.store.UserSyncRepository

import android.content.Context
import android.os.Bundle

import org.koin.core.error.NoParameterFoundException as nb
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.database.AppDatabase

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Two-argument function whose behaviour is chosen by [kind]. */
class DefinitionFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result depends only on kind and the two arguments, and the instance holds no mutable
     * state. Each branch reads only the arguments it needs: the scope-based kinds ignore p1 unless
     * they take parameters, and kinds 22 and 27 ignore p0.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Any kind outside 0..28, including a negative one, falls through to the final else
        // branch.
        return when (this.kind) {
            0 -> {
                val clazz = p0 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = p1 as List<KType>
                // The !! turns a null result into a NullPointerException, so the call after it
                // always gets a non-null list.
                val serializers = ea.b_2.U(L9.c_2.a, types, true)!!
                // Kinds 0 and 1 differ only in the first argument to C9.j and in the
                // post-processing done by kind 1.
                ea.b_2.N(clazz, serializers, C9.j(0, types))
            }
            1 -> {
                val clazz = p0 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = p1 as List<KType>
                val serializers = ea.b_2.U(L9.c_2.a, types, true)!!
                val serializer = ea.b_2.N(clazz, serializers, C9.j(1, types))
                // A null from the lookup is returned as null rather than being passed on to
                // s4.a_2.U.
                if (serializer != null) s4.a_2.U(serializer) else null
            }
            2 -> {
                // Saves the navigation controller state into a bundle.
                val hostController = p1 as B_2
                val controller = hostController.b
                val navigatorNames = ArrayList<String>()
                // Navigator bundles are collected here first and attached to the result only if at
                // least one navigator returned state.
                val navigatorState = D_2.v()
                for (entry in (A_2.d0(controller.s.a) as Map<*, *>).entries) {
                    val name = entry.key as String
                    val navigator = entry.value as M_2<*>
                    val state = navigator.onSaveState()
                    // Navigators whose saved state is null are skipped, so the names list holds
                    // exactly the keys that were put into navigatorState.
                    if (state != null) {
                        navigatorNames.add(name)
                        navigatorState.putBundle(name, state)
                    }
                }
                // The result is created lazily by whichever section first has data, so a
                // controller with nothing to save returns null instead of an empty bundle.
                var savedState: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    savedState = D_2.v()
                    U9.d_2.R(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    U9.d_2.O(savedState, "android-support-nav:controller:navigatorState", navigatorState)
                }
                // Each back-stack entry becomes a bundle holding its id, destination id, arguments
                // and saved state, kept in back-stack order.
                val backStack = controller.f
                if (!backStack.isEmpty()) {
                    if (savedState == null) {
                        savedState = D_2.v()
                    }
                    val backStackStates = ArrayList<Bundle>()
                    for (entry in backStack) {
                        val destinationId = entry.B.B.a
                        val entryImpl = entry.H
                        var args = entryImpl.a()
                        val entrySavedState = D_2.v()
                        // entryImpl.h.y receives the empty bundle and is expected to write the
                        // entry's own saved state into it before it is stored.
                        entryImpl.h.y(entrySavedState)
                        val entryState = D_2.v()
                        U9.d_2.P("nav-entry-state:id", entryState, entry.F)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are stored as an empty bundle, so the args key is
                        // present in every entry bundle.
                        if (args == null) {
                            args = D_2.v()
                        }
                        U9.d_2.O(entryState, "nav-entry-state:args", args)
                        U9.d_2.O(entryState, "nav-entry-state:saved-state", entrySavedState)
                        backStackStates.add(entryState)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStackStates)
                }
                val backStackMap = controller.l
                if (!backStackMap.isEmpty()) {
                    if (savedState == null) {
                        savedState = D_2.v()
                    }
                    // The destination ids and the string ids are written as two parallel
                    // collections, where position i in one matches position i in the other. For
                    // example, the map {5 → "a", 7 → null} gives [5, 7] and ["a", ""].
                    val destinationIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((key, value) in backStackMap) {
                        val destinationId = (key as Number).toInt()
                        var id = value as String?
                        val next = index + 1
                        destinationIds[index] = destinationId
                        // A null id is stored as an empty string so that both collections keep the
                        // same length and stay aligned.
                        if (id == null) {
                            id = ""
                        }
                        backStackIds.add(id)
                        index = next
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    U9.d_2.R(savedState, "android-support-nav:controller:backStackIds", backStackIds)
                }
                // Each saved back stack is stored under its own key, and the list of ids is stored
                // separately so the per-id keys can be found again.
                val backStackStatesMap = controller.m
                if (!backStackStatesMap.isEmpty()) {
                    if (savedState == null) {
                        savedState = D_2.v()
                    }
                    val stateIds = ArrayList<String>()
                    for ((key, value) in backStackStatesMap) {
                        val id = key as String
                        val states = value as N8.j<*>
                        stateIds.add(id)
                        val stateBundles = ArrayList<Bundle>()
                        for (state in states) {
                            val snapshot = (state as D2.j).a
                            val stateBundle = D_2.v()
                            U9.d_2.P("nav-entry-state:id", stateBundle, snapshot.b as String)
                            stateBundle.putInt("nav-entry-state:destination-id", snapshot.a)
                            var args = snapshot.c as Bundle?
                            if (args == null) {
                                args = D_2.v()
                            }
                            U9.d_2.O(stateBundle, "nav-entry-state:args", args)
                            U9.d_2.O(stateBundle, "nav-entry-state:saved-state", snapshot.d as Bundle)
                            stateBundles.add(stateBundle)
                        }
                        // For example, the id "home" is stored under
                        // "android-support-nav:controller:backStackStates:home".
                        val stateKey = "android-support-nav:controller:backStackStates:" + id
                        savedState.putParcelableArrayList(stateKey, stateBundles)
                    }
                    U9.d_2.R(savedState, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The deep-link flag is written only when it is true, so its absence means false.
                if (hostController.e) {
                    if (savedState == null) {
                        savedState = D_2.v()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", hostController.e)
                }
                // The value is null when there are no navigator states, back-stack entries,
                // back-stack ids or saved back stacks and the deep-link flag is false.
                savedState
            }
            3 -> {
                val scope = p0 as za.a_2
                // Each dependency is requested from the scope by its class, with both remaining
                // arguments null.
                val context = scope.c<Context>(Context::class, null, null)
                SessionStore(context)
            }
            4 -> {
                val scope = p0 as za.a_2
                val client = scope.c<HttpClient>(HttpClient::class, null, null)
                GameApiClient(client)
            }
            5 -> {
                val scope = p0 as za.a_2
                val apiClient = scope.c<GameApiClient>(GameApiClient::class, null, null)
                val sessionStore = scope.c<SessionStore>(SessionStore::class, null, null)
                // The session store is passed first even though it is requested second, because
                // the constructor takes its arguments by position.
                GameViewModel(sessionStore, apiClient)
            }
            6 -> {
                val scope = p0 as za.a_2
                val apiClient = scope.c<GameApiClient>(GameApiClient::class, null, null)
                val sessionStore = scope.c<SessionStore>(SessionStore::class, null, null)
                AuthGameViewModel(sessionStore, apiClient)
            }
            7 -> {
                i6.d_2.c()
            }
            8 -> {
                val scope = p0 as za.a_2
                // The FeatureFlagsSource is built from whatever the scope returns for i6.d_2,
                // which kinds 7 and 15 create with i6.d_2.c().
                val flags = scope.c<i6.d_2>(i6.d_2::class, null, null)
                FeatureFlagsSource(flags)
            }
            9 -> {
                val scope = p0 as za.a_2
                val activationRepository = scope.c<ActivationAlarmRepository>(ActivationAlarmRepository::class, null, null)
                val backupDecoder = scope.c<BackupDecoder>(BackupDecoder::class, null, null)
                val backupRepository = scope.c<BackupRepository>(BackupRepository::class, null, null)
                ZaltaRexViewModel(activationRepository, backupDecoder, backupRepository)
            }
            10 -> {
                // This needs no dependencies from the scope, so p0 is not read.
                BackupDecoder()
            }
            11 -> {
                val scope = p0 as za.a_2
                val userSyncRepository = scope.c<UserSyncRepository>(UserSyncRepository::class, null, null)
                val database = scope.c<AppDatabase>(AppDatabase::class, null, null)
                BackupRepository(database, userSyncRepository)
            }
            12 -> {
                // The client is built here with the OkHttp engine, and kind 4 obtains it from the
                // scope rather than creating its own.
                HttpClient(OkHttp, HttpConfig(3))
            }
            13 -> {
                val scope = p0 as za.a_2
                // The Context comes from the scope and is the only input to getDatabase.
                AppDatabase.getDatabase(scope.c<Context>(Context::class, null, null))
            }
            14 -> {
                val scope = p0 as za.a_2
                // FirebaseAnalytics.getInstance takes a Context, which is looked up through the
                // same scope.
                FirebaseAnalytics.getInstance(scope.c<Context>(Context::class, null, null))
            }
            15 -> {
                i6.d_2.c()
            }
            16 -> {
                val scope = p0 as za.a_2
                val trackerRepository = scope.c<TrackerRepository>(TrackerRepository::class, null, null)
                val errorHandler = scope.c<ErrorHandler>(ErrorHandler::class, null, null)
                TrackerViewModel(trackerRepository, errorHandler)
            }
            17 -> {
                val acc = p0 as String
                val element = p1 as Q8.e_2
                // This appends one element to a comma-separated string. For example, "" and X give
                // "X", then "X" and Y give "X, Y", so no separator is ever written before the
                // first element.
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            18 -> {
                // Adds an element to a context, keeping the interceptor last.
                val acc = p0 as CoroutineContext
                val element = p1 as Q8.e_2
                var result: CoroutineContext = element
                // Any existing element with the same key is removed first, so the new element
                // replaces it instead of appearing twice.
                val removed = acc.minusKey(element.key)
                val empty = Q8.g_2.A
                // If nothing is left after the removal, the result is the new element alone.
                if (removed !== empty) {
                    val interceptorKey = Q8.c_2.A
                    val interceptor = removed.get(interceptorKey) as Q8.d_2?
                    if (interceptor == null) {
                        result = Q8.b_2(element, removed)
                    } else {
                        val rest = removed.minusKey(interceptorKey)
                        // When the interceptor was the only thing left, the result pairs the
                        // interceptor with the new element alone.
                        if (rest === empty) {
                            result = Q8.b_2(interceptor, result)
                        } else {
                            val combined = Q8.b_2(element, rest)
                            result = Q8.b_2(interceptor, combined)
                        }
                    }
                }
                result
            }
            19 -> {
                // AlarmScheduler is returned as it is referenced here, and no scope lookup or
                // construction happens.
                AlarmScheduler
            }
            20 -> {
                val scope = p0 as za.a_2
                val userSyncRepository = scope.c<UserSyncRepository>(UserSyncRepository::class, null, null)
                val database = scope.c<AppDatabase>(AppDatabase::class, null, null)
                val setWeeklyAlarm = scope.c<SetWeeklyAlarmUseCase>(SetWeeklyAlarmUseCase::class, null, null)
                val featureFlagsSource = scope.c<FeatureFlagsSource>(FeatureFlagsSource::class, null, null)
                val trackerRepository = scope.c<TrackerRepository>(TrackerRepository::class, null, null)
                val errorHandler = scope.c<ErrorHandler>(ErrorHandler::class, null, null)
                val apiService = scope.c<ApiService>(ApiService::class, null, null)
                val activationRepository = scope.c<ActivationAlarmRepository>(ActivationAlarmRepository::class, null, null)
                // The eight dependencies are requested in one order but passed in another. The
                // constructor order is userSyncRepository, apiService, database, setWeeklyAlarm,
                // featureFlagsSource, trackerRepository, errorHandler, activationRepository.
                MainScreenViewModel(
                    userSyncRepository,
                    apiService,
                    database,
                    setWeeklyAlarm,
                    featureFlagsSource,
                    trackerRepository,
                    errorHandler,
                    activationRepository
                )
            }
            21 -> {
                val scope = p0 as za.a_2
                val parameters = p1 as wa.a_2
                // The Int is read from the parameters in p1 rather than from the scope, so it is
                // supplied by the caller for each instance.
                val value = parameters.d<Int>(Int::class)
                // A missing Int stops creation with NoParameterFoundException, whose message names
                // the requested type.
                if (value == null) {
                    val message = "No value found for type '" + Aa.a_2.a(Int::class) + "'"
                    throw nb(message)
                }
                val intValue = (value as Number).toInt()
                val userSyncRepository = scope.c<UserSyncRepository>(UserSyncRepository::class, null, null)
                val apiService = scope.c<ApiService>(ApiService::class, null, null)
                val database = scope.c<AppDatabase>(AppDatabase::class, null, null)
                val authRepository = scope.c<AuthRepositoryImpl>(AuthRepositoryImpl::class, null, null)
                // The caller-supplied Int is the first constructor argument, ahead of the four
                // dependencies taken from the scope.
                BrilerixActivateOffersViewModel(intValue, database, userSyncRepository, authRepository, apiService)
            }
            // Only p1 is used: its b.g.value is read and cast to J0_2, and the cast throws if the
            // current value has another type.
            22 -> {
                (p1 as I0_2).b.g.value as J0_2
            }
            // Kinds 23 to 28 and the else branch pass p1 as an Int to a K_2 method on p0 and
            // return whatever that method returns.
            23 -> (p0 as K_2).c0(p1 as Int)
            24 -> (p0 as K_2).Z(p1 as Int)
            25 -> (p0 as K_2).d(p1 as Int)
            26 -> (p0 as K_2).V(p1 as Int)
            // As with kind 22, only p1 is used, and its e.g.value is cast to y3.
            27 -> {
                (p1 as x3_2).e.g.value as y3
            }
            28 -> (p0 as K_2).V(p1 as Int)
            else -> (p0 as K_2).Z(p1 as Int)
        }
    }
}
