package com.zalnetra.bulletinplusandroid.mvp.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderView
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button

@InjectViewState
class PdfReaderPresenter : MvpPresenter<PdfReaderView>() {

    var button: Button? = null
    var announcement: Announcement? = null

    /**
     * If both are set, loadUrl is sent twice and the announcement's URL comes last.
     */
    fun loadUrl() {
        button?.let {
            // The file URL is added to the viewer URL without encoding.
            val loadUrl = "https://docs.google.com/gview?embedded=true&url=" + it.file
            viewState.loadUrl(loadUrl)
        }

        announcement?.let {
            val loadUrl = "https://docs.google.com/gview?embedded=true&url=" + it.file
            viewState.loadUrl(loadUrl)
        }
    }
}
