package com.ralsano.deliveryagent.recievers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralsano.deliveryagent.R;

import java.util.Random;

/**
 * Posts the geofence alerts: high-importance notifications on their own channel, each opening the
 * given activity.
 */
public class NotificationHelper extends ContextWrapper {
    private static final String CHANNEL_ID = "geofence_alerts";

    public NotificationHelper(Context base) {
        super(base);
        // A channel that already exists keeps its first settings, so creating it again is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            getManager().createNotificationChannel(channel);
        }
    }

    private NotificationManager getManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendHighPriorityNotification(String title, String body, Class<?> activityName) {
        Intent intent = new Intent(this, activityName);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 267, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // A fresh id per alert, so enter, dwell and exit each stay in the shade.
        getManager().notify(new Random().nextInt(), builder.build());
    }
}
