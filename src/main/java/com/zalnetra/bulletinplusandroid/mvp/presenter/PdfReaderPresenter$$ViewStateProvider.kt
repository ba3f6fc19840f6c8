/*
 * Supplies PdfReaderPresenter's view state: every getViewState call builds a new
 * PdfReaderView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.zalnetra.bulletinplusandroid.mvp.view.`PdfReaderView$$State`

class `PdfReaderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PdfReaderView$$State`()
    }
}
