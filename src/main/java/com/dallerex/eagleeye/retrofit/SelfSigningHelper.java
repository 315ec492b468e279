/*
 * Builds, once per process, a TLS context that trusts only the certificate in the app's raw ca
 * resource, and applies it to OkHttp clients. The first getInstance call creates the single
 * instance, whose constructor loads the certificate into an empty key store and initializes the
 * trust manager factory and SSL context from it. setSSLOkHttp then installs that socket factory
 * and trust manager on a client builder and adds a check that accepts one given host name.
 */
package com.dallerex.eagleeye.retrofit;

import android.util.Log;

import com.dallerex.eagleeye.R;
import com.dallerex.eagleeye.util.GlobalApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SelfSigningHelper {
    private SSLContext sslContext;
    private TrustManagerFactory tmf;

    private SelfSigningHelper() {
        setUp();
    }

    /**
     * INSTANCE is created when this nested class is first loaded, which the JVM does once,
     * thread-safely, on the first getInstance call.
     */
    private static class SelfSigningClientBuilderHolder {
        public static final SelfSigningHelper INSTANCE = new SelfSigningHelper();
    }

    public static SelfSigningHelper getInstance() {
        return SelfSigningClientBuilderHolder.INSTANCE;
    }

    public void setUp() {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The global application context must already be set before the first getInstance
            // call.
            InputStream inputStream = GlobalApplication.getGlobalApplicationContext().getResources().openRawResource(R.raw.ca);
            Certificate ca = certificateFactory.generateCertificate(inputStream);
            System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty key store, so the single "ca" entry is the only
            // certificate it trusts.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            inputStream.close();
            
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            // On failure the error is only printed and sslContext or tmf stays null, so a later
            // setSSLOkHttp call would throw NullPointerException.
            e.printStackTrace();
        }
    }

    public OkHttpClient.Builder setSSLOkHttp(OkHttpClient.Builder httpClient, String host) {
        // The first trust manager from the factory is cast to the X509TrustManager that OkHttp
        // needs alongside the socket factory.
        httpClient.sslSocketFactory(SelfSigningHelper.getInstance().sslContext.getSocketFactory(), (X509TrustManager) SelfSigningHelper.getInstance().tmf.getTrustManagers()[0]);
        httpClient.hostnameVerifier((hostname, session) -> {
            // contentEquals is an exact, case-sensitive match: for host "a.b", a connection to
            // "A.b" is refused.
            if (hostname.contentEquals(host)) {
                Log.d("test", "Approving certificate for host " + hostname);
                return true;
            }else{
                Log.d("test", "fail "+hostname);
                return false;
            }
        });
        return httpClient;
    }
}
