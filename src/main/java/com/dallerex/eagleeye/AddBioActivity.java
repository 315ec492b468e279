package com.dallerex.eagleeye;

import android.content.Intent;
import android.widget.Toast;

import com.dallerex.eagleeye.realm.OtpSiteVo;
import com.dallerex.eagleeye.realm.RealmUtil;

/**
 * Last step of registering a site: UpdateBioActivity's biometric choice and server check, ending in
 * a newly stored site (the extra "site" with the ID and the choice) instead of an update.
 */
public class AddBioActivity extends UpdateBioActivity {
    /**
     * The server's type, not the stored type of the same name that is imported here, so it is
     * written out in full.
     */
    private com.dallerex.eagleeye.retrofit.OtpSiteVo site;

    /**
     * The site is not stored yet, so nothing is chosen until the user picks.
     */
    @Override
    public void init() {
        site = (com.dallerex.eagleeye.retrofit.OtpSiteVo) getIntent().getSerializableExtra("site");
        realmUtil = new RealmUtil(this);
    }

    /**
     * Builds a new stored record from the server's fields plus the ID and choices gathered in the
     * earlier steps. Result 101 lets AddActivity and then SiteActivity close behind it.
     */
    @Override
    public void updateSite() {
        OtpSiteVo vo = new OtpSiteVo();
        vo.setSiteCd(site.getSiteCd());
        vo.setSiteNm(site.getSiteNm());
        vo.setSiteUrl(site.getSiteUrl());
        vo.setEprtTm(site.getEprtTm());
        vo.setId(id);
        vo.setUseBioAuth(isUseBioAuth);
        vo.setFngrYn(fngrYn);
        vo.setFaceYn(faceYn);
        realmUtil.insertSite(vo);
        Toast.makeText(getApplicationContext(), getResources().getText(R.string.msg_add), Toast.LENGTH_SHORT).show();
        setResult(101, new Intent());
        finish();
    }
}
