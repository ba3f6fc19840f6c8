/*
 * Loads reading content for one screen: a Bible chapter by title, a reading plan by date, or both.
 * setChapterTitle and setDate store what to ask for, and loadContent sends one request for each
 * value that is set. Each reply updates mAudioUrl before its content goes to the view, so
 * getAudioUrl reflects the last reply to arrive. Both requests run on the io scheduler and report
 * on the main thread, and either failure shows a network error.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadView;
import com.zalnetra.bulletinplusandroid.network.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.network.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@InjectViewState
public class ReadPresenter extends MvpPresenter<ReadView> {
    @Inject
    DataManager mDataManager;
    @Inject
    BulletinService mBulletinService;
    /**
     * Null until setDate receives a non-null date; while it is null, no reading plan is requested.
     */
    private Date mDate;
    /**
     * Null until setChapterTitle receives a non-null title; while it is null, no chapter is
     * requested.
     */
    private String mChapterTitle;
    /**
     * Starts as an empty string, so getAudioUrl returns "" until a reply replaces it.
     */
    private String mAudioUrl = "";

    public ReadPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    /**
     * Call after setChapterTitle or setDate; with neither set it does nothing. With both set, the
     * two requests run side by side and their replies can arrive in either order.
     */
    public void loadContent(){
        final String churchId = mDataManager.getSelectedChurchId();
        if(mChapterTitle != null) {
            mBulletinService.getBibleChapterContent(churchId, mChapterTitle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BibleChapter>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BibleChapter bibleChapter) {
                            // A chapter reply always replaces the url, whereas a plan reply below
                            // keeps the old url when it has none.
                            mAudioUrl = bibleChapter.getAudioUrl();
                            getViewState().showReadContent(bibleChapter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getViewState().showNetworkError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        if(mDate != null){
            // Pattern yyyy-MM-dd with Locale.US, so the year has four digits, month and day are
            // padded to two, and the digits are ASCII whatever the device locale.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String date = dateFormat.format(mDate);
            mBulletinService.getReadingPlanContent(churchId, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BibleReadingPlan>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BibleReadingPlan bibleReadingPlan) {
                            // Only the first audio url of the plan is kept; a missing or empty list
                            // keeps the earlier one.
                            if(bibleReadingPlan.getAudioUrl() != null && !bibleReadingPlan.getAudioUrl().isEmpty()) {
                                mAudioUrl = bibleReadingPlan.getAudioUrl().get(0);
                            }
                            getViewState().showReadPlanContent(bibleReadingPlan);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getViewState().showNetworkError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void setChapterTitle(String chapterTitle) {
        // Null is ignored, so this method cannot clear a title once it is set.
        if (chapterTitle != null) {
            this.mChapterTitle = chapterTitle;
        }
    }

    public void setDate(Date date){
        // Null is ignored, so this method cannot clear a date once it is set.
        if(date != null) {
            this.mDate = date;
        }
    }

    public String getAudioUrl(){
        return mAudioUrl;
    }
}
