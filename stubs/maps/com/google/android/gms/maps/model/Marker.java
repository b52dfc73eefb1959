/*
 * Stand-in for Google Maps' Marker (Google Play services can't be had here; see MapFragment): a
 * marker that GoogleMap.addMarker put on the map. The host side reads its position and icon.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
