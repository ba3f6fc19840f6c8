/*
 * Tells the bulletin server to drop an FCM token for a church. start packs the token and church id
 * into the intent, substituting "empty" for nulls. onHandleIntent injects the fields, reads the
 * values back and posts them with the device model. The registered flag is cleared only when the
 * server responds.
 */
package com.zalnetra.bulletinplusandroid.messaging

import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.zalnetra.bulletinplusandroid.BulletinApp
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService
import com.zalnetra.bulletinplusandroid.util.DeviceUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Sends the unregistration of an FCM token for a church to the server.
 */
class UnregistrationIntentService : IntentService(UnregistrationIntentService::class.java.simpleName) {

    @Inject
    lateinit var bulletinService: BulletinService

    @Inject
    lateinit var dataManager: DataManager

    override fun onHandleIntent(intent: Intent?) {
        // Must come before any use of bulletinService or dataManager, which remain uninitialised
        // lateinit fields until injected.
        BulletinApp.sAppComponent.inject(this)

        val fcmToken = intent?.getStringExtra("fcm_token")
        val churchId = intent?.getStringExtra("churchId")
        Timber.d("UNREGISTER [%s] [%s]", churchId, fcmToken)
        bulletinService.sendUnregistrationToken(fcmToken, DeviceUtils.getDeviceModel(), churchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: ResponseBody) {
                        dataManager.setTokenRegistered(false)
                        Timber.d("Unregistration successful!")
                    }

                    // A failure only logs, and the registered flag keeps whatever value it had.
                    override fun onError(e: Throwable) {
                        Timber.d("Unregistration failed!")
                    }
                })
    }

    companion object {
        private var defaultValue = "empty"

        fun start(context: Context, token: String?, churchId: String?) {
            val intent = Intent(context, UnregistrationIntentService::class.java)
            // Null arguments become "empty", so both extras are always present in the intent this
            // method sends.
            intent.putExtra("fcm_token", token ?: defaultValue)
            intent.putExtra("churchId", churchId ?: defaultValue)
            context.startService(intent)
        }
    }
}
