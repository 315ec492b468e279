/*
 * Shows a searchable, paged list of sites fetched from a server. The user selects one row, and
 * AddActivity opens for it unless the local Realm store already has that site. selectSiteList
 * sends the auth key, keyword and optional page index through Retrofit. Its callback either
 * replaces or appends the adapter's rows, chosen by the shared loading flag. Enter in the search
 * box and pull to refresh set loading true first, so their result replaces the list; a near-end
 * downward scroll sets it false, so its result is appended. The adapter tracks one selected
 * position, which drives row highlighting and whether the next button is clickable.
 */
package com.dallerex.eagleeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.airbnb.lottie.LottieAnimationView;
import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.OtpSiteVo;
import com.dallerex.eagleeye.retrofit.Result;
import com.dallerex.eagleeye.retrofit.RetrofitClient;
import com.dallerex.eagleeye.retrofit.RetrofitService;
import com.dallerex.eagleeye.util.MyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SiteActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView ( R.id.swipeRefresh )
    SwipeRefreshLayout swipeRefresh;
    @BindView ( R.id.recyclerView )
    RecyclerView recyclerView;
    @BindView ( R.id.imgBtn_back )
    ImageButton imgBtn_back;
    @BindView ( R.id.border_search )
    LinearLayout border_search;
    @BindView ( R.id.editTxt_search )
    EditText editTxt_search;
    @BindView ( R.id.imgBtn_search )
    ImageButton imgBtn_search;
    @BindView ( R.id.btn_next )
    Button btn_next;
    @BindView ( R.id.txt_empty )
    TextView txt_empty;
    @BindView ( R.id.lottie_loading )
    LottieAnimationView lottie_loading;

    private RealmUtil realmUtil;
    private LinearLayoutManager linearLayoutManager;
    private InputMethodManager inputMethodManager;
    private RecyclerViewAdapter recyclerViewAdapter;

    /**
     * Sent as the sw parameter; it starts as "%" and returns to it when an empty search is
     * submitted.
     */
    private String keyword = "%";
    /**
     * Serves as both mode and gate. True means the next response replaces the list and lets
     * scrolling start a page load. False means the response is appended, and it is set false
     * before each scroll load so no second load starts until the response sets it true again.
     * Failures and the invalid-key reply leave it false, which stops scroll paging until a refresh
     * or search.
     */
    private boolean loading = true;
    /**
     * Updated on each downward scroll for the near-end check.
     */
    private int last_visible_item, total_item;

    /**
     * Holds the rows of the last successful response.
     */
    private List<OtpSiteVo> siteList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restarts the screen with the same intent instead of adjusting the layout, so the keyword
        // returns to "%" and the list and selection start over.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onRefresh() {
        // A refresh reloads with the current keyword and no page index, replacing the list.
        loading = true;
        selectSiteList();
    }

    @OnClick ( { R.id.imgBtn_back, R.id.imgBtn_search, R.id.btn_next } )
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_back :
                finish();
                break;

            case R.id.imgBtn_search :
                // Clearing the text fires onTextChanged, which sets the off icon, and gaining
                // focus may set an icon too; the icon set last here is the one that remains.
                editTxt_search.setText("");
                editTxt_search.requestFocus();
                imgBtn_search.setImageResource(R.drawable.img_search_on);
                break;

            case R.id.btn_next :
                // Null when no row is selected (position -1), so the click then does nothing.
                OtpSiteVo otpSiteVo = (OtpSiteVo) recyclerViewAdapter.getSelectedItem();

                if (otpSiteVo != null) {
                    // DB에 해당 사이트가 없을 경우에만 사이트 등록 화면을 출력
                    if (realmUtil.selectSite(otpSiteVo.getSiteCd()) == null) {
                        Intent intent = new Intent(getApplicationContext(), AddActivity.class);
                        intent.putExtra("site", otpSiteVo);
                        // Request code 100 is matched in onActivityResult.
                        startActivityForResult(intent, 100);
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_duplicate), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    @OnFocusChange ( R.id.editTxt_search )
    public void onFocusChange(View view, boolean bool) {
        // The border always follows focus, but the icon changes only while the field is empty,
        // because a non-empty field shows the clear icon set by onTextChanged.
        if (bool) {
            border_search.setBackgroundColor(getResources().getColor(R.color.orange_red));

            if ("".equals(editTxt_search.getText().toString().trim())) {
                imgBtn_search.setImageResource(R.drawable.img_search_on);
            }
        }
        else {
            border_search.setBackgroundColor(getResources().getColor(R.color.border_off));

            if ("".equals(editTxt_search.getText().toString().trim())) {
                imgBtn_search.setImageResource(R.drawable.img_search_off);
            }
        }
    }

    @OnTextChanged ( R.id.editTxt_search )
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Trimmed, so text of only spaces counts as empty and keeps the off icon.
        if ("".equals(editTxt_search.getText().toString().trim())) {
            imgBtn_search.setImageResource(R.drawable.img_search_off);
        }
        else {
            imgBtn_search.setImageResource(R.drawable.btn_clear);
        }
    }

    private void init() {
        // Closed again in onDestroy.
        realmUtil = new RealmUtil(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        clearFocus();

        editTxt_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Returning true for Enter keeps the key from reaching the EditText, whether or
                // not a search starts.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Text that matches the PATTERN resource becomes the new keyword, sent without
                    // surrounding whitespace.
                    if (Pattern.matches(getResources().getString(R.string.PATTERN), editTxt_search.getText().toString().trim())) {
                        inputMethodManager.hideSoftInputFromWindow(editTxt_search.getWindowToken(), 0);
                        keyword = editTxt_search.getText().toString().trim();
                        loading = true;
                        selectSiteList();
                    }
                    else {
                        // Text that is neither valid nor empty leaves the keyword and the list as
                        // they are.
                        if ("".equals(editTxt_search.getText().toString().trim())) {
                            inputMethodManager.hideSoftInputFromWindow(editTxt_search.getWindowToken(), 0);
                            keyword = "%";
                            loading = true;
                            selectSiteList();
                        }
                    }

                    return true;
                }

                return false;
            }
        });

        swipeRefresh.setOnRefreshListener(this);

        recyclerViewAdapter = new RecyclerViewAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setItemPrefetchEnabled(true);

        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 8 pixels of space below each item.
        recyclerView.addItemDecoration(new MyDecoration(0,0,0,8));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can start a page load.
                if (dy > 0) {
                    last_visible_item = linearLayoutManager.findLastVisibleItemPosition();
                    total_item = linearLayoutManager.getItemCount();

                    if (loading) {
                        // 마지막으로 보이는 아이템이 끝에서 5개 이내일 경우 다음 페이지 조회
                        if (last_visible_item >= total_item - 5) {
                            // Cleared before the call so further scroll events cannot start
                            // another load while this one is pending. For example, with 20 rows
                            // and row 15 the last visible, 15 >= 20 - 5 holds and the next page is
                            // requested.
                            loading = false;
                            selectSiteList();
                        }
                    }
                }
            }
        });

        // First load: loading starts true, so the first page replaces the empty list.
        selectSiteList();
    }

    public void clearFocus() {
        // Runs 100 ms later on the calling thread, and does nothing if no view holds focus by
        // then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    editTxt_search.clearFocus();
                }
            }
        }, 100);
    }

    private void selectSiteList() {
        // During a pull to refresh the SwipeRefreshLayout shows its own spinner, so the Lottie
        // animation appears only for other loads.
        if (!swipeRefresh.isRefreshing()) {
            lottie_loading.resumeAnimation();
            lottie_loading.setVisibility(View.VISIBLE);
        }

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("key", getResources().getString(R.string.auth_key));
        map.put("sw", keyword);

        if (!loading) {
            // Pages hold 20 rows. A load that replaces the list sends no pageIndex, so the server
            // gives the first page; one that appends asks for the next page not yet shown.
            map.put("pageIndex", (recyclerViewAdapter.getItemCount() + 19)/20 + 1);
        }

        RetrofitService retrofitService = RetrofitClient.getClient(this).create(RetrofitService.class);
        Call<Result> call = retrofitService.call_result("selectSiteList", map);

        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // Stops the pull-to-refresh spinner on every response, whatever its outcome.
                swipeRefresh.setRefreshing(false);

                Result result = response.body();
                // A missing body or message is passed to onFailure with an HttpException built
                // from the response, so it is handled like a network error.
                if (result == null || result.getMessage() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // Messages are matched exactly; any other message leaves the list and loading
                // unchanged and only hides the animation.
                switch (result.getMessage()) {
                    case "조회 성공" :
                        siteList = result.getSiteList();

                        if (loading) {
                            recyclerViewAdapter.setData(siteList);
                            // Re-attaching the adapter makes the RecyclerView drop its current
                            // views and lay out the new list.
                            recyclerView.setAdapter(recyclerViewAdapter);
                        }
                        else {
                            recyclerViewAdapter.addData(siteList);
                        }

                        // Checked after both replace and append, so an empty first page shows
                        // txt_empty instead of the list.
                        if (recyclerViewAdapter.getItemCount() == 0) {
                            txt_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        else {
                            txt_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Returns to replace mode and reopens scroll paging for the next load.
                        loading = true;
                        break;

                    case "유효한 인증키가 아닙니다." :
                        txt_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        loading = false;

                        if (recyclerViewAdapter != null) {
                            // Empties the list the adapter holds and drops the selection.
                            recyclerViewAdapter.clearData();
                        }

                        break;
                }

                lottie_loading.setVisibility(View.GONE);
                lottie_loading.pauseAnimation();
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Also reached from onResponse when the body is missing; the adapter's rows are
                // kept but hidden behind txt_empty.
                swipeRefresh.setRefreshing(false);

                Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_db_error), Toast.LENGTH_SHORT).show();

                txt_empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loading = false;

                lottie_loading.setVisibility(View.GONE);
                lottie_loading.pauseAnimation();
                t.printStackTrace();
            }
        });
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        /**
         * Index of the selected row in site_list, or -1 for none; onBindViewHolder reads it for
         * highlighting and getSelectedItem for the chosen row.
         */
        private int position = -1;
        /**
         * Raw list of OtpSiteVo rows. setData replaces it with the response list itself, and
         * addData then appends to that same list.
         */
        private List site_list = new ArrayList();

        @NonNull
        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_site, parent, false);
            final ViewHolder holder = new ViewHolder(view);

            // Attached once per created holder. It reads the holder's adapter position at click
            // time, so the index stays correct after the view is rebound to another row.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFocus();

                    // 현재 선택된 항목을 다시 클릭하면 선택 해제, 그렇지 않으면 클릭한 항목 선택
                    if (holder.getAdapterPosition() == position) {
                        position = -1;
                        setHighlight(position);
                    }
                    else {
                        position = holder.getAdapterPosition();
                        setHighlight(position);
                    }

                    // The next button is enabled only while a row is selected.
                    if (position != -1) {
                        btn_next.setBackgroundResource(R.drawable.btn_bottom_on);
                        btn_next.setTextColor(getResources().getColor(R.color.btn_txt_on));
                        btn_next.setClickable(true);
                    }
                    else {
                        btn_next.setBackgroundResource(R.drawable.btn_bottom_off);
                        btn_next.setTextColor(getResources().getColor(R.color.btn_txt_off));
                        btn_next.setClickable(false);
                    }
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, final int i) {
            OtpSiteVo siteVo = (OtpSiteVo) site_list.get(i);

            holder.txt_siteNm.setText(siteVo.getSiteNm());
            holder.txt_siteUrl.setText(siteVo.getSiteUrl());

            // Both branches set all five properties because a recycled holder keeps whatever the
            // previous row set; a row is highlighted only when its index equals position.
            if (position == i) {
                holder.layout_item.setBackgroundResource(R.drawable.border_on);
                holder.txt_siteNm.setTextColor(getResources().getColor(R.color.dark));
                holder.img_monitor.setImageResource(R.drawable.img_monitor_on);
                holder.txt_siteUrl.setTextColor(getResources().getColor(R.color.black));
                holder.img_select.setImageResource(R.drawable.img_chk_on);
            }
            else {
                holder.layout_item.setBackgroundResource(R.drawable.border_off);
                holder.txt_siteNm.setTextColor(getResources().getColor(R.color.black));
                holder.img_monitor.setImageResource(R.drawable.img_monitor_off);
                holder.txt_siteUrl.setTextColor(getResources().getColor(R.color.gray));
                holder.img_select.setImageResource(R.drawable.img_chk_off);
            }
        }

        @Override
        public int getItemCount() {
            // site_list is null only if setData received null, and the adapter then reports zero
            // rows.
            if (site_list == null) {
                return 0;
            }
            else {
                return site_list.size();
            }
        }

        public void setData(List<OtpSiteVo> site_list) {
            this.site_list = site_list;
            // A new list makes the old index meaningless, so the selection is cleared.
            position = -1;
            notifyDataSetChanged();
        }

        public void clearData() {
            if (site_list != null) {
                this.site_list.clear();
            }
            position = -1;

            notifyDataSetChanged();
        }

        public void addData(List<OtpSiteVo> site_list){
            // Example: with 20 rows and 20 new ones, rows 20 to 39 are reported as inserted.
            int curSize = this.site_list.size();
            this.site_list.addAll(site_list);
            // The selection index is kept across appended pages.
            notifyItemRangeInserted(curSize, site_list.size());
        }

        public void setHighlight(int position) {
            this.position = position;
            // Rebinds every row, so the previous highlight is removed and the new one drawn.
            notifyDataSetChanged();
        }

        public Object getSelectedItem() {
            if (position > -1) {
                // The caller casts the result to OtpSiteVo.
                return site_list.get(position);
            }
            else {
                return null;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Row root view; its click listener handles selection.
             */
            public final View mView;

            @BindView ( R.id.layout_item )
            LinearLayout layout_item;
            @BindView ( R.id.txt_siteNm )
            TextView txt_siteNm;
            @BindView ( R.id.img_monitor )
            ImageView img_monitor;
            @BindView ( R.id.txt_siteUrl )
            TextView txt_siteUrl;
            @BindView ( R.id.img_select )
            ImageView img_select;

            public ViewHolder(final View itemView) {
                super(itemView);
                mView = itemView;
                // Fills the annotated fields through
                // SiteActivity$RecyclerViewAdapter$ViewHolder_ViewBinding, looking them up inside
                // itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // A result of 101 for request 100 closes this screen as well; any other result returns
            // to the list.
            if (resultCode == 101) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm helper created in init.
        realmUtil.close();
    }
}
