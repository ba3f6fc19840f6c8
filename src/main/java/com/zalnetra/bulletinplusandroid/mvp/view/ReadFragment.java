/*
 * Built by one of two newInstance factories, each putting a single argument, a chapter string or a
 * Date, into the Bundle. onViewCreated gives the presenter both arguments and asks it to load. The
 * presenter answers with showReadContent, showReadPlanContent or showNetworkError. Both content
 * paths go through showText, which loads the HTML and sets the Listen button's visibility. Listen
 * pushes an AudioPlayerFragment onto the back stack with the audio details in its arguments.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter;
import com.zalnetra.bulletinplusandroid.network.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.network.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.util.WebViewUtils;

import java.util.Date;

/**
 * Shows a Bible chapter or a reading-plan day; where the text has audio, Listen opens the player.
 */
public class ReadFragment extends BaseButtonFragment implements ReadView {

    /**
     * newInstance writes these keys, and onViewCreated and openAudioPlayer read them back, so
     * every use must agree.
     */
    private static final String CHAPTER_BUNDLE_KEY = "chapter";
    private static final String DATE_BUNDLE_KEY = "date";

    @InjectPresenter
    ReadPresenter mPresenter;

    private WebView mWebView;
    private Button mListenButton;

    public static ReadFragment newInstance(String chapter) {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();
        args.putString(CHAPTER_BUNDLE_KEY, chapter);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReadFragment newInstance(Date date) {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();
        // Date is Serializable, so it goes into the Bundle directly and is cast back in
        // onViewCreated.
        args.putSerializable(DATE_BUNDLE_KEY, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = view.findViewById(R.id.read_webview);
        mListenButton = view.findViewById(R.id.read_listen_button);
        mListenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAudioPlayer();
            }
        });

        // The key that the factory did not set reads as null, so the presenter receives the
        // chapter or the date, with null for the other.
        mPresenter.setChapterTitle(getArguments().getString(CHAPTER_BUNDLE_KEY));
        mPresenter.setDate((Date) getArguments().getSerializable(DATE_BUNDLE_KEY));
        // Called only after both setters, so the presenter already holds the chapter or the date
        // when loading starts.
        mPresenter.loadContent();
    }

    @Override
    public void showReadContent(BibleChapter chapter) {
        showText(chapter.getHtmlData());
    }

    @Override
    public void showReadPlanContent(BibleReadingPlan readingPlan) {
        showText(readingPlan.getHtmlData());
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    private void showText(String html) {
        // Listen's visibility is decided again each time content arrives, right after the HTML
        // load starts.
        WebViewUtils.loadWithCustomFont(mWebView, html);
        String audioUrl = mPresenter.getAudioUrl();
        // Both null and empty URLs give GONE, which also removes the button's space from the
        // layout.
        mListenButton.setVisibility(audioUrl == null || audioUrl.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openAudioPlayer() {
        Bundle data = new Bundle();
        // The URL is read again at click time, so the player gets the presenter's current value.
        data.putString("audio_url", mPresenter.getAudioUrl());
        String chapter = getArguments().getString(CHAPTER_BUNDLE_KEY);
        // A fragment built from a date has no chapter string, so the title falls back to an empty
        // string instead of null.
        data.putString("audio_title", chapter != null ? chapter : "");
        // The player has to read these same three key names from its arguments.
        data.putString("audio_description", "");

        AudioPlayerFragment fragment = new AudioPlayerFragment();
        fragment.setArguments(data);
        // Uses the activity's fragment manager, so the player replaces the whole content_frame,
        // not just this pager page, and Back returns here.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment, AudioPlayerFragment.class.getSimpleName())
                .addToBackStack(AudioPlayerFragment.class.getSimpleName())
                .commit();
    }
}
