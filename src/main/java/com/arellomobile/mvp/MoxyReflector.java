/*
 * Serves as a fixed lookup table for the MVP library, built once when the class is first used. It
 * holds three maps keyed by Class: presenter classes to view-state providers, view classes to
 * their presenter binders, and strategy classes to strategy instances. All entries are created
 * eagerly in the static initializer, so every caller shares the same provider, binder and strategy
 * objects. The maps are private, are filled only in that initializer and are never changed
 * afterwards. Lookups match the exact class only, so a class without its own entry gets null even
 * if its superclass has one.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry Moxy's processor writes into each app: which view state each presenter gets, which
 * presenter binders each view has, and the state strategies in use.
 */
public final class MoxyReflector {

  /**
   * Keyed by presenter class. Values are typed Object but getViewState casts each one to
   * ViewStateProvider, so a value of any other type would fail there with a ClassCastException.
   */
  private static Map<Class<?>, Object> sViewStateProviders;

  /**
   * Keyed by view class; each value is a one-element list holding that view's binder. Callers
   * receive the stored list itself, and because it comes from Arrays.asList it is fixed-size: add
   * or remove throws UnsupportedOperationException.
   */
  private static Map<Class<?>, List<Object>> sPresenterBinders;

  /**
   * Holds one instance per strategy class, so every command using that strategy shares the same
   * object rather than creating its own.
   */
  private static Map<Class<?>, Object> sStrategies;

  static {
    // Java runs class initialization once and safely across threads, so these maps are complete
    // before any static getter can read them. No locking is needed because nothing writes to them
    // afterwards.
    sViewStateProviders = new HashMap<>();
    // Each presenter gets exactly one provider instance, created here and reused by every
    // getViewState call for that presenter class.
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.PdfReaderPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.PdfReaderPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter.class, new com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter$$ViewStateProvider());

    // Every view registered below gets a list with a single binder. A view whose class has no line
    // here gets null from getPresenterBinders rather than an empty list.
    sPresenterBinders = new HashMap<>();
    // The key is the view class and the binder in the list is typed to that same class. A view
    // subclass would need its own line, because the lookup does not walk superclasses.
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.BibleFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.BibleFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.BlogFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.BlogFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.ChapterListFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.ChapterListFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.GalleryFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.GalleryFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.GalleryListFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.GalleryListFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.GroupGridFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.GroupGridFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.MainActivity.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.MainActivity$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.MainFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.MainFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.NotificationFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.NotificationFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.ReadFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.ReadFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.SplashFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.SplashFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment$$PresentersBinder()));
    sPresenterBinders.put(com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragment.class, Arrays.<Object>asList(new com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragment$$PresentersBinder()));

    // OneExecutionStateStrategy is the only strategy registered, so getStrategy returns null for
    // every other strategy class.
    sStrategies = new HashMap<>();
    sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
  }

  /**
   * Returns null when the presenter class has no provider. Otherwise it returns whatever the
   * shared provider's getViewState produces on this call.
   */
  public static Object getViewState(Class<?> presenterClass) {
    // HashMap.get matches the exact class object. For example, a subclass of BlogPresenter with no
    // line of its own finds nothing and takes the null branch.
    ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
    if (viewStateProvider == null) {
      return null;
    }

    // The provider is shared, so any per-call behaviour comes from its getViewState, not from this
    // class.
    return viewStateProvider.getViewState();
  }

  /**
   * Gives back the registered list itself, or null for an unregistered view. Callers must handle
   * null and must not try to change the list's size.
   */
  public static List<Object> getPresenterBinders(Class<?> delegated) {
    return sPresenterBinders.get(delegated);
  }

  /**
   * Returns the shared OneExecutionStateStrategy for that class and null for any other class.
   */
  public static Object getStrategy(Class<?> strategyClass) {
    return sStrategies.get(strategyClass);
  }
}
