package com.dallerex.eagleeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J1: the splash refreshes the stored sites from the server after 2 s, then opens Home. */
public class MainActivityTest extends AppTest {

    private MainActivity splash() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return activity;
    }

    private RealmUtil storeSite(String siteCd, String siteNm) {
        RealmUtil realmUtil = new RealmUtil(app);
        OtpSiteVo site = new OtpSiteVo();
        site.setSiteCd(siteCd);
        site.setSiteNm(siteNm);
        site.setSiteUrl("https://old.example.com");
        site.setEprtTm(9);
        site.setId("me");
        realmUtil.insertSite(site);
        return realmUtil;
    }

    @Test
    public void withNoStoredSiteOpensHome() throws Exception {
        splash();
    }

    @Test
    public void refreshesStoredSitesFromTheServer() throws Exception {
        RealmUtil realmUtil = storeSite("SITE01", "old name");
        splash();
        OtpSiteVo site = realmUtil.selectSite("SITE01");
        assertEquals("한빛 뱅크", site.getSiteNm());
        assertEquals("https://site01.example.com", site.getSiteUrl());
        assertEquals(Integer.valueOf(2), site.getEprtTm());
        assertEquals("me", site.getId());
    }

    @Test
    public void withTheServerDownStillOpensHome() throws Exception {
        server.stop();
        server = null;
        RealmUtil realmUtil = storeSite("SITE01", "old name");
        splash();
        assertEquals("old name", realmUtil.selectSite("SITE01").getSiteNm());
    }
}
