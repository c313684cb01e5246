package com.ch999.user.view.user.upimgavator

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.JiujiUpload
import com.ch999.upload.library.UploadUtils
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.data.source.remote.user.UserHttpDataSource
import com.ch999.user.view.applyshop.setTokenUrl
import com.ch999.util.ImageData
import com.ch999.util.WXData
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.mylib.http.iface.DataResponse
import imagecompressutil.example.com.lubancompresslib.CompressUtil
import imagecompressutil.example.com.lubancompresslib.ProcessListener
import okhttp3.Call
import java.io.File

/**
 * Avatar changes of UserUpImgActivity: compresses a picked picture, uploads it and makes it the
 * user's avatar, or takes the avatar of the user's WeChat profile. Results go to the view through
 * UserConnector.imgPort: postUplodImageSuccess(new avatar url), showIsBangding(WeChat profile, 0)
 * once the profile is read, showIsBangding(url, 1) when the picture to use is already on the web
 * (the WeChat one) and has to be set by the server, failure(message) for any error.
 */
class UserPresenter(private val view: UserConnector.imgPort) {

    // 修改头像（上传后的图片地址）
    private val updateAvatarUrl = "https://m.shop.example/web/api/user/updateAvatar/v1"
    // 使用微信头像
    private val updateAvatarByWxUrl = "https://m.shop.example/web/api/user/updateAvatarByWx/v1"

    /**
     * Compresses the picture of imageData; on success imageData.filepath is the compressed file.
     */
    fun compressImage_two(context: Context, imageData: ImageData, response: DataResponse) {
        // A missing Uri fails before any compression starts, and imageData.filepath is left as it
        // was.
        val source: Uri? = imageData.uri
        if (source == null) {
            response.onFail("图片读取失败")
            return
        }
        CompressUtil(context)
            .withUri(source)
            .needCompress(true)
            .setProcessListener(object : ProcessListener {
                // The compressed result can come back as a file Uri or as a content Uri, so both
                // are handled below.
                override fun success(file: Uri) {
                    // A file Uri names the file itself; a content (FileProvider) Uri is copied to
                    // a cache file first.
                    val compressed = UploadUtils.uriToFile(context, file)?.takeIf { it.exists() }
                        ?: File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                            .takeIf { UploadUtils.copyPathToAndroidQ(context, file, it) }
                    // Both the file lookup and the cache copy can fail. In that case only onFail
                    // is called, and filepath keeps its old value.
                    if (compressed == null || !compressed.exists()) {
                        response.onFail("图片压缩失败")
                        return
                    }
                    // Set before onSucc, so the callback can already read imageData.filepath.
                    imageData.filepath = compressed.path
                    response.onSucc(compressed.path)
                }

                override fun success(files: List<Uri>) {
                }

                override fun error(error: String) {
                    response.onFail(error)
                }
            })
            .excute()
    }

    /**
     * Uploads the picture and makes it the avatar. A "file" made from a web address (the WeChat
     * avatar) cannot be uploaded from here: the view is told to have the server take it.
     */
    fun updataImage(context: Context?, file: File) {
        // With no context nothing is uploaded, and the view gets a failure instead.
        if (context == null) {
            view.failure("页面已关闭")
            return
        }
        if (!file.exists()) {
            // A path starting with "http" is taken as a web picture, not a local file. Any other
            // missing file is an error.
            if (file.path.startsWith("http")) {
                // Posted, not called at once: the view keeps the WeChat profile right after this
                // call returns, and its state-1 handling reads it.
                Handler(Looper.getMainLooper()).post { view.showIsBangding(file.path, 1) }
            } else {
                view.failure("图片不存在")
            }
            return
        }
        // Uploaded into the "marketing-avatar" collection. The returned filePath and fid are what
        // the avatar request sends.
        JiujiUpload.build(context).setTokenUrl().create()
            .uploadFile("marketing-avatar", file, object : JiujiUpload.UploadCallback {
                override fun uploadSuccess(uploadResult: FileUploadResult) {
                    // The upload alone does not change the avatar. The avatar changes only once
                    // saveAvatar succeeds.
                    saveAvatar(context, uploadResult.filePath, uploadResult.fid)
                }

                override fun uploadFail(errorMsg: String) {
                    view.failure(errorMsg)
                }
            })
    }

    /**
     * Stores the uploaded picture as the user's avatar.
     */
    private fun saveAvatar(context: Context, avatarUrl: String, fid: String) {
        // On success the view gets the uploaded avatarUrl itself. The response body is not read.
        OkHttpUtils()
            .post()
            .url(updateAvatarUrl)
            .param("avatar", avatarUrl)
            .param("fid", fid)
            .tag(context)
            .build()
            .execute(object : ResultCallback<String>(context) {
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    view.postUplodImageSuccess(avatarUrl)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // A fixed message is used when the exception carries none.
                    view.failure(e.message ?: "头像修改失败")
                }
            })
    }

    /**
     * Makes the WeChat profile picture the avatar; the server fetches it from headimgurl.
     */
    fun changeHeadByWx(context: Context, unionid: String?, headimgurl: String?) {
        // A null or empty headimgurl fails without any request. unionid is not checked and goes
        // out as given.
        if (headimgurl.isNullOrEmpty()) {
            view.failure("获取微信头像失败")
            return
        }
        OkHttpUtils()
            .post()
            .url(updateAvatarByWxUrl)
            .param("unionid", unionid)
            .param("headimgurl", headimgurl)
            .tag(context)
            .build()
            .execute(object : ResultCallback<String>(context) {
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    // The server answers with the stored avatar url, or with nothing useful when
                    // it keeps the WeChat one as it is.
                    val url = if (response.isNullOrEmpty() || !response.startsWith("http")) headimgurl else response
                    view.postUplodImageSuccess(url)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    view.failure(e.message ?: "头像修改失败")
                }
            })
    }

    /**
     * Reads the WeChat profile for the authorization code WeChat returned: code → access token →
     * profile, which goes to the view as showIsBangding(profile, 0).
     */
    fun loadWXUserInfo(context: Context, code: String) {
        // One data source serves both steps. The profile request is made from inside the token
        // callback, so it only runs after a successful exchange.
        val http = UserHttpDataSource()
        // The authorization code travels in the accessToken field of WechatLoginData.
        http.requestWechatToken(context, WechatLoginData(accessToken = code),
            object : UserResultCallback<String>(context) {
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    // A body that is not JSON counts as a failure instead of throwing out of the
                    // callback.
                    val json = try {
                        JSON.parseObject(response)
                    } catch (e: Exception) {
                        null
                    }
                    // Without access_token the body is WeChat's error reply. Its errmsg is shown
                    // when present.
                    if (json == null || !json.containsKey("access_token")) {
                        view.failure(json?.getString("errmsg") ?: "获取微信头像失败")
                        return
                    }
                    // The profile request needs both access_token and openid from the exchange.
                    val loginData = WechatLoginData(
                        access_token = json.getString("access_token"),
                        openid = json.getString("openid")
                    )
                    http.requestWxInfo(context, loginData, object : UserResultCallback<WXData>(context) {
                        override fun onSucc(response: WXData?, extra: String?, extraMsg: String?, id: Int) {
                            // The profile is passed on as received, null included.
                            view.showIsBangding(response, 0)
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            view.failure(e.message ?: "获取微信头像失败")
                        }
                    })
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    view.failure(e.message ?: "获取微信头像失败")
                }
            })
    }
}
