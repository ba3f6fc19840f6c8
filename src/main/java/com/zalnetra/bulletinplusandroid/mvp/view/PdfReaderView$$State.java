/*
 * Sits between the presenter and the attached PdfReaderView instances. Each loadUrl call becomes a
 * command: beforeApply hands it to the queue, the URL goes to every attached view, and afterApply
 * marks it done. With OneExecutionStateStrategy a command runs once and is not replayed when a
 * view reattaches.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class PdfReaderView$$State extends MvpViewState<PdfReaderView> implements PdfReaderView {

  @Override
  public void loadUrl(String url) {
    PdfReaderView$$State.LoadUrlCommand loadUrlCommand = new PdfReaderView$$State.LoadUrlCommand(url);
    mViewCommands.beforeApply(loadUrlCommand);

    // With no view attached, the method returns before afterApply, so the command stays queued and
    // runs when a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PdfReaderView view : mViews) {
      view.loadUrl(url);
    }

    mViewCommands.afterApply(loadUrlCommand);
  }

  public class LoadUrlCommand extends ViewCommand<PdfReaderView> {
    public final String url;

    LoadUrlCommand(String url) {
      super("loadUrl", OneExecutionStateStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(PdfReaderView mViewCommand) {
      mViewCommand.loadUrl(url);
    }
  }
}
