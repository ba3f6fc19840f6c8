/*
 * Passes the button and announcement inherited from BaseButtonFragment to the presenter, then asks
 * it to load. The presenter answers with loadUrl, which loads the URL into the WebView. The
 * newInstance overloads build the fragment from either a button or an announcement.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.arellomobile.mvp.presenter.InjectPresenter
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment
import com.zalnetra.bulletinplusandroid.mvp.presenter.PdfReaderPresenter
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button
import com.zalnetra.bulletinplusandroid.util.createBundledFragment

/**
 * Shows the PDF of a link button or announcement in the web document viewer.
 */
class PdfReaderFragment : BaseButtonFragment(), PdfReaderView {

    @InjectPresenter
    lateinit var presenter: PdfReaderPresenter

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_pdf_reader, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.pdf_webview)
        webView?.settings?.javaScriptEnabled = true
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to an external browser.
        webView?.webViewClient = WebViewClient()

        // The presenter gets both values before loadUrl, and which one is filled depends on the
        // newInstance overload used.
        presenter.button = button
        presenter.announcement = announcement
        presenter.loadUrl()
    }

    override fun loadUrl(url: String) {
        // webView is null before onViewCreated, and then this call does nothing.
        webView?.loadUrl(url)
    }

    companion object {
        /**
         * apply runs createBundledFragment with the new fragment as its receiver and then returns
         * that fragment.
         */
        fun newInstance(button: Button): PdfReaderFragment =
                PdfReaderFragment().apply { createBundledFragment(button) }

        fun newInstance(announcement: Announcement): PdfReaderFragment =
                PdfReaderFragment().apply { createBundledFragment(announcement) }
    }
}
