/*
 * Fills ReadPresenter's two @Inject fields, the service and the data manager, from Dagger Provider
 * objects. The constructor or create stores the providers. injectMembers takes a fresh value from
 * each provider and assigns it through one static setter per field, which writes the
 * package-visible field directly.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadPresenter_MembersInjector implements MembersInjector<ReadPresenter> {
    private final Provider<BulletinService> mBulletinServiceProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ReadPresenter_MembersInjector(Provider<BulletinService> mBulletinServiceProvider, Provider<DataManager> mDataManagerProvider) {
        this.mBulletinServiceProvider = mBulletinServiceProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<ReadPresenter> create(Provider<BulletinService> mBulletinServiceProvider, Provider<DataManager> mDataManagerProvider) {
        return new ReadPresenter_MembersInjector(mBulletinServiceProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(ReadPresenter instance) {
        // Each get() runs at injection time, so every injected presenter receives whatever its
        // provider returns at that moment.
        injectMBulletinService(instance, mBulletinServiceProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    /**
     * Static, so a single field can be set without an injector instance; it replaces any earlier
     * value.
     */
    public static void injectMBulletinService(ReadPresenter instance, BulletinService mBulletinService) {
        instance.mBulletinService = mBulletinService;
    }

    public static void injectMDataManager(ReadPresenter instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
