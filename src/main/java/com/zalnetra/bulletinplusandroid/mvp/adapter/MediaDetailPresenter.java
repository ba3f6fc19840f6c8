/*
 * Presents the detail screen for one media item, taken from a Button, an Announcement or both,
 * which are handed in through setButton and setAnnouncement. For an image header, showContent
 * shows the image. For any other header type, it asks VimeoService for a video configuration on an
 * IO thread and hands the result, or a network error, to the view on the main thread. It then
 * configures the action button and pushes the item's text to the view. openScreen opens an
 * embedded-video screen when embed code is present and the media screen otherwise. The setters
 * must run before showContent or openScreen, because both act only on items already stored.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailView;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@InjectViewState
public class MediaDetailPresenter extends MvpPresenter<MediaDetailView> {

    /**
     * Header type that selects a static image; it is compared case-sensitively, and any other
     * value is treated as a video header.
     */
    private static String IMAGE = "image";
    /**
     * Source item. This and mAnnouncement may both be set, and then showContent and openScreen act
     * on each in turn, button first.
     */
    private Button mButton;
    private Announcement mAnnouncement;

    @Inject
    VimeoService mVimeoService;

    public MediaDetailPresenter() {
        // Fills mVimeoService through the app's Dagger component, so BulletinApp.sAppComponent
        // must be set before a presenter is constructed.
        BulletinApp.sAppComponent.inject(this);
    }

    public void setButton(Button button) {
        // A null argument is ignored, so an earlier button stays in place rather than being
        // cleared.
        if (button != null) {
            this.mButton = button;
        }
    }

    public void setAnnouncement(Announcement announcement) {
        if (announcement != null) {
            this.mAnnouncement = announcement;
        }
    }

    public void showContent() {
        if (mButton != null) {
            if (mButton.headerType.equals(IMAGE)) {
                getViewState().showImageHeader(mButton.headerImg);
            } else {
                // The request is subscribed on IO and observed on the main thread, so the view
                // calls in both callbacks run on the UI thread. doOnError reports the failure, and
                // the empty error consumer passed to subscribe keeps RxJava from treating the
                // error as unhandled.
                mVimeoService.getVideoConfiguration(mButton.headerVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<VimeoConfiguration>() {
                            @Override
                            public void accept(VimeoConfiguration vimeoConfiguration) {
                                getViewState().showVideoHeader(vimeoConfiguration);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getViewState().showNetworkError();
                            }
                        })
                        .subscribe(Functions.<VimeoConfiguration>emptyConsumer(), Functions.<Throwable>emptyConsumer());
            }

            // An empty link text hides the action button; a non-empty one leaves the button's
            // visibility as the view already has it.
            if (mButton.linkText.equals("")) {
                getViewState().hideActionButton();
            }

            if (mButton.linkBarColor != null)    {
                getViewState().setActionBarButtonBackground(mButton.linkBarColor);
            }

            // Name, text and link text are pushed whatever header type was chosen and whether or
            // not a video request is still running.
            getViewState().showContent(mButton.name, mButton.text, mButton.linkText);
        }

        if (mAnnouncement != null) {
            if (mAnnouncement.headerType.equals(IMAGE)) {
                getViewState().showImageHeader(mAnnouncement.headerImg);
            } else {
                mVimeoService.getVideoConfiguration(mAnnouncement.headerVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<VimeoConfiguration>() {
                            @Override
                            public void accept(VimeoConfiguration vimeoConfiguration) {
                                getViewState().showVideoHeader(vimeoConfiguration);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getViewState().showNetworkError();
                            }
                        })
                        .subscribe(Functions.<VimeoConfiguration>emptyConsumer(), Functions.<Throwable>emptyConsumer());
            }

            if (mAnnouncement.linkText.equals("")) {
                getViewState().hideActionButton();
            }

            if (mAnnouncement.linkBarColor != null)    {
                getViewState().setActionBarButtonBackground(mAnnouncement.linkBarColor);
            }

            getViewState().showContent(mAnnouncement.name, mAnnouncement.text, mAnnouncement.linkText);
        }
    }

    public void openScreen() {
        if (mButton != null) {
            // A null or empty embed code falls through to the media screen; any other value opens
            // the embedded-video screen with the whole item.
            if (mButton.embedCode != null && !mButton.embedCode.equals("")) {
                getViewState().showEmbedVideoScreen(mButton);
            } else {
                getViewState().showMediaScreen(mButton);
            }
        }

        if (mAnnouncement != null) {
            if (mAnnouncement.embedCode != null && !mAnnouncement.embedCode.equals("")) {
                getViewState().showEmbedVideoScreen(mAnnouncement);
            } else {
                getViewState().showMediaScreen(mAnnouncement);
            }
        }
    }
}
