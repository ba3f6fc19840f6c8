/*
 * Stands in for AudioPodcastView between the presenter and any attached views. Each call is
 * wrapped in a command and recorded in the shared command queue. The command is then forwarded to
 * every attached view and reported back to the queue. Under the one-execution strategy named in
 * each command, beforeApply queues the command and afterApply drops it once it has run. A command
 * therefore reaches a view once, and a view that attaches later can still receive it if it has not
 * yet been applied.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

public class AudioPodcastView$$State extends MvpViewState<AudioPodcastView> implements AudioPodcastView {

    public void showHeaderImage(String headerUrl) {
        AudioPodcastView$$State.ShowHeaderImageCommand showHeaderImageCommand = new AudioPodcastView$$State.ShowHeaderImageCommand(headerUrl);
        this.mViewCommands.beforeApply(showHeaderImageCommand);
        // With no views attached, the method returns before afterApply, so the command stays
        // queued for the next view to attach instead of being lost.
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AudioPodcastView view = (AudioPodcastView)iterator.next();
            view.showHeaderImage(headerUrl);
        }

        this.mViewCommands.afterApply(showHeaderImageCommand);
    }

    public void showList(List<String> feedItems) {
        AudioPodcastView$$State.ShowListCommand showListCommand = new AudioPodcastView$$State.ShowListCommand(feedItems);
        this.mViewCommands.beforeApply(showListCommand);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AudioPodcastView view = (AudioPodcastView)iterator.next();
            view.showList(feedItems);
        }

        this.mViewCommands.afterApply(showListCommand);
    }

    public class ShowListCommand extends ViewCommand<AudioPodcastView> {
        public final List<String> feedItems;

        ShowListCommand(List<String> feedItems) {
            // The command name and strategy class tell the queue how to handle this command; both
            // commands here use the one-execution strategy.
            super("showList", OneExecutionStateStrategy.class);
            this.feedItems = feedItems;
        }

        public void apply(AudioPodcastView mvpView) {
            mvpView.showList(this.feedItems);
        }
    }

    public class ShowHeaderImageCommand extends ViewCommand<AudioPodcastView> {
        public final String headerUrl;

        ShowHeaderImageCommand(String headerUrl) {
            super("showHeaderImage", OneExecutionStateStrategy.class);
            this.headerUrl = headerUrl;
        }

        public void apply(AudioPodcastView mvpView) {
            mvpView.showHeaderImage(this.headerUrl);
        }
    }
}
