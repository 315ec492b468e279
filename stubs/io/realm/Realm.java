/*
 * Stand-in for Realm (io.realm), whose native engine can't load on the JVM: an in-memory store
 * with the members that RealmUtil calls. Every Realm of one app (keyed by the app's files folder)
 * sees the same objects; the objects themselves are stored, since without Realm's bytecode
 * transformer the model's getters read its own fields.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static final Map<String, List<RealmModel>> stores = new HashMap<>();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    final List<RealmModel> store;

    private Realm(List<RealmModel> store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (context == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and setDefaultConfiguration() first.");
        }
        String path = context.getFilesDir().getAbsolutePath();
        List<RealmModel> store = stores.get(path);
        if (store == null) {
            store = new ArrayList<>();
            stores.put(path, store);
        }
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (RealmModel object : store) {
            if (clazz.isInstance(object)) rows.add(clazz.cast(object));
        }
        return new RealmQuery<>(rows);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // Needs no open transaction here, unlike Realm, which throws outside one.
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            if (object instanceof RealmObject) ((RealmObject) object).store = store;
            store.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Cannot create " + clazz.getName(), e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        // If execute throws, its changes stay in the store, unlike Realm, which cancels the
        // transaction and drops them.
        transaction.execute(this);
        commitTransaction();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void deleteAll() {
        for (RealmModel object : store) {
            if (object instanceof RealmObject) ((RealmObject) object).store = null;
        }
        store.clear();
    }

    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // Called only by Realm's generated proxy (io.realm.OtpSiteVoRealmProxy), which the stand-in
    // never creates.
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException();
    }

    io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    public RealmSchema getSchema() {
        throw new UnsupportedOperationException();
    }
}
