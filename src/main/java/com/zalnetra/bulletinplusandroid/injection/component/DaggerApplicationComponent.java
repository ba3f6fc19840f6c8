/*
 * Builds the app's shared objects (application context, shared preferences, HTTP logging
 * interceptor, OkHttp client, BulletinService and VimeoService, database, DataManager, analytics)
 * and hands them to presenters, fragments, services and the settings activity. The Builder
 * collects module instances, and build() demands an ApplicationModule and default-constructs the
 * rest. The constructor then runs initialize, which links each object's provider to the providers
 * it depends on, each wrapped in DoubleCheck so the object is created on the first get() and
 * reused after that. Each public inject(X) forwards to a private injectX that pulls those cached
 * objects and sets them on the instance through its members-injector helper.
 */
package com.zalnetra.bulletinplusandroid.injection.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule;
import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule_ProvideApplicationContextFactory;
import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule_ProvideDataManagerFactory;
import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule;
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule_ProvideDatabaseFactory;
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule;
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule_ProvideBulletinServiceFactory;
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule_ProvideVimeoServiceFactory;
import com.zalnetra.bulletinplusandroid.injection.module.PreferenceModule;
import com.zalnetra.bulletinplusandroid.injection.module.PreferenceModule_ProvidePreferencesFactory;
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService;
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService_MembersInjector;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService_MembersInjector;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment_MembersInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity_MembersInjector;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned once, in initialize, and wraps its factory in DoubleCheck.
   * Every get() on it therefore returns the same instance for the life of this component, and a
   * second component built separately holds its own instances.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Both retrofit service providers below read this one provider, so BulletinService and
   * VimeoService share one OkHttpClient.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BulletinService> provideBulletinServiceProvider;

  private Provider<BulletinDatabase> provideDatabaseProvider;

  /**
   * Its first get() pulls context, preferences, BulletinService (and through it the client and
   * interceptor) and the database. Every one of those is cached, so later direct gets reuse what
   * DataManager was given.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<VimeoService> provideVimeoServiceProvider;

  /**
   * Private, so the only way in is Builder.build(), which guarantees all four module fields are
   * non-null before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set the modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only factories and wrappers are created here; no module method runs until a get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order of assignments matters. Each factory captures the current value of the provider
    // fields passed to it, so a field that is read before it is assigned would hand the factory
    // null. The context provider depends on nothing but applicationModule, so it comes first.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // Preferences are built from the application context, so this is assigned after the context
    // provider.
    this.providePreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidePreferencesFactory.create(
                builder.preferenceModule, provideApplicationContextProvider));

    // The interceptor needs only networkModule and is set before the client that consumes it.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));

    // The client is built from the interceptor and the application context, so both providers must
    // already be assigned. With DoubleCheck, one client instance backs both services.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideLoggingInterceptorProvider,
                provideApplicationContextProvider));

    // BulletinService is assigned before the DataManager provider, which takes it as an input.
    this.provideBulletinServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBulletinServiceFactory.create(
                builder.networkModule, provideOkHttpClientProvider));

    // The database takes the application context and is assigned before DataManager, which depends
    // on it.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                builder.databaseModule, provideApplicationContextProvider));

    // Last of the dependency chain: it needs the context, preferences, BulletinService and
    // database providers, and all four are already assigned above.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                providePreferencesProvider,
                provideBulletinServiceProvider,
                provideDatabaseProvider));

    // Analytics depends only on the application context and is used by the church list and main
    // fragment presenters.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseAnalyticsFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // VimeoService reuses the shared client provider. Nothing else in initialize reads it, so its
    // position after DataManager is free.
    this.provideVimeoServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideVimeoServiceFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
  }

  /**
   * Each public inject method forwards to a private helper that sets the fields. Calling it again
   * on the same object reassigns the same cached instances, because every provider is a
   * DoubleCheck.
   */
  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(ChurchListPresenter churchListPresenter) {
    injectChurchListPresenter(churchListPresenter);
  }
  

  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public void inject(MainFragmentPresenter mainFragmentPresenter) {
    injectMainFragmentPresenter(mainFragmentPresenter);
  }

  @Override
  public void inject(BrowserPresenter browserPresenter) {
    injectBrowserPresenter(browserPresenter);
  }

  @Override
  public void inject(BiblePresenter biblePresenter) {
    injectBiblePresenter(biblePresenter);
  }

  @Override
  public void inject(ChapterListPresenter chapterListPresenter) {
    injectChapterListPresenter(chapterListPresenter);
  }

  @Override
  public void inject(ReadPresenter readPresenter) {
    injectReadPresenter(readPresenter);
  }

  @Override
  public void inject(BlogPresenter blogPresenter) {
    
  }

  @Override
  public void inject(AudioPodcastPresenter audioPodcastPresenter) {

  }

  @Override
  public void inject(VideoPodcastPresenter videoPodcastPresenter) {

  }

  @Override
  public void inject(AnnouncementPresenter announcementPresenter) {
    injectAnnouncementPresenter(announcementPresenter);
  }

  @Override
  public void inject(VideoPresenter videoPresenter) {
    injectVideoPresenter(videoPresenter);
  }

  @Override
  public void inject(ChurchInfoPresenter churchInfoPresenter) {
    injectChurchInfoPresenter(churchInfoPresenter);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(InformationFragment informationFragment) {
    injectInformationFragment(informationFragment);
  }

  @Override
  public void inject(ContactFragment contactFragment) {
    injectContactFragment(contactFragment);
  }

  @Override
  public void inject(GalleryPresenter galleryPresenter) {
    injectGalleryPresenter(galleryPresenter);
  }

  @Override
  public void inject(NotificationPresenter notificationPresenter) {
    injectNotificationPresenter(notificationPresenter);
  }

  @Override
  public void inject(RegistrationIntentService registrationIntentService) {
    injectRegistrationIntentService(registrationIntentService);
  }

  @Override
  public void inject(MediaDetailPresenter mediaDetailPresenter) {
    injectMediaDetailPresenter(mediaDetailPresenter);
  }

  @Override
  public void inject(EmbedVideoPresenter embedVideoPresenter) {
    injectEmbedVideoPresenter(embedVideoPresenter);
  }

  @Override
  public void inject(UnregistrationIntentService unregistrationIntentService) {
    injectUnregistrationIntentService(unregistrationIntentService);
  }

  @Override
  public void inject(GalleryDetailPresenter galleryDetailPresenter) {

  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(GalleryListPresenter galleryListPresenter) {

  }

  @Override
  public void inject(GroupListPresenter groupListPresenter) {

  }

  @Override
  public void inject(BibleReadingPlanPresenter bibleReadingPlanPresenter) {

  }

  @Override
  public void inject(BulletinMessagingService bulletinMessagingService) {
    injectBulletinMessagingService(bulletinMessagingService);
  }

  @Override
  public void inject(GroupGridPresenter groupGridPresenter) {

  }

  /**
   * Returns the same cached DataManager that the inject helpers hand to presenters, fragments and
   * services, so callers outside injection share its state.
   */
  @Override
  public DataManager dataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Gives MainPresenter only the DataManager. The first get() here, if nothing has asked before,
   * builds the whole DataManager chain.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Sets three fields in turn: BulletinService, DataManager and analytics. Asking for
   * BulletinService first means DataManager's get() later reuses that same cached service.
   */
  private ChurchListPresenter injectChurchListPresenter(ChurchListPresenter instance) {
    ChurchListPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    ChurchListPresenter_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    ChurchListPresenter_MembersInjector.injectMAnalytics(instance, provideFirebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * The splash presenter receives the DataManager and also the database and context directly.
   * Because both providers are cached, mDatabase and mContext are the same objects DataManager was
   * built with.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    SplashPresenter_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    SplashPresenter_MembersInjector.injectMDatabase(instance, provideDatabaseProvider.get());
    SplashPresenter_MembersInjector.injectMContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Sets five fields, the widest set here: context, DataManager, preferences, BulletinService and
   * analytics, each the component-wide instance.
   */
  private MainFragmentPresenter injectMainFragmentPresenter(MainFragmentPresenter instance) {
    MainFragmentPresenter_MembersInjector.injectMApplicationContext(
        instance, provideApplicationContextProvider.get());
    MainFragmentPresenter_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    MainFragmentPresenter_MembersInjector.injectMPreferences(
        instance, providePreferencesProvider.get());
    MainFragmentPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    MainFragmentPresenter_MembersInjector.injectMAnalytics(
        instance, provideFirebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the network service is set; this presenter gets no DataManager.
   */
  private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
    BrowserPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    return instance;
  }

  /**
   * Sets BulletinService and then DataManager; both calls return cached instances after the first
   * use.
   */
  private BiblePresenter injectBiblePresenter(BiblePresenter instance) {
    BiblePresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    BiblePresenter_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Same two dependencies as the Bible presenter, set in the opposite order, which makes no
   * difference since each get() returns a cached instance.
   */
  private ChapterListPresenter injectChapterListPresenter(ChapterListPresenter instance) {
    ChapterListPresenter_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    ChapterListPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    return instance;
  }

  /**
   * The read presenter gets BulletinService plus DataManager, both shared with every other
   * consumer.
   */
  private ReadPresenter injectReadPresenter(ReadPresenter instance) {
    ReadPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    ReadPresenter_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The only helper that gives preferences together with VimeoService; the first Vimeo get()
   * creates the shared OkHttpClient if nothing has yet.
   */
  private AnnouncementPresenter injectAnnouncementPresenter(AnnouncementPresenter instance) {
    AnnouncementPresenter_MembersInjector.injectMVimeoService(
        instance, provideVimeoServiceProvider.get());
    AnnouncementPresenter_MembersInjector.injectMPreferences(
        instance, providePreferencesProvider.get());
    AnnouncementPresenter_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Only VimeoService is set; this presenter does not receive the DataManager.
   */
  private VideoPresenter injectVideoPresenter(VideoPresenter instance) {
    VideoPresenter_MembersInjector.injectVimeoService(instance, provideVimeoServiceProvider.get());
    return instance;
  }

  /**
   * Gives ChurchInfoPresenter the shared DataManager and nothing else.
   */
  private ChurchInfoPresenter injectChurchInfoPresenter(ChurchInfoPresenter instance) {
    ChurchInfoPresenter_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Fragment injection: only the DataManager is set, as for the information and contact fragments
   * below.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Same single DataManager dependency as the about fragment.
   */
  private InformationFragment injectInformationFragment(InformationFragment instance) {
    InformationFragment_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Same single DataManager dependency as the about and information fragments.
   */
  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The gallery presenter receives only the DataManager.
   */
  private GalleryPresenter injectGalleryPresenter(GalleryPresenter instance) {
    GalleryPresenter_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Sets BulletinService, then DataManager, on the notification presenter.
   */
  private NotificationPresenter injectNotificationPresenter(
      NotificationPresenter instance) {
    NotificationPresenter_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    NotificationPresenter_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The registration service gets DataManager before BulletinService; the BulletinService returned
   * is the one DataManager already holds.
   */
  private RegistrationIntentService injectRegistrationIntentService(
      RegistrationIntentService instance) {
    RegistrationIntentService_MembersInjector.injectDataManager(
        instance, provideDataManagerProvider.get());
    RegistrationIntentService_MembersInjector.injectBulletinService(
        instance, provideBulletinServiceProvider.get());
    return instance;
  }

  /**
   * The media detail presenter receives only the shared VimeoService.
   */
  private MediaDetailPresenter injectMediaDetailPresenter(MediaDetailPresenter instance) {
    MediaDetailPresenter_MembersInjector.injectMVimeoService(
        instance, provideVimeoServiceProvider.get());
    return instance;
  }

  /**
   * The embed video presenter, like the video presenter, receives only VimeoService.
   */
  private EmbedVideoPresenter injectEmbedVideoPresenter(EmbedVideoPresenter instance) {
    EmbedVideoPresenter_MembersInjector.injectVimeoService(
        instance, provideVimeoServiceProvider.get());
    return instance;
  }

  /**
   * Mirrors the registration service's two dependencies, with the BulletinService set first.
   */
  private UnregistrationIntentService injectUnregistrationIntentService(
      UnregistrationIntentService instance) {
    UnregistrationIntentService_MembersInjector.injectBulletinService(
        instance, provideBulletinServiceProvider.get());
    UnregistrationIntentService_MembersInjector.injectDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The settings activity gets the DataManager and BulletinService, the same instances the
   * presenters use.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    SettingsActivity_MembersInjector.injectMBulletinService(
        instance, provideBulletinServiceProvider.get());
    return instance;
  }

  /**
   * The messaging service receives only the DataManager, shared with the rest of the app.
   */
  private BulletinMessagingService injectBulletinMessagingService(BulletinMessagingService instance) {
    BulletinMessagingService_MembersInjector.injectMDataManager(
            instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Holds the four modules until build(). Each setter rejects null with
   * Preconditions.checkNotNull, which throws NullPointerException, and returns this for chaining.
   * Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private PreferenceModule preferenceModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    /**
     * Private; instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * For example, builder().applicationModule(m).build() leaves the other three unset, so build()
     * creates new PreferenceModule, NetworkModule and DatabaseModule objects before constructing
     * the component.
     */
    public ApplicationComponent build() {
      // Unlike the other three modules, ApplicationModule is never default-constructed here. It
      // backs the application context that most other providers depend on, so leaving it unset
      // fails with IllegalStateException naming the class plus " must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Factories capture the builder's module fields during construction, so setter calls after
      // build() do not affect this component. Calling build() again gives a second component with
      // its own cached instances, sharing only the module objects.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws at once, so build() never sees a null it did not default.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; if never called, build() supplies a new PreferenceModule.
     */
    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    /**
     * Optional; replaces the default NetworkModule that backs the interceptor, client and both
     * services.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional; replaces the default DatabaseModule used to build the database.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
