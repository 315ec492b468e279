/* Stand-in for Realm's RealmModel: the type of every object the store keeps. */
package io.realm;

public interface RealmModel {
}
