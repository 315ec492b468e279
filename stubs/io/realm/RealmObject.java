/* Stand-in for Realm's RealmObject, the base of a stored model: it knows the store that holds it. */
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {
    List<RealmModel> store;

    public final void deleteFromRealm() {
        // Works outside a transaction here, unlike Realm, which throws.
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        store.remove(this);
        store = null;
    }

    // Called only by Realm's generated proxy (io.realm.OtpSiteVoRealmProxy), which the stand-in
    // never creates.
    public static boolean isValid(RealmModel object) {
        throw new UnsupportedOperationException();
    }
}
