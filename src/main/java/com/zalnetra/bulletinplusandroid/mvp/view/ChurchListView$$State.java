/*
 * Sits between a presenter and its attached ChurchListView instances. Each interface call is
 * wrapped in a command object holding the call's arguments and handed to the inherited
 * mViewCommands queue through beforeApply. The call is then forwarded directly to every view in
 * mViews and reported with afterApply. The MvpViewState base class can later replay queued
 * commands on a view through their apply methods. Each command registers
 * OneExecutionStateStrategy, so whether a command is kept or dropped is decided by that library
 * strategy, not by this class.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import java.util.List;

public class ChurchListView$$State extends MvpViewState<ChurchListView> implements ChurchListView {


  @Override
  public void showChurches(List<ShortChurchInfo> churchList) {
    ChurchListView$$State.ShowChurchesCommand showChurchesCommand = new ChurchListView$$State.ShowChurchesCommand(churchList);
    // The command is queued before the views are checked, so it is recorded even when no view is
    // attached and the early return below skips afterApply.
    mViewCommands.beforeApply(showChurchesCommand);

    // mViews may be null before any view has attached, hence the null check ahead of isEmpty.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every view and the queued command receive the same list reference; no copy is made here.
    for(ChurchListView view : mViews) {
      view.showChurches(churchList);
    }

    // afterApply is reached only after all attached views were called, letting the strategy act on
    // a command that has actually been delivered.
    mViewCommands.afterApply(showChurchesCommand);
  }

  @Override
  public void openSplashScreen() {
    // Same queue-then-forward sequence as showChurches, with no arguments to capture.
    ChurchListView$$State.OpenSplashScreenCommand openSplashScreenCommand = new ChurchListView$$State.OpenSplashScreenCommand();
    mViewCommands.beforeApply(openSplashScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.openSplashScreen();
    }

    mViewCommands.afterApply(openSplashScreenCommand);
  }

  @Override
  public void showNetworkError() {
    ChurchListView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new ChurchListView$$State.ShowNetworkErrorCommand();
    mViewCommands.beforeApply(showNetworkErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(showNetworkErrorCommand);
  }

  @Override
  public void showNetworkNotAvailable() {
    ChurchListView$$State.ShowNetworkNotAvailableCommand showNetworkNotAvailableCommand = new ChurchListView$$State.ShowNetworkNotAvailableCommand();
    mViewCommands.beforeApply(showNetworkNotAvailableCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.showNetworkNotAvailable();
    }

    mViewCommands.afterApply(showNetworkNotAvailableCommand);
  }

  @Override
  public void startRefreshing() {
    // Starting and stopping refresh are separate commands. Whether a later view sees either one
    // depends on the strategy, not on any pairing here.
    ChurchListView$$State.StartRefreshingCommand startRefreshingCommand = new ChurchListView$$State.StartRefreshingCommand();
    mViewCommands.beforeApply(startRefreshingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.startRefreshing();
    }

    mViewCommands.afterApply(startRefreshingCommand);
  }

  @Override
  public void stopRefreshing() {
    ChurchListView$$State.StopRefreshingCommand stopRefreshingCommand = new ChurchListView$$State.StopRefreshingCommand();
    mViewCommands.beforeApply(stopRefreshingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.stopRefreshing();
    }

    mViewCommands.afterApply(stopRefreshingCommand);
  }

  @Override
  public void createShortcut(ShortChurchInfo shortChurchInfo) {
    // The ShortChurchInfo is kept in the command, so a replay passes the same object to
    // createShortcut.
    ChurchListView$$State.CreateShortcutCommand createShortcutCommand = new ChurchListView$$State.CreateShortcutCommand(shortChurchInfo);
    mViewCommands.beforeApply(createShortcutCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ChurchListView view : mViews) {
      view.createShortcut(shortChurchInfo);
    }

    mViewCommands.afterApply(createShortcutCommand);
  }

  /**
   * Holds the list passed to showChurches. Its name string and strategy class are what the base
   * class uses to identify and manage the command.
   */
  public class ShowChurchesCommand extends ViewCommand<ChurchListView> {
    public final List<ShortChurchInfo> churches;

    ShowChurchesCommand(List<ShortChurchInfo> churches) {
      super("showChurches", OneExecutionStateStrategy.class);
      this.churches = churches;
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.showChurches(churches);
    }
  }

  public class OpenSplashScreenCommand extends ViewCommand<ChurchListView> {
    OpenSplashScreenCommand() {
      super("openSplashScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.openSplashScreen();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<ChurchListView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.showNetworkError();
    }
  }

  public class ShowNetworkNotAvailableCommand extends ViewCommand<ChurchListView> {
    ShowNetworkNotAvailableCommand() {
      super("showNetworkNotAvailable", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.showNetworkNotAvailable();
    }
  }

  public class StartRefreshingCommand extends ViewCommand<ChurchListView> {
    StartRefreshingCommand() {
      super("startRefreshing", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.startRefreshing();
    }
  }

  public class StopRefreshingCommand extends ViewCommand<ChurchListView> {
    StopRefreshingCommand() {
      super("stopRefreshing", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.stopRefreshing();
    }
  }

  /**
   * Like ShowChurchesCommand, it keeps its argument in a public final field for the replay in
   * apply.
   */
  public class CreateShortcutCommand extends ViewCommand<ChurchListView> {
    public final ShortChurchInfo shortChurchInfo;

    CreateShortcutCommand(ShortChurchInfo shortChurchInfo) {
      super("createShortcut", OneExecutionStateStrategy.class);
      this.shortChurchInfo = shortChurchInfo;
    }

    @Override
    public void apply(ChurchListView mViewCommand) {
      mViewCommand.createShortcut(shortChurchInfo);
    }
  }

}
