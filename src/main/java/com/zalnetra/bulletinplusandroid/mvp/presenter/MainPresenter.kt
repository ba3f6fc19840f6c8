package com.zalnetra.bulletinplusandroid.mvp.presenter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.zalnetra.bulletinplusandroid.BulletinApp
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager

import javax.inject.Inject

/**
 * Presenter of the host activity, with no view state of its own.
 */
class MainPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Injection runs in init, so dataManager is set before any method of this presenter can run.
     */
    init {
        BulletinApp.sAppComponent.inject(this)
    }

    /**
     * A launcher shortcut names the church to open and its icon; a start without a church id
     * keeps the selection as it is.
     */
    fun selectShortcutChurch(churchId: String?, iconUrl: String?) {
        if (churchId == null) {
            return
        }
        dataManager.setSelectedChurchId(churchId)
        // A null icon leaves the stored notification icon as it was, while the selected church
        // still changes.
        if (iconUrl != null) {
            dataManager.setChurchNotificationIcon(iconUrl)
        }
    }
}
