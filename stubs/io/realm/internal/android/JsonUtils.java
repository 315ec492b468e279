/*
 * Stand-in for Realm's JsonUtils: only the member that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm.internal.android;

import java.util.Date;

public class JsonUtils {
    public static Date stringToDate(String date) {
        throw new UnsupportedOperationException();
    }
}
