/*
 * Loads the selected church's notifications for the notification screen. loadNotifications shows
 * the refresh indicator and requests the list on the io scheduler. On the main thread it then
 * stops refreshing and either shows the list or shows a network error. Its BulletinService and
 * DataManager fields come from the app component in the constructor.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationView;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class NotificationPresenter extends MvpPresenter<NotificationView> {
    @Inject
    BulletinService mBulletinService;
    @Inject
    DataManager mDataManager;

    public NotificationPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void loadNotifications(){
        // Started before the request so the indicator shows while it runs; both onNext and onError
        // stop it.
        getViewState().startRefreshing();
        // The church id is read at call time, so a change of selected church takes effect on the
        // next load.
        mBulletinService.getNotifications(mDataManager.getSelectedChurchId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Notification>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Notification> notifications) {
                        getViewState().stopRefreshing();
                        getViewState().showNotifications(notifications);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().stopRefreshing();
                        getViewState().showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
