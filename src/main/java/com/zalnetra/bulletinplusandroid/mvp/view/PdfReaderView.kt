package com.zalnetra.bulletinplusandroid.mvp.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Each loadUrl reaches a view once, queued while none is attached and not replayed after
 * recreation.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PdfReaderView : MvpView {

    /**
     * Takes the viewer URL that shows the document.
     */
    fun loadUrl(url: String)
}
