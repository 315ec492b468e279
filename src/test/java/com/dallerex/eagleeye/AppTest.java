package com.dallerex.eagleeye;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.dallerex.eagleeye.retrofit.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Each test runs a new app against a new server stand-in that accepts the app's key. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = startServer(app.getString(R.string.auth_key), BackendServer.KEY_STORE);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    protected BackendServer startServer(String key, String keyStore) throws Exception {
        return new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort(), key, keyStore);
    }

    /** Runs the main looper until no server call is under way and nothing more is posted. */
    protected void settle() throws InterruptedException {
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getClient(app).callFactory()).dispatcher();
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) return;
            }
            Thread.sleep(10);
        }
        fail("the server call did not end");
    }
}
