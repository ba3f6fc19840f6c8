// Stand-in for Google Maps' fragment, which no registry here serves: an empty fragment that hands
// the callback a GoogleMap which keeps its markers and camera instead of drawing tiles.
package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(mMap);
    }
}
