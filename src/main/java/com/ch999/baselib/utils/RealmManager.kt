/*
 * Hands out one default Realm per thread, lazily opening and caching one for any thread that has
 * none.
 */
package com.ch999.baselib.utils

import io.realm.Realm

object RealmManager {

    private val mRealmMananger = ThreadLocal<Realm>()

    init {
        mRealmMananger.set(Realm.getDefaultInstance())
    }

    val realmInstance: Realm
        get() {
            if (mRealmMananger.get() == null) {
                mRealmMananger.set(Realm.getDefaultInstance())
            }
            return mRealmMananger.get()
        }

}
