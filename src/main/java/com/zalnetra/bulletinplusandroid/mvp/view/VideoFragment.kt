/*
 * Holds two players in one layout, a YouTube player fragment and a Vimeo player layout, and shows
 * whichever the presenter picks; each play method hides the other player. The button and
 * announcement come from the base fragment and are handed to the presenter in onViewCreated, just
 * before startVideo. Pausing the fragment releases every player of the video library.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.squareup.picasso.Picasso
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button
import com.zalnetra.bulletinplusandroid.util.createBundledFragment

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

/**
 * Plays the embed code of a link button or announcement: YouTube in the YouTube fragment, Vimeo in
 * the video player, as the presenter decides.
 */
class VideoFragment : BaseButtonFragment(), VideoView {

    @InjectPresenter
    lateinit var presenter: VideoPresenter

    @BindView(R.id.vimeo_layout)
    lateinit var vimeoLayout: LinearLayout

    @BindView(R.id.vimeo_player)
    lateinit var vimeoPlayer: JCVideoPlayerStandard

    /**
     * Looked up on each access from the child fragment manager, so it only works once the layout
     * holding youtube_fragment is inflated.
     */
    private val youTubeFragment: YouTubePlayerSupportFragment
        get() = childFragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerSupportFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)

        // Both values are set before startVideo, so the presenter has them when it decides.
        presenter.button = button
        presenter.announcement = announcement
        presenter.startVideo()
    }

    override fun playYoutubeVideo(videoId: String) {
        vimeoLayout.visibility = View.GONE
        // The player is initialized with the app's api_key string; on success the video is only
        // cued, so it shows but waits for the user to press play.
        youTubeFragment.initialize(getString(R.string.api_key), object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                // A custom-layout fullscreen flag together with a hidden fullscreen button keeps
                // playback inside this screen's layout.
                player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)
                player.setShowFullscreenButton(false)
                player.cueVideo(videoId)
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
                // The failure result's text is shown as it is.
                Toast.makeText(activity?.application, result.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun playVimeoVideo(videoUrl: String?, thumbUrl: String?) {
        // The YouTube fragment is hidden and never initialized on this path.
        childFragmentManager.beginTransaction().hide(youTubeFragment).commit()
        Picasso.get().load(thumbUrl).into(vimeoPlayer.thumbImageView)
        // setUp only prepares the player with the URL; playback starts when the user taps it.
        vimeoPlayer.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "")
    }

    override fun showError() {
        Toast.makeText(context, R.string.error_video_loading, Toast.LENGTH_LONG).show()
    }

    override fun onPause() {
        super.onPause()
        // Releases every player the library tracks, not just this one, so leaving the screen stops
        // Vimeo playback.
        JCVideoPlayer.releaseAllVideos()
    }

    companion object {
        /**
         * There are two overloads, one for a link button and one for an announcement; each returns
         * the new fragment after createBundledFragment has run on it.
         */
        fun newInstance(button: Button): VideoFragment =
                VideoFragment().apply { createBundledFragment(button) }

        fun newInstance(announcement: Announcement): VideoFragment =
                VideoFragment().apply { createBundledFragment(announcement) }
    }
}
