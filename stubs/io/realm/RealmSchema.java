/*
 * Stand-in for Realm's RealmSchema: only the member that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {
    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
