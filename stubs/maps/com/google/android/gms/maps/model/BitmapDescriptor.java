/*
 * Stand-in for Google Maps' BitmapDescriptor (Google Play services can't be had here; see
 * MapFragment): the image of a marker, which the host side can read back.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
