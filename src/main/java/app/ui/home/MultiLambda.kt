/*
 * One Function1 class whose kind selects among eight unrelated callbacks: lazy list items, a
 * switch toggle, grid items, a widget deep link, a navigation step, an app update check, an
 * Endpoint call with the closing Throwable, and TLS setup. The four captured fields are cast to
 * different types in each branch, so the constructor call must place its arguments where that kind
 * expects them. Kinds 6 and 7 return whatever Endpoint.b or TLSKt.a returns; the others return
 * Unit.
 */
package app.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.V_2
import app.mainscreen.MainScreenViewModel
import app.mainscreen.UpdateCheckJob
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import app.ui.components.LazyItemContentLambda
import app.plan.AnimatedItemLambda
import app.ui.UserIndexInvoker
import widget.activation.ActivationInfo
import com.renrinor.notibyte.v2.navigation.domain.Screens
import io.ktor.client.engine.cio.Endpoint
import io.ktor.network.sockets.Connection
import io.ktor.network.tls.TLSConfigBuilder
import D.p
import E.d
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class MultiLambda(
    @JvmField val thirdArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Maps list to thirdArg, manager to secondArg, value to fourthArg and secondValue to firstArg,
     * which the kind 7 branch reads back as TLSKt.a(manager, value, list, secondValue, builder).
     */
    constructor(manager: X509TrustManager?, value: String?, list: List<*>?, secondValue: String?) : this(
        list, manager, value, secondValue, 7
    )

    override operator fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val lazyRow = p as androidx.compose.foundation.lazy.LazyListScope
            val items = thirdArg as List<*>
            val itemContent = firstArg as i0.d_2
            // Both the optional key function and fourthArg are wrapped in ListItemLambda, so each
            // receives items[index], not the index; a null key function passes null keys.
            val keyFunction = secondArg as Function1<Any?, Any?>?
            lazyRow.p(
                items.size,
                if (keyFunction != null) ListItemLambda(keyFunction, items, 0) else null,
                ListItemLambda(fourthArg as Function1<Any?, Any?>, items, 1),
                i0.d_2(LazyItemContentLambda(items, 1, itemContent), true, -632812321)
            )
            Unit
        }
        1 -> {
            val isChecked = p as Boolean
            val onChecked = thirdArg as Function0<Any?>
            val onUnchecked = fourthArg as Function0<Any?>
            val innerIsSwitched = firstArg as a0.X_2<Any?>
            val initialState = secondArg as Boolean?
            when (isChecked) {
                true -> {
                    onChecked()
                    if (initialState != null) {
                        innerIsSwitched.value = !(innerIsSwitched.value as Boolean)
                    }
                }
                false -> {
                    onUnchecked()
                    if (initialState != null) {
                        innerIsSwitched.value = !(innerIsSwitched.value as Boolean)
                    }
                }
            }
            Unit
        }
        2 -> {
            val gridScope = p as E.i_2
            val gridItems = thirdArg as List<*>
            val context = secondArg as Context
            val navController = fourthArg as D2.B_2
            val screen = firstArg as Screens.ExpandedScreen
            val size = gridItems.size
            // The item count is the list size, with content types from UserIndexInvoker(4,
            // gridItems) and each cell built by AnimatedItemLambda from context, navController and
            // screen.
            val contentType = UserIndexInvoker(4, gridItems)
            val itemContent =
                i0.d_2(AnimatedItemLambda(gridItems, context, navController, screen), true, 699646206)
            gridScope.d.a(
                size,
                E.f_2(null, E.g_2.B, contentType, itemContent)
            )
            Unit
        }
        3 -> {
            p as ActivationInfo
            val info = secondArg as ActivationInfo
            val context = fourthArg as Context
            val intent = firstArg as Intent
            // The logged user comes from secondArg; the argument only has to be an ActivationInfo
            // to pass the cast.
            Log.d(
                "NextActivationWidget",
                "deeplink : " + (thirdArg as String) + " , user {" + info.user + "}"
            )
            context.startActivity(intent)
            Unit
        }
        4 -> {
            // The BooleanRef is set before the call, so it stays true even if the call throws.
            val backStackEntry = p as D2.i_2
            (thirdArg as Ref.BooleanRef).element = true
            (secondArg as G2.i_2).a(
                fourthArg as D2.w_2,
                firstArg as Bundle?,
                backStackEntry,
                emptyList<Any?>()
            )
            Unit
        }
        5 -> {
            val updateInfo = p as AppUpdateInfo
            val mainViewModel = thirdArg as MainScreenViewModel
            val context = fourthArg as Context
            val updateManager = firstArg as AppUpdateManager
            val sharedPreferences = secondArg as SharedPreferences?
            // 2 means an update is available
            if (updateInfo.updateAvailability == 2) {
                // Launches UpdateCheckJob with the preferences, update info and manager, via
                // app.coroutine.B_2.B on a scope from V_2.i(mainViewModel).
                app.coroutine.B_2.B(
                    V_2.i(mainViewModel),
                    u9.d_2.B,
                    null,
                    UpdateCheckJob(
                        mainViewModel,
                        context,
                        sharedPreferences,
                        updateInfo,
                        updateManager,
                        null
                    ),
                    2
                )
            } else {
                // Here a null SharedPreferences throws NullPointerException, while the update path
                // passes it on as nullable; apply() writes in the background, and the view model
                // flag is cleared so the UI matches the stored value.
                val edit = sharedPreferences!!.edit()
                edit.putBoolean("updateAvailable", false)
                edit.apply()
                mainViewModel.updateAvailable.value = false
                Log.d("update", "update not available")
            }
            Unit
        }
        6 -> {
            // A null Throwable is passed through as is.
            Endpoint.b(
                thirdArg as ByteReadChannel,
                secondArg as ByteWriteChannel,
                fourthArg as Connection,
                firstArg as Endpoint,
                p as Throwable?
            )
        }
        else -> {
            val tLSConfigBuilder = p as TLSConfigBuilder
            TLSKt.a(
                secondArg as X509TrustManager?,
                fourthArg as String?,
                thirdArg as List<*>?,
                firstArg as String?,
                tLSConfigBuilder
            )
        }
    }
}
