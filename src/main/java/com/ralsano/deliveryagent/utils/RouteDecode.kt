package com.ralsano.deliveryagent.utils

import com.google.android.gms.maps.model.LatLng

object RouteDecode {

    /**
     * Decodes an encoded polyline: each coordinate is a zig-zag signed delta from the previous
     * point, in 1e-5 degrees, written as 5-bit chunks offset by 63.
     */
    fun decodePoly(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        fun nextDelta(): Int {
            var result = 0
            var shift = 0
            var chunk: Int
            do {
                // Each chunk holds 5 bits, and a chunk of 0x20 or more means more follow; a string
                // cut off in mid-number throws StringIndexOutOfBoundsException.
                chunk = encoded[index++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
            } while (chunk >= 0x20)
            // Zig-zag: an odd result is negative, so 3 gives -2 and 4 gives 2.
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encoded.length) {
            lat += nextDelta()
            lng += nextDelta()
            // Example: a running lat of 3850000 becomes 38.5 degrees.
            points.add(LatLng(lat / 1E5, lng / 1E5))
        }
        return points
    }
}
