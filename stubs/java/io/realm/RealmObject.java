/**
 * Stand-in for Realm's RealmObject (the served Realm needs its Android-only native library): base
 * of the stored model classes. An object is managed once a Realm has stored it (createObject,
 * copyToRealmOrUpdate) or returned it from a query; changes to a managed object's fields are
 * the stored data itself, and a transaction that fails puts them back.
 */
package io.realm;

/**
 * Unlike Realm, reading a managed object's fields never checks the thread or whether the Realm is
 * closed.
 */
public abstract class RealmObject {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore store;
}
