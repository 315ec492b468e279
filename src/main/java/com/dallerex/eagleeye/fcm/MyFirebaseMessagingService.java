/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a local
 * system notification that opens MainActivity when tapped. onMessageReceived reads the title and
 * body and hands them to sendNotification. On Android O and later, sendNotification first makes
 * sure the notice channel exists and then posts through it. On older releases it posts with
 * NotificationCompat and sets vibration, lights and priority on the notification itself.
 */
package com.dallerex.eagleeye.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dallerex.eagleeye.MainActivity;
import com.dallerex.eagleeye.R;

/**
 * notice 채널용 fcm 수신 서비스
 * **/
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The refreshed registration token is only printed to standard output; nothing here stores
        // it or sends it on.
        System.out.println(s);

    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Data-only messages have no notification part, so nothing is shown for them.
        if (remoteMessage.getNotification() != null)
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    private void sendNotification(String title, String messageBody)
    {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
        // NEW_TASK is needed because the activity is started from a service context; SINGLE_TOP
        // reuses a MainActivity already at the top of the stack instead of adding another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With FLAG_ONE_SHOT the pending intent can be sent only once, and request code 0 is
        // shared by every notification posted here.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getResources().getString(R.string.channel_id_notice);
        String channelName = getResources().getString(R.string.channel_name_notice);
        String description = getResources().getString(R.string.channel_description_notice);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // A channel's importance, lights and vibration cannot be changed by the app once it is
            // created, so the channel is built only when the system does not have it yet.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(description);

                // Configure the notification channel.
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds: wait 200 ms, then
                // vibrate 200 ms.
                channel.setVibrationPattern(new long[]{200, 200});
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }

            Notification.Builder builder = new Notification.Builder(this, channelId)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setStyle(new Notification.BigTextStyle().bigText(messageBody))
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // The fixed id 2 means each new message replaces the notification still shown, rather
            // than stacking another.
            notificationManager.notify(2, builder.build());
        }else{
            // Below O there are no channels, so priority, vibration and lights are set per
            // notification.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.drawable.ic_stat_name)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setVibrate(new long[]{200, 200})
                    .setLights(Color.BLUE, 1, 1)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(pendingIntent);

            notificationManager.notify(2, builder.build());
        }
    }
}
