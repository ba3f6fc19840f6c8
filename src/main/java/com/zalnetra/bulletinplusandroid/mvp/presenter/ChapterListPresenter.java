/*
 * Loads the chapter names of one book for the currently selected church and shows them on the
 * view. A refresh indicator is shown while the request runs. Both fields are filled by the
 * application's Dagger component in the constructor.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.ChapterListView;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class ChapterListPresenter extends MvpPresenter<ChapterListView> {

    @Inject
    BulletinService mBulletinService;

    @Inject
    DataManager mDataManager;

    public ChapterListPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    /**
     * Shows the refresh indicator first, then requests chapters using the church id read from
     * DataManager at call time, so a church switched later does not affect a request already sent.
     */
    public void loadChapters(final String bookName) {
        getViewState().startRefreshing();
        String churchId = mDataManager.getSelectedChurchId();
        // The request runs on the io scheduler, and the observer methods run on the main thread.
        mBulletinService.getChapters(churchId, bookName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> chapters) {
                        // The indicator is stopped in both onNext and onError, so it clears
                        // whether the request succeeds or fails.
                        getViewState().stopRefreshing();
                        getViewState().showChapters(chapters);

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
