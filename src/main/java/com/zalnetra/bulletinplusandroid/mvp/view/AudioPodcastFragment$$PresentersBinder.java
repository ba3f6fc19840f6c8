/*
 * Tells the Moxy presenter machinery how to create and attach the one presenter of an
 * AudioPodcastFragment. getPresenterFields returns a single descriptor that names the mPresenter
 * field as a local presenter with no tag. It builds a fresh AudioPodcastPresenter on request and
 * writes the presenter it is handed into the fragment's field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter;

import java.util.ArrayList;
import java.util.List;

public class AudioPodcastFragment$$PresentersBinder extends PresenterBinder<AudioPodcastFragment> {
    @Override
    public List<PresenterField<AudioPodcastFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field added below.
        List<PresenterField<AudioPodcastFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<AudioPodcastFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, AudioPodcastPresenter.class);
        }

        @Override
        public void bind(AudioPodcastFragment target, MvpPresenter presenter) {
            target.mPresenter = (AudioPodcastPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AudioPodcastFragment target) {
            return new AudioPodcastPresenter();
        }
    }
}
