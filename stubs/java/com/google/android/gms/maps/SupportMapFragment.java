// Stand-in for Google Maps' fragment, which no registry here serves: an empty fragment that hands
// the callback a GoogleMap which keeps its markers and camera instead of drawing tiles.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty frame where the real library draws the map.
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Calls back at once, before returning, even before the fragment has a view; Google Maps calls
     * back only once the map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(mMap);
    }
}
