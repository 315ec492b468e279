/*
 * Drives HomeActivity under Robolectric against the server started by AppTest. Each test stores
 * sites locally with store and registers users on the server with register, then builds Home. It
 * taps a row or a dialog button and checks the toast, the started activity, the local store or the
 * server's answer. Home lists the newest site first, so the order of the store calls decides which
 * row index is which site. settle must follow each action that calls the server, or the answer's
 * toast has not appeared yet.
 */
package com.dallerex.eagleeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;

import com.dallerex.eagleeye.dialog.InfoDialog;
import com.dallerex.eagleeye.dialog.SiteDetailDialog;
import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Executor;

import backend.BackendServer;

/** J2, J5 to J8 and J10: Home and what its rows, the detail dialog and the info button lead to. */
public class HomeActivityTest extends AppTest {

    /**
     * setupActivity runs create, start and resume. idle then runs the posted work, so the list
     * rows exist before tests read them.
     */
    private HomeActivity home() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static TextView text(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * The click starts a server call, and settle waits for it and runs its callback, so the toast
     * or started activity can then be checked.
     */
    private void tap(HomeActivity home, int row) throws Exception {
        click(home.recyclerView.getChildAt(row));
        settle();
    }

    /**
     * Robolectric removes the intent it returns, so a later call sees only activities started
     * after this one.
     */
    private String startedActivity(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * insertUserInfo creates the user with a dummy token, and updateUserInfo then sets the token
     * the test wants. For example, "" leaves no token, token() matches this device and "another
     * device" does not.
     */
    private void register(String siteCd, String id, String fngrYn, String faceYn, String token) throws Exception {
        assertEquals("success", call("insertUserInfo", "siteCd", siteCd, "id", id, "fngrYn", fngrYn, "faceYn", faceYn,
                "token", "x").getResult());
        assertEquals("success", call("updateUserInfo", "siteCd", siteCd, "id", id, "token", token).getResult());
    }

    /**
     * SITE07 is stored after SITE01, so it is newer and is row 0.
     */
    @Test
    public void listsStoredSitesNewestFirst() {
        store("SITE01", "한빛 뱅크", 2, "kim", "N", "N");
        OtpSiteVo newest = store("SITE07", "바다 쇼핑", 3, "lee", "N", "N");

        HomeActivity home = home();
        assertEquals(View.GONE, home.txt_empty.getVisibility());
        assertEquals(2, home.recyclerView.getChildCount());
        View first = home.recyclerView.getChildAt(0);
        assertEquals("바다 쇼핑", text(first, R.id.txt_siteNm).getText().toString());
        assertEquals("https://site07.example.org", text(first, R.id.txt_siteUrl).getText().toString());
        assertEquals("바", text(first, R.id.txt_favicon).getText().toString());
        // The colour resource is named from colorSeq plus one; a colorSeq of 0 looks up
        // default_favicon_1.
        int colour = app.getResources().getIdentifier("default_favicon_" + (newest.getColorSeq() + 1), "color", app.getPackageName());
        PorterDuffColorFilter filter = (PorterDuffColorFilter) ((ImageView) first.findViewById(R.id.img_favicon)).getColorFilter();
        assertEquals(app.getColor(colour), filter.getColor());
        assertEquals("한빛 뱅크", text(home.recyclerView.getChildAt(1), R.id.txt_siteNm).getText().toString());
    }

    @Test
    public void showsTheEmptyTextWithNoSite() {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.txt_empty.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());
    }

    /**
     * Registered with an empty token, so the tap must send this device's token before opening the
     * OTP.
     */
    @Test
    public void tapWithoutBiometricsSendsTheMissingTokenThenShowsTheOtp() throws Exception {
        store("SITE02", "누리 뱅크", 3, "kim", "N", "N");
        register("SITE02", "kim", "N", "N", "");

        HomeActivity home = home();
        tap(home, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        // After the tap, the server holds this device's token, which shows the tap sent it.
        assertEquals("match_token", call("checkUserInfo", "siteCd", "SITE02", "id", "kim", "token", token()).getResult());

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, next).setup().get();
        assertEquals("누리 뱅크", otp.txt_siteNm.getText().toString());
        assertEquals("https://site02.example.org", otp.txt_siteUrl.getText().toString());
        String code = otp.txt_otp.getText().toString();
        assertTrue(code, code.matches("\\d{6}"));
        // An eprtTm of 3 minutes shows as "3:00" when the code appears.
        assertEquals("3:00", otp.txt_eprtTm.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After 60 s, the countdown is strictly between 0 and 180 seconds.
        int left = seconds(otp.txt_eprtTm.getText().toString());
        assertTrue(left > 0 && left < 180);
        // At zero a new period starts, from 3:00 again.
        for (int i = 0; i < 300 && seconds(otp.txt_eprtTm.getText().toString()) <= left; i++) {
            // Advances one second at a time until the shown seconds rise above left, which happens
            // when a new period starts. The loop stops after at most 300 steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // 178 rather than 180 allows a second or two of the new period to pass before the check.
        assertTrue(seconds(otp.txt_eprtTm.getText().toString()) >= 178);
        assertTrue(otp.txt_otp.getText().toString().matches("\\d{6}"));
    }

    /**
     * Turns "m:ss" into seconds; for example, "2:05" gives 2*60+5 = 125.
     */
    private static int seconds(String minutesAndSeconds) {
        assertTrue(minutesAndSeconds, minutesAndSeconds.matches("\\d+:\\d\\d"));
        String[] parts = minutesAndSeconds.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * The fingerprint flag stored locally matches the one registered, and the token is this
     * device's, so the biometric path can succeed.
     */
    private HomeActivity homeWithABiometricSite() throws Exception {
        store("SITE03", "바다 뱅크", 4, "kim", "Y", "N");
        register("SITE03", "kim", "Y", "N", token());
        return home();
    }

    /** Passes the biometric prompt and tells what the app then toasts. */
    private String authenticate() throws Exception {
        // Ends the open prompt as passed. settle then waits for the confirmation call, whose
        // answer becomes the latest toast.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tapWithBiometricsConfirmsToTheServer() throws Exception {
        HomeActivity home = homeWithABiometricSite();
        tap(home, 0);
        assertEquals(app.getString(R.string.msg_bio_success), authenticate());
    }

    @Test
    public void cancelOffersTheOtpInstead() throws Exception {
        // Reaches the prompt's negative-button listener and its executor through private fields.
        // It runs the listener on that executor, as a press of the cancel button would.
        HomeActivity home = homeWithABiometricSite();
        tap(home, 0);
        Object negative = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        DialogInterface.OnClickListener listener = ReflectionHelpers.getField(negative, "listener");
        ((Executor) ReflectionHelpers.getField(negative, "executor")).execute(
                () -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // The cancel leads to an AlertDialog whose positive button opens the OTP screen.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(OTPActivity.class.getName(), startedActivity(home));
    }

    @Test
    public void serverAnswersAreToasted() throws Exception {
        // Four sites listed newest first make row 0 SITE04 and row 3 SITE01.
        store("SITE01", "한빛 뱅크", 2, "nobody", "N", "N");
        store("SITE02", "누리 뱅크", 3, "kim", "N", "N");
        register("SITE02", "kim", "N", "N", "another device");
        store("SITE03", "바다 뱅크", 4, "kim", "Y", "N");
        register("SITE03", "kim", "N", "Y", token());
        store("SITE04", "하늘 뱅크", 5, "kim", "Y", "N");
        register("SITE04", "kim", "Y", "N", token());
        HomeActivity home = home();

        // SITE01's user "nobody" was never registered.
        tap(home, 3);
        assertEquals(app.getString(R.string.msg_new_add), ShadowToast.getTextOfLatestToast());
        // SITE02 is registered with another device's token.
        tap(home, 2);
        assertEquals(app.getString(R.string.msg_auth_error), ShadowToast.getTextOfLatestToast());
        // SITE03 is stored with fingerprint, but the server has face registered.
        tap(home, 1);
        assertEquals(app.getString(R.string.msg_bio_unavailable), authenticate());
        tap(home, 0);
        // With the server's clock 5 min 1 s ahead, the confirmation is answered as expired and no
        // OTP opens.
        serverAhead = Duration.ofMinutes(5).plusSeconds(1);
        assertEquals(app.getString(R.string.msg_bio_expired), authenticate());
        assertNull(startedActivity(home));

        server.stop();
        // A server with a different key rejects the app's key.
        server = startServer("ANOTHER_KEY", BackendServer.KEY_STORE);
        tap(home, 0);
        assertEquals(app.getString(R.string.msg_key_fail), ShadowToast.getTextOfLatestToast());
        server.stop();
        // With no server running the call fails. The field is set to null so the @After step does
        // not stop the server again.
        server = null;
        tap(home, 0);
        assertEquals(app.getString(R.string.msg_db_error), ShadowToast.getTextOfLatestToast());
    }

    /** Each call answered with an HTTP error and no body is toasted as a failed call. */
    @Test
    public void httpErrorsAreToastedAsFailedCalls() throws Exception {
        // SITE03 is stored after SITE02, so row 0 is the biometric SITE03 and row 1 is SITE02,
        // whose empty token makes the tap go on to updateUserInfo.
        store("SITE02", "누리 뱅크", 3, "kim", "N", "N");
        register("SITE02", "kim", "N", "N", "");
        HomeActivity home = homeWithABiometricSite();
        String failed = app.getString(R.string.msg_db_error);

        // Each listed call is answered with an HTTP error and no body until failing is cleared.
        failing.add("checkUserInfo");
        tap(home, 1);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        failing.clear();
        failing.add("updateUserInfo");
        // Clearing old toasts makes sure the one checked comes from this tap.
        ShadowToast.reset();
        tap(home, 1);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        failing.clear();
        // Row 0 passes the prompt, and then the confirmation call fails, so no OTP opens.
        failing.add("successBiometric");
        ShadowToast.reset();
        tap(home, 0);
        assertEquals(failed, authenticate());
        assertNull(startedActivity(home));
    }

    @Test
    public void deviceWithoutBiometricsIsToasted() throws Exception {
        HomeActivity home = homeWithABiometricSite();
        // The shadow is extracted from the platform BiometricManager, which the app's check goes
        // through.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        biometrics.setAuthenticatorType(0);
        tap(home, 0);
        assertEquals(app.getString(R.string.msg_bio_not_support), ShadowToast.getTextOfLatestToast());
        // The device now supports biometrics, but none are enrolled.
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        tap(home, 0);
        assertEquals(app.getString(R.string.msg_bio_not_register), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailDialogShowsTheSite() {
        // Fingerprint "Y" makes the dialog show txt_bio_use.
        store("SITE05", "푸른 뱅크", 1, "kim", "Y", "N");
        HomeActivity home = home();
        click(home.recyclerView.getChildAt(0).findViewById(R.id.imgBtn_detail));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SiteDetailDialog);
        assertEquals("푸른 뱅크", text(dialog.getWindow().getDecorView(), R.id.txt_siteNm).getText().toString());
        assertEquals("https://site05.example.org", text(dialog.getWindow().getDecorView(), R.id.txt_siteUrl).getText().toString());
        assertEquals("kim", text(dialog.getWindow().getDecorView(), R.id.txt_id).getText().toString());
        assertEquals(app.getString(R.string.txt_bio_use), text(dialog.getWindow().getDecorView(), R.id.txt_bio).getText().toString());
        // The Close listener supplied by Home is what dismisses the dialog.
        click(dialog.findViewById(R.id.btn_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteRemovesTheSiteAfterTheServerCheck() throws Exception {
        store("SITE05", "푸른 뱅크", 1, "kim", "N", "N");
        register("SITE05", "kim", "N", "N", token());
        HomeActivity home = home();
        click(home.recyclerView.getChildAt(0).findViewById(R.id.imgBtn_detail));
        Dialog detail = ShadowDialog.getLatestDialog();
        click(detail.findViewById(R.id.btn_delete));
        // Delete first asks for confirmation in an AlertDialog, and settle waits for the server
        // call its positive button starts.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();

        assertNull(new RealmUtil(app).selectSite("SITE05"));
        assertEquals(app.getString(R.string.msg_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.txt_empty.getVisibility());
        assertFalse(detail.isShowing());
        // After the delete, the server no longer holds a token for this user.
        assertEquals("no_token", call("checkUserInfo", "siteCd", "SITE05", "id", "kim", "token", token()).getResult());
    }

    @Test
    public void infoDialogLeadsToHelp() {
        HomeActivity home = home();
        click(home.imgbtn_info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof InfoDialog);
        click(info.findViewById(R.id.btn_help));
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());

        // HelpActivity is built from the intent Home sent, so its back button can be checked.
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        click(helpActivity.imgBtn_back);
        assertTrue(helpActivity.isFinishing());
    }
}
