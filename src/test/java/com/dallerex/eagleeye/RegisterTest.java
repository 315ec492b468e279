/*
 * Drives the register and update screens in Robolectric against the HTTPS back end, then checks
 * both the local Realm store and the server's answers. Each test walks a chain of activities. The
 * next helper takes the intent the current screen just started and builds the following screen
 * from it. returnResult hands a finished screen's result code and data back to its starter, so a
 * chain is unwound from the innermost screen outward. The store is checked through
 * RealmUtil.selectSite and the server through call. checkUserInfo answers match_token only when a
 * user with that site code and id is stored with the same token.
 */
package com.dallerex.eagleeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J4 and J9: registering a picked site, and updating a stored one, with the server's check. */
public class RegisterTest extends AppTest {

    /**
     * Asserts that the last activity started from the given screen is of the expected class. It
     * then builds that class with the same intent, so extras such as the picked site reach it, and
     * runs setup so it is created and resumed before the test touches its views.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity to) {
        // A result only exists once the screen has called finish. receiveResult finds the request
        // by the finished screen's own intent and delivers the code and data as onActivityResult
        // would get them.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * The index counts the recycler's child views, so the list must have settled before this is
     * called. Row 1 and row 2 are SITE02 and SITE03 in the tests below.
     */
    private AddActivity pickSite(SiteActivity sites, int row) throws Exception {
        click(sites.recyclerView.getChildAt(row));
        click(sites.btn_next);
        return next(sites, AddActivity.class);
    }

    /**
     * Lets the shadowed prompt report success, then idles the main looper so the success callback
     * has run before the test presses OK.
     */
    private void chooseBiometrics(UpdateBioActivity bio) {
        click(bio.imgBtn_bioAuth);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void registersAPickedSiteWithoutBiometrics() throws Exception {
        SiteActivity sites = Robolectric.setupActivity(SiteActivity.class);
        // Waits for the site list from the server; rows exist only after this.
        settle();
        AddActivity add = pickSite(sites, 1);
        assertEquals("누리 뱅크", add.txt_siteNm.getText().toString());
        // OK with no id only toasts the id message and starts nothing.
        click(add.btn_ok);
        assertEquals(app.getString(R.string.msg_id), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());

        // The id is typed with spaces around it; the store check below shows it is kept trimmed.
        add.editTxt_id.setText(" kim ");
        click(add.btn_ok);
        AddBioActivity bio = next(add, AddBioActivity.class);
        // Skipping biometrics still registers. The bio screen finishes with result code 101, which
        // passes back through AddActivity to SiteActivity, and SiteActivity then finishes too.
        click(bio.btn_skip);
        settle();
        assertEquals(101, shadowOf(bio).getResultCode());
        returnResult(bio, add);
        returnResult(add, sites);
        assertTrue(sites.isFinishing());

        OtpSiteVo site = new RealmUtil(app).selectSite("SITE02");
        assertEquals("kim", site.getId());
        assertEquals("누리 뱅크", site.getSiteNm());
        // eprtTm comes from the server's entry for the site, and fngrYn is N because biometrics
        // were skipped.
        assertEquals(Integer.valueOf(3), site.getEprtTm());
        assertEquals("N", site.getFngrYn());
        assertEquals("match_token", call("checkUserInfo", "siteCd", "SITE02", "id", "kim", "token", token()).getResult());
        // A fresh home screen lists the newly stored site in its first row.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("누리 뱅크", ((TextView) home.recyclerView.getChildAt(0).findViewById(R.id.txt_siteNm)).getText().toString());
    }

    @Test
    public void registersAPickedSiteWithBiometrics() throws Exception {
        SiteActivity sites = Robolectric.setupActivity(SiteActivity.class);
        settle();
        AddActivity add = pickSite(sites, 2);
        add.editTxt_id.setText("kim");
        click(add.btn_ok);
        AddBioActivity bio = next(add, AddBioActivity.class);
        // Pressing OK before any method is chosen only toasts the choose-a-method message.
        click(bio.btn_ok);
        assertEquals(app.getString(R.string.msg_bio_method), ShadowToast.getTextOfLatestToast());

        chooseBiometrics(bio);
        click(bio.btn_ok);
        settle();
        assertTrue(bio.isFinishing());
        OtpSiteVo site = new RealmUtil(app).selectSite("SITE03");
        assertTrue(site.isUseBioAuth());
        assertEquals("Y", site.getFngrYn());
        assertEquals("Y", site.getFaceYn());
        assertEquals("match_token", call("checkUserInfo", "siteCd", "SITE03", "id", "kim", "token", token()).getResult());
        // successBiometric with FACE succeeds only because faceYn was stored as Y. It also needs
        // fewer than the site's eprtTm minutes since the checkUserInfo just above, which set the
        // user's last check time.
        assertEquals("success", call("successBiometric", "siteCd", "SITE03", "id", "kim", "mthd", "FACE").getResult());
    }

    @Test
    public void updatesTheIdAndBiometricUse() throws Exception {
        // Seeds the site both locally and on the server so the update screen has a user to change.
        // insertUserInfo answers success only for a known site code with a token, when no user
        // with that site code and id exists yet.
        store("SITE04", "하늘 뱅크", 5, "kim", "N", "N");
        assertEquals("success", call("insertUserInfo", "siteCd", "SITE04", "id", "kim", "fngrYn", "N", "faceYn", "N",
                "token", token()).getResult());
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The detail button opens a dialog whose update button starts UpdateActivity.
        click(home.recyclerView.getChildAt(0).findViewById(R.id.imgBtn_detail));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_update));

        UpdateActivity update = next(home, UpdateActivity.class);
        assertEquals("kim", update.editTxt_id.getText().toString());
        // An emptied id is refused with the id toast before the bio screen is reached.
        update.editTxt_id.setText("");
        click(update.btn_ok);
        assertEquals(app.getString(R.string.msg_id), ShadowToast.getTextOfLatestToast());
        update.editTxt_id.setText("park");
        click(update.btn_ok);
        UpdateBioActivity bio = next(update, UpdateBioActivity.class);
        chooseBiometrics(bio);
        click(bio.btn_ok);
        settle();
        // After the bio screen's result is handed back, UpdateActivity is finishing. The stored
        // row then has the new id with biometrics on, and the latest toast is the update message.
        returnResult(bio, update);
        assertTrue(update.isFinishing());

        OtpSiteVo site = new RealmUtil(app).selectSite("SITE04");
        assertEquals("park", site.getId());
        assertTrue(site.isUseBioAuth());
        assertEquals(app.getString(R.string.msg_update), ShadowToast.getTextOfLatestToast());
        // match_token for the new id shows the server now holds a user under that id with the
        // device token.
        assertEquals("match_token", call("checkUserInfo", "siteCd", "SITE04", "id", "park", "token", token()).getResult());
    }

    /** Each user call answered with an HTTP error and no body is toasted as a failed call. */
    @Test
    public void httpErrorsAreToastedAsFailedCalls() throws Exception {
        store("SITE04", "하늘 뱅크", 5, "kim", "N", "N");
        // Opens the bio screen directly with the site code and id extras it reads, so each press
        // of skip makes the user calls for that site.
        UpdateBioActivity bio = Robolectric.buildActivity(UpdateBioActivity.class, new Intent(app, UpdateBioActivity.class)
                .putExtra("siteCd", "SITE04").putExtra("id", "kim")).setup().get();
        String failed = app.getString(R.string.msg_db_error);

        // With checkUserInfo failing, a press of skip must end in the DB error toast.
        failing.add("checkUserInfo");
        click(bio.btn_skip);
        settle();
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        failing.clear();
        failing.add("insertUserInfo");
        // Toasts are reset between presses so each assertion sees only the toast of that press.
        ShadowToast.reset();
        click(bio.btn_skip);
        settle();
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        failing.clear();
        // insertUserInfo then updateUserInfo leave a server user for this site and id whose token
        // is empty. checkUserInfo therefore now answers no_token instead of no_user.
        assertEquals("success", call("insertUserInfo", "siteCd", "SITE04", "id", "kim", "token", "x").getResult());
        assertEquals("success", call("updateUserInfo", "siteCd", "SITE04", "id", "kim", "token", "").getResult());
        failing.add("updateUserInfo");
        ShadowToast.reset();
        click(bio.btn_skip);
        settle();
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // After failed calls the bio screen stays open.
        assertFalse(bio.isFinishing());
    }
}
