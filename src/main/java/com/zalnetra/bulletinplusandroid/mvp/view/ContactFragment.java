/*
 * Shows the church's contact page. It injects DataManager, binds the text views, and fills them
 * from the button's location fields. When the location has no title, the church name from
 * DataManager is used instead. The click methods each build an implicit intent from one of those
 * fields: mailto, tel, a web address, or a geo query.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import javax.inject.Inject;

/**
 * Third church-info page: the church's address and contacts; a tap on email, phone, website or
 * directions hands it to the matching app.
 */
public class ContactFragment extends BaseButtonFragment {

    @Inject
    DataManager mDataManager;
    @BindView(R.id.contact_title_textiview)
    TextView mTitleTextView;
    @BindView(R.id.church_address_textview)
    TextView mAddressTextView;
    @BindView(R.id.church_email_textview)
    TextView mEmailTextView;
    @BindView(R.id.church_phone_textview)
    TextView mPhoneTextView;
    @BindView(R.id.church_website_textview)
    TextView mWebsiteTextView;
    @BindView(R.id.church_get_direction_textview)
    TextView mDirectionTextView;

    public static ContactFragment newInstance(Button churchInformation) {
        ContactFragment fragment = new ContactFragment();
        UtilsKt.createBundledFragment(fragment, churchInformation);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataManager must be injected before onViewCreated, which may read the church name from
        // it.
        BulletinApp.sAppComponent.inject(this);
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields below are unbound until this call, so it must come before any setText.
        ButterKnife.bind(this, view);

        Button church = getButton();
        // A contact page without its own title shows the church's name.
        mTitleTextView.setText(church.locationTitle != null ? church.locationTitle : mDataManager.getSelectedChurchName());
        // These fields are shown as they are. TextView treats a null value like empty text, so a
        // missing field leaves its line blank.
        mAddressTextView.setText(church.locationAddress);
        mEmailTextView.setText(church.locationEmail);
        mPhoneTextView.setText(church.locationPhone);
        mWebsiteTextView.setText(church.locationWebsite);
    }

    /**
     * ACTION_SENDTO with a mailto: address opens a mail app addressed to the church. Like every
     * startActivity here, it throws ActivityNotFoundException if no app handles the intent.
     */
    void onEmailClicked() {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getButton().locationEmail)));
    }

    void onPhoneClicked() {
        // ACTION_DIAL only fills in the dialer and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getButton().locationPhone)));
    }

    void onWebsiteLinkClicked() {
        // The website string is parsed exactly as stored, with no scheme added.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getButton().locationWebsite)));
    }

    void onGetDirectionClicked() {
        Button church = getButton();
        // The coordinates go into the query of a geo URI. For example, latitude 10.5 and longitude
        // 20.25 give "geo:0,0?q=10.5,20.25", which a maps app treats as a search for that point.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + church.latitude + "," + church.longitude)));
    }
}
