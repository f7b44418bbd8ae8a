/*
 * Re-arms the weekly alarm after the device finishes booting, once for every stored user that has
 * a last activation time. It builds one SetWeeklyAlarmUseCase from the Koin-provided scheduler and
 * alarm store. It then walks the users on an IO coroutine while goAsync keeps the broadcast open
 * until the loop ends.
 */
package com.renrinor.notibyte.v2.android.receivers

import alarm.weekly.SetWeeklyAlarmUseCase
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import store.AlarmStore
import app.user.store.getAllUsers
import dates.toLocalDateTime2

class BootReceiver : BroadcastReceiver(), KoinComponent {
    private val alarmScheduler: AndroidAlarmScheduler by inject()
    private val ideaRepository : AlarmStore by inject()

    /**
     * Lazy, so the database is first reached inside the coroutine rather than on the main thread.
     */
    private val userDao by lazy { inject<AppDatabase>().value.getUserDao() }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later broadcasts.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.i("BootReceiver", "Hello from BootReceiver - hackers are welcomed !  :) ")

            // Returning here, before goAsync, leaves no pending result unfinished.
            context ?: return

            // Schedule the weekly idea alarm again after a reboot
            val useCase = SetWeeklyAlarmUseCase(get<AndroidAlarmScheduler>(), context, get<AlarmStore>())


            val pendingResult: PendingResult = goAsync()
            scope.launch {
                try {
                    // Users whose lastTimeActivated is null are skipped; each other user gets its
                    // alarm set from that time.
                    userDao.getAllUsers().forEach { user -> user.lastTimeActivated?.let { useCase.invoke(user, it.toLocalDateTime2()) } }
                } catch (e: Exception) {
                    Log.e("BootReceiver", "Error scheduling weekly alarm", e)
                } finally {
                    // Runs on success and on failure, releasing the broadcast held open by
                    // goAsync.
                    pendingResult.finish()
                }
            }
        }
    }
}
