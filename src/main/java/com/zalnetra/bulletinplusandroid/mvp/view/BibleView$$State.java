/*
 * A view state for BibleView that carries no commands, because that interface declares no methods
 * of its own.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class BibleView$$State extends MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.BibleView> implements com.zalnetra.bulletinplusandroid.mvp.view.BibleView {

}
