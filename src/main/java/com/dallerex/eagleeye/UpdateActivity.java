/*
 * Shows a stored site's name, URL and account ID, lets the user edit the ID, and passes the
 * trimmed ID and the site code to the biometric step that bioIntent returns. onCreate reads the
 * siteCd extra before init, because init loads the site record by that code and closes the screen
 * with an error toast when no record matches. The next screen starts with request code 100. When
 * it returns result 101, this screen passes 101 back to its own caller and finishes, so both
 * screens close together after a save.
 */
package com.dallerex.eagleeye;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

public class UpdateActivity extends AppCompatActivity {

    @BindView(R.id.border_id)
    LinearLayout border_id;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.editTxt_id)
    EditText editTxt_id;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.txt_siteNm)
    TextView txt_siteNm;
    @BindView(R.id.txt_siteUrl)
    TextView txt_siteUrl;

    protected RealmUtil realmUtil;
    protected String siteCd;
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ButterKnife.bind(this);
        siteCd = getIntent().getStringExtra("siteCd");
        title.setText("정보 수정");
        init();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Finishing and restarting with the same intent rebuilds the layout and makes init reload
        // the record, so an edited ID that has not been confirmed is replaced by the stored one.
        finish();
        startActivity(getIntent());
    }

    @OnFocusChange({R.id.editTxt_id})
    public void onFocusChange(View view, final boolean isFocus) {
        // The border is orange-red only while the ID field has focus and goes back to the off
        // colour when focus leaves.
        if (isFocus) {
            border_id.setBackgroundColor(getResources().getColor(R.color.orange_red));
        } else {
            border_id.setBackgroundColor(getResources().getColor(R.color.border_off));
        }
    }

    @OnClick({R.id.imgBtn_back, R.id.layout, R.id.btn_ok, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.layout:
                clearFocus();
                break;
            case R.id.btn_ok:
                // Trimming means an ID of only spaces, such as "   ", becomes "" and gets the
                // msg_id toast instead of moving on.
                String id = editTxt_id.getText().toString().trim();
                if("".equals(id)) {
                    Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_id), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = bioIntent();
                    intent.putExtra("siteCd", siteCd);
                    intent.putExtra("id", id);
                    // The code 100 is the value onActivityResult checks, together with result 101.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * The next step, where the user picks the biometric use; AddActivity goes to AddBioActivity.
     */
    protected Intent bioIntent() {
        return new Intent(getApplicationContext(), UpdateBioActivity.class);
    }

    public void init(){
        realmUtil = new RealmUtil(this);
        // This is assigned before clearFocus is called, because the task that clearFocus posts
        // uses it 100 ms later.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        clearFocus();
        OtpSiteVo otpSiteVo = realmUtil.selectSite(siteCd);
        if(otpSiteVo != null){
            txt_siteNm.setText(otpSiteVo.getSiteNm());
            txt_siteUrl.setText(otpSiteVo.getSiteUrl());
            editTxt_id.setText(otpSiteVo.getId());
            // Puts the cursor after the last character, so a 5-character ID puts it at index 5.
            editTxt_id.setSelection(otpSiteVo.getId().length());
        } else{
            Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void clearFocus() {
        // The check runs 100 ms later on this thread's looper. If nothing has focus by then, the
        // keyboard and focus are left as they are.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    editTxt_id.clearFocus();
                }
            }
        }, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other outcome, such as the user backing out of the next
        // screen, leaves this screen open for another try.
        if(requestCode == 100 && resultCode == 101){
            setResult(101, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RealmUtil that init created.
        realmUtil.close();
    }
}
