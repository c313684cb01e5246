/*
 * Uploads an image file as multipart field "file", under the file's own name, to a remote
 * text-recognition endpoint; the request is tagged with the context, and the parsed OrcData or the
 * error goes to the callback.
 */
package com.ch999.home.remote.zxing;

import android.content.Context;

import com.ch999.baselib.request.ResultCallback;
import com.ch999.home.data.OrcData;
import com.gardevex.baselib.http.OkHttpUtils;

import java.io.File;

public class TopicControl {

    private static final String LOCAL_SERVICE_HOST = "https://m.store.example/web/api/web/api/";

    public void getORCResult(Context context, File path, ResultCallback<OrcData> callback) {

        new OkHttpUtils().post().url("https://m.store.example/WordIdentificat").addFile("file", path.getName(), path).tag(context).build().execute(callback);
    }
}
