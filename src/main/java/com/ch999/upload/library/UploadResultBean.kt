package com.ch999.upload.library

/**
 * Reply of an upload by QR code (/api/upload/byQrCode/v1): the client the files were sent for and
 * the stored files, each described like a single upload's result.
 */
data class UploadResultBean(
    var clientId: String? = null,
    var collection: String? = null,
    var files: List<FileUploadResult>? = null
)
