/*
 * Stand-in for Realm's BaseRealm: only the members that Realm's generated proxy
 * (io.realm.OtpSiteVoRealmProxy) calls, so that it compiles; the stand-in never runs them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    final long threadId = Thread.currentThread().getId();

    public String getPath() {
        return null;
    }

    public void checkIfValid() {
    }

    public abstract static class RealmObjectContext {
        public abstract BaseRealm getRealm();

        public abstract Row getRow();

        public abstract ColumnInfo getColumnInfo();

        public abstract boolean getAcceptDefaultValue();

        public abstract List<String> getExcludeFields();
    }
}
