/*
 * GroupListView has no calls, so this view state queues and forwards nothing.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class GroupListView$$State extends MvpViewState<GroupListView>
        implements GroupListView {

}
