/*
 * Shows a one-time password for the site named by the siteCd intent extra, with a countdown and a
 * circular progress bar up to its expiry. init loads the site through RealmUtil, shows its name
 * and URL, and starts the mHandler loop. At each renewal the loop derives a code from the site
 * code, the site id and the current Unix time, sized to the site's expiry minutes. Leaving the
 * foreground stops the loop and finishes the screen, and onDestroy closes the Realm helper.
 */
package com.dallerex.eagleeye;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.util.Certification;

public class OTPActivity extends AppCompatActivity {
    private RealmUtil realmUtil;

    /**
     * Ticks left before the next password. Zero means the next tick generates one.
     */
    private int count = 0;
    /**
     * Stays null when the code is empty or no site matches. The loop is then never started, since
     * handleMessage dereferences site.
     */
    private OtpSiteVo site = null;

    private Certification certification;

    @BindView(R.id.imgBtn_back)
    ImageButton imgBtn_back;

    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;

    @BindView(R.id.txt_siteNm)
    TextView txt_siteNm;

    @BindView(R.id.txt_siteUrl)
    TextView txt_siteUrl;

    @BindView(R.id.txt_otp)
    TextView txt_otp;

    @BindView(R.id.txt_eprtTm)
    TextView txt_eprtTm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The relaunched instance starts with count at zero, so it shows a freshly generated
        // password.
        finish();
        startActivity(getIntent());
    }

    @OnClick({R.id.imgBtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing both stops the ticks and finishes the activity, so a password is never left on a
        // backgrounded screen. Reopening makes a new one.
        mHandler.removeMessages(0);

        finish();
    }

    public void init() {
        realmUtil = new RealmUtil(this);

        String siteCd = getIntent().getStringExtra("siteCd");
        // Only an empty code skips the lookup.
        if(!"".equals(siteCd)) {
            site = realmUtil.selectSite(siteCd);
        }

        if(site != null) {
            txt_siteNm.setText(site.getSiteNm());
            txt_siteUrl.setText(site.getSiteUrl());

            certification = new Certification();
            mHandler.sendEmptyMessage(0);
        }
    }

    // Ticks every 100 ms; count is in tenths of a second and a new OTP is generated when it reaches zero
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(count == 0) {
                // The seed is the site code followed by the site id. The time is whole seconds
                // since the epoch.
                String otp = certification.generateOTP(site.getSiteCd() + site.getId(), System.currentTimeMillis() / 1000);
                txt_otp.setText(otp);

                // For example, an expiry of 3 minutes gives 3 * 60 * 10 = 1800 ticks, and that
                // also becomes the bar's maximum.
                count = site.getEprtTm() * 60 * 10;
                txt_eprtTm.setText(site.getEprtTm() + ":00");

                progressBar.setProgress(0);
                progressBar.setProgressMax(count);
            } else {
                // Turns ticks into minutes and seconds. For example, count 1234 is 123 seconds,
                // shown as 2:03.
                txt_eprtTm.setText( String.format("%d:%02d", (count / 10) / 60, (count / 10) % 60) );
                // Progress is the number of ticks already elapsed, so the bar fills as count
                // falls.
                progressBar.setProgress(progressBar.getProgressMax() - count);
            }

            // This also runs right after a renewal. With 1800 ticks, count becomes 1799 and the
            // next tick shows 2:59.
            count -= 1;

            // Each tick schedules the next one. Only removeMessages(0) in onPause or onDestroy
            // ends the loop.
            mHandler.sendEmptyMessageDelayed(0, 100);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending ticks are cancelled before the helper they indirectly depend on is closed.
        mHandler.removeMessages(0);

        realmUtil.close();
    }
}
