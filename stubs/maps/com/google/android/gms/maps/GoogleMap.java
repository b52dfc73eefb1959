/*
 * Stand-in for Google Maps' GoogleMap: the real map draws through Google Play services, which no
 * machine here has. This one draws nothing; it keeps the markers, polylines, camera, style,
 * my-location flag and listeners it is given, calls the map-loaded callback, and lets the host side
 * (a test or the start) read them and tap a marker.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2f).build();
    private LatLngBounds cameraBounds;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /** Takes every marker and polyline off the map. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            cameraPosition = update.position;
            cameraBounds = null;
        } else {
            // Keeps the old zoom and ignores padding; the real map zooms to fit the bounds.
            cameraPosition = new CameraPosition.Builder().target(update.bounds.getCenter())
                    .zoom(cameraPosition.zoom).build();
            cameraBounds = update.bounds;
        }
    }

    /** Nothing is drawn, so the camera is at the end of the animation at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always true; the real map returns false for a style it can't parse.
        return true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check; the real map throws SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** There are no tiles to load, so the callback runs on the main thread after the current message. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    // Host side: what the map holds, and a tap on a marker.

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<PolylineOptions> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /** The bounds the camera was last fitted to, or null when a camera position came after them. */
    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    /** Taps the marker: the click listener runs; when it doesn't consume the tap, the camera centres on the marker. */
    public boolean tapMarker(Marker marker) {
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            cameraPosition = new CameraPosition.Builder().target(marker.getPosition()).zoom(cameraPosition.zoom).build();
        }
        return consumed;
    }
}
