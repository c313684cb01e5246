/*
 * Mutable data holder for a level's growth values, icons, name and links.
 */
package com.ch999.user.data

data class Level(
    var growthText: String,
    var growthValue: Int,
    var icon: String,
    var levelIcon: String,
    var leverClass: Int,
    var link: String,
    var name: String,
    var nextLevelGrowthValue: Int,
    var url: String
)
