/*
 * Shows a splash layout for two seconds, then refreshes stored site info from the server before
 * opening HomeActivity. startLoading opens a RealmUtil and posts init on a main-looper Handler.
 * init reads the saved sites, joins their codes into one quoted, comma-separated string and sends
 * it as "sw" in a "setSiteInfo" call. Each site in the reply is written back through realmUtil.
 * Home opens after a response or a failure alike, or at once when nothing is saved.
 */
package com.dallerex.eagleeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.Result;
import com.dallerex.eagleeye.retrofit.RetrofitClient;
import com.dallerex.eagleeye.retrofit.RetrofitService;
import com.dallerex.eagleeye.util.GlobalApplication;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    private GlobalApplication app;

    public RealmUtil realmUtil;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        app = (GlobalApplication) getApplication();

        startLoading();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change relaunches the activity with the same intent, so onCreate runs
        // again and the two-second wait starts over.
        finish();
        startActivity(getIntent());
    }

    private void startLoading() {
        realmUtil = new RealmUtil(this);

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay ends neither refreshes the sites nor opens home.
        handler.removeCallbacksAndMessages(null);
    }

    private void goHome() {
        Intent i = new Intent(this, HomeActivity.class);
        // Finishing the splash right after starting home means pressing back from home does not
        // return here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        this.finish();
    }

    public void init() {
        RealmResults<OtpSiteVo> sites = realmUtil.selectMySiteList();
        if(sites.size() > 0) {
            // For example, codes A1 and B2 give 'A1','B2': every code is quoted, and a comma
            // follows every code but the last.
            String siteCds = "";
            for(int i=0;i<sites.size();i++) {
                siteCds += "'" +sites.get(i).getSiteCd() + "'";
                if(i != sites.size() - 1)   siteCds += ",";
            }

            Map<String, Object> map = new HashMap<>();
            map.put("sw", siteCds);

            RetrofitClient.getClient(this).create(RetrofitService.class)
                    .call_result("setSiteInfo", map).enqueue(new Callback<Result>() {
                @Override
                public void onResponse(Call<Result> call, Response<Result> response) {
                    // A null body leaves the stored sites unchanged but still moves on to home.
                    Result res = response.body();
                    if(res != null) {
                        for (com.dallerex.eagleeye.retrofit.OtpSiteVo vo : res.getSiteList()) {
                            realmUtil.updateSiteInfo(vo);
                        }
                    }

                    goHome();
                }

                @Override
                public void onFailure(Call<Result> call, Throwable t) {
                    // A failed request still opens home, and the screen works from the site info
                    // already stored.
                    goHome();

                    t.printStackTrace();
                }
            });
        } else {
            goHome();
        }
    }
}
