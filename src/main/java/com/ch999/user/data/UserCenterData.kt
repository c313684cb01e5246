/*
 * Pairs a Menu with a User; data-class equality compares both properties.
 */
package com.ch999.user.data

data class UserCenterData(
    var menu: Menu,
    var user: User
)
