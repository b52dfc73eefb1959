/*
 * Part of the stand-in backend (see Backend.java): answers the Google Directions API path that
 * WebService.getDirection names, since Google's servers can't be had here. The route is the
 * straight line from origin to destination as one step, in the shape the app's directions models
 * read.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Directions {
    private Directions() {
    }

    /** origin and destination are "lat,lng"; anything else answers NOT_FOUND with no routes. */
    static JsonObject route(String origin, String destination, String mode) {
        double[] from = point(origin);
        double[] to = point(destination);
        JsonObject answer = new JsonObject();
        JsonArray waypoints = new JsonArray();
        JsonArray routes = new JsonArray();
        answer.add("geocoded_waypoints", waypoints);
        answer.add("routes", routes);
        if (from == null || to == null) {
            answer.addProperty("status", "NOT_FOUND");
            return answer;
        }
        for (int i = 0; i < 2; i++) {
            JsonObject waypoint = new JsonObject();
            waypoint.addProperty("geocoder_status", "OK");
            waypoint.addProperty("place_id", "");
            waypoint.add("types", new JsonArray());
            waypoints.add(waypoint);
        }
        String travelMode = mode == null || mode.isEmpty() ? "driving" : mode;
        int meters = (int) Math.round(distance(from, to));
        double metersPerSecond = travelMode.equals("walking") ? 1.4 : travelMode.equals("bicycling") ? 4.2 : 8.3;
        int seconds = (int) Math.round(meters / metersPerSecond);

        JsonObject step = new JsonObject();
        step.add("distance", amount(String.format(java.util.Locale.ROOT, "%.1f km", meters / 1000.0), meters));
        step.add("duration", amount(Math.max(1, Math.round(seconds / 60.0)) + " mins", seconds));
        step.add("start_location", latLng(from));
        step.add("end_location", latLng(to));
        step.addProperty("html_instructions", "Head to the destination");
        step.addProperty("maneuver", "");
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(from, to));
        step.add("polyline", polyline);
        step.addProperty("travel_mode", travelMode.toUpperCase());

        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", latLng(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        routes.add(route);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** Encoded polyline: each coordinate as the zig-zag delta from the last, in 1e-5 degrees, 5 bits a char. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long delta, StringBuilder out) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static JsonObject amount(String text, int value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("text", text);
        amount.addProperty("value", value);
        return amount;
    }

    private static JsonObject latLng(double[] point) {
        JsonObject latLng = new JsonObject();
        latLng.addProperty("lat", point[0]);
        latLng.addProperty("lng", point[1]);
        return latLng;
    }
}
