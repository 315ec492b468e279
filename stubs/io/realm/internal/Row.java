/*
 * Stand-in for Realm's Row: only the members that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm.internal;

import java.util.Date;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    Date getDate(long columnIndex);

    void setDate(long columnIndex, Date date);
}
