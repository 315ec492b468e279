/*
 * Wraps one Realm instance to store OtpSiteVo records, using siteCd as the lookup key. The
 * constructor sets the default configuration and opens the instance that every other method uses.
 * Writes run in executeTransaction, and the instance stays open until close or clearData closes
 * it.
 */
package com.dallerex.eagleeye.realm;

import android.content.Context;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.Date;
import java.util.Random;

public class RealmUtil {
	
	private Realm realm;

	public RealmUtil(Context context){
		Realm.init(context);
		// When the stored schema no longer matches the model classes, the database file is wiped
		// rather than migrated, losing all saved sites.
		RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
		Realm.setDefaultConfiguration(config);
		realm = Realm.getDefaultInstance();
	}

	public RealmResults<OtpSiteVo> selectMySiteList(){
		// Returns live results tied to this Realm instance, so they are only readable while it
		// stays open.
		return realm.where(OtpSiteVo.class).sort("regiDtm", Sort.DESCENDING).findAll();
	}

	public OtpSiteVo selectSite(String siteCd){
		return realm.where(OtpSiteVo.class).equalTo("siteCd", siteCd).findFirst();
	}
	
	public void insertSite(final OtpSiteVo param){
		// This check runs outside the transaction; if the siteCd already exists, the stored record
		// is left untouched and the call does nothing.
		OtpSiteVo site = realm.where(OtpSiteVo.class).equalTo("siteCd", param.getSiteCd()).findFirst();
		if(site==null) {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(@NonNull Realm realm) {
					// nextInt(9) gives 0 to 8 inclusive.
					final int colorSeq = new Random().nextInt(9);
					OtpSiteVo site = realm.createObject(OtpSiteVo.class);
					site.setSiteCd(param.getSiteCd());
					site.setSiteNm(param.getSiteNm());
					site.setSiteUrl(param.getSiteUrl());
					site.setEprtTm(param.getEprtTm());
					site.setId(param.getId());
					site.setRegiDtm(new Date());
					site.setColorSeq(colorSeq);
					site.setUseBioAuth(param.isUseBioAuth());
					site.setFngrYn(param.getFngrYn());
					site.setFaceYn(param.getFaceYn());
				}
			});
		}
	}
	
	public void updateData(final String siteCd ,final String id ,final boolean isUseBioAuth ,final String fngrYn ,final String faceYn) {
		realm.executeTransaction(new Realm.Transaction() {
		    @Override
		    public void execute(@NonNull Realm realm) {
				// A siteCd with no stored record is skipped; no record is created.
				OtpSiteVo site = realm.where(OtpSiteVo.class).equalTo("siteCd", siteCd).findFirst();
				if(site!=null) {
					site.setId(id);
					site.setUseBioAuth(isUseBioAuth);
					site.setFngrYn(fngrYn);
					site.setFaceYn(faceYn);
				}
		    }
		});
	}
	
	//서버에서 받은 사이트 정보로 저장된 사이트 갱신.
	public void updateSiteInfo(final com.dallerex.eagleeye.retrofit.OtpSiteVo param){
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(@NonNull Realm realm) {
				// Only the name, URL and eprtTm come from the server object; id, biometric
				// settings, colorSeq and regiDtm stay as stored.
				OtpSiteVo site = realm.where(OtpSiteVo.class).equalTo("siteCd", param.getSiteCd()).findFirst();
				if(site !=null){
					site.setSiteNm(param.getSiteNm());
					site.setSiteUrl(param.getSiteUrl());
					site.setEprtTm(param.getEprtTm());
				}
			}
		});
	}

	public void deleteSite(final String siteCd){
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(@NonNull Realm realm) {
				OtpSiteVo site = realm.where(OtpSiteVo.class).equalTo("siteCd", siteCd).findFirst();
				if(site !=null){
					site.deleteFromRealm();
				}
			}
		});
	}

	public void close(){
		realm.close();
	}

	/**
	 * Deletes every object of every model in this Realm, then closes the instance, so this
	 * RealmUtil cannot be used afterwards.
	 */
	public void clearData(){
		realm.beginTransaction();
		try {
			realm.deleteAll();
		}catch (RealmException e){
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}
}
