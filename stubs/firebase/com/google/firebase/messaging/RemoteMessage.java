/*
 * Stand-in for Firebase's RemoteMessage (Firebase Cloud Messaging needs Google Play services and
 * Google's servers; see FirebaseMessagingService): a push message built from its data map.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    /**
     * Firebase's constructor takes a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
