/*
 * Lists the calls a presenter can make on the announcement screen: show a header image or a video
 * header by its code, play a resolved VimeoConfiguration, install or refresh the announcement
 * list, and report a network failure. The interface-level strategy covers all six methods.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AnnouncementView extends MvpView {
    void showNetworkError();
    void showHeaderImage(String url);
    void showHeaderVideo(String vimeoCode);
    void showVideo(VimeoConfiguration vimeoConfiguration);
    void notifyAnnouncementsChanged(List<Announcement> newAnnouncements);
    void setAdapter(List<Announcement> items, String imageSrc);
}
