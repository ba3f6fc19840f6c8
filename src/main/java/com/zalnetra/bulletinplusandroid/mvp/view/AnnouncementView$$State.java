/*
 * Sits between a presenter and the views attached to it: each AnnouncementView call is wrapped in
 * a ViewCommand that holds its arguments, registered with mViewCommands, forwarded to every
 * attached view, then marked as applied. All six commands use OneExecutionStateStrategy, so a
 * command is kept only until it has been delivered; one issued while no view is attached waits in
 * mViewCommands, is applied to the next view that attaches, and is then dropped.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;

import java.util.List;

public class AnnouncementView$$State extends MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> implements com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView
{
    @Override
    public void showNetworkError() {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowNetworkErrorCommand showNetworkErrorCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowNetworkErrorCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached; this lets a network error raised in the background reach the next view.
        mViewCommands.beforeApply(showNetworkErrorCommand);

        // Returning here skips afterApply, which leaves the command queued for replay.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the call.
        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.showNetworkError();
        }

        // afterApply runs only after delivery, and under the one-execution strategy it removes the
        // command, so a view attached later does not show the error again.
        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * Queued like showNetworkError, so a URL sent before a view attaches is still loaded once when
     * a view does attach.
     */
    @Override
    public void showHeaderImage(String url) {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowHeaderImageCommand showHeaderImageCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowHeaderImageCommand(url);
        mViewCommands.beforeApply(showHeaderImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.showHeaderImage(url);
        }

        mViewCommands.afterApply(showHeaderImageCommand);
    }

    /**
     * The parameter is named vimeoCode here and headerVideo in the command; both carry the same
     * string to the view's showHeaderVideo.
     */
    @Override
    public void showHeaderVideo(String vimeoCode) {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowHeaderVideoCommand showHeaderVideoCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowHeaderVideoCommand(vimeoCode);
        mViewCommands.beforeApply(showHeaderVideoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.showHeaderVideo(vimeoCode);
        }

        mViewCommands.afterApply(showHeaderVideoCommand);
    }

    /**
     * Carries the whole VimeoConfiguration object; because the command is dropped after delivery,
     * a recreated view does not get the video again from this state.
     */
    @Override
    public void showVideo(VimeoConfiguration vimeoConfiguration) {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowVideoCommand showVideoCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.ShowVideoCommand(vimeoConfiguration);
        mViewCommands.beforeApply(showVideoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.showVideo(vimeoConfiguration);
        }

        mViewCommands.afterApply(showVideoCommand);
    }

    /**
     * Passes the caller's list itself, not a copy, so the view and any queued command see the same
     * list object.
     */
    @Override
    public void notifyAnnouncementsChanged(List<Announcement> newAnnouncements) {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.NotifyAnnouncementsChangedCommand notifyAnnouncementsChangedCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.NotifyAnnouncementsChangedCommand(newAnnouncements);
        mViewCommands.beforeApply(notifyAnnouncementsChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.notifyAnnouncementsChanged(newAnnouncements);
        }

        mViewCommands.afterApply(notifyAnnouncementsChangedCommand);
    }

    /**
     * Also one-shot: once delivered, a view that attaches later gets no setAdapter replay from
     * this state.
     */
    @Override
    public void setAdapter(List<Announcement> items, String imageSrc) {
        com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.SetAdapterCommand setAdapterCommand
                = new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView$$State.SetAdapterCommand(items, imageSrc);
        mViewCommands.beforeApply(setAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView view : mViews) {
            view.setAdapter(items, imageSrc);
        }

        mViewCommands.afterApply(setAdapterCommand);
    }

    /**
     * Each command holds the arguments of one call and replays that call through apply; the name
     * string passed to super identifies the command, and the strategy class decides how
     * mViewCommands keeps it.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        ShowNetworkErrorCommand()
        {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.showNetworkError();
        }
    }


    public class ShowHeaderImageCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        /**
         * The URL is captured at call time and replayed by apply.
         */
        public final String headerImg;

        ShowHeaderImageCommand(String headerImg)
        {
            super("showHeaderImage", OneExecutionStateStrategy.class);
            this.headerImg = headerImg;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.showHeaderImage(headerImg);
        }
    }


    public class ShowHeaderVideoCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        /**
         * Holds the code given to showHeaderVideo.
         */
        public final String headerVideo;

        ShowHeaderVideoCommand(String headerVideo)
        {
            super("showHeaderVideo", OneExecutionStateStrategy.class);
            this.headerVideo = headerVideo;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.showHeaderVideo(headerVideo);
        }
    }


    public class ShowVideoCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        /**
         * Holds the configuration by reference; apply hands the same object to the view.
         */
        public final VimeoConfiguration vimeoConfiguration;

        ShowVideoCommand(VimeoConfiguration vimeoConfiguration)
        {
            super("showVideo", OneExecutionStateStrategy.class);
            this.vimeoConfiguration = vimeoConfiguration;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.showVideo(vimeoConfiguration);
        }
    }


    public class NotifyAnnouncementsChangedCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        /**
         * Same list reference as the one passed to notifyAnnouncementsChanged; changes made to it
         * before replay are visible when apply runs.
         */
        public final List<Announcement> announcements;

        NotifyAnnouncementsChangedCommand(List<Announcement> announcements)
        {
            super("notifyAnnouncementsChanged", OneExecutionStateStrategy.class);
            this.announcements = announcements;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.notifyAnnouncementsChanged(announcements);
        }
    }


    public class SetAdapterCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView> {
        /**
         * The two fields mirror setAdapter's items and imageSrc; apply passes them back in the
         * same order.
         */
        public final List<Announcement> announcements;
        public final String imageBackground;

        SetAdapterCommand(List<Announcement> announcements, String imageBackground)
        {
            super("setAdapter", OneExecutionStateStrategy.class);
            this.announcements = announcements;
            this.imageBackground = imageBackground;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView mvpView) {
            mvpView.setAdapter(announcements, imageBackground);
        }
    }

}
