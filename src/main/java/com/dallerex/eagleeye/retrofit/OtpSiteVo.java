package com.dallerex.eagleeye.retrofit;

import java.io.Serializable;

/**
 * A site as the server lists it. Serializable, since SiteActivity hands the picked one to
 * AddActivity in an intent extra.
 */
public class OtpSiteVo implements Serializable {

	/**
	 * The key the site is looked up by, both in server calls and in storage.
	 */
	private String siteCd;
	private String siteNm;
	private String siteUrl;
	/**
	 * How long one OTP stays valid, in minutes.
	 */
	private Integer eprtTm;

	public String getSiteCd() {
		return siteCd;
	}
	public String getSiteNm() {
		return siteNm;
	}
	public String getSiteUrl() {
		return siteUrl;
	}
	/**
	 * Boxed, so it is null when the server's JSON omits the field. AddBioActivity copies it as it
	 * is.
	 */
	public Integer getEprtTm() {
		return eprtTm;
	}
}
