/*
 * Fills NotificationPresenter's two @Inject fields, the service and the data manager, from Dagger
 * Provider objects. The constructor or create stores the providers. injectMembers takes a fresh
 * value from each provider and assigns it through a static setter per field, which writes the
 * package-visible field directly.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
    private final Provider<BulletinService> mBulletinServiceProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public NotificationPresenter_MembersInjector(Provider<BulletinService> mBulletinServiceProvider, Provider<DataManager> mDataManagerProvider) {
        this.mBulletinServiceProvider = mBulletinServiceProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<NotificationPresenter> create(Provider<BulletinService> mBulletinServiceProvider, Provider<DataManager> mDataManagerProvider) {
        return new
                NotificationPresenter_MembersInjector(mBulletinServiceProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(NotificationPresenter instance) {
        // The service is set before the data manager; neither setter reads the other field, so the
        // order has no effect on the result.
        injectMBulletinService(instance, mBulletinServiceProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    /**
     * Static, so a single field can be set without an injector instance; it replaces any earlier
     * value.
     */
    public static void injectMBulletinService(NotificationPresenter instance, BulletinService mBulletinService) {
        instance.mBulletinService = mBulletinService;
    }

    public static void injectMDataManager(NotificationPresenter instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
