/*
 * Plays a video described by an embed code from the launching intent, either in a YouTube player
 * fragment or in a JC video player. onCreate binds the views and hands the code to
 * EmbedVideoPresenter, which answers through playYoutubeVideo, playVimeoVideo or showError. Each
 * play method hides the other player's area. onPause releases all JC player playback.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EmbedVideoActivity extends MvpAppCompatActivity implements EmbedVideoView {

    @InjectPresenter
    EmbedVideoPresenter mPresenter;
    @BindView(R.id.vimeo_layout)
    LinearLayout mVimeoLayout;
    @BindView(R.id.vimeo_player)
    JCVideoPlayerStandard mVimeoPlayer;
    private YouTubePlayerSupportFragment mYouTubeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed_video);
        // bind must run after setContentView so the bound views exist. The YouTube player is a
        // fragment, so it is looked up through the fragment manager instead.
        ButterKnife.bind(this);
        mYouTubeFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);

        // A missing "embed_code" extra yields null, which is passed to the presenter unchanged.
        String embedCode = getIntent().getStringExtra("embed_code");
        mPresenter.setEmbedCode(embedCode);
        mPresenter.startVideo();
    }

    @Override
    public void playYoutubeVideo(final String videoId) {
        mVimeoLayout.setVisibility(View.GONE);

        String apiKey = getString(R.string.api_key);

        // The player is only available inside the success callback, so the video is cued there.
        // cueVideo loads the video without starting playback.
        mYouTubeFragment.initialize(apiKey, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The custom-layout flag leaves fullscreen layout to the app, and the fullscreen
                // button is hidden so users cannot request it.
                youTubePlayer.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
                youTubePlayer.setShowFullscreenButton(false);
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

                Toast.makeText(EmbedVideoActivity.this.getApplication(), result.toString(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void playVimeoVideo(String videoUrl, String thumbUrl) {
        // The YouTube fragment is hidden through a fragment transaction, while playYoutubeVideo
        // hides the Vimeo layout by setting its visibility.
        getSupportFragmentManager().beginTransaction().hide(mYouTubeFragment).commit();

        Picasso.get().load(thumbUrl).into(mVimeoPlayer.thumbImageView);
        mVimeoPlayer.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_video_loading, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
