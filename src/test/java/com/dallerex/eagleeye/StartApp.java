/*
 * Launches the app the way the launcher would and prints what a user would see. The activity named
 * by the package's launch intent is built first. The main looper is then advanced two seconds so
 * delayed work on it runs. The activity that screen started is built and cast to HomeActivity, and
 * either its empty text or the name and URL of each visible row is printed.
 */
package com.dallerex.eagleeye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The start (README): launches the app in Robolectric as a device would, with the server stand-in
 * up, and prints the screen that the splash leads to and the sites listed there.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = bringUp(launch);
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // idleFor moves the looper's clock two seconds ahead, running any posts due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();

        HomeActivity home = (HomeActivity) bringUp(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        if (home.txt_empty.getVisibility() == View.VISIBLE) {
            System.out.println("  " + home.txt_empty.getText());
        }
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            View row = home.recyclerView.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.txt_siteNm)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.txt_siteUrl)).getText());
        }
    }

    /**
     * Builds whichever activity class the intent names and runs setup, so the launch intent and a
     * started screen's intent are replayed alike.
     */
    private static Activity bringUp(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
