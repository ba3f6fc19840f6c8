/*
 * Builds an embedded document-viewer URL for the PDF file of a button or announcement and passes
 * it to the view. Either field must be set before loadUrl; an unset one is skipped.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderView
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button

import java.net.URLEncoder

@InjectViewState
class PdfReaderPresenter : MvpPresenter<PdfReaderView>() {

    var button: Button? = null
    var announcement: Announcement? = null

    /**
     * If both are set the view gets two URLs, the announcement's last; if neither is set nothing
     * is sent.
     */
    fun loadUrl() {
        button?.let {
            // The file URL is encoded, so its own query stays inside the viewer's url parameter.
            val loadUrl = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(it.file, "UTF-8")
            viewState.loadUrl(loadUrl)
        }

        announcement?.let {
            // For example, a file a.pdf?v=2 is sent as url=a.pdf%3Fv%3D2.
            val loadUrl = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(it.file, "UTF-8")
            viewState.loadUrl(loadUrl)
        }
    }
}
