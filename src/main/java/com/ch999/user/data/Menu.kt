/*
 * Mutable data holder pairing an Order with a list of SettingData entries.
 */
package com.ch999.user.data

data class Menu(
    var order: Order,
    var setting: List<SettingData>
)
