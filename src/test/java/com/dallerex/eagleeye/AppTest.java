package com.dallerex.eagleeye;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.Result;
import com.dallerex.eagleeye.retrofit.RetrofitClient;
import com.dallerex.eagleeye.retrofit.RetrofitService;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Each test runs a new app against a new server stand-in that accepts the app's key. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected BackendServer server;
    /** How far the server's clock runs ahead of this machine's. */
    protected Duration serverAhead = Duration.ZERO;
    /** The calls that the server answers with an HTTP error and no body. */
    protected final Set<String> failing = ConcurrentHashMap.newKeySet();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server starts with the app's own auth_key. Tests that need a key failure restart it
        // with another key.
        server = startServer(app.getString(R.string.auth_key), BackendServer.KEY_STORE);
    }

    @After
    public void stopServer() {
        // Null when a test stopped the server and left it down.
        if (server != null) server.stop();
    }

    protected BackendServer startServer(String key, String keyStore) throws Exception {
        return new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort(), key, keyStore,
                () -> System.currentTimeMillis() + serverAhead.toMillis()) {
            @Override
            protected Map<String, Object> answer(String how, Map<String, String> params) {
                return failing.contains(how) ? null : super.answer(how, params);
            }
        };
    }

    /**
     * getResult throws unless the token task has already finished.
     */
    protected static String token() {
        return FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    }

    /** Calls the server as the app does, with the app's key and the given names and values. */
    protected Result call(String how, String... namesAndValues) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("key", app.getString(R.string.auth_key));
        // Names and values alternate. An odd count throws on the last name.
        for (int i = 0; i < namesAndValues.length; i += 2) params.put(namesAndValues[i], namesAndValues[i + 1]);
        // Runs on the calling thread. The body is null when the server answers with an HTTP error.
        return RetrofitClient.getClient(app).create(RetrofitService.class).call_result(how, params).execute().body();
    }

    /** Stores a site as the register steps do. */
    protected OtpSiteVo store(String siteCd, String siteNm, int eprtTm, String id, String fngrYn, String faceYn) {
        OtpSiteVo site = new OtpSiteVo();
        site.setSiteCd(siteCd);
        site.setSiteNm(siteNm);
        site.setSiteUrl("https://" + siteCd.toLowerCase() + ".example.org");
        site.setEprtTm(eprtTm);
        site.setId(id);
        // Biometrics count as used when either kind is "Y".
        site.setUseBioAuth("Y".equals(fngrYn) || "Y".equals(faceYn));
        site.setFngrYn(fngrYn);
        site.setFaceYn(faceYn);
        RealmUtil realmUtil = new RealmUtil(app);
        realmUtil.insertSite(site);
        // The insert time comes from the JVM's clock: the next site stored is newer.
        OtpSiteVo stored = realmUtil.selectSite(siteCd);
        while (System.currentTimeMillis() <= stored.getRegiDtm().getTime()) Thread.yield();
        return stored;
    }

    /** Clicks as a user does, letting the click's posted work run. */
    protected static void click(View view) {
        view.performClick();
        // Runs only work posted to the main looper. Server calls need settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no server call is under way and nothing more is posted. */
    protected void settle() throws InterruptedException {
        // The app's shared client, so its dispatcher sees every call the app makes.
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getClient(app).callFactory()).dispatcher();
        // At most 1000 rounds with 10 ms sleeps, about ten seconds, before failing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked twice because idling can run a callback that starts the next call, such as
            // the update after a check. Zero counts only if it still holds after another idle.
            if (dispatcher.runningCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) return;
            }
            Thread.sleep(10);
        }
        fail("the server call did not end");
    }
}
