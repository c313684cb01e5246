/*
 * Holds one content entry: its text, an image with a style code, two labels, progress and a type
 * code.
 */
package com.ch999.baselib.data

data class Content(
        var description: String,
        var imagePath: String,
        var imageStyle: Int,
        var label: String,
        var labelRight: String,
        var progress: Progress,
        var type: Int
)
