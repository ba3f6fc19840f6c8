/*
 * Sits between a presenter and any attached GalleryView instances and turns each view call into a
 * command object. Each call registers its command with mViewCommands, forwards the call to every
 * attached view, and then reports the command as applied. Both commands use the one-execution
 * strategy, so a call is replayed to a view that attaches later only if no view was attached when
 * it was made.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.mvp.model.GalleryItem;

import java.util.List;

public class GalleryView$$State extends MvpViewState<GalleryView>
        implements GalleryView {

    @Override
    public void setGalleryTitle(String title) {
        SetGalleryTitleCommand setGalleryTitleCommand = new SetGalleryTitleCommand(title);
        // beforeApply runs before the attached-view check, so a call made while no view is
        // attached stays queued and is replayed through apply when a view attaches.
        mViewCommands.beforeApply(setGalleryTitleCommand);

        // Returning here skips afterApply, which is the step that lets the one-execution strategy
        // drop the command once it has been delivered.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GalleryView view : mViews) {
            view.setGalleryTitle(title);
        }

        mViewCommands.afterApply(setGalleryTitleCommand);
    }

    @Override
    public void showGallery(List<GalleryItem> galleryItems) {
        ShowGalleryCommand showGalleryCommand = new ShowGalleryCommand(galleryItems);
        // Same queue, forward, then afterApply order as setGalleryTitle.
        mViewCommands.beforeApply(showGalleryCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GalleryView view : mViews) {
            view.showGallery(galleryItems);
        }

        mViewCommands.afterApply(showGalleryCommand);
    }

    /**
     * Keeps the title so apply can replay the call on a view that attaches after it was made.
     */
    public class SetGalleryTitleCommand extends ViewCommand<GalleryView> {
        public final java.lang.String title;

        SetGalleryTitleCommand(java.lang.String title) {
            super("setGalleryTitle", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setGalleryTitle(title);
        }
    }


    public class ShowGalleryCommand extends ViewCommand<GalleryView> {
        /**
         * Holds the caller's list reference itself, so any change to that list before a replay
         * shows up in the replayed call.
         */
        public final java.util.List<GalleryItem> galleryItems;

        ShowGalleryCommand(java.util.List<GalleryItem> galleryItems) {
            super("showGallery", OneExecutionStateStrategy.class);
            this.galleryItems = galleryItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showGallery(galleryItems);
        }
    }
}
