/*
 * Lists the commands the video presenter sends to the video screen; the one-execution strategy
 * applies each once to a view instead of replaying it.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface VideoView : MvpView {

    fun playYoutubeVideo(videoId: String)

    fun playVimeoVideo(videoUrl: String?, thumbUrl: String?)

    fun showError()
}
