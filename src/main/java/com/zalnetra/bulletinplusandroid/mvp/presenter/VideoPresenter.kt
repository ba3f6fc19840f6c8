/*
 * Plays the video named by the embed code of an announcement or button. The setters copy that
 * code, and startVideo parses an id from it. A YouTube id goes straight to the view; any other id
 * is used to fetch a Vimeo configuration that gives a playable file URL. An empty code or a failed
 * request calls showError.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.zalnetra.bulletinplusandroid.BulletinApp
import com.zalnetra.bulletinplusandroid.mvp.view.VideoView
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class VideoPresenter : MvpPresenter<VideoView>() {
    /**
     * A null value is ignored, so it cannot clear the field or the code; whichever of announcement
     * or button is set last supplies embedCode.
     */
    var announcement: Announcement? = null
        set(value) {
            if (value != null) {
                field = value
                this.embedCode = value.embedCode
            }
        }
    var button: Button? = null
        set(value) {
            if (value != null) {
                field = value
                this.embedCode = value.embedCode
            }
        }

    @Inject
    lateinit var vimeoService: VimeoService
    /**
     * Stays empty until a non-null announcement or button is set; startVideo then shows an error.
     */
    private var embedCode = ""

    init {
        // Fills vimeoService, which startVideo needs.
        BulletinApp.sAppComponent.inject(this)
    }

    fun startVideo() {
        if (!embedCode.isNullOrEmpty()) {

            Timber.i("Video url [%s]", embedCode)

            val videoId = parseVideoId(embedCode)
            Timber.i("Video id [%s]", videoId)

            // Any code containing youtube goes to the YouTube player; all other codes are treated
            // as Vimeo ids.
            if (embedCode.contains("youtube")) {
                viewState.playYoutubeVideo(videoId = videoId)
            } else {
                vimeoService.getVideoConfiguration(videoId = videoId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            if (it != null) {
                                val files = it.request?.files
                                val progressiveList = files?.progressive
                                if (progressiveList != null && progressiveList.isNotEmpty()) {
                                    // The last progressive entry is used as the video URL; a
                                    // missing or empty list sends nothing to the view, not even an
                                    // error.
                                    val videoUrl = progressiveList[progressiveList.size - 1].url
                                    var thumbUrl: String? = null
                                    if(it.video?.thumbs != null){
                                        thumbUrl = it.video?.thumbs?.base
                                    }
                                    viewState.playVimeoVideo(videoUrl, thumbUrl)
                                }
                            }
                        }.doOnError {
                            viewState.showError()
                        }.subscribe({}, {})
            }
        } else {
            viewState.showError()
        }

    }

    private fun parseVideoId(input: String): String {
        // takes the quoted src url of an embed code, or a plain url, and returns its last path segment

        //remove everything before the first quotation
        val startQuote = input.indexOf("\"") + 1
        var temp = input.substring(startQuote)

        //cut off everything from the second quotation on; a plain url has none
        val endQuote = temp.indexOf("\"")
        if (endQuote != -1) temp = temp.substring(0, endQuote)

        //find the last slash
        val lastSlash = temp.lastIndexOf("/")
        if(temp.contains("?")){
            // Slices from after the last slash before the first '?' up to that '?'.
            val endSlash = temp.indexOf('?')
            temp = temp.substring(temp.lastIndexOf('/', endSlash) + 1, endSlash)
        } else{
            temp = temp.substring(lastSlash + 1)
        }

        return temp

    }

}
