/*
 * Presenter that plays a video described by an embed-code snippet, either on YouTube or through
 * the Vimeo configuration endpoint. setEmbedCode stores the snippet, and startVideo takes a video
 * id out of it with parseVideoId. If the snippet mentions youtube, the id goes straight to the
 * view. Otherwise the Vimeo configuration is fetched on the io scheduler and handled on the main
 * thread. An empty snippet, one the parser cannot cut, or a failed request shows an error.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoView;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class EmbedVideoPresenter extends MvpPresenter<EmbedVideoView> {

    @Inject
    VimeoService vimeoService;
    /**
     * Starts as an empty string, not null, so startVideo can call isEmpty safely; setEmbedCode
     * never stores null.
     */
    private String embedCode = "";

    public EmbedVideoPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setEmbedCode(@Nullable String code) {
        if (code != null) {
            this.embedCode = code;
        }
    }

    public void startVideo() {
        if (!embedCode.isEmpty()) {
            String videoId;
            // With fewer than two double quotes, the second substring gets index -1 and throws,
            // and the catch turns that into an error on the view.
            try {
                videoId = parseVideoId(embedCode);
            } catch (Exception e) {
                getViewState().showError();
                return;
            }

            // The check is run on the whole snippet, not on the parsed id.
            if (embedCode.contains("youtube")) {
                getViewState().playYoutubeVideo(videoId);
            } else {

                vimeoService.getVideoConfiguration(videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<VimeoConfiguration>() {
                            @Override
                            public void accept(VimeoConfiguration configuration) {
                                // A configuration with no request, or with an empty progressive
                                // list, plays nothing and shows no error. Otherwise the last
                                // progressive entry is chosen; with three files, that is index 2.
                                if (configuration.getRequest() != null) {
                                    List<Progressive> progressive = configuration.getRequest().getFiles().getProgressive();
                                    if (!progressive.isEmpty()) {
                                        String videoUrl = progressive.get(progressive.size() - 1).getUrl();
                                        String imageUrl = configuration.getVideo().getThumbs().getBase();
                                        getViewState().playVimeoVideo(videoUrl, imageUrl);
                                    }
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getViewState().showError();
                            }
                        })
                        .subscribe(Functions.<VimeoConfiguration>emptyConsumer(), Functions.<Throwable>emptyConsumer());
            }
        } else {
            getViewState().showError();
        }
    }

    // Takes the first quoted URL of the embed code and returns its last path segment without the query
    private String parseVideoId(String videoCode) {
        String idPart = videoCode.substring(videoCode.indexOf("\"") + 1);
        idPart = idPart.substring(0, idPart.indexOf("\""));
        int lastSlashIndex = idPart.lastIndexOf("/");

        // The segment ends at the query, and starts after the last slash before it.
        if (idPart.contains("?")) {
            int questionIndex = idPart.indexOf('?');
            return idPart.substring(idPart.lastIndexOf('/', questionIndex) + 1, questionIndex);
        } else {
            return idPart.substring(lastSlashIndex + 1);
        }
    }
}
