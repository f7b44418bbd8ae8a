/*
 * Builds objects and forwards calls for one Int selector fixed at construction, with both
 * arguments cast to whatever that selector's branch expects. Most branches treat p1 as a Koin
 * Scope and resolve each constructor argument with scope.get, using no qualifier and no
 * parameters. Several branches depend on one another. AuthRepositoryImpl from the else branch
 * needs the results of branches 26, 27 and 28. ActivateTowGbViewModel needs the results of
 * branches 9, 21, 22, 23 and 24. Every class a branch asks for must be registered in the same Koin
 * container, or scope.get fails.
 */
package app.compose

import activation.ActivationViewModel
import addIdea.AddIdeaViewModel
import alarm.ActivationAlarmRepository
import alarm.weekly.AuthDependencies
import alarm.weekly.TwoGbActivationUseCase
import alarm.weekly.SetWeeklyAlarmUseCase
import android.content.Context
import app.auth.serialization.RemoteConfig
import collections.ArrayUtils
import app.auth.data.AuthRepositoryImpl
import bytes.ByteSource
import app.network.BrilerixClient
import org.koin.core.error.NoParameterFoundException as nb
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import ui.components.ComposeContext
import app.user.store.UserSyncRepository
import app.contact.MailClient
import app.error.ErrorHandler
import flags.FeatureFlags
import io.ktor.client.HttpClient
import app.compose.RetryConfigStatics as HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import app.compose.WebSocketBuilderStatics as BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import app.compose.ConnectionOptionsStatics as ConnectionOptions
import app.compose.HttpParserStatics as HttpParserKt
import app.compose.AsciiCharTreeStatics as AsciiCharTree
import app.compose.HttpMethodCharsStatics as CharsKt
import kotlin.jvm.functions.Function2
import app.auth.network.TokenResponseParser
import org.koin.core.parameter.ParametersHolder
import params.first
import tracking.TrackerRepository
import resolver.Resolver
import app.activation2.ActivateTowGbViewModel
import org.koin.core.scope.Scope
import app.init.SettingsStore
import app.pelrorel.PelroRelViewModel
import store.AlarmStore
import Aa.TypeNames
import brilerix.serializers.ApiService

// Selects one of several merged lambdas (dependency definitions and library callbacks) by index.
class DependencyFactory(
    val disabled: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Any selector outside 0 to 28, including a negative one, reaches the else branch. An argument
     * of the wrong type throws ClassCastException when it is cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (disabled) {
        // Branches 0 and 1 differ only in which Resolver method receives p2 as an Int.
        0 -> (p1 as Resolver).resolve(p2 as Int)
        1 -> (p1 as Resolver).resolveOrNull(p2 as Int)
        2 -> {
            // p1 is ignored here.
            val sample = p2 as ReadingSample
            // The list keeps the order value, start, end, with start and end converted by
            // floatValue before they are stored.
            ArrayUtils.toList(
                arrayOf(
                    sample.value,
                    sample.start.floatValue(),
                    sample.end.floatValue()
                )
            )
        }

        // p1 is ignored. A null state value passes through as null, but a non-null value that is
        // not a Float throws ClassCastException.
        3 -> (p2 as ComposeContext).state.value() as Float?
        4 -> {
            val scope = p1 as Scope
            // Each call builds a new view model around the MailClient and ErrorHandler from the
            // scope.
            AddIdeaViewModel(
                scope.get(MailClient::class, null, null) as MailClient,
                scope.get(ErrorHandler::class, null, null) as ErrorHandler
            )
        }

        5 -> {
            val scope = p1 as Scope
            // The HttpClient must already be registered, since this constructor takes only that
            // client.
            MailClient(
                scope.get(HttpClient::class, null, null) as HttpClient
            )
        }

        6 -> {
            val scope = p1 as Scope
            // Needs the AuthRepositoryImpl that the else branch produces.
            ActivationViewModel(
                scope.get(ErrorHandler::class, null, null) as ErrorHandler,
                scope.get(AuthRepositoryImpl::class, null, null) as AuthRepositoryImpl,
                scope.get(ActivationAlarmRepository::class, null, null) as ActivationAlarmRepository
            )
        }

        7 -> {
            val scope = p1 as Scope
            val context = scope.get(Context::class, null, null) as Context
            // The with block brings SettingsStore's dataStore extension on Context into scope for
            // the resolved Context.
            TrackerRepository(with(SettingsStore) { context.dataStore })
        }

        8 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The Int parameter comes through Number and toInt, so a Long 7 becomes 7, and a value
            // that is not a Number throws ClassCastException.
            val id = (params.first(Int::class) as Number).toInt()
            // The caller supplies the id at injection time, while the other three arguments come
            // from the scope.
            PelroRelViewModel(
                id,
                scope.get(AppDatabase::class, null, null) as AppDatabase,
                scope.get(UserSyncRepository::class, null, null) as UserSyncRepository,
                scope.get(ActivationAlarmRepository::class, null, null) as ActivationAlarmRepository
            )
        }

        9 -> {
            val scope = p1 as Scope
            // The scheduler is built only from the Context, and branches 24 and 25 resolve it in
            // turn.
            AndroidAlarmScheduler(
                scope.get(Context::class, null, null) as Context
            )
        }

        10 -> {
            val scope = p1 as Scope
            // FeatureFlags is resolved here and is not built by any branch of this class.
            BrilerixClient(
                scope.get(HttpClient::class, null, null) as HttpClient,
                scope.get(FeatureFlags::class, null, null) as FeatureFlags
            )
        }

        // Both arguments are cast and handed to HttpRequestRetryConfig.g, and its result is
        // returned unchanged.
        11 -> HttpRequestRetryConfig.g(p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
        12 -> BuildersKt.o(p1 as URLBuilder, p2 as URLBuilder)
        13 -> BuildersKt.p(p1 as URLBuilder, p2 as URLBuilder)
        // Branches 14 to 20 each pair one typed value with an Int and return the static helper's
        // result as is.
        14 -> ConnectionOptions.b(p1 as ByteSource, p2 as Int)
        15 -> ConnectionOptions.Companion.b(p1 as Char, p2 as Int)
        16 -> ConnectionOptions.Companion.a(p1 as Char, p2 as Int)
        17 -> HttpParserKt.a(p1 as Char, p2 as Int)
        18 -> HttpParserKt.b(p1 as Char, p2 as Int)
        19 -> AsciiCharTree.Companion.b(p1 as CharSequence, p2 as Int)
        20 -> CharsKt.a(p1 as HttpMethod, p2 as Int)
        21 -> {
            val scope = p1 as Scope
            // Branches 24 and 25 resolve this store.
            AlarmStore(
                scope.get(Context::class, null, null) as Context
            )
        }

        22 -> {
            val scope = p1 as Scope
            // Needs the AuthRepositoryImpl from the else branch, and branch 25 depends on the
            // result.
            AuthDependencies(
                scope.get(AuthRepositoryImpl::class, null, null) as AuthRepositoryImpl,
                scope.get(ApiService::class, null, null) as ApiService,
                scope.get(AppDatabase::class, null, null) as AppDatabase
            )
        }

        23 -> {
            val scope = p1 as Scope
            // SetWeeklyAlarmUseCase comes from branch 24, which itself needs branches 9 and 21, so
            // all three definitions must be registered.
            TwoGbActivationUseCase(
                scope.get(Context::class, null, null) as Context,
                scope.get(FirebaseAnalytics::class, null, null) as FirebaseAnalytics,
                scope.get(ApiService::class, null, null) as ApiService,
                scope.get(AuthRepositoryImpl::class, null, null) as AuthRepositoryImpl,
                scope.get(AppDatabase::class, null, null) as AppDatabase,
                scope.get(UserSyncRepository::class, null, null) as UserSyncRepository,
                scope.get(SetWeeklyAlarmUseCase::class, null, null) as SetWeeklyAlarmUseCase
            )
        }

        24 -> {
            val scope = p1 as Scope
            SetWeeklyAlarmUseCase(
                scope.get(AndroidAlarmScheduler::class, null, null) as AndroidAlarmScheduler,
                scope.get(Context::class, null, null) as Context,
                scope.get(AlarmStore::class, null, null) as AlarmStore
            )
        }

        25 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // If the caller passes no Int parameter, this throws the Koin
            // NoParameterFoundException, with a message built from TypeNames.nameOf, instead of
            // continuing.
            val value = params.getOrNull<Any>(Int::class)
                ?: throw nb("No value found for type '" + TypeNames.nameOf(Int::class) + "'")
            // As in branch 8, any Number is narrowed with toInt.
            val id = (value as Number).toInt()
            // The scope resolves ten dependencies in this argument order, so changing the
            // constructor signature means changing this list to match.
            ActivateTowGbViewModel(
                id,
                scope.get(ApiService::class, null, null) as ApiService,
                scope.get(UserSyncRepository::class, null, null) as UserSyncRepository,
                scope.get(AuthRepositoryImpl::class, null, null) as AuthRepositoryImpl,
                scope.get(AlarmStore::class, null, null) as AlarmStore,
                scope.get(AppDatabase::class, null, null) as AppDatabase,
                scope.get(AuthDependencies::class, null, null) as AuthDependencies,
                scope.get(TwoGbActivationUseCase::class, null, null) as TwoGbActivationUseCase,
                scope.get(AndroidAlarmScheduler::class, null, null) as AndroidAlarmScheduler,
                scope.get(SetWeeklyAlarmUseCase::class, null, null) as SetWeeklyAlarmUseCase,
                scope.get(ActivationAlarmRepository::class, null, null) as ActivationAlarmRepository
            )
        }

        26 -> {
            val scope = p1 as Scope
            // The else branch resolves this parser for AuthRepositoryImpl.
            TokenResponseParser(
                scope.get(HttpClient::class, null, null) as HttpClient
            )
        }

        // Branches 27 and 28 take no dependencies, ignore both arguments and create a new instance
        // on every call.
        27 -> RemoteConfig()
        28 -> UserSyncRepository()
        else -> {
            val scope = p1 as Scope
            // The else branch is also the definition that branches 6, 22, 23 and 25 resolve as
            // AuthRepositoryImpl.
            AuthRepositoryImpl(
                scope.get(TokenResponseParser::class, null, null) as TokenResponseParser,
                scope.get(RemoteConfig::class, null, null) as RemoteConfig,
                scope.get(UserSyncRepository::class, null, null) as UserSyncRepository
            )
        }
    }
}
