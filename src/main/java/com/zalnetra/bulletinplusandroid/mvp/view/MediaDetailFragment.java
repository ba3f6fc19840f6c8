/*
 * Shows the detail screen for a media item that comes from either a Button or an Announcement.
 * onViewCreated binds the widgets, gives the presenter both sources and asks it for content. The
 * presenter then calls back into the view methods here to fill in the title, HTML body, image or
 * video header and action button. Tapping the action button asks the presenter which screen to
 * open next, and the answer arrives as showEmbedVideoScreen or showMediaScreen.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.zalnetra.bulletinplusandroid.util.WebViewUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class MediaDetailFragment extends BaseButtonFragment implements MediaDetailView,
        View.OnClickListener {

    @InjectPresenter MediaDetailPresenter mPresenter;
    @BindView(R.id.media_header_imageview) ImageView mHeaderImageView;
    @BindView(R.id.header_videoplayer) JCVideoPlayerStandard mPlayer;
    @BindView(R.id.media_title_textview) TextView mTitleTextView;
    @BindView(R.id.media_content_webview) WebView mContentWebView;
    @BindView(R.id.media_action_button) Button mActionButton;

    /**
     * The two factories differ only in which model is placed into the fragment's arguments, where
     * getButton and getAnnouncement later read it.
     */
    @NonNull
    public static MediaDetailFragment newInstance(@NonNull com.zalnetra.bulletinplusandroid.network.model.Button button) {
        MediaDetailFragment fragment = new MediaDetailFragment();

        UtilsKt.createBundledFragment(fragment, button);

        return fragment;
    }

    @NonNull
    public static MediaDetailFragment newInstance(@NonNull Announcement announcement) {
        MediaDetailFragment fragment = new MediaDetailFragment();

        UtilsKt.createBundledFragment(fragment, announcement);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Both inputs are handed over before showContent is requested, so the presenter has its
        // sources when it builds the screen.
        mPresenter.setButton(getButton());
        mPresenter.setAnnouncement(getAnnouncement());
        mPresenter.showContent();
        mActionButton.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing header video when the fragment is no longer in the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        // Only mActionButton registers this fragment as its listener, so every click here is an
        // action-button tap.
        mPresenter.openScreen();
    }

    @Override
    public void showContent(String title, String content, String buttonName) {
        mTitleTextView.setText(title);
        // The body is loaded as HTML into the WebView through the helper, not set as plain text.
        WebViewUtils.loadWithCustomFont(mContentWebView, content);
        mActionButton.setText(buttonName);
    }

    @Override
    public void showImageHeader(String link) {
        Picasso.get().load(link).into(mHeaderImageView);
    }

    @Override
    public void showVideoHeader(VimeoConfiguration configuration) {
        // The image header is hidden and the player shown even when no playable file is found
        // below, so the player can end up visible but not set up.
        mHeaderImageView.setVisibility(View.GONE);
        mPlayer.setVisibility(View.VISIBLE);
        if (configuration.getRequest() != null) {
            List<Progressive> progressives = configuration.getRequest().getFiles().getProgressive();
            // An empty file list leaves the player without a source or thumbnail.
            if (!progressives.isEmpty()) {
                if (configuration.getVideo() != null) {
                    Picasso.get().load(configuration.getVideo().getThumbs().getBase()).into(mPlayer.thumbImageView);
                }
                // the last progressive file is used for playback
                Progressive progressive = progressives.get(progressives.size() - 1);
                // Example: with three progressive files, index 3 - 1 = 2 is chosen. The empty
                // title string means the player shows no caption.
                mPlayer.setUp(progressive.getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            }
        }
    }

    @Override
    public void hideActionButton() {
        mActionButton.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmbedVideoScreen(com.zalnetra.bulletinplusandroid.network.model.Button button) {
        // A null or empty embed code means the tap does nothing; otherwise the code is passed to
        // EmbedVideoActivity under the "embed_code" extra.
        if (button.embedCode != null && !button.embedCode.isEmpty()) {
            Intent intent = new Intent(getActivity(), EmbedVideoActivity.class);
            intent.putExtra("embed_code", button.embedCode);
            startActivity(intent);
        }
    }

    @Override
    public void showEmbedVideoScreen(Announcement announcement) {
        if (announcement.embedCode != null && !announcement.embedCode.isEmpty()) {
            Intent intent = new Intent(getActivity(), EmbedVideoActivity.class);
            intent.putExtra("embed_code", announcement.embedCode);
            startActivity(intent);
        }
    }

    @Override
    public void showMediaScreen(com.zalnetra.bulletinplusandroid.network.model.Button button) {
        BaseButtonFragment fragment = FragmentFactory.createMediaFragment(button);
        // Replaces whatever is in content_frame and records the change on the back stack under the
        // new fragment's simple class name, so Back returns to this detail screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void showMediaScreen(Announcement announcement) {
        BaseButtonFragment fragment = FragmentFactory.createMediaFragment(announcement);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void setActionBarButtonBackground(@Nullable String color) {
        // A null colour keeps the button's default background.
        if (color != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for any string it cannot parse.
            mActionButton.setBackgroundColor(Color.parseColor(color));
        }
    }

}
