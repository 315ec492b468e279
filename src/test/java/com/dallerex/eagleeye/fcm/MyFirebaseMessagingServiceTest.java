/*
 * Checks the push service by calling onMessageReceived directly on a set-up service. Before that,
 * the package manager must show that MyFirebaseMessagingService is the service registered for the
 * messaging event, so the manifest entry is covered too. Posted notifications are then read from
 * the shadowed NotificationManager.
 */
package com.dallerex.eagleeye.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dallerex.eagleeye.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: a pushed message with a notification part becomes a notice that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager receive(RemoteMessage message) {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Takes the first service in this package that answers the messaging action; the next
        // assertion requires it to be this class.
        String service = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        assertEquals(MyFirebaseMessagingService.class.getName(), service);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void showsTheNoticeThatOpensTheApp() {
        NotificationManager manager = receive(new RemoteMessage(new RemoteMessage.Notification("점검 안내", "내일 새벽 점검이 있습니다.")));
        // The notice is looked up by id 2, and both it and the created channel must use the id
        // notice.
        Notification notice = shadowOf(manager).getNotification(2);
        assertEquals("notice", notice.getChannelId());
        assertEquals("notice", manager.getNotificationChannel("notice").getId());
        assertEquals("점검 안내", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("내일 새벽 점검이 있습니다.", notice.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent behind the content intent targets MainActivity, so tapping the notice
        // opens the app.
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void showsNothingWithoutANotificationPart() {
        // A message with no notification part posts nothing at all.
        assertTrue(shadowOf(receive(new RemoteMessage(null))).getAllNotifications().isEmpty());
    }
}
