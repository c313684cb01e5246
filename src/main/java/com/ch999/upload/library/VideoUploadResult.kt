package com.ch999.upload.library

/**
 * 说明:上传文件的返回信息
 */
data class VideoUploadResult(

    //下载地址
    val downloadPath: String,
    //云id
    val fid: String,
    //截图地址
    val framePath: String,
    val playPath: List<PlayPath>
) {
    /**
     * One playable rendition of the uploaded video per resolution.
     */
    data class PlayPath(
        //视频分辨率
        val resolution: String, //SD
        //视频地址
        val url: String
    )
}
