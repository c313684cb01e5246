/*
 * Startup task that initialises Realm and installs the default configuration. It runs off the main
 * thread, but the main thread waits for it to finish.
 */
package com.ch999.marketing.startup

import android.content.Context

import com.ch999.baselib.data.local.BaseRealmModule
import com.rousetime.android_startup.AndroidStartup

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * 类名称：RealmStartup
 */
class RealmStartup : AndroidStartup<Boolean>() {

    override fun create(context: Context): Boolean {
        Realm.init(context)
        // A schema change deletes marketing.realm instead of migrating it, so stored data is lost
        // when models change. Reads and writes on the UI thread are allowed.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .name("marketing.realm")
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .modules(BaseRealmModule())
                .build()
        )
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
