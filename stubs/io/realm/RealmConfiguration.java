/*
 * Stand-in for Realm's RealmConfiguration: the in-memory store keeps no schema, so there is
 * nothing to migrate or delete.
 */
package io.realm;

public class RealmConfiguration {
    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
