/*
 * Keeps the app in the foreground while pairing. Each start command carrying ACTION_PAIRING
 * promotes the service with an ongoing, low-importance notification. Any other start, including a
 * null intent, only returns. It offers no binding and is ended from outside through stopService.
 */
package com.lingobridge.lingobridge_next;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/** Keeps the app in the foreground, with one notification, while a phone is being paired. */
public class PairingKeepAliveService extends Service {
    public static final String ACTION_PAIRING = "com.lingobridge.next.PAIRING";
    static final String CHANNEL_ID = "pairing";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PAIRING.equals(intent.getAction())) {
            Notification.Builder builder;
            // From Android O a notification needs a channel. Creating the existing pairing channel
            // again on each start is harmless, and older versions use the builder without a
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "手机配对", NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(this, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(this);
            }
            // Id 1 is reused, so repeated starts update one notification instead of adding more;
            // startForeground does not accept id 0.
            startForeground(1, builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setContentTitle("正在配对手机")
                    .setContentText("请在手机上输入配对码")
                    .setOngoing(true)
                    .build());
        }
        // Not sticky: if the system kills the process, the service is not recreated without a new
        // start request.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
