/*
 * Holds one uploaded file's server metadata; it is Serializable so that it can be passed between
 * components.
 */
package com.ch999.upload.library

import java.io.Serializable

open class FileUploadResult(
        var eTag: String = "",
        var fid: String = "",
        var fileName: String = "",
        var fileUrl: String = "",
        var fileRelativePath: String = "",
        var size: Int = 0,
        var model: String? = "",
        var make: String? = "",
        var latLong: String? = "",
        var createTime: String? = ""
) : Serializable {
    var filePath: String = ""
        get() {
            // filePath prefers a non-empty fileUrl over the stored value.
            return if (fileUrl.isNotEmpty()) {
                fileUrl
            } else field
        }
}
