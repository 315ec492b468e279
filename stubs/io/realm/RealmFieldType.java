/* Stand-in for Realm's RealmFieldType: the types that Realm's generated proxy names. */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE
}
