/*
 * GroupGridView declares no calls, so this view state has nothing to queue or forward.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class GroupGridView$$State extends MvpViewState<GroupGridView>
        implements GroupGridView {

}
