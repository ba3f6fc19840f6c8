/*
 * Presenter with no fields or behavior; its constructor is empty.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public class AboutPresenter extends MvpPresenter {

    public AboutPresenter() {

    }
}
