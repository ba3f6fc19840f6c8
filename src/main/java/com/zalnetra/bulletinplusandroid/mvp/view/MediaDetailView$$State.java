/*
 * Records each call made on the media detail view as a command object and forwards it to the
 * attached views, so that calls made while no view is attached are kept rather than lost. Each
 * public method builds its command, hands it to the inherited mViewCommands queue through
 * beforeApply, calls the same method on every view in mViews, then reports it through afterApply.
 * All commands use OneExecutionStateStrategy, under which beforeApply adds the command to the
 * queue and afterApply removes it, so a command stays queued only until it has reached a view. The
 * nested command classes keep the arguments and replay them through apply.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;

import java.util.Iterator;

public class MediaDetailView$$State extends MvpViewState<MediaDetailView> implements MediaDetailView {

    /**
     * Example: if showContent is called while no view is attached, mViews is empty, so the method
     * returns right after beforeApply and the ShowContentCommand waits in the queue; when a view
     * later attaches, apply sends title, excerpt and linkButtonText to it in that order.
     */
    public void showContent(String title, String excerpt, String linkButtonText) {
        ShowContentCommand showContentCommand = new ShowContentCommand(title, excerpt, linkButtonText);
        // Must come before the early return below, since it is the only step that keeps the
        // command for a view that attaches later.
        this.mViewCommands.beforeApply(showContentCommand);

        // A null or empty mViews skips both the direct calls and afterApply, which leaves the
        // command in the queue.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showContent(title, excerpt, linkButtonText);
        }

        // Reached only after every attached view has run the call; under the one-execution
        // strategy this removes the command so it is not sent again on the next attach.
        this.mViewCommands.afterApply(showContentCommand);
    }

    public void showImageHeader(String imageUrl) {
        // Same queue-then-forward order as showContent, carrying only the image URL.
        ShowImageHeaderCommand showImageHeaderCommand = new ShowImageHeaderCommand(imageUrl);
        this.mViewCommands.beforeApply(showImageHeaderCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showImageHeader(imageUrl);
        }

        this.mViewCommands.afterApply(showImageHeaderCommand);
    }

    /**
     * The VimeoConfiguration received as vimeoVideoUrl is forwarded unchanged and kept in the
     * command's vimeoConfiguration field for replay.
     */
    public void showVideoHeader(VimeoConfiguration vimeoVideoUrl) {
        ShowVideoHeaderCommand showVideoHeaderCommand = new ShowVideoHeaderCommand(vimeoVideoUrl);
        this.mViewCommands.beforeApply(showVideoHeaderCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showVideoHeader(vimeoVideoUrl);
        }

        this.mViewCommands.afterApply(showVideoHeaderCommand);
    }

    public void hideActionButton() {
        // Calls with no arguments still get a new command object each time, so two calls made
        // while no view is attached queue two commands and are replayed twice.
        HideActionButtonCommand hideActionButtonCommand = new HideActionButtonCommand();
        this.mViewCommands.beforeApply(hideActionButtonCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.hideActionButton();
        }

        this.mViewCommands.afterApply(hideActionButtonCommand);
    }

    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(showNetworkErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showNetworkError();
        }

        this.mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * The Button overload queues ShowEmbedVideoScreenCommand, while the Announcement overload
     * below queues ShowEmbedVideoScreen1Command, so a replayed call reaches the same overload as
     * the original.
     */
    public void showEmbedVideoScreen(Button button) {
        ShowEmbedVideoScreenCommand showEmbedVideoScreenCommand = new ShowEmbedVideoScreenCommand(button);
        this.mViewCommands.beforeApply(showEmbedVideoScreenCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showEmbedVideoScreen(button);
        }

        this.mViewCommands.afterApply(showEmbedVideoScreenCommand);
    }

    public void showEmbedVideoScreen(Announcement link) {
        ShowEmbedVideoScreen1Command showEmbedVideoScreen1Command = new ShowEmbedVideoScreen1Command(link);
        this.mViewCommands.beforeApply(showEmbedVideoScreen1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showEmbedVideoScreen(link);
        }

        this.mViewCommands.afterApply(showEmbedVideoScreen1Command);
    }

    /**
     * As with showEmbedVideoScreen, each showMediaScreen overload has its own command class, so a
     * replay picks the matching overload.
     */
    public void showMediaScreen(Button button) {
        ShowMediaScreenCommand showMediaScreenCommand = new ShowMediaScreenCommand(button);
        this.mViewCommands.beforeApply(showMediaScreenCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showMediaScreen(button);
        }

        this.mViewCommands.afterApply(showMediaScreenCommand);
    }

    public void showMediaScreen(Announcement button) {
        ShowMediaScreen1Command showMediaScreen1Command = new ShowMediaScreen1Command(button);
        this.mViewCommands.beforeApply(showMediaScreen1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.showMediaScreen(button);
        }

        this.mViewCommands.afterApply(showMediaScreen1Command);
    }

    /**
     * The interface marks newColor as nullable; a null is stored in the command and replayed as
     * null.
     */
    public void setActionBarButtonBackground(String newColor) {
        SetActionBarButtonBackgroundCommand setActionBarButtonBackgroundCommand = new SetActionBarButtonBackgroundCommand(newColor);
        this.mViewCommands.beforeApply(setActionBarButtonBackgroundCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            MediaDetailView mediaDetailView = (MediaDetailView)iterator.next();
            mediaDetailView.setActionBarButtonBackground(newColor);
        }

        this.mViewCommands.afterApply(setActionBarButtonBackgroundCommand);
    }

    /**
     * Replays setActionBarButtonBackground; the color received as newColor is kept in
     * linkBarColor.
     */
    public class SetActionBarButtonBackgroundCommand extends ViewCommand<MediaDetailView> {
        public final String linkBarColor;

        SetActionBarButtonBackgroundCommand(String linkBarColor) {
            super("setActionBarButtonBackground", OneExecutionStateStrategy.class);
            this.linkBarColor = linkBarColor;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.setActionBarButtonBackground(this.linkBarColor);
        }
    }

    public class ShowMediaScreen1Command extends ViewCommand<MediaDetailView> {
        public final Announcement announcement;

        ShowMediaScreen1Command(Announcement announcement) {
            // Shares the tag "showMediaScreen" with ShowMediaScreenCommand; the two differ by
            // class and by the field they carry, not by tag.
            super("showMediaScreen", OneExecutionStateStrategy.class);
            this.announcement = announcement;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showMediaScreen(this.announcement);
        }
    }

    public class ShowMediaScreenCommand extends ViewCommand<MediaDetailView> {
        public final Button button;

        ShowMediaScreenCommand(Button button) {
            super("showMediaScreen", OneExecutionStateStrategy.class);
            this.button = button;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showMediaScreen(this.button);
        }
    }

    public class ShowEmbedVideoScreen1Command extends ViewCommand<MediaDetailView> {
        public final Announcement announcement;

        ShowEmbedVideoScreen1Command(Announcement announcement) {
            // Shares the tag "showEmbedVideoScreen" with the Button variant; only the class and
            // the carried Announcement tell them apart.
            super("showEmbedVideoScreen", OneExecutionStateStrategy.class);
            this.announcement = announcement;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showEmbedVideoScreen(this.announcement);
        }
    }

    public class ShowEmbedVideoScreenCommand extends ViewCommand<MediaDetailView> {
        public final Button button;

        ShowEmbedVideoScreenCommand(Button button) {
            super("showEmbedVideoScreen", OneExecutionStateStrategy.class);
            this.button = button;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showEmbedVideoScreen(this.button);
        }
    }

    /**
     * Carries no arguments; apply only repeats the call on the given view.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<MediaDetailView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showNetworkError();
        }
    }

    public class HideActionButtonCommand extends ViewCommand<MediaDetailView> {
        HideActionButtonCommand() {
            super("hideActionButton", OneExecutionStateStrategy.class);
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.hideActionButton();
        }
    }

    public class ShowVideoHeaderCommand extends ViewCommand<MediaDetailView> {
        public final VimeoConfiguration vimeoConfiguration;

        ShowVideoHeaderCommand(VimeoConfiguration vimeoVideoUrl) {
            super("showVideoHeader", OneExecutionStateStrategy.class);
            this.vimeoConfiguration = vimeoVideoUrl;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showVideoHeader(this.vimeoConfiguration);
        }
    }

    /**
     * The imageUrl argument is kept as headerImageUrl and passed back unchanged on replay.
     */
    public class ShowImageHeaderCommand extends ViewCommand<MediaDetailView> {
        public final String headerImageUrl;

        ShowImageHeaderCommand(String imageUrl) {
            super("showImageHeader", OneExecutionStateStrategy.class);
            this.headerImageUrl = imageUrl;
        }

        public void apply(MediaDetailView mediaDetailView) {
            mediaDetailView.showImageHeader(this.headerImageUrl);
        }
    }

    /**
     * Keeps showContent's three strings under other names: title as name, excerpt as text,
     * linkButtonText as linkText.
     */
    public class ShowContentCommand extends ViewCommand<MediaDetailView> {
        public final String name;
        public final String text;
        public final String linkText;

        ShowContentCommand(String name, String text, String linkText) {
            super("showContent", OneExecutionStateStrategy.class);
            this.name = name;
            this.text = text;
            this.linkText = linkText;
        }

        public void apply(MediaDetailView mediaDetailView) {
            // Passes the fields back in the view method's parameter order, so swapping them here
            // would swap title, excerpt and button text on screen.
            mediaDetailView.showContent(this.name, this.text, this.linkText);
        }
    }
}
