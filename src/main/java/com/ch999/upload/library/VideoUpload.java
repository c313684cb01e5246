/*
 * Uploads a local video to a server in chunks through a chain of asynchronous POST requests, each
 * started from the previous response's callback. First the file's MD5 is checked with checkFileV2,
 * then each chunk index from FileSplitter is checked with checkChunkV2 and, if missing, sent with
 * uploadV2, and finally mergeV2 is requested. The fields md5File, uploadProgressValue and the
 * splitter's uploaded-chunk position are shared across these steps. Every outcome reaches the
 * caller through VideoUploadCallBack as progress, an error message or the parsed merge result.
 */
package com.ch999.upload.library;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.baselib.http.callback.GenericsCallback;
import com.gardevex.baselib.http.callback.JsonGenericsSerializator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

/**
 * 工具类 视频上传
 */
public class VideoUpload {
    private VideoUploadCallBack callBack;
    /**
     * Base for all endpoints; endpoint names are appended directly, so a store URL "X" gives
     * "X/vodserver/checkFileV2".
     */
    private String VCOURSE_UPLOAD_URL;
    private String videoPath;
    private Context mContext;
    /**
     * Set in checkVideoFile before any request and sent with every later request to identify the
     * file on the server.
     */
    private String md5File;
    /**
     * Progress scale: 5 after the file check passes, 5 to 95 while chunks upload, 95 when the
     * merge is requested and 100 when it succeeds.
     */
    private int uploadProgressValue = 0;
    private UploadTokenBean tokenBean;

    /**
     * 构造函数
     *
     * @param videoPath 视频文件地址
     * @param callBack  回调
     */
    public VideoUpload(Context context, String videoStoreUrl, String videoPath, UploadTokenBean tokenBean,
                       VideoUploadCallBack callBack) {
        this.mContext = context;
        this.videoPath = videoPath;
        this.callBack = callBack;
        this.tokenBean = tokenBean;
        // The trailing slash lets endpoint names be concatenated without a separator.
        this.VCOURSE_UPLOAD_URL = videoStoreUrl + "/vodserver/";
    }

    /**
     * 上传视频文件
     */
    public void uploadVideoFile() {
        // The only public entry point; calling it again restarts from the file check with progress
        // reset to 0.
        checkVideoFile();
    }

    /**
     * 1.先获取结果，查看是否上传过这个文件
     * 2.如果服务器未返回2002，就回调服务器返回的信息
     * 3.如果没有上传过就调用uploadData
     */
    private void checkVideoFile() {
        // Resets progress so a repeated upload starts its reports from the beginning.
        uploadProgressValue = 0;
        //上传文件的MD5
        File videoFile = new File(videoPath);
        md5File = FileSplitter.getFileMD5(videoFile);
        //验证视频是否上传过
        new OkHttpUtils()
                .post()
                .url(VCOURSE_UPLOAD_URL + "checkFileV2")
                .tag(mContext)
                .param("md5File", md5File)
                .param("app_id", tokenBean.getAppId())
                .param("token", tokenBean.getToken())
                .build()
                .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                    // The raw body is passed to setValidateData and an empty string is returned;
                    // onSucc then treats the response object as the JSON text.
                    @Override
                    public String validateReponse(String response, int id) {
                        setValidateData(response);
                        return "";
                    }

                    @Override
                    public void onSucc(Object response, String data, String userMsg, int id) {
                        JSONObject json = JSONObject.parseObject((String) response);
                        int code = json.getIntValue("code");
                        // Only 2002 continues to the chunked upload; every other code, including
                        // 0, is reported as an error with the server's userMsg.
                        if (code == 2002) {
                            uploadProgressValue = 5;
                            callBack.onVideoUploadProgress(uploadProgressValue);
                            //该视频文件没有上传过
                            uploadData();
                        } else {
                            callBack.onVideoUploadError(json.getString("userMsg"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onVideoUploadError(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 创建一个文件分割对象，
     */
    private void uploadData() {
        // Creating the splitter can throw IOException, which ends the upload with an error
        // callback instead of a chunk check.
        try {
            //1. 分割文件
            FileSplitter fileSplitter = new FileSplitter(videoPath, 0L);
            //2. 检查分片是否已上传
            checkVideoChunk(fileSplitter);
        } catch (IOException e) {
            e.printStackTrace();
            callBack.onVideoUploadError(e.getMessage());
        }
    }

    /**
     * 查看当前的文件分片是否已上传
     *
     * @param fileSplitter 分割的文件
     */
    private void checkVideoChunk(final FileSplitter fileSplitter) {
        //要上传的文件块
        int chunk = fileSplitter.getChunksUploaded();
        //验证特定块是否已上传
        new OkHttpUtils()
                .post()
                .url(VCOURSE_UPLOAD_URL + "checkChunkV2")
                .tag(mContext)
                .param("md5File", md5File)
                .param("chunk", chunk)
                .param("app_id", tokenBean.getAppId())
                .param("token", tokenBean.getToken())
                .build()
                .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                    @Override
                    public String validateReponse(String response, int id) {
                        setValidateData(response);
                        return "";
                    }

                    @Override
                    public void onSucc(Object response, String data, String userMsg, int id) {
                        JSONObject json = JSONObject.parseObject((String) response);
                        int code = json.getIntValue("code");
                        // 2002 means this chunk is missing and must be sent; 0 means the server
                        // already has it, so the splitter is advanced without any upload or
                        // progress report.
                        if (code == 2002) {
                            //3.上传该文件分片
                            uploadVideo(fileSplitter);
                        } else if (code == 0) {
                            //4.已经上传过该文件分片的情况
                            //添加已上传的片段
                            if (fileSplitter.addChunkUploaded()) {
                                //5.合并所有的视频片段
                                mergeVideo(fileSplitter);
                            } else {
                                // The next chunk check is issued from this response's callback, so
                                // chunks are checked strictly one request at a time.
                                checkVideoChunk(fileSplitter);
                            }
                        } else {
                            //服务器错误
                            callBack.onVideoUploadError(json.getString("userMsg"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onVideoUploadError(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 上传视频文件
     */
    private void uploadVideo(final FileSplitter fileSplitter) {
        // The chunk index is read before the splitter is advanced, so it names the chunk being
        // sent and is also used for the progress value.
        final int chunk = fileSplitter.getChunksUploaded();
        FileSplitter.Detail detail = fileSplitter.getContent(chunk);
        //以时间戳命名的临时文件。
        String videoSpliconPath = mContext.getExternalCacheDir().getPath() + "/video_splice";
        // A timestamped temporary file in the external cache holds one chunk; its name is sent as
        // the multipart filename.
        final String uploadingContentFilePath = videoSpliconPath + "/tmp_" + System.currentTimeMillis() + ".png";
        try {
            File videoSpliconDir = new File(videoSpliconPath);
            if (!videoSpliconDir.exists()){
                videoSpliconDir.mkdirs();
            }
            File file = new File(uploadingContentFilePath);
            if(!file.exists()){
                file.createNewFile();
            }
            //将分片中的数据写入到新创建的文件。
            FileOutputStream fos = new FileOutputStream(file);
            // Only the first detail.length bytes of the buffer are written, so the file holds
            // exactly this chunk's data.
            fos.write(detail.data, 0, detail.length);
            fos.close();
            new OkHttpUtils()
                    .post()
                    .url(VCOURSE_UPLOAD_URL + "uploadV2")
                    .tag(mContext)
                    .param("md5File", md5File)
                    .param("chunk", chunk)
                    .addFile("file", file.getName(), file)
                    .param("app_id", tokenBean.getAppId())
                    .param("token", tokenBean.getToken())
                    .build()
                    .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                        @Override
                        public String validateReponse(String response, int id) {
                            setValidateData(response);
                            return "";
                        }

                        @Override
                        public void onSucc(Object response, String data, String userMsg, int id) {
                            // The temporary file is deleted on both success and failure, before
                            // the response is examined.
                            deleteFile(file);
                            JSONObject json = JSONObject.parseObject((String) response);
                            int code = json.getIntValue("code");
                            if (code == 0) {
                                //上传成功刚添加一个计数
                                if (fileSplitter.addChunkUploaded()) {
                                    // The last chunk jumps progress to 95; 100 is reported only
                                    // after the merge request succeeds.
                                    uploadProgressValue = 95;
                                    //5.合并所有的视频片段
                                    mergeVideo(fileSplitter);
                                } else {
                                    // Integer arithmetic with the multiplication first: with 10
                                    // chunks and chunk index 3, 3 * 90 = 270, 270 / 10 = 27, so
                                    // progress is 32.
                                    uploadProgressValue = 5 + chunk * 90 / fileSplitter.getChunks();
                                    checkVideoChunk(fileSplitter);
                                }
                                // Progress is reported after the next check or merge request has
                                // been started.
                                callBack.onVideoUploadProgress(uploadProgressValue);
                            }else {
                                callBack.onVideoUploadError(json.getString("userMsg"));
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            deleteFile(file);
                            callBack.onVideoUploadError(e.getLocalizedMessage());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            callBack.onVideoUploadError(e.getMessage());
        }
    }

    /**
     * 当所有的文件分片都上传完成的时候
     * 对服务器发出一个请求，，合并所有分割的视频文件
     *
     * @param fileSplitter 所有的文件分割
     */
    private void mergeVideo(FileSplitter fileSplitter) {
        // The total chunk count and the original file name are sent so the server can join the
        // chunks for this MD5.
        int chunks = fileSplitter.getChunks();
        File file = new File(videoPath);
        new OkHttpUtils().post()
                .url(VCOURSE_UPLOAD_URL + "mergeV2")
                .tag(mContext)
                .param("md5File", md5File)
                .param("chunks", chunks)
                .param("name", file.getName())
                .param("app_id", tokenBean.getAppId())
                .param("token", tokenBean.getToken())
                .build()
                .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                    @Override
                    public String validateReponse(String response, int id) {
                        setValidateData(response);
                        return "";
                    }

                    @Override
                    public void onSucc(Object response, String data, String userMsg, int id) {
                        JSONObject jsonObject = JSONObject.parseObject((String) response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            uploadProgressValue = 100;
                            callBack.onVideoUploadProgress(uploadProgressValue);
                            // Progress 100 is reported before the "data" field is converted by
                            // Gson into a VideoUploadResult for the success callback.
                            callBack.onVideoUploadSucc(new Gson().fromJson(jsonObject.getString("data"), VideoUploadResult.class));
                        } else {
                            callBack.onVideoUploadError(jsonObject.getString("userMsg"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onVideoUploadError(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 删除上传过程中创建的临时文件
     *
     * @param file 要删除的文件
     */
    private void deleteFile(File file) {
        try {
            // The boolean result of delete is ignored; only exceptions are caught and printed.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上传视频回调
    public interface VideoUploadCallBack {
        //上传视频，进度回调
        void onVideoUploadProgress(int progress);

        //上传视频错误回调
        void onVideoUploadError(String error);

        //上传成功回调
        void onVideoUploadSucc(VideoUploadResult uploadResult);
    }
}
