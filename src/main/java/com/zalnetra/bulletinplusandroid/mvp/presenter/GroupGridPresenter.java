/*
 * Presenter for a group grid screen that adds no fields, methods or injection to MvpPresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridView;

@InjectViewState
public class GroupGridPresenter extends MvpPresenter<GroupGridView> {
}
