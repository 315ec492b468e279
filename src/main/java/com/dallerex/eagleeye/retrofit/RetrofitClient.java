package com.dallerex.eagleeye.retrofit;

import android.content.Context;
import android.net.Uri;

import com.dallerex.eagleeye.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, built on first use. Its base URL is the string base_url, and
 * its OkHttpClient trusts only the server certificates that SelfSigningHelper accepts.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one client. The context is read only
     * on the first call, and later callers share that client.
     */
    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            String baseUrl = context.getString(R.string.base_url);
            OkHttpClient.Builder builder = SelfSigningHelper.getInstance()
                    .setSSLOkHttp(new OkHttpClient.Builder(), Uri.parse(baseUrl).getHost());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
