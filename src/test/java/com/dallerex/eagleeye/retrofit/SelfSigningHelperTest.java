package com.dallerex.eagleeye.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dallerex.eagleeye.AppTest;
import com.dallerex.eagleeye.R;

import org.junit.Test;

import javax.net.ssl.SSLException;

/** The app trusts only a server whose certificate comes from the CA in res/raw/ca. */
public class SelfSigningHelperTest extends AppTest {

    @Test
    public void refusesAServerWhoseCertificateIsNotFromTheBundledCa() throws Exception {
        // A server with the bundled CA's certificate answers first, so the later refusal comes
        // from the certificate alone.
        assertEquals("조회 성공", call("selectSiteList", "sw", "%").getMessage());

        server.stop();
        // The key is the same; only the certificate differs.
        server = startServer(app.getString(R.string.auth_key), "src/test/resources/untrusted.p12");
        try {
            call("selectSiteList", "sw", "%");
            fail("a server with another certificate was trusted");
        } catch (SSLException expected) {
            // refused in the handshake
        }
    }
}
