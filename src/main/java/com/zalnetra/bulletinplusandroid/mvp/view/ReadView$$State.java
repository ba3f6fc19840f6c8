/*
 * Sits between the presenter and the attached ReadView instances, turning each of the three view
 * calls into a command object. Every method follows the same order: beforeApply hands the command
 * to the queue, the call goes to each attached view, and afterApply marks it done. All three
 * commands use OneExecutionStateStrategy. Content or an error raised while no view is attached
 * waits in the queue and runs once on the next attach, not again on later reattaches.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.network.model.BibleReadingPlan;

public class ReadView$$State extends MvpViewState<ReadView> implements ReadView {

  @Override
  public void showReadContent(BibleChapter chapter) {
    ReadView$$State.ShowReadContentCommand showReadContentCommand = new ReadView$$State.ShowReadContentCommand(chapter);
    mViewCommands.beforeApply(showReadContentCommand);

    // Returning here skips afterApply, leaving the command queued for the next view that attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReadView view : mViews) {
      // Every attached view receives the same chapter object.
      view.showReadContent(chapter);
    }

    mViewCommands.afterApply(showReadContentCommand);
  }

  @Override
  public void showReadPlanContent(BibleReadingPlan readingPlan) {
    ReadView$$State.ShowReadPlanContentCommand showReadPlanContentCommand = new ReadView$$State.ShowReadPlanContentCommand(readingPlan);
    mViewCommands.beforeApply(showReadPlanContentCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReadView view : mViews) {
      view.showReadPlanContent(readingPlan);
    }

    mViewCommands.afterApply(showReadPlanContentCommand);
  }

  @Override
  public void showNetworkError() {
    // This command carries no data, so each error call makes a separate command and queue entry.
    ReadView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new ReadView$$State.ShowNetworkErrorCommand();
    mViewCommands.beforeApply(showNetworkErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReadView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(showNetworkErrorCommand);
  }

  public class ShowReadContentCommand extends ViewCommand<ReadView> {
    public final BibleChapter chapter;

    ShowReadContentCommand(BibleChapter chapter) {
      // The first argument is the command's tag, the method name here. The strategy class decides
      // how the queue keeps the command.
      super("showReadContent", OneExecutionStateStrategy.class);
      this.chapter = chapter;
    }

    @Override
    public void apply(ReadView mViewCommand) {
      // Sends the stored chapter to a view that attaches after the original call.
      mViewCommand.showReadContent(chapter);
    }
  }

  public class ShowReadPlanContentCommand extends ViewCommand<ReadView> {
    public final BibleReadingPlan readingPlan;

    ShowReadPlanContentCommand(BibleReadingPlan readingPlan) {
      super("showReadPlanContent", OneExecutionStateStrategy.class);
      this.readingPlan = readingPlan;
    }

    @Override
    public void apply(ReadView mViewCommand) {
      // Sends the stored reading plan, not a fresh one, to a view that attaches later.
      mViewCommand.showReadPlanContent(readingPlan);
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<ReadView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ReadView mViewCommand) {
      mViewCommand.showNetworkError();
    }
  }
}
