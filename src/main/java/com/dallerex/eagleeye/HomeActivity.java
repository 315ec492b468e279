/*
 * Lists the OTP sites stored on the device and, when one is tapped, checks the user with the
 * server before opening OTP entry or a biometric prompt. selectSiteList reads the sites from Realm
 * on each resume and hands them to the inner adapter. Row taps and the detail dialog call
 * checkUserInfo with a DELETE, OTP, FNGR or FACE flag. checkUserInfo gets the Firebase instance
 * token, asks the server about the site and id, and, depending on the reply, calls updateUserInfo,
 * deleteSite, goOtp or goBio; updateUserInfo carries the same flag on once the server has stored
 * the token. goBio checks device support, showBio runs the prompt, and successBiometric reports a
 * passed check to the server.
 */
package com.dallerex.eagleeye;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.dallerex.eagleeye.dialog.InfoDialog;
import com.dallerex.eagleeye.dialog.SiteDetailDialog;
import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.Result;
import com.dallerex.eagleeye.retrofit.RetrofitClient;
import com.dallerex.eagleeye.retrofit.RetrofitService;
import com.dallerex.eagleeye.util.MyDecoration;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {

    /**
     * These flags pass through checkUserInfo and updateUserInfo to choose the final step. FNGR and
     * FACE also decide the mthd value that successBiometric sends.
     */
    private final static int DELETE = 0;
    private final static int OTP = 1;
    private final static int FNGR = 2;
    private final static int FACE = 3;

    @BindView(R.id.imgbtn_info)
    ImageButton imgbtn_info;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.txt_empty)
    TextView txt_empty;
    @BindView(R.id.lottie_loading)
    LottieAnimationView lottie_loading;

    /**
     * The Handler is tied to the thread that creates the activity, which is the main thread. The
     * executor therefore runs BiometricPrompt callbacks there, where they may touch views and show
     * toasts.
     */
    private Handler handler = new Handler();
    private Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    /**
     * Created in init and closed in onDestroy; every site read and delete goes through it.
     */
    public RealmUtil realmUtil;
    private RecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    private InfoDialog infoDialog;
    /**
     * Kept in a field so that deleteSite and the dialog's own buttons can dismiss whichever detail
     * dialog is open.
     */
    private SiteDetailDialog siteDetailDialog;
    private BiometricPrompt biometricPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Binding must come before init, because init uses recyclerView, which ButterKnife fills
        // here.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Restarts the activity with the same intent instead of adjusting the layout in place, so
        // the list is rebuilt through onCreate and onResume.
        finish();
        startActivity(getIntent());
    }

    /**
     * The info button opens InfoDialog. The add button opens SiteActivity, and the list refreshes
     * through onResume when the user comes back.
     */
    @OnClick({R.id.imgbtn_info, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_info:
                infoDialog = new InfoDialog(HomeActivity.this);
                infoDialog.show();
                break;

            case R.id.btn_add:
                startActivity(new Intent(getApplicationContext(), SiteActivity.class));
                break;
        }
    }

    private void init() {
        // Opens the local store before anything reads it; selectSiteList in onResume depends on
        // this having run in onCreate.
        realmUtil = new RealmUtil(HomeActivity.this);

        recyclerViewAdapter = new RecyclerViewAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addItemDecoration(new MyDecoration(0, 0, 0, 8));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here, rather than once in onCreate, keeps the list current after the user
        // returns from SiteActivity, UpdateActivity or OTPActivity.
        selectSiteList();
    }

    public void selectSiteList() {
        // The Realm query runs synchronously on this thread, so the loading animation is shown and
        // hidden again within this one call.
        lottie_loading.resumeAnimation();
        lottie_loading.setVisibility(View.VISIBLE);

        RealmResults<OtpSiteVo> siteList = realmUtil.selectMySiteList();
        lottie_loading.setVisibility(View.GONE);
        lottie_loading.pauseAnimation();
        if (siteList.size() > 0) {
            recyclerViewAdapter.setData(siteList);

            txt_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no sites, the adapter keeps its previous list; only the visibility switches to
            // the empty-state text.
            recyclerViewAdapter.notifyDataSetChanged();

            txt_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches this device's Firebase instance token and sends it with the site code and id to the
     * server's checkUserInfo call. The reply string becomes a code from 0 to 4, and the code
     * together with flag picks the next step. Both network callbacks come back asynchronously, so
     * the caller returns before any of this happens.
     */
    public void checkUserInfo(final int flag, final OtpSiteVo otpSiteVo) {
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    // Without a token the server cannot be asked, so the user only gets the
                    // database error toast.
                    if (!task.isSuccessful()) {
                        Log.w("fuck", "getInstanceId failed", task.getException());
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final String token = task.getResult().getToken();

                    Map<String, Object> queries = new HashMap<>();
                    // auth_key is sent with every server call in this class; a "key_fail" reply
                    // means the server rejected it.
                    queries.put("key", getResources().getString(R.string.auth_key));
                    queries.put("siteCd", otpSiteVo.getSiteCd());
                    queries.put("id", otpSiteVo.getId());
                    queries.put("token", token);

                    RetrofitService retrofitService = RetrofitClient.getClient(HomeActivity.this).create(RetrofitService.class);
                    retrofitService.call_result("checkUserInfo", queries).enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            // A reply string not listed below leaves code at -1, which matches no
                            // case, so the user sees nothing.
                            int code = -1;
                            // A missing body or result goes to onFailure, so the user gets the
                            // same database error toast as on a network failure.
                            if (response.body() == null || response.body().getResult() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }
                            switch (response.body().getResult()) {
                                case "key_fail":
                                    code = 4;
                                    break;
                                case "no_user":
                                    code =  0;
                                    break;
                                case "no_token":
                                    code =  1;
                                    break;
                                case "match_token":
                                    code =  2;
                                    break;
                                case "mismatch_token":
                                    code =  3;
                                    break;
                            }

                            // Example: flag DELETE with reply match_token gives code 2, so
                            // updateUserInfo clears the server token with an empty string, and its
                            // success path then calls deleteSite. With no_user, no_token or
                            // mismatch_token, the site is deleted locally right away.
                            switch (code) {
                                case 4: //key fail
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_key_fail), Toast.LENGTH_SHORT).show();

                                    break;
                                case 0: //no user
                                    if (flag == DELETE)
                                        deleteSite(otpSiteVo.getSiteCd());
                                    else if (flag == OTP || flag == FNGR || flag == FACE)
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_new_add), Toast.LENGTH_SHORT).show();

                                    break;
                                case 1: //no token
                                    // For OTP or biometric use, a missing server token is
                                    // registered first through updateUserInfo, whose success path
                                    // then continues to goOtp or goBio.
                                    if (flag == DELETE)
                                        deleteSite(otpSiteVo.getSiteCd());
                                    else if (flag == OTP || flag == FNGR || flag == FACE)
                                        updateUserInfo(flag, otpSiteVo.getSiteCd(), otpSiteVo.getId(), token);

                                    break;
                                case 2: //match token
                                    // Only a matching token lets OTP or biometric use go on
                                    // directly. A delete first blanks the stored token on the
                                    // server.
                                    if (flag == DELETE)
                                        updateUserInfo(flag, otpSiteVo.getSiteCd(), otpSiteVo.getId(), "");
                                    else if (flag == OTP)
                                        goOtp(otpSiteVo.getSiteCd());
                                    else if (flag == FNGR || flag == FACE)
                                        goBio(otpSiteVo.getSiteCd(), otpSiteVo.getId(), flag);

                                    break;
                                case 3: //mismatch token. auth error.
                                    if (flag == DELETE)
                                        deleteSite(otpSiteVo.getSiteCd());
                                    else if (flag == OTP || flag == FNGR || flag == FACE)
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_auth_error), Toast.LENGTH_SHORT).show();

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
     * Stores token for the site and id on the server; DELETE passes an empty string here. On
     * "success" it finishes what flag asked for: DELETE deletes locally, OTP opens OTPActivity and
     * FNGR or FACE starts the biometric check. A "no_token" reply is shown as a database error,
     * and unknown replies do nothing.
     */
    public void updateUserInfo(final int flag, final String siteCd, final String id, String token) {
        Map<String, Object> queries = new HashMap<>();
        queries.put("key", getResources().getString(R.string.auth_key));
        queries.put("siteCd", siteCd);
        queries.put("id", id);
        queries.put("token", token);

        RetrofitService retrofitService = RetrofitClient.getClient(HomeActivity.this).create(RetrofitService.class);
        retrofitService.call_result("updateUserInfo", queries).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                int code = -1;
                // As in checkUserInfo, an empty reply is treated as a call failure.
                if (response.body() == null || response.body().getResult() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                switch (response.body().getResult()) {
                    case "success":
                        code = 0;
                        break;
                    case "no_token":
                        code =  1;
                        break;
                    case "key_fail":
                        code = 2;
                        break;
                }

                switch (code) {
                    case 0: //success
                        if (flag == DELETE)
                            deleteSite(siteCd);
                        else if (flag == OTP)
                            goOtp(siteCd);
                        else if (flag == FNGR || flag == FACE)
                            goBio(siteCd, id, flag);

                        break;
                    case 1: //db error
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_db_error), Toast.LENGTH_SHORT).show();

                        break;
                    case 2: //key fail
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

    public void goOtp(String siteCd) {
        // The site code is the only extra OTPActivity receives.
        Intent intent = new Intent(getApplicationContext(), OTPActivity.class);
        intent.putExtra("siteCd", siteCd);
        startActivity(intent);
    }

    public void deleteSite(String siteCd) {
        // The dialog is closed first, so it no longer shows the site being removed.
        if (null != siteDetailDialog) siteDetailDialog.dismiss();

        realmUtil.deleteSite(siteCd);
        Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_delete), Toast.LENGTH_SHORT).show();

        // Reloading the list also switches to the empty-state text when this was the last site.
        selectSiteList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm instance opened in init is released here, together with the activity.
        realmUtil.close();
    }

    //start Biometric
    public void goBio(String siteCd, String id, int type) {
        // Only BIOMETRIC_SUCCESS leads on to showBio. Each of the three handled error states shows
        // a toast, and any other return value does nothing.
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d("", "App can authenticate using biometrics.");
                showBio(siteCd, id, type);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("", "No biometric features available on this device.");

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_support), Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("", "Biometric features are currently unavailable.");

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_register), Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e("", "The user hasn't associated any biometric credentials with their account.");

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_not_register), Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * Builds a prompt with a title and a cancel button and starts authentication at once. siteCd,
     * id and type are captured for the callbacks, which run through executor on the main thread.
     */
    private void showBio(final String siteCd, final String id, final int type) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("i-EagleEye v2.0 생체인증")
                .setNegativeButtonText("취소")
                .build();
        if(null != biometricPrompt) biometricPrompt = null;
        // The new prompt replaces the field, so the negative-button branch below cancels this same
        // prompt.
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Log.e("", errorCode + ", " + errString);

                // Lockouts only show a toast. Pressing cancel offers OTP entry for the same site
                // as a fallback, and other error codes end the prompt silently.
                switch (errorCode) {
                    case BiometricPrompt.ERROR_LOCKOUT:
                    case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_too_many), Toast.LENGTH_SHORT).show();

                        break;
                    case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                        biometricPrompt.cancelAuthentication();

                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                        builder.setMessage("생체인증 대신 OTP로 인증합니까?");
                        builder.setNeutralButton("취소", null);
                        builder.setPositiveButton("OTP로 인증", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goOtp(siteCd);
                            }
                        });
                        builder.create().show();

                        break;
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Only a recognised biometric reaches the server report; the result object itself
                // is not used.
                successBiometric(siteCd, id, type);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Tells the server that the biometric check passed for this site and id and which method was
     * used. The server's reply is shown as one of four toasts, unknown replies show nothing, and a
     * missing reply or network failure shows the database error.
     */
    public void successBiometric(String siteCd, String id, final int type) {
        Map<String, Object> queries = new HashMap<>();
        queries.put("key", getResources().getString(R.string.auth_key));
        queries.put("siteCd", siteCd);
        queries.put("id", id);
        // Any type other than FNGR is sent as "FACE"; for example, FACE (3) sends "FACE".
        queries.put("mthd", (type == FNGR ? "FNGR" : "FACE"));

        RetrofitService retrofitService = RetrofitClient.getClient(HomeActivity.this).create(RetrofitService.class);
        retrofitService.call_result("successBiometric", queries).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                int code = -1;
                if (response.body() == null || response.body().getResult() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                switch (response.body().getResult()) {
                    case "no_user":
                        code = 0;
                        break;
                    case "success":
                        code = 1;
                        break;
                    case "eprt":
                        code = 2;
                        break;
                    case "unavailable":
                        code = 3;
                        break;
                }

                switch (code) {
                    case 0:
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_no_user), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_success), Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_expired), Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_bio_unavailable), Toast.LENGTH_SHORT).show();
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
    //end Biometric

    //Recycler view
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        /**
         * A raw List holding OtpSiteVo items, read back with casts. It is replaced by setData and
         * may be a Realm result list.
         */
        private List siteList;
        /**
         * Indexed by each site's colorSeq, so colorSeq must lie between 0 and 8 for these nine
         * entries.
         */
        private Integer[] colorList = {
                R.color.default_favicon_1,
                R.color.default_favicon_2,
                R.color.default_favicon_3,
                R.color.default_favicon_4,
                R.color.default_favicon_5,
                R.color.default_favicon_6,
                R.color.default_favicon_7,
                R.color.default_favicon_8,
                R.color.default_favicon_9
        };

        public RecyclerViewAdapter() {
            this.siteList = new ArrayList<>();
        }

        public void setData(List<OtpSiteVo> siteList) {
            // The given list is kept as is, without copying, and the whole list is redrawn.
            this.siteList = siteList;
            notifyDataSetChanged();
        }

        public void clearData() {
            // The null check guards clearData before any list has been set.
            if(null != siteList) siteList.clear();
            notifyDataSetChanged();
        }

        public void addData(List<OtpSiteVo> list){
            // The old size is the position of the first new item; for example, with 5 items the
            // new ones start at index 5.
            int startPosition = siteList.size();
            siteList.addAll(list);
            notifyItemInserted(startPosition);
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_site_home, viewGroup, false);
            final ViewHolder holder = new ViewHolder(view);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtpSiteVo vo = (OtpSiteVo) siteList.get(holder.getAdapterPosition());
                    // Fingerprint is tried before face. If bio auth is on but neither flag is "Y",
                    // the tap does nothing; without bio auth the OTP path runs.
                    if (vo.isUseBioAuth()) {
                        if ("Y".equals(vo.getFngrYn())) checkUserInfo(FNGR, vo);
                        else if ("Y".equals(vo.getFaceYn())) checkUserInfo(FACE, vo);
                    }
                    else checkUserInfo(OTP, vo);
                }
            });
            holder.imgBtn_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final OtpSiteVo site = (OtpSiteVo) siteList.get(holder.getAdapterPosition());

                    // The first listener asks for delete confirmation, the second only closes the
                    // dialog, and the third opens UpdateActivity for this site code.
                    siteDetailDialog = new SiteDetailDialog(
                            HomeActivity.this,
                            getResources().getColor(colorList[site.getColorSeq()]),
                            site.getSiteNm(),
                            site.getSiteUrl(),
                            site.getId(),
                            site.isUseBioAuth(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                                    builder.setMessage("아이디를 삭제하시겠습니까?");
                                    builder.setNeutralButton("취소", null);
                                    builder.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // checkUserInfo is asynchronous, so the dialog is
                                            // dismissed right away; deleteSite may later call
                                            // dismiss on it again.
                                            checkUserInfo(DELETE, site);

                                            siteDetailDialog.dismiss();
                                        }
                                    });
                                    builder.create().show();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    siteDetailDialog.dismiss();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getApplicationContext(), UpdateActivity.class);
                                    intent.putExtra("siteCd", site.getSiteCd());
                                    startActivity(intent);

                                    siteDetailDialog.dismiss();
                                }
                            });

                    siteDetailDialog.show();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ViewHolder viewHolder, int i) {
            // The item's color index, name and address drive the whole row: the color tints the
            // favicon, and the name's first character is its letter.
            OtpSiteVo vo = (OtpSiteVo) siteList.get(i);
            viewHolder.img_favicon.setColorFilter(getResources().getColor(colorList[vo.getColorSeq()]));
            // The name must not be empty: "Mail" shows "M", while an empty name makes charAt(0)
            // throw.
            viewHolder.txt_favicon.setText(vo.getSiteNm().charAt(0) + "");
            viewHolder.txt_siteNm.setText(vo.getSiteNm());
            viewHolder.txt_siteUrl.setText(vo.getSiteUrl());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            return(null == siteList ? 0 : siteList.size());
        }

        /**
         * The view fields are filled by HomeActivity$RecyclerViewAdapter$ViewHolder_ViewBinding,
         * which ButterKnife.bind finds by class name.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;

            @BindView(R.id.imgBtn_detail)
            ImageButton imgBtn_detail;
            @BindView(R.id.img_favicon)
            ImageView img_favicon;
            @BindView(R.id.txt_favicon)
            TextView txt_favicon;
            @BindView(R.id.txt_siteNm)
            TextView txt_siteNm;
            @BindView(R.id.txt_siteUrl)
            TextView txt_siteUrl;

            public ViewHolder(View view) {
                super(view);
                // The root row view is kept so that onCreateViewHolder can attach the row-wide
                // click listener to it.
                mView = view;
                ButterKnife.bind(this, view);
            }
        }
    }
    //End Recycler view
}
