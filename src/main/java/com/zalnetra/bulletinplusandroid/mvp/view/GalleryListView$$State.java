/*
 * Sits between a presenter and its attached GalleryListView views. Each view method wraps its
 * arguments in a command, offers it to the queue with beforeApply, calls the same method on every
 * attached view, then reports it with afterApply. With no attached view, the method returns after
 * beforeApply, and the command stays with the queue so it can be applied through its apply method
 * once a view attaches.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;

import java.util.List;

public class GalleryListView$$State extends MvpViewState<GalleryListView> implements GalleryListView {

    @Override
    public void showGalleryList(List<Gallery> galleries, String iconBackground) {
        ShowGalleryListCommand showGalleryListCommand = new ShowGalleryListCommand(galleries, iconBackground);
        // Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes
        // it, so a delivered call is not replayed on a later attach.
        mViewCommands.beforeApply(showGalleryListCommand);

        // Returning early skips afterApply, so the command stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GalleryListView view : mViews) {
            view.showGalleryList(galleries, iconBackground);
        }

        mViewCommands.afterApply(showGalleryListCommand);
    }

    /**
     * Keeps the call's arguments so the call can be made later on a view that was not attached
     * when it was issued.
     */
    public class ShowGalleryListCommand extends ViewCommand<GalleryListView> {
        public final List<Gallery> galleryList;
        public final String iconBackground;

        ShowGalleryListCommand(List<Gallery> galleryList, String iconBackground) {
            super("showGalleryList", OneExecutionStateStrategy.class);
            this.galleryList = galleryList;
            this.iconBackground = iconBackground;
        }

        @Override
        public void apply(GalleryListView mvpView) {
            mvpView.showGalleryList(galleryList, iconBackground);
        }
    }

    @Override
    public void loadHeaderImage(String url) {
        LoadHeaderImageCommand loadHeaderImageCommand = new LoadHeaderImageCommand(url);
        mViewCommands.beforeApply(loadHeaderImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GalleryListView view : mViews) {
            view.loadHeaderImage(url);
        }

        mViewCommands.afterApply(loadHeaderImageCommand);
    }

    public class LoadHeaderImageCommand extends ViewCommand<GalleryListView> {
        /**
         * Named header, but it holds the url passed to loadHeaderImage.
         */
        public final String header;

        LoadHeaderImageCommand(String header) {
            super("loadHeaderImage", OneExecutionStateStrategy.class);
            this.header = header;
        }

        @Override
        public void apply(GalleryListView mvpView) {
            mvpView.loadHeaderImage(header);
        }
    }
}
