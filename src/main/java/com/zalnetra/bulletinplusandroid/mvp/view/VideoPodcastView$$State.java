/*
 * Puts itself between a presenter and the attached VideoPodcastView instances. Each call is turned
 * into a command object, passed to mViewCommands.beforeApply, sent to every attached view, and
 * then passed to afterApply. The MvpViewState base class owns mViews and mViewCommands, and both
 * commands name OneExecutionStateStrategy as their strategy. The command's name string and
 * strategy class go to the ViewCommand superclass.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

public class VideoPodcastView$$State extends MvpViewState<VideoPodcastView> implements VideoPodcastView {

    @Override
    public void showContent(List<String> contentList) {
        VideoPodcastView$$State.ShowContentCommand showContentCommand = new VideoPodcastView$$State.ShowContentCommand(contentList);
        this.mViewCommands.beforeApply(showContentCommand);

        // With no view attached, the method returns after beforeApply and skips afterApply, so the
        // command stays as beforeApply recorded it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView view = (com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView)viewIterator.next();
            view.showContent(contentList);
        }

        this.mViewCommands.afterApply(showContentCommand);
    }

    /**
     * Holds the url of one showHeaderImage call so that apply can repeat the call on a given view.
     */
    public class ShowHeaderImageCommand extends ViewCommand<VideoPodcastView> {
        public final String imageUrl;

        ShowHeaderImageCommand(String imageUrl) {
            super("showHeaderImage", OneExecutionStateStrategy.class);
            this.imageUrl = imageUrl;
        }

        public void apply(VideoPodcastView mvpView) {
            mvpView.showHeaderImage(imageUrl);
        }
    }

    @Override
    public void showHeaderImage(String url) {
        VideoPodcastView$$State.ShowHeaderImageCommand showHeaderImageCommand = new VideoPodcastView$$State.ShowHeaderImageCommand(url);
        this.mViewCommands.beforeApply(showHeaderImageCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView view = (com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView)viewIterator.next();
            view.showHeaderImage(url);
        }

        this.mViewCommands.afterApply(showHeaderImageCommand);
    }


    /**
     * Keeps the list reference it was given, not a copy, so a later change to that list shows up
     * if the command is applied again.
     */
    public class ShowContentCommand extends ViewCommand<VideoPodcastView> {

        public final List<String> items;

        ShowContentCommand(List<String> items) {
            super("showContent", OneExecutionStateStrategy.class);
            this.items = items;
        }

        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView mvpView) {
            mvpView.showContent(items);
        }
    }
}
