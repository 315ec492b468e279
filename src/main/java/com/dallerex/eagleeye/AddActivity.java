package com.dallerex.eagleeye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.dallerex.eagleeye.realm.RealmUtil;
import com.dallerex.eagleeye.retrofit.OtpSiteVo;

/**
 * First step of registering the site picked in SiteActivity (the extra "site"). It is
 * UpdateActivity's form and flow, but the site comes from the server's list, the ID starts empty,
 * and the next step is AddBioActivity. Its result 101 is passed back, so SiteActivity closes too.
 */
public class AddActivity extends UpdateActivity {
    private OtpSiteVo site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(R.string.title_add);
    }

    /**
     * Replaces UpdateActivity's init: nothing is read from storage, because the site is not stored
     * until AddBioActivity finishes.
     */
    @Override
    public void init() {
        realmUtil = new RealmUtil(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        clearFocus();
        // The extra "site" must be present. Without it, site is null and the next line throws.
        site = (OtpSiteVo) getIntent().getSerializableExtra("site");
        siteCd = site.getSiteCd();
        txt_siteNm.setText(site.getSiteNm());
        txt_siteUrl.setText(site.getSiteUrl());
    }

    /**
     * The server's entry is passed on unchanged, since AddBioActivity builds the stored site from
     * it together with the ID and biometric choice.
     */
    @Override
    protected Intent bioIntent() {
        return new Intent(getApplicationContext(), AddBioActivity.class).putExtra("site", site);
    }
}
