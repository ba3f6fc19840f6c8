/*
 * Stands between SplashPresenter and every attached SplashView: each interface method wraps its
 * call in a command, registers it in mViewCommands, forwards it to all attached views, then tells
 * mViewCommands it was applied. Every command uses OneExecutionStateStrategy, so a call made while
 * no view is attached is kept and replayed to the next view that attaches, while a call that
 * already reached views is dropped after afterApply.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

// Generated code from Moxy. Do not modify!
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
  @Override
  public void startLoadAnimation() {
    StartLoadAnimationCommand startLoadAnimationCommand = new StartLoadAnimationCommand();
    // beforeApply runs first so the command is queued even when no view is there to receive it.
    mViewCommands.beforeApply(startLoadAnimationCommand);

    // With no view attached the method returns before afterApply, leaving the command queued; for
    // example, startLoadAnimation called while the fragment is recreated reaches the new fragment
    // once it attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.startLoadAnimation();
    }

    // afterApply lets the strategy drop the command now that the views have seen it.
    mViewCommands.afterApply(startLoadAnimationCommand);
  }

  @Override
  public void stopLoadAnimation() {
    StopLoadAnimationCommand stopLoadAnimationCommand = new StopLoadAnimationCommand();
    mViewCommands.beforeApply(stopLoadAnimationCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.stopLoadAnimation();
    }

    mViewCommands.afterApply(stopLoadAnimationCommand);
  }

  @Override
  public void showImage(String imageUrl) {
    ShowImageCommand showImageCommand = new ShowImageCommand(imageUrl);
    // The URL travels inside the command, so a replay shows the same image the presenter asked
    // for.
    mViewCommands.beforeApply(showImageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.showImage(imageUrl);
    }

    mViewCommands.afterApply(showImageCommand);
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(showNetworkErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(showNetworkErrorCommand);
  }

  @Override
  public void showNetworkNotAvailable() {
    ShowNetworkNotAvailableCommand showNetworkNotAvailableCommand = new ShowNetworkNotAvailableCommand();
    mViewCommands.beforeApply(showNetworkNotAvailableCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.showNetworkNotAvailable();
    }

    mViewCommands.afterApply(showNetworkNotAvailableCommand);
  }

  @Override
  public void openMainScreen() {
    OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
    // Navigation takes the same queue-then-forward path, so a main-screen request made while
    // detached is carried out when a view attaches again.
    mViewCommands.beforeApply(openMainScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.openMainScreen();
    }

    mViewCommands.afterApply(openMainScreenCommand);
  }

  @Override
  public void closeApp() {
    // Queued like the others, so a closeApp issued while detached still finishes the activity once
    // a view returns.
    CloseAppCommand closeAppCommand = new CloseAppCommand();
    mViewCommands.beforeApply(closeAppCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SplashView view : mViews) {
      view.closeApp();
    }

    mViewCommands.afterApply(closeAppCommand);
  }

  /**
   * Each command records the method name and the strategy class; apply repeats the call on a
   * single view during replay.
   */
  public class StartLoadAnimationCommand extends ViewCommand<SplashView> {
    StartLoadAnimationCommand() {
      super("startLoadAnimation", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.startLoadAnimation();
    }
  }

  public class StopLoadAnimationCommand extends ViewCommand<SplashView> {
    StopLoadAnimationCommand() {
      super("stopLoadAnimation", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.stopLoadAnimation();
    }
  }

  public class ShowImageCommand extends ViewCommand<SplashView> {
    /**
     * Public and final, so the queued command keeps the URL it was created with.
     */
    public final String imageUrl;

    ShowImageCommand(String imageUrl) {
      super("showImage", OneExecutionStateStrategy.class);
      this.imageUrl = imageUrl;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showImage(imageUrl);
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<SplashView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowNetworkNotAvailableCommand extends ViewCommand<SplashView> {
    ShowNetworkNotAvailableCommand() {
      super("showNetworkNotAvailable", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showNetworkNotAvailable();
    }
  }

  public class OpenMainScreenCommand extends ViewCommand<SplashView> {
    OpenMainScreenCommand() {
      super("openMainScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.openMainScreen();
    }
  }

  public class CloseAppCommand extends ViewCommand<SplashView> {
    CloseAppCommand() {
      super("closeApp", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.closeApp();
    }
  }
}
