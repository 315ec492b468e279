/*
 * Stand-in for Realm's OsObject: only the member that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm.internal;

public final class OsObject {
    public static long createRow(Table table) {
        throw new UnsupportedOperationException();
    }
}
