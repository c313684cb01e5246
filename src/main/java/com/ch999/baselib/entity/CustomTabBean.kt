/*
 * Adapts a title and icons to the tab layout library's CustomTabEntity interface, whose three
 * getters return the stored title and the two Int icons. The constructors take a title alone, Int
 * icons, or icon URLs; the URL fields are not reached through the interface.
 */
package com.ch999.baselib.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 自定义tab对象
 */
class CustomTabBean : CustomTabEntity {
    var title: String
    var selectedIcon: Int
    var unSelectedIcon: Int
    var selectedIconUrl : String?=null
    var unSelectedIconUrl : String?=null

    constructor(title: String) {
        this.title = title
        selectedIcon = 0
        unSelectedIcon = 0
    }

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    /**
     * Both Int icons are set to 0 here, so interface callers get 0 for each.
     */
    constructor(title: String, selectedIconUrl : String?,unSelectedIconUrl : String?) {
        this.title = title
        selectedIcon = 0
        unSelectedIcon = 0
        this.selectedIconUrl = selectedIconUrl
        this.unSelectedIconUrl = unSelectedIconUrl
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
