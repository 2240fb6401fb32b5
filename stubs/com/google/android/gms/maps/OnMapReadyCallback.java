// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), documented API; not the
// library's code.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
