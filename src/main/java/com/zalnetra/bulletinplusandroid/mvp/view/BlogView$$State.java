/*
 * Records each showItemsList call as a command in the view-command queue, forwards the items to
 * every attached BlogView, and marks the command applied. The stored command can later be applied
 * again to a single view. The command's field is named blogItems while the method parameter is
 * newsItems; both hold the same list.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class BlogView$$State extends MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.BlogView> implements com.zalnetra.bulletinplusandroid.mvp.view.BlogView {

    @Override
    public void showItemsList(List<String> newsItems) {
        com.zalnetra.bulletinplusandroid.mvp.view.BlogView$$State.ShowItemsListCommand showItemsListCommand = new com.zalnetra.bulletinplusandroid.mvp.view.BlogView$$State.ShowItemsListCommand(newsItems);
        // Recording happens first, so a call with no attached view still leaves the command
        // queued.
        mViewCommands.beforeApply(showItemsListCommand);

        if (mViews == null || mViews.isEmpty()) {
        return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.BlogView view : mViews) {
            view.showItemsList(newsItems);
        }

        mViewCommands.afterApply(showItemsListCommand);
    }

    public class ShowItemsListCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.BlogView> {
        public final List<String> blogItems;

        ShowItemsListCommand(List<String> blogItems) {
            super("showItemsList", OneExecutionStateStrategy.class);
            this.blogItems = blogItems;
        }

        @Override
        public void apply(BlogView mvpView) {
            mvpView.showItemsList(blogItems);
        }
    }
}
