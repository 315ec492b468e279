/*
 * Stand-in for Realm's ColumnInfo: only the members that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm.internal;

public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
