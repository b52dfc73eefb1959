/*
 * Stand-in for Firebase's InstanceIdResult (Firebase needs Google Play services and Google's
 * servers; see FirebaseInstanceId): the push token of this install.
 */
package com.google.firebase.iid;

/**
 * Firebase's also has getId().
 */
public interface InstanceIdResult {
    String getToken();
}
