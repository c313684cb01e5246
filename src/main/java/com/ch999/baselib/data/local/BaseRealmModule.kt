/*
 * Declares a Realm library module covering all of this library's model classes.
 */
package com.ch999.baselib.data.local

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class BaseRealmModule
