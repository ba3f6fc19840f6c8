/*
 * Converts a button's reading dates into display items for a reading-plan list. setButton must
 * store a button before getReadingPlanItems is called.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.BibleReadingPlanItem;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.ReadingDate;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class BibleReadingPlanPresenter extends MvpPresenter<BibleReadingPlanView> {

    private Button mButton;

    public BibleReadingPlanPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    /**
     * Returns nothing. It maps each ReadingDate, in order, to a BibleReadingPlanItem holding that
     * date's date string and title, then sends the whole list to initAdapter. mButton and its
     * readingDates must be non-null.
     */
    public void getReadingPlanItems() {
        List<BibleReadingPlanItem> items = new ArrayList<>();

        for (ReadingDate readingDate : mButton.readingDates) {
            String day = readingDate.getDate();
            String name = readingDate.getTitle();

            items.add(new BibleReadingPlanItem(day, name));
        }

        getViewState().initAdapter(items);
    }
}
