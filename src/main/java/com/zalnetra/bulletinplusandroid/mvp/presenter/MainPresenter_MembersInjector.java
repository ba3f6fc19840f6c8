/*
 * Sets MainPresenter's single injected dataManager field from a Dagger Provider and asks the
 * provider for a value on each injectMembers call.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public MainPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<DataManager> dataManagerProvider) {
        return new MainPresenter_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(MainPresenter instance, DataManager dataManager) {
        // Writes the field directly, so MainPresenter must keep dataManager visible within this
        // package.
        instance.dataManager = dataManager;
    }
}
