package com.dallerex.eagleeye.retrofit;

import java.util.List;

/**
 * The server's JSON answer, filled by Gson. Each call sets only the fields it needs: result for
 * the user and biometric calls, message and siteList for the site calls.
 */
public class Result {
	/**
	 * A code such as "success", "match_token" or "no_token". Any field the answer lacks stays
	 * null.
	 */
	private String result;
	private String message;
	private List<OtpSiteVo> siteList;

	public String getResult() {
		return result;
	}
	public String getMessage() {
		return message;
	}
	public List<OtpSiteVo> getSiteList() {
		return siteList;
	}
}
