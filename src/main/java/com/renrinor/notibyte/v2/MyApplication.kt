/*
 * Sets up the application: three initializers start on IO coroutines that onCreate does not wait
 * for, and Koin starts synchronously on the main thread. The application also registers itself for
 * activity lifecycle callbacks. It uses each activity start to request, and possibly show, an
 * app-open ad through AdManager's shared state.
 */
package com.renrinor.notibyte.v2

import app.init.FirebaseInitializer
import app.init.AdsInitializer
import app.init.InitLoader2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import app.ads.AppOpenFullScreenCallback
import app.ads.AdManager

import app.util.findActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import app.di.appModules

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    companion object{
        const val DEFAULTVALUE = 0
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // The three launches run concurrently in no fixed order, and onCreate returns before they
        // finish.
        val initScope = CoroutineScope(Dispatchers.IO)
        initScope.launch(Dispatchers.IO) {
            AdsInitializer(this@MyApplication).initialize()
        }
        initScope.launch(Dispatchers.IO) {
            InitLoader2(this@MyApplication).init()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Inside launch, this refers to the coroutine's CoroutineScope, not the application.
            FirebaseInitializer().initialize(this)
        }
        startKoin {
            androidLogger()
            androidContext(this@MyApplication)
            modules(appModules)
        }
    }

    /**
     * The interface requires every callback, but only onActivityStarted does any work.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {  }

    override fun onActivityDestroyed(activity: Activity) {  }


    override fun onActivityPaused(activity: Activity) {  }

    override fun onActivityResumed(activity: Activity) {  }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {  }

    override fun onActivityStarted(activity: Activity) {

            Log.d("adsController" , "show open app ads triggered")
            // A load is requested before the enabled check, so it happens even when app-open ads
            // are disabled.
            if (AdManager.appOpenAdState.value == null){
                Log.d("adsController" , "no ads so we will loading a new one ")
                AdManager.loadAppOpenAd(activity)}

            if ( !AdManager.openAppAdsEnabled) {
                Log.d("adsController" , "open app ads is disabled" )
                return
            }

            // The flag is set to true just before show, so any start that arrives while the ad is
            // up returns here.
            if ( AdManager.appOpenShowing.value) {
                Log.d("adsController" , "open app ads is already showing" )
                return
            }
            AdManager.appOpenAdState.value?.fullScreenContentCallback = AppOpenFullScreenCallback(activity)
            // Nothing is shown when findActivity gives null or when no ad is loaded at this point.
            activity.findActivity()?.let {
            AdManager.appOpenAdState.value?.let { ad ->
                AdManager.appOpenShowing.update { true }
                ad.show(it)
            }
        }
    }
    override fun onActivityStopped(activity: Activity) {  }
}
