/*
 * Declares the application-wide Dagger graph. The generated implementation builds one instance of
 * each @Singleton binding from the four listed modules and hands these to objects that cannot be
 * constructor-injected. Presenters, services, an activity and fragments each call a matching
 * inject overload, which fills their @Inject fields from this shared graph. As a result, every
 * caller sees the same DataManager, BulletinService and database. The graph must exist before any
 * inject call, and the services in this package reach it through BulletinApp.sAppComponent.
 */
package com.zalnetra.bulletinplusandroid.injection.component

import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule
import com.zalnetra.bulletinplusandroid.injection.module.PreferenceModule
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService
import com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager
import com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPresenter
import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    ApplicationModule::class,
    PreferenceModule::class,
    NetworkModule::class,
    DatabaseModule::class])

interface ApplicationComponent {
    //exposed to sub-graphs.
    fun dataManager(): DataManager

    fun inject(announcementPresenter: AnnouncementPresenter)

    fun inject(biblePresenter: BiblePresenter)

    fun inject(chapterListPresenter: ChapterListPresenter)

    fun inject(embedVideoPresenter: EmbedVideoPresenter)

    fun inject(groupGridPresenter: GroupGridPresenter)

    fun inject(groupListPresenter: GroupListPresenter)

    fun inject(videoPresenter: VideoPresenter)

    fun inject(galleryDetailPresenter: GalleryDetailPresenter)

    fun inject(galleryListPresenter: GalleryListPresenter)

    fun inject(galleryPresenter: GalleryPresenter)

    fun inject(mainFragmentPresenter: MainFragmentPresenter)

    fun inject(audioPodcastPresenter: AudioPodcastPresenter)

    fun inject(videoPodcastPresenter: VideoPodcastPresenter)

    fun inject(blogPresenter: BlogPresenter)

    fun inject(notificationPresenter: NotificationPresenter)

    fun inject(churchListPresenter: ChurchListPresenter)

    fun inject(readPresenter: ReadPresenter)

    fun inject(bibleReadingPlanPresenter: BibleReadingPlanPresenter)

    fun inject(mediaDetailPresenter: MediaDetailPresenter)

    fun inject(mainPresenter: MainPresenter)

    fun inject(splashPresenter: SplashPresenter)

    fun inject(churchInfoPresenter: ChurchInfoPresenter)

    fun inject(browserPresenter: BrowserPresenter)

    /**
     * The messaging services call these from onHandleIntent before touching their injected fields,
     * since the system creates them rather than Dagger.
     */
    fun inject(registrationService: RegistrationIntentService)

    fun inject(unregistrationIntentService: UnregistrationIntentService)

    fun inject(bulletinMessagingService: BulletinMessagingService)

    /**
     * The framework also creates this activity and these fragments, so they too get their fields
     * through member injection rather than constructors.
     */
    fun inject(settingsActivity: SettingsActivity)

    fun inject(informationFragment: InformationFragment)

    fun inject(contactFragment: ContactFragment)

    fun inject(aboutFragment: AboutFragment)
}
