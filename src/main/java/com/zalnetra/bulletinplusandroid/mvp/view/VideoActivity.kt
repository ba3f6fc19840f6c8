/*
 * Plays the URL from the url_extra extra in a VideoView with a MediaController. Playback waits
 * until the view reports that it is prepared.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.ButterKnife

import com.zalnetra.bulletinplusandroid.R

/**
 * Plays a video podcast item, given under "url_extra", with the progress bar shown until the
 * video is ready.
 */
class VideoActivity : AppCompatActivity() {

    @BindView(R.id.videoview)
    lateinit var videoView: android.widget.VideoView

    @BindView(R.id.video_loading_progressbar)
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // Binding must come before the fields below are touched, since reading an unset lateinit
        // property throws.
        ButterKnife.bind(this)

        videoView.setMediaController(MediaController(this))
        // The listener is registered before the URI is set, so preparation cannot finish unheard.
        videoView.setOnPreparedListener {
            progressBar.visibility = View.GONE
            videoView.start()
        }
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("url_extra")))
    }
}
