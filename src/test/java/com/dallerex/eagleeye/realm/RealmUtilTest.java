/*
 * Pins down RealmUtil's rules without any screen. A site code is inserted only once, updates touch
 * only their own fields and ignore unknown codes, and deletes and clearData remove rows. Sites are
 * seeded through store and read back with selectSite and selectMySiteList. fromServer builds the
 * retrofit OtpSiteVo from JSON with Gson, in the shape the server's site list uses.
 */
package com.dallerex.eagleeye.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallerex.eagleeye.AppTest;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Date;

/** The rules of the local store that the jobs rest on. */
public class RealmUtilTest extends AppTest {

    private static com.dallerex.eagleeye.retrofit.OtpSiteVo fromServer(String json) {
        return new Gson().fromJson(json, com.dallerex.eagleeye.retrofit.OtpSiteVo.class);
    }

    @Test
    public void insertSiteKeepsTheFirstCopyOfASiteCode() {
        store("SITE01", "한빛 뱅크", 2, "kim", "N", "N");
        // A second insert with the same code is ignored, so the single row keeps the first values.
        store("SITE01", "다른 이름", 5, "lee", "Y", "Y");
        RealmUtil realmUtil = new RealmUtil(app);
        assertEquals(1, realmUtil.selectMySiteList().size());
        assertEquals("kim", realmUtil.selectSite("SITE01").getId());
        assertEquals("한빛 뱅크", realmUtil.selectSite("SITE01").getSiteNm());
    }

    @Test
    public void updatesChangeOnlyTheirOwnFieldsOfAKnownSite() {
        OtpSiteVo site = store("SITE01", "한빛 뱅크", 2, "kim", "N", "N");
        // colorSeq and regiDtm are captured to show that neither kind of update changes them.
        int colorSeq = site.getColorSeq();
        Date regiDtm = site.getRegiDtm();
        RealmUtil realmUtil = new RealmUtil(app);

        realmUtil.updateData("SITE01", "park", true, "Y", "N");
        // Updating an unknown code changes nothing and creates no row, as the later null lookup
        // and the count of 1 show.
        realmUtil.updateData("SITE99", "nobody", true, "Y", "Y");
        site = realmUtil.selectSite("SITE01");
        assertEquals("park", site.getId());
        assertTrue(site.isUseBioAuth());
        assertEquals("Y", site.getFngrYn());
        assertEquals("N", site.getFaceYn());
        assertEquals("한빛 뱅크", site.getSiteNm());

        // updateSiteInfo replaces name, URL and eprtTm only; the id and biometric choices stay as
        // updateData left them.
        realmUtil.updateSiteInfo(fromServer("{siteCd:'SITE01',siteNm:'새 이름',siteUrl:'https://new.example.com',eprtTm:7}"));
        realmUtil.updateSiteInfo(fromServer("{siteCd:'SITE99',siteNm:'없음',siteUrl:'https://x.example.com',eprtTm:1}"));
        site = realmUtil.selectSite("SITE01");
        assertEquals("새 이름", site.getSiteNm());
        assertEquals("https://new.example.com", site.getSiteUrl());
        assertEquals(Integer.valueOf(7), site.getEprtTm());
        assertEquals("park", site.getId());
        assertTrue(site.isUseBioAuth());
        assertEquals("Y", site.getFngrYn());
        assertEquals(colorSeq, site.getColorSeq());
        assertEquals(regiDtm, site.getRegiDtm());
        assertEquals(1, realmUtil.selectMySiteList().size());
        assertNull(realmUtil.selectSite("SITE99"));
    }

    @Test
    public void deleteSiteAndClearDataRemoveSites() {
        store("SITE01", "한빛 뱅크", 2, "kim", "N", "N");
        store("SITE02", "누리 뱅크", 3, "kim", "N", "N");
        RealmUtil realmUtil = new RealmUtil(app);
        realmUtil.deleteSite("SITE01");
        // Deleting an unknown code leaves the remaining site in place.
        realmUtil.deleteSite("SITE99");
        assertNull(realmUtil.selectSite("SITE01"));
        assertEquals("SITE02", realmUtil.selectMySiteList().get(0).getSiteCd());

        realmUtil.clearData();
        // A new RealmUtil also sees no rows, so clearData empties the stored data and not only
        // this instance's view.
        assertFalse(new RealmUtil(app).selectMySiteList().iterator().hasNext());
    }
}
