/*
 * Realm-stored record for one registered site: its code, URL, name, user id, eprtTm value,
 * registration time, a color index and biometric settings. RealmUtil creates, finds, updates and
 * deletes these by siteCd and lists them sorted by regiDtm.
 */
package com.dallerex.eagleeye.realm;

import io.realm.RealmObject;

import java.util.Date;

public class OtpSiteVo extends RealmObject {

	private String siteCd;
	private String siteUrl;
	private String siteNm;
	private String id;
	/**
	 * Boxed, so it can hold null when the source object carries no value.
	 */
	private Integer eprtTm;
	/**
	 * Set to the insert time by RealmUtil.insertSite; selectMySiteList sorts on it, newest first.
	 */
	private Date regiDtm;
	/**
	 * RealmUtil.insertSite fills this with a random value from 0 to 8.
	 */
	private int colorSeq;
	private boolean isUseBioAuth; //바이오 사용 여부
	/**
	 * Kept as a string, not a boolean, so it holds whatever value the caller passes.
	 */
	private String fngrYn; //지문 사용 여부
	private String faceYn; //안면인식 사용 여부

	public String getSiteCd() {
		return siteCd;
	}
	public void setSiteCd(String siteCd) {
		this.siteCd = siteCd;
	}
	public String getSiteUrl() {
		return siteUrl;
	}
	public void setSiteUrl(String url) {
		this.siteUrl = url;
	}
	public String getSiteNm() {
		return siteNm;
	}
	public void setSiteNm(String siteNm) {
		this.siteNm = siteNm;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getEprtTm() {
		return eprtTm;
	}
	public void setEprtTm(Integer eprtTm) {
		this.eprtTm = eprtTm;
	}
	public Date getRegiDtm() {
		return regiDtm;
	}
	public void setRegiDtm(Date regiDtm) {
		this.regiDtm = regiDtm;
	}
	public int getColorSeq() {
		return colorSeq;
	}
	public void setColorSeq(int colorSeq) {
		this.colorSeq = colorSeq;
	}
	public boolean isUseBioAuth() {
		return isUseBioAuth;
	}
	public void setUseBioAuth(boolean useBioAuth) {
		isUseBioAuth = useBioAuth;
	}
	public String getFngrYn() {
		return fngrYn;
	}
	public void setFngrYn(String fngrYn) {
		this.fngrYn = fngrYn;
	}
	public String getFaceYn() {
		return faceYn;
	}
	public void setFaceYn(String faceYn) {
		this.faceYn = faceYn;
	}
}
