/*
 * Shows the first church-information page. It injects the DataManager, inflates the layout, then
 * fills the title with the selected church's name from DataManager and the body with the button's
 * about text.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import javax.inject.Inject;

/**
 * First church-info page: the church's name and its about text.
 */
public class AboutFragment extends BaseButtonFragment {

    @Inject
    DataManager mDataManager;

    /**
     * Passes the church-information button to UtilsKt.createBundledFragment. onViewCreated later
     * reads the about text from getButton().
     */
    public static AboutFragment newInstance(Button churchInformation) {
        AboutFragment fragment = new AboutFragment();
        UtilsKt.createBundledFragment(fragment, churchInformation);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens here, before onViewCreated runs, so mDataManager is set when the title
        // is filled in. Moving the call later would leave the field null at that point.
        BulletinApp.sAppComponent.inject(this);
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first. After that, the two text views take their content from
        // different sources: the name from DataManager and the about text from the button.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.about_title_textview)).setText(mDataManager.getSelectedChurchName());
        ((TextView) view.findViewById(R.id.about_textview)).setText(getButton().about);
    }
}
