/*
 * Presenter for a group list screen with no behaviour of its own; its constructor only injects it
 * from the app component.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupListView;

@InjectViewState
public class GroupListPresenter extends MvpPresenter<GroupListView> {
    public GroupListPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }
}
