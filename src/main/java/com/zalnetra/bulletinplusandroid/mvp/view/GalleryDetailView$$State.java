/*
 * Command queue for GalleryDetailView. That interface declares no methods, so there is nothing to
 * record or replay.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class GalleryDetailView$$State extends MvpViewState<GalleryDetailView> implements GalleryDetailView {

}
