/*
 * Stand-in for Google Maps' MapFragment: the real map draws through Google Play services, which no
 * machine here has. A framework Fragment for a layout's <fragment> tag whose view is an empty
 * FrameLayout and whose getMapAsync hands the callback one GoogleMap that keeps what it is given.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The callback runs on the main thread once the map is ready, after the current message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Unlike the real class, calls off the main thread aren't rejected.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
