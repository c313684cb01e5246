package com.ch999.cart.data.local

import io.realm.annotations.RealmModule

/**
 * Realm module
 *
 * 生成 Realm 数据库库表
 */
@RealmModule(library = true, allClasses = true)
class CartRealmModule
