/*
 * Shows a church information screen made of a swipeable pager with a dot indicator, plus a map
 * area. When the view is created, the fragment hands its Button to the presenter and asks it to
 * load the map. The presenter answers with showMap, which requests an interactive map whose
 * onMapReady places a marker, or with hideMap, which loads a static map image for the same
 * coordinates. Once showMap has looked up the nested map fragment, the host's lifecycle callbacks
 * are forwarded to it.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.ChurchInfoPagerAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class ChurchInfoFragment extends BaseButtonFragment implements ChurchInfoView, OnMapReadyCallback {

    @InjectPresenter
    ChurchInfoPresenter mPresenter;

    @BindView(R.id.information_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.circle_indicator)
    CircleIndicator mCircleIndicator;

    @BindView(R.id.map_container)
    FrameLayout mMapContainer;

    @BindView(R.id.map_imageview)
    ImageView mMapImageView;

    private Unbinder mUnbinder;
    /**
     * Held on the fragment instance, so a recreated view reuses the same adapter; it is created
     * only on the first onViewCreated.
     */
    private ChurchInfoPagerAdapter adapter;
    /**
     * Stays null until showMap finds the map child fragment, which is why every lifecycle
     * forwarder below checks it.
     */
    private SupportMapFragment mapFragment;
    /**
     * Used as the marker title; it stays empty when getButton returns null.
     */
    private String locationTitle = "";

    /**
     * The button is marked non-null here, although onViewCreated still tolerates getButton
     * returning null.
     */
    public static ChurchInfoFragment newInstance(@NonNull Button button) {
        ChurchInfoFragment fragment = new ChurchInfoFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_church_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches the pager or the indicator; the
        // Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        view.postInvalidate();

        if (getButton() != null) {
            locationTitle = getButton().locationTitle;
        }


        // The button is set before loadMap is called; it may be null here, since only the
        // locationTitle read above is guarded.
        mPresenter.setButton(getButton());

        mPresenter.loadMap();

        if (adapter == null) {
            adapter = new ChurchInfoPagerAdapter(getChildFragmentManager(), getButton());
        }

        // The adapter is attached to the new pager on every view creation, because the previous
        // ViewPager went away with the old view.
        mViewPager.setAdapter(adapter);
        mCircleIndicator.setViewPager(mViewPager);
        // Lets the indicator redraw its dots when the adapter's page count changes; the view's
        // indicator is unregistered again in onDestroyView.
        adapter.registerDataSetObserver(mCircleIndicator.getDataSetObserver());
    }


    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Any failure, such as missing coordinates or text that Double.valueOf cannot parse, is
        // logged and leaves the map with no marker or camera move.
        try {

            Pair<String, String> coords = mPresenter.getMapCoordinate();

            // Coordinates arrive as strings, first latitude then longitude; for example ("52.5",
            // "13.4") becomes LatLng(52.5, 13.4).
            LatLng latLng = new LatLng(Double.valueOf(coords.first), Double.valueOf(coords.second));
            googleMap.addMarker(new MarkerOptions().position(latLng).title(locationTitle));

            // Zoom 15 matches the zoom that hideMap puts in the static image request, so both map
            // modes frame the location alike.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These forwarders do nothing until showMap has found the map child fragment.
        if (mapFragment != null) {
            mapFragment.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapFragment != null) {
            mapFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapFragment != null) {
            mapFragment.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapFragment != null) {
            mapFragment.onLowMemory();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapFragment != null) {
            mapFragment.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapFragment != null) {
            mapFragment.onDestroyView();
        }
        // Pairs with the register call in onViewCreated, and must run before unbind, which sets
        // mCircleIndicator to null.
        adapter.unregisterDataSetObserver(mCircleIndicator.getDataSetObserver());
        mUnbinder.unbind();
    }

    @Override
    public void showMap() {
        // The interactive container is shown and the static image hidden; hideMap does the
        // reverse.
        mMapContainer.setVisibility(View.VISIBLE);
        mMapImageView.setVisibility(View.INVISIBLE);

        // If no child fragment with this id exists, mapFragment stays null, no map is requested
        // and the lifecycle forwarders stay inactive.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            // getMapAsync is run on the UI thread and later calls back onMapReady on this
            // fragment.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mapFragment.getMapAsync(ChurchInfoFragment.this);
                }
            });
        }
    }

    @Override
    public void hideMap() {
        mMapContainer.setVisibility(View.INVISIBLE);
        mMapImageView.setVisibility(View.VISIBLE);

        // Any failure while building the request or starting the load leaves the image view unset,
        // and the exception is only printed.
        try {
            DisplayMetrics metrics = new DisplayMetrics();

            Pair<String, String> coords = mPresenter.getMapCoordinate();

            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The image size is given in density-independent units: for example, a 1080 px wide
            // screen at density 3.0 with a 600 px title height gives size=360x200. The request
            // also carries the marker coordinates, zoom 15 and the key from the api_key string
            // resource.
            @SuppressWarnings("SpellCheckingInspection")
            String mapLink =
                    "http://maps.googleapis.com/maps/api/staticmap?markers=color:black|" +
                        coords.first + "," + coords.second +
                    "&size=" +
                        (int) (metrics.widthPixels / metrics.density) +
                        "x" +
                        (int) (getResources().getDimension(R.dimen.title_image_height) / metrics.density) +
                    "&zoom=15" +
                    "&key=" +
                        getString(R.string.api_key);

            // Picasso fetches the image asynchronously and sets it into the image view.
            Picasso.get().load(mapLink).into(mMapImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
