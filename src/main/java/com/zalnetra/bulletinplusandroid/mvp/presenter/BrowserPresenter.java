/*
 * Downloads a calendar file from a link and hands a parsed CalendarReader to the view to start an
 * add-event screen. Any failure shows an error message resource instead.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.model.CalendarReader;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserView;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@InjectViewState
public class BrowserPresenter extends MvpPresenter<BrowserView> {

    @Inject
    BulletinService mBulletinService;

    public BrowserPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void addEventToCalendar(String link) {
        Call<ResponseBody> call = mBulletinService.downloadFile(link);
        // enqueue makes the request asynchronous, and on Android Retrofit delivers these callbacks
        // on the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // A response without a body, such as one with an HTTP error status, makes
                    // body() null. That exception, like any thrown while reading or parsing in
                    // CalendarReader, lands in the catch and shows error_unknown.
                    String icsFileData = response.body().string();
                    CalendarReader reader = new CalendarReader(icsFileData);
                    getViewState().startAddEventScreen(reader);
                } catch (Exception ex) {
                    getViewState().showErrorMessage(R.string.error_unknown);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Reached when no response arrives at all, for example with no connection.
                getViewState().showErrorMessage(R.string.error_network);
            }
        });
    }
}
