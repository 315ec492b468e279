/*
 * Runs MainActivity, the launcher splash, on Robolectric's main looper and moves its clock by
 * hand. This shows that nothing opens before 2 s and Home opens after it. Stored sites are
 * refreshed from the server's list when it answers and kept as they were when it does not. Leaving
 * during the splash cancels both the refresh and the start of Home.
 */
package com.dallerex.eagleeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J1: the splash refreshes the stored sites from the server after 2 s, then opens Home. */
public class MainActivityTest extends AppTest {

    /**
     * At 1900 ms nothing is started yet. 100 ms more reaches 2 s, and settle waits for the refresh
     * call before Home is checked.
     */
    private void splash() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoStoredSiteOpensHome() throws Exception {
        splash();
    }

    /**
     * The old name, URL and eprtTm are replaced by the server's list, while the user's ID is kept.
     */
    @Test
    public void refreshesStoredSitesFromTheServer() throws Exception {
        store("SITE01", "old name", 9, "me", "N", "N");
        splash();
        OtpSiteVo site = new RealmUtil(app).selectSite("SITE01");
        assertEquals("한빛 뱅크", site.getSiteNm());
        assertEquals("https://site01.example.com", site.getSiteUrl());
        assertEquals(Integer.valueOf(2), site.getEprtTm());
        assertEquals("me", site.getId());
    }

    @Test
    public void withTheServerDownStillOpensHome() throws Exception {
        server.stop();
        server = null;
        store("SITE01", "old name", 9, "me", "N", "N");
        splash();
        assertEquals("old name", new RealmUtil(app).selectSite("SITE01").getSiteNm());
    }

    /**
     * Back at 1000 ms, then destroy. After 2000 ms more, no Home has started and no refresh has
     * changed the stored site.
     */
    @Test
    public void backDuringTheSplashOpensNothing() throws Exception {
        store("SITE01", "old name", 9, "me", "N", "N");
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertEquals("old name", new RealmUtil(app).selectSite("SITE01").getSiteNm());
    }
}
