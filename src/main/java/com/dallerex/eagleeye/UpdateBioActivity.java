/*
 * Handles the second step of editing a site: choosing whether biometric login is used, registering
 * the account with the server, and saving the choice locally. init seeds fngrYn, faceYn and
 * isUseBioAuth from the stored site. The biometric button checks device support and runs a prompt
 * whose outcome sets both flags to "Y" or both to "N". Confirm or skip calls checkUserInfo, which
 * gets the Firebase instance token and asks the server about the account. Depending on the reply,
 * it inserts or updates the user remotely and then calls updateSite, or calls updateSite directly.
 * updateSite writes the local record, returns result 101 to the caller and finishes.
 */
package com.dallerex.eagleeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.Result;
import com.dallerex.eagleeye.retrofit.RetrofitClient;
import com.dallerex.eagleeye.retrofit.RetrofitService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateBioActivity extends AppCompatActivity {

    @BindView(R.id.imgBtn_bioAuth)
    ImageButton imgBtn_bioAuth;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.btn_skip)
    Button btn_skip;

    protected RealmUtil realmUtil;
    protected String siteCd;
    protected String id;

    /**
     * These defaults are replaced in init by the values stored for the site.
     */
    protected boolean isUseBioAuth = false;
    protected String fngrYn = "N";
    protected String faceYn = "N";

    // BIO AUTH
    private Handler handler = new Handler();
    /**
     * Runs each biometric prompt callback by posting it to the handler, which was created on the
     * thread that built this activity. The callbacks can therefore show toasts and change the flag
     * fields without extra synchronisation.
     */
    private Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bio);
        ButterKnife.bind(this);
        siteCd = getIntent().getStringExtra("siteCd");
        id = getIntent().getStringExtra("id");
        init();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restarting rereads the extras and the stored flags, so a prompt result that was not yet
        // saved is discarded.
        finish();
        startActivity(getIntent());
    }

    @OnClick({R.id.imgBtn_back, R.id.imgBtn_bioAuth, R.id.btn_ok, R.id.btn_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.btn_skip:
                // Skipping forces both flags to "N" and turns biometric use off before the server
                // check, so both the server and the local record receive N/N.
                fngrYn = "N";
                faceYn = "N";
                isUseBioAuth = false;
                this.checkUserInfo();
                break;
            case R.id.imgBtn_bioAuth:
                this.canUseBio();
                break;
            case R.id.btn_ok:
                // 사용할 생체인증 선택하지 않았을때
                if(("N").equals(faceYn) && ("N").equals(fngrYn)){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_method), Toast.LENGTH_SHORT).show();
                } else{
                    // Reached when at least one flag is "Y". That can come from a successful
                    // prompt or from stored values loaded by init, such as fngrYn "Y" with faceYn
                    // "N", so confirming without a new prompt keeps the earlier selection.
                    isUseBioAuth = true;
                    this.checkUserInfo();
                }
                break;
        }
    }

    public void init(){
        if(siteCd == null){
            Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
            finish();
        }
        // Loads the stored flags so the buttons act on the site's current settings until a prompt
        // or skip changes them.
        realmUtil = new RealmUtil(this);
        OtpSiteVo vo = realmUtil.selectSite(siteCd);
        fngrYn = vo.getFngrYn();
        faceYn = vo.getFaceYn();
        isUseBioAuth = vo.isUseBioAuth();
    }

    public void checkUserInfo(){
        // The token request is asynchronous. Nothing is sent to the server until it completes, and
        // the listener then runs the whole server exchange.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // If getting the FCM token fails, nothing is saved and the user is told
                        // as for a failed call.
                        if (!task.isSuccessful()) {
                            Log.w( "fuck", "getInstanceId failed", task.getException());
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The token is captured by the callback below and handed to insertUserInfo
                        // or updateUserInfo, so those calls reuse it instead of fetching it again.
                        String token = task.getResult().getToken();
                        Map<String, Object> map = new HashMap<>();
                        map.put("key", getResources().getString(R.string.auth_key)); // 키값
                        map.put("siteCd", siteCd); // 사이트코드
                        map.put("id", id); // 계정 ID
                        map.put("token", token); // FCM 토큰
                        final Call<Result> call = RetrofitClient.getClient(UpdateBioActivity.this).create(RetrofitService.class).call_result("checkUserInfo", map);
                        call.enqueue(new Callback<Result>() {
                            @Override
                            public void onResponse(Call<Result> call, Response<Result> response) {

                                // Any result string not listed here is ignored silently. A reply
                                // without a result, such as a non-2xx one, is a failed call.
                                if (response.body() == null || response.body().getResult() == null) {
                                    // Calling onFailure directly gives this case the same stack
                                    // trace and database-error toast as a network failure.
                                    onFailure(call, new HttpException(response));
                                    return;
                                }
                                switch (response.body().getResult()) {
                                    case "no_user": // 사용자 정보 없을 때 (최초)
                                        insertUserInfo(token);
                                        break;
                                    case "no_token": // FCM 토큰 정보가 없을 때 (토큰 갱신)
                                        updateUserInfo(token);
                                        break;
                                    case "match_token": // 사용자 정보가 모두 일치할 떄
                                        // No remote write is needed here, so only the local record
                                        // is updated and the screen closes.
                                        updateSite();
                                        break;
                                    case "mismatch_token": // 사용자 토큰 정보가 불일치 할 때 (타 기기, 다중접속)
                                        // Nothing is saved and the screen stays open, so the user
                                        // can retry or back out.
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_auth_error), Toast.LENGTH_SHORT).show();
                                        break;
                                    case "key_fail":
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_key_fail), Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<Result> call, Throwable t) {
                                t.printStackTrace();
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }


    /**
     * Sends the biometric flags along with the identifying fields and token. Only a "success"
     * reply leads to updateSite, and any other listed reply only shows a toast and leaves the
     * screen open.
     */
    public void insertUserInfo(String token){
        Map<String, Object> map = new HashMap<>();
        map.put("key", getResources().getString(R.string.auth_key)); // 키값
        map.put("siteCd", siteCd); // 사이트코드
        map.put("id", id); // 계정 ID
        map.put("fngrYn", fngrYn); // 지문
        map.put("faceYn", faceYn); // 얼굴
        map.put("token", token); // FCM 토큰
        final Call<Result> call = RetrofitClient.getClient(this).create(RetrofitService.class).call_result("insertUserInfo", map);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.body() == null || response.body().getResult() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A result string not listed here does nothing, so the screen stays open with
                // nothing saved.
                switch (response.body().getResult()) {
                    case "success":
                        updateSite();
                        break;
                    case "no_token":
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
                        break;
                    case "key_fail":
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_key_fail), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            @Override public void onFailure(Call<Result> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the same fields as insertUserInfo, differing only in the request name passed to
     * call_result. It is used when the server reports "no_token" for an existing account.
     */
    public void updateUserInfo(String token){
        Map<String, Object> map = new HashMap<>();
        map.put("key", getResources().getString(R.string.auth_key)); // 키값
        map.put("siteCd", siteCd); // 사이트코드
        map.put("id", id); // 계정 ID
        map.put("fngrYn", fngrYn); // 지문
        map.put("faceYn", faceYn); // 얼굴
        map.put("token", token); // FCM 토큰
        final Call<Result> call = RetrofitClient.getClient(this).create(RetrofitService.class).call_result("updateUserInfo", map);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.body() == null || response.body().getResult() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                switch (response.body().getResult()) {
                    case "success":
                        updateSite();
                        break;
                    case "no_token":
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
                        break;
                    case "key_fail":
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_key_fail), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called only after the server accepts ("match_token" from checkUserInfo or "success" from
     * insert or update), so the local record changes only once the server side agrees.
     */
    public void updateSite(){
        realmUtil.updateData(siteCd, id, isUseBioAuth, fngrYn, faceYn);
        Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_update), Toast.LENGTH_SHORT).show();
        // UpdateActivity checks for 101 and then closes as well.
        setResult(101, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy closes realmUtil without a null check, so it relies on init having created it.
        realmUtil.close();
    }

    /**
     * Both flags are set together, so a successful prompt enables fingerprint and face at once.
     */
    public void selectBio(){
        this.fngrYn = "Y";
        this.faceYn = "Y";
    }

    /**
     * Clears both flags but leaves isUseBioAuth as it is. The confirm button reads the flags to
     * decide whether a choice was made.
     */
    public void selectNothing(){
        this.fngrYn = "N";
        this.faceYn = "N";
    }

    ///////////////////////////////// BioAuth  /////////////////////////////////////////////////
    public void canUseBio(){
        BiometricManager biometricManager = BiometricManager.from(this);
        // Only BIOMETRIC_SUCCESS opens the prompt. The three listed errors clear the selection,
        // and any other return value leaves the flags unchanged.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d("", "App can authenticate using biometrics.");
                showBio();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("", "No biometric features available on this device.");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_support), Toast.LENGTH_SHORT).show();
                this.selectNothing();
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("", "Biometric features are currently unavailable.");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_register), Toast.LENGTH_SHORT).show();
                this.selectNothing();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e("", "The user hasn't associated any biometric credentials with their account.");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_register), Toast.LENGTH_SHORT).show();
                this.selectNothing();
                break;
        }
    }

    private void showBio() {
        // The builder needs negative button text when device credentials are not allowed,
        // otherwise build throws.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("i-EagleEye v2.0 생체인증")
                .setNegativeButtonText("취소")
                .build();

        // The callbacks below arrive through executor on the activity's thread, after authenticate
        // has already returned.
        BiometricPrompt biometric = new BiometricPrompt(UpdateBioActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Any error, including a cancel, clears the selection.
                if(errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_too_many), Toast.LENGTH_SHORT).show();
                }
                // Lockout errors get their own toast first. Every error then ends with both flags
                // at "N".
                selectNothing();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_success), Toast.LENGTH_SHORT).show();
                selectBio();
                // The authentication type is only printed on API level 30 and above and does not
                // affect the flags.
                if (Build.VERSION.SDK_INT >= 30) {
                    System.out.println("뭐에여 : " + result.getAuthenticationType());
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // This runs on each rejected attempt while the prompt stays open, so a later
                // success in the same prompt sets the flags back to "Y".
                selectNothing();
            }
        });

        // Returns right away. The flags change only when one of the callbacks above runs.
        biometric.authenticate(promptInfo);
    }
}
