/*
 * Fetches the device's Firebase instance token and registers it with the bulletin server for the
 * selected church, recording the outcome in DataManager. onHandleIntent injects the fields, asks
 * Firebase asynchronously for the token and, on success, passes it to sendRegistrationToServer.
 * That method clears the registered flag and posts the token, device model and church id. On a
 * successful response it stores the token, sets the flag and sends statistics. Any failure leaves
 * the flag false.
 */
package com.zalnetra.bulletinplusandroid.messaging

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.google.firebase.iid.FirebaseInstanceId
import com.zalnetra.bulletinplusandroid.BulletinApp
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService
import com.zalnetra.bulletinplusandroid.util.DeviceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

class RegistrationIntentService : IntentService(RegistrationIntentService::class.java.simpleName) {

    @Inject
    lateinit var bulletinService: BulletinService

    @Inject
    lateinit var dataManager: DataManager

    override fun onHandleIntent(intent: Intent?) {
        // Must run before the listener below touches dataManager. The system, not Dagger, creates
        // this service, so the lateinit fields are empty until this call.
        BulletinApp.sAppComponent.inject(this)

        val instanceID = FirebaseInstanceId.getInstance()
        // The listener fires once Firebase completes, which can be after onHandleIntent has
        // returned. The network call it starts also runs on its own schedulers.
        instanceID
                .instanceId
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A missing result or token becomes the placeholder "none", which
                        // sendRegistrationToServer refuses to send.
                        val token = task.result?.token ?: "none"

                        Timber.d("Token received! [%s]", token)

                        //Send over the token to register it with the server
                        sendRegistrationToServer(token)
                    } else {
                        dataManager.setTokenRegistered(false)
                    }
                }
    }

    @SuppressLint("CheckResult")
    private fun sendRegistrationToServer(token: String) {
        //Set token to unregistered.
        dataManager.setTokenRegistered(false)

        //Do not register the placeholder token
        if  (token == "none") {
            Timber.d("Registration do not send because of default token")
            return
        }

        val deviceModel = DeviceUtils.getDeviceModel()
        val sid = dataManager.selectedChurchId
        // The church id is sent twice, as a positional argument and as standalone_church_id in
        // this map, and both values are read from DataManager at this moment.
        val extraParameters: MutableMap<String, String> = HashMap()

        //Add extra parameters
        extraParameters["standalone_church_id"] = dataManager.selectedChurchId

        if ("exampleChurch".equals("examplestudio", true)) {
            extraParameters["cas"] = "true"
        }
        if ("exampleChurch".equals("churchScribe", true)) {
            extraParameters["churchscribe"] = "true"
        }
        if ("exampleChurch".equals("teamScribe", true)) {
            extraParameters["teamscribe"] = "true"
        }
        if ("exampleChurch".equals("radioScribe", true)) {
            extraParameters["radioscribe"] = "true"
        }

        //Set FCM parameter
        extraParameters["fcm"] = "true"

        bulletinService.sendRegistrationToken(token, deviceModel, sid, extraParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { responseBody ->
                            Timber.d("Registration successful! [%s] [%s]", dataManager.selectedChurchId, token)

                            //Set the token to use then, mark the registration as done.
                            dataManager.setToken(token)
                            // The flag is set only after setToken, so a true flag means the stored
                            // token is the one the server accepted.
                            dataManager.setTokenRegistered(true)

                            //Send statistics
                            dataManager.sendStatistic()
                        },
                        { error ->
                            Timber.d(error, "Registration failed!")
                            dataManager.setTokenRegistered(false)
                        })
    }

    companion object {

        fun start(context: Context) {
            context.startService(Intent(context, RegistrationIntentService::class.java))
        }
    }
}
