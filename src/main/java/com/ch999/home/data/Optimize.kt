/*
 * Describes a home floor's background, spacing flags, ordered Content entries and integer type,
 * all mutable through var properties.
 */
package com.ch999.home.data

data class Optimize(
        var backgroundColor: String,
        var backgroundPicture: String,
        var content: ArrayList<Content>,
        var floorStyleId: String,
        var hasInterval: Boolean,
        var hasPadding: Boolean,
        var id: String,
        var level: String,
        var title: String,
        var type: Int
)
