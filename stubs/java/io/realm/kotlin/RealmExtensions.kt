/**
 * Stand-in for Realm's Kotlin extensions (the served Realm needs its Android-only native
 * library): realm.where<T>() is realm.where(T::class.java).
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
