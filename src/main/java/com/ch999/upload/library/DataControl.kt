/*
 * Uploads files to a server through OkHttpUtils: getToken fetches an UploadTokenBean with a GET,
 * and each upload method then posts a multipart form to an endpoint under baseUploadUrl. Every
 * upload form starts from buildPost, which sets the token, the collection and an optional ttl; the
 * caller's method then adds app_id and the file parts. Single uploads report to UploadCallback,
 * batches to UploadBatchCallback and QR-code uploads to UploadByQrCodeCallback. In each case
 * onError passes on only the exception's localized message, and onSucc casts the response to the
 * expected result type. The token methods need a token that is already fetched, because
 * token.token is dereferenced with !!.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.baselib.http.builder.PostFormBuilder
import com.gardevex.baselib.http.callback.JsonGenericsSerializator
import okhttp3.Call
import java.io.File

class DataControl constructor(val context: Context) {

    /**
     * This is 60,000 ms, used for the connect, read and write timeouts of every upload; getToken
     * does not set these timeouts.
     */
    private val connectionTimeOut = 60 * 1000L

    /**
     * The URL is joined with this value at call time, so a change affects only requests made after
     * it.
     */
    var baseUploadUrl: String = JiujiUpload.BASE_UPLOAD_URL

    /**
     * 获取Token
     */
    fun getToken(requestTokenUrl: String,
                 authorization: String?,
                 resultCallback: UploadResultCallback<UploadTokenBean>) {
        // The Authorization header is added only when a value is given; the parsed result goes
        // straight to resultCallback.
        OkHttpUtils().get().url(requestTokenUrl).apply {
            authorization?.let {
                addHeader("Authorization", it)
            }
        }.tag(context).build().execute(resultCallback)
    }

    /**
     * 上传文件
     */
    fun requestUploadFile(token: UploadTokenBean, collection: String, ttl: Int, file: File, uploadCallback: JiujiUpload.UploadCallback) {
        // If token.token is null, !! throws a NullPointerException before any request is built.
        buildPost(baseUploadUrl + "/api/upload/v1", token.token!!, collection, ttl).apply {
            param("app_id", token.appId)
        }.addFile("file", file.name, file).build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<FileUploadResult>(context, JsonGenericsSerializator()) {
                    // Throwable.localizedMessage can be null, so uploadFail may receive null.
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadSuccess(response as FileUploadResult)
                    }

                })
    }

    /**
     * 上传文件
     */
    fun requestUploadFiles(token: UploadTokenBean, collection: String, ttl: Int, files: List<File>, uploadCallback: JiujiUpload.UploadBatchCallback) {
        buildPost(baseUploadUrl + "/api/upload/batch/v1", token.token!!, collection, ttl).apply {
            param("app_id", token.appId)
        }.apply {
            // One part per file: files of the same name from different folders are all sent.
            files.forEach {
                addFile("file", it.name, it)
            }
        }.build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<List<FileUploadResult>>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadBatchSuccess(response as List<FileUploadResult>)
                    }

                })
    }

    /**
     * 上传文件
     */
    fun requestUploadUri(token: UploadTokenBean, collection: String, ttl: Int, fileUri: Uri, uploadCallback: JiujiUpload.UploadCallback) {
        // Unlike requestUploadFile, the part name is generated: current millis followed directly
        // by whatever UploadUtils.getFileExtension returns, so millis 1234 and ".jpg" give
        // "1234.jpg".
        buildPost(baseUploadUrl + "/api/upload/v1", token.token!!, collection, ttl).apply {
                    // buildPost has already tagged the request with context; this tags it again
                    // with the same value.
                    tag(context).param("app_id", token.appId)
                }.addFileUri(context, "file", "${System.currentTimeMillis()}${UploadUtils.getFileExtension(context, fileUri)}", fileUri)
                .build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<FileUploadResult>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadSuccess(response as FileUploadResult)
                    }

                })
    }

    /**
     * 上传文件
     */
    fun requestUploadUris(token: UploadTokenBean, collection: String, ttl: Int, fileUris: List<Uri>, uploadCallback: JiujiUpload.UploadBatchCallback) {
        buildPost(baseUploadUrl + "/api/upload/batch/v1", token.token!!, collection, ttl).apply {
            param("app_id", token.appId)
        }.fileUris(context, "file", LinkedHashMap<String, Uri>().apply {
            fileUris.forEachIndexed { index, uri ->
                put("file$index${System.currentTimeMillis()}${UploadUtils.getFileExtension(context, uri)}", uri)
            }
        }).build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<List<FileUploadResult>>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadBatchSuccess(response as List<FileUploadResult>)
                    }

                })
    }

    /**
     * 上传文件
     */
    fun requestUploadUriMaps(token: UploadTokenBean, collection: String, ttl: Int, fileUriMaps: LinkedHashMap<String, Uri>, uploadCallback: JiujiUpload.UploadBatchCallback) {
        // The caller's keys become the part file names as they are, in the map's insertion order.
        buildPost(baseUploadUrl + "/api/upload/batch/v1", token.token!!, collection, ttl).apply {
            param("app_id", token.appId)
        }.fileUris(context, "file", fileUriMaps).build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<List<FileUploadResult>>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadBatchSuccess(response as List<FileUploadResult>)
                    }

                })
    }

    /**
     * 上传文件
     */
    fun requestUploadUrisByQrCode(appId: String, token: String, collection: String, ttl: Int, clientId: String, fileUris: List<Uri>, files: List<File>, uploadCallback: JiujiUpload.UploadByQrCodeCallback) {
        // Takes the raw appId and token strings instead of an UploadTokenBean, and also sends
        // client_id; the URI parts are added before the plain files, all under the part name
        // "file".
        buildPost(baseUploadUrl + "/api/upload/byQrCode/v1", token, collection, ttl).apply {
                    param("app_id", appId)
                    param("client_id", clientId)
                }.fileUris(context, "file", LinkedHashMap<String, Uri>().apply {
                    fileUris.forEachIndexed { index, uri ->
                        put("file$index${System.currentTimeMillis()}${UploadUtils.getFileExtension(context, uri)}", uri)
                    }
                }).apply {
                    files.forEach {
                        addFile("file", it.name, it)
                    }
                }.build().connTimeOut(connectionTimeOut)
                .readTimeOut(connectionTimeOut)
                .writeTimeOut(connectionTimeOut).execute(object : UploadResultCallback<UploadResultBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadByQrCodeFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        uploadCallback.uploadByQrCodeSucc(response as UploadResultBean)
                    }

                })
    }

    /**
     * Returns the builder unfinished so that callers can add app_id and file parts. The ttl field
     * is sent only when positive, so a ttl of 0 or -1 leaves it out of the form.
     */
    private fun buildPost(url: String, token: String, collection: String, ttl: Int): PostFormBuilder {
        return OkHttpUtils().post().url(url).tag(context).param("token", token).param("collection", collection).apply {
            if (ttl > 0) {
                param("ttl", ttl)
            }
        }
    }
}
