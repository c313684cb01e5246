package com.ch999.baselib.entity

import java.io.Serializable

/**
 * A picture or video attached to a comment: the file address, its kind (image or video), a cover
 * frame for videos and the play length in seconds. Serializable, as the comments holding it are.
 */
class FilesBean : Serializable {
    var fid: String? = null
    var filePath: String? = null
    var thumbnail: String? = null
    /**
     * 1 is a picture, 2 a video.
     */
    var type = 0
    /**
     * Play length in seconds. It stays 0 for a picture.
     */
    var duration = 0

    /**
     * The values type takes.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
