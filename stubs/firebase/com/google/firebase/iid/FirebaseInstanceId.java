/*
 * Stand-in for Firebase's FirebaseInstanceId: the real one needs Google Play services and Google's
 * servers. The push token is made once per install and kept in the app's SharedPreferences, so it
 * stays the same until the app's data is cleared. The application context comes from the
 * framework's current application, as no caller hands one over.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** A completed task; its listeners run on the main thread, as with the real one. */
    public Task<InstanceIdResult> getInstanceId() {
        String token = token();
        return Tasks.forResult(() -> token);
    }

    private static synchronized String token() {
        SharedPreferences preferences = application()
                .getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            // Unlike Firebase, whose token comes from its servers, this makes a random
            // 48-hex-digit token on the device.
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) text.append(String.format("%02x", b));
            token = text.toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to keep the push token in", e);
        }
    }
}
