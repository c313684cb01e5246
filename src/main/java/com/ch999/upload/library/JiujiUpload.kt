/*
 * Uploads local files, content URIs, keyed URI maps and videos through a DataControl built from
 * the given Context. Most entry points first ask DataControl.getToken for an UploadTokenBean from
 * requestTokenUrl, sending the stored authorization, and pass that token with their inputs to the
 * matching DataControl or VideoUpload upload call. The WithToken variants and the QR-code upload
 * skip that request and use what the caller supplies. Outcomes reach the caller through
 * UploadCallback, UploadBatchCallback, UploadByQrCodeCallback or VideoUpload.VideoUploadCallBack.
 * Instances come only from Builder, and a token URL must be set before the token-fetching calls
 * can start.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri

import com.gardevex.baselib.http.callback.JsonGenericsSerializator

import java.io.File
import java.util.LinkedHashMap

import okhttp3.Call

/**
 * The constructor is private, so Builder is the only way to obtain an instance, and it always runs
 * the init block that creates dataControl.
 */
class JiujiUpload private constructor(internal val context: Context) {
    /**
     * Stays null unless Builder.setAuthorization is called, and is passed to getToken as it is,
     * null included.
     */
    private var authorization: String? = null
    /**
     * While this is null, every token-fetching upload reports the fixed failure message at once,
     * on the caller's thread, without a network request.
     */
    private var requestTokenUrl: String? = null
    /**
     * Declared nullable but always assigned in init, so the safe calls on it below always reach
     * DataControl.
     */
    internal val dataControl: DataControl?

    interface UploadCallback {
        // Receives the result of a single-file or single-URI upload; uploadFail gets either the
        // exception's localized message or the fixed missing-URL text.
        fun uploadSuccess(uploadResult: FileUploadResult)
        fun uploadFail(errorMsg: String)
    }

    /**
     * Batch counterpart used by the list and map uploads, which report one success list or one
     * failure for the whole request.
     */
    interface UploadBatchCallback {
        fun uploadBatchSuccess(uploadResults: List<FileUploadResult>)
        fun uploadBatchFail(errorMsg: String)
    }

    /**
     * Result type for the QR-code flow, whose success value may be null.
     */
    interface UploadByQrCodeCallback {
        fun uploadByQrCodeSucc(uploadResultBean: UploadResultBean?)
        fun uploadByQrCodeFail(errorMsg: String)
    }

    init {
        dataControl = DataControl(context)
    }

    /**
     * Same as the ttl overload with ttl set to 0, as every overload without ttl in this class
     * does.
     */
    fun uploadFile(collection: String, file: File, uploadCallback: UploadCallback) {
        uploadFile(collection, 0, file, uploadCallback)
    }

    /**
     * The upload happens in two network steps: a token request, then the upload inside onSucc, so
     * a token failure never reaches requestUploadFile.
     */
    fun uploadFile(collection: String, ttl: Int, file: File, uploadCallback: UploadCallback) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        // A token request error ends the flow here, and the file is not uploaded.
                        uploadCallback.uploadFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        // response arrives typed as Any and is cast; the callback is created for
                        // UploadTokenBean with JsonGenericsSerializator, which is what this cast
                        // relies on.
                        val uploadTokenBean = response as UploadTokenBean
                        // The token is not stored, so each call to uploadFile fetches a new one
                        // before uploading.
                        dataControl?.requestUploadFile(uploadTokenBean,
                            collection,
                            ttl,
                            file,
                            uploadCallback)
                    }

                })
        } ?: uploadCallback.uploadFail("未设置requestTokenUrl")
    }

    /**
     * For callers that already hold a token, for example one reused across several uploads; ttl
     * defaults to 0.
     */
    fun uploadFileWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        file: File,
        uploadCallback: UploadCallback,
    ) {
        uploadFileWithToken(tokenBean, collection, 0, file, uploadCallback)
    }

    /**
     * No token request and no check of requestTokenUrl: the given token goes straight to
     * DataControl.requestUploadFile.
     */
    fun uploadFileWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        ttl: Int,
        file: File,
        uploadCallback: UploadCallback,
    ) {
        dataControl?.requestUploadFile(tokenBean,
            collection,
            ttl,
            file,
            uploadCallback)
    }

    fun uploadFiles(collection: String, files: List<File>, uploadCallback: UploadBatchCallback) {
        uploadFiles(collection, 0, files, uploadCallback)
    }

    /**
     * One token is fetched and shared by the whole list, instead of one per file.
     */
    fun uploadFiles(
        collection: String,
        ttl: Int,
        files: List<File>,
        uploadCallback: UploadBatchCallback,
    ) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        val uploadTokenBean = response as UploadTokenBean
                        dataControl?.requestUploadFiles(uploadTokenBean,
                            collection,
                            ttl,
                            files,
                            uploadCallback)
                    }

                })
        } ?: uploadCallback.uploadBatchFail("未设置requestTokenUrl")
    }

    fun uploadFileUri(collection: String, fileUri: Uri, uploadCallback: UploadCallback) {
        uploadFileUri(collection, 0, fileUri, uploadCallback)
    }

    /**
     * Same flow as uploadFile, but the source is a content Uri handled by requestUploadUri.
     */
    fun uploadFileUri(collection: String, ttl: Int, fileUri: Uri, uploadCallback: UploadCallback) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        val uploadTokenBean = response as UploadTokenBean
                        dataControl?.requestUploadUri(uploadTokenBean,
                            collection,
                            ttl,
                            fileUri,
                            uploadCallback)
                    }

                })
        } ?: uploadCallback.uploadFail("未设置requestTokenUrl")
    }

    fun uploadFileUriWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        fileUri: Uri,
        uploadCallback: UploadCallback,
    ) {
        uploadFileUriWithToken(tokenBean, collection, 0, fileUri, uploadCallback)
    }

    /**
     * Token-supplied Uri upload; it never uses requestTokenUrl or authorization.
     */
    fun uploadFileUriWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        ttl: Int,
        fileUri: Uri,
        uploadCallback: UploadCallback,
    ) {
        dataControl?.requestUploadUri(tokenBean,
            collection,
            ttl,
            fileUri,
            uploadCallback)
    }

    fun uploadFileUris(
        collection: String,
        fileUris: List<Uri>,
        uploadCallback: UploadBatchCallback,
    ) {
        uploadFileUris(collection, 0, fileUris, uploadCallback)
    }

    /**
     * Batch Uri upload: one token request, then all URIs go to requestUploadUris together.
     */
    fun uploadFileUris(
        collection: String,
        ttl: Int,
        fileUris: List<Uri>,
        uploadCallback: UploadBatchCallback,
    ) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        val uploadTokenBean = response as UploadTokenBean
                        dataControl?.requestUploadUris(uploadTokenBean,
                            collection,
                            ttl,
                            fileUris,
                            uploadCallback)
                    }

                })
        } ?: uploadCallback.uploadBatchFail("未设置requestTokenUrl")
    }

    fun uploadFileUriMaps(
        collection: String,
        fileUriMaps: LinkedHashMap<String, Uri>,
        uploadCallback: UploadBatchCallback,
    ) {
        uploadFileUriMaps(collection, 0, fileUriMaps, uploadCallback)
    }

    /**
     * LinkedHashMap keeps the caller's key order when the entries are passed to
     * requestUploadUriMaps; the String keys travel with each Uri.
     */
    fun uploadFileUriMaps(
        collection: String,
        ttl: Int,
        fileUriMaps: LinkedHashMap<String, Uri>,
        uploadCallback: UploadBatchCallback,
    ) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        uploadCallback.uploadBatchFail(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        val uploadTokenBean = response as UploadTokenBean
                        dataControl?.requestUploadUriMaps(uploadTokenBean,
                            collection,
                            ttl,
                            fileUriMaps,
                            uploadCallback)
                    }

                })
        } ?: uploadCallback.uploadBatchFail("未设置requestTokenUrl")
    }

    fun uploadUrisByQrCode(
        appId: String,
        token: String,
        collection: String,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: UploadByQrCodeCallback,
    ) {
        uploadUrisByQrCode(appId, token, collection, 0, clientId, fileUris, files, uploadCallback)
    }

    /**
     * Sends no token request: the appId, token and clientId from the caller, with both the Uri
     * list and the File list, go straight to requestUploadUrisByQrCode.
     */
    fun uploadUrisByQrCode(
        appId: String,
        token: String,
        collection: String,
        ttl: Int,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: UploadByQrCodeCallback,
    ) {
        dataControl?.requestUploadUrisByQrCode(appId,
            token,
            collection,
            ttl,
            clientId,
            fileUris,
            files,
            uploadCallback)
    }

    /**
     * Unlike the other uploads it takes no ttl, and it reports failures through the video callback
     * instead of the upload interfaces.
     */
    fun uploadVideoMultipart(videoPath: String, callback: VideoUpload.VideoUploadCallBack) {
        requestTokenUrl?.let {
            dataControl?.getToken(it, authorization,
                object : UploadResultCallback<UploadTokenBean>(context, JsonGenericsSerializator()) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        callback.onVideoUploadError(e.localizedMessage)
                    }

                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        val uploadTokenBean: UploadTokenBean = response as UploadTokenBean
                        // A new VideoUpload is built for each call with dataControl's
                        // baseUploadUrl and the fetched token, then started at once.
                        VideoUpload(context, dataControl?.baseUploadUrl, videoPath, uploadTokenBean, callback ).uploadVideoFile()
                    }

                })
        } ?: callback.onVideoUploadError("未设置requestTokenUrl")
    }

    /**
     * The instance is created in the Builder's init, and each setter changes that same object, so
     * settings made after create() still affect the instance already returned.
     */
    class Builder(context: Context) {
        private val jiujiUpload: JiujiUpload

        init {
            jiujiUpload = JiujiUpload(context)
        }

        fun setRequestTokenUrl(url: String): Builder {
            jiujiUpload.requestTokenUrl = url
            return this
        }

        fun setAuthorization(authorization: String): Builder {
            jiujiUpload.authorization = authorization
            return this
        }

        /**
         * Returns the same instance every time; repeated create() calls do not make separate
         * uploaders.
         */
        fun create(): JiujiUpload {
            return jiujiUpload
        }
    }

    companion object {
        const val TAG = "JiujiUploadUtils"
        /**
         * A public mutable global, so any code can replace this value at runtime.
         */
        var BASE_UPLOAD_URL = "https://upload.example"

        /**
         * Shorthand for calling the Builder constructor.
         */
        fun build(context: Context): Builder {
            return Builder(context)
        }
    }
}
