// Stand-in for Google Maps' map: it keeps the markers added and the last camera position, and
// renders nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition cameraPosition;

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker();
    }

    /**
     * This sets the position at once, where Google Maps moves the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }
}
