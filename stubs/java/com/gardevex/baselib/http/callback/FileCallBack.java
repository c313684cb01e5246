/**
 * Stand-in for the maker's HTTP library (not served): saves the reply's body as the file
 * destFileName in destFileDir (made if missing, an old file replaced), on OkHttp's thread, then
 * calls onSucc(file, its absolute path, the HTTP status message, id) on the main thread. A failed
 * write gives onError with hintTxtNetworkException.
 */
package com.gardevex.baselib.http.callback;

import com.gardevex.baselib.http.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSucc(File file, String info, String msg, int id);

    @Override
    public void handleResponse(final Call call, Response response, final int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        final File file = new File(dir, destFileName);
        File part = new File(dir, destFileName + ".part");
        ResponseBody body = response.body();
        try (InputStream in = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
             OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (file.exists()) file.delete();
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot write " + file);
        }
        final String message = response.message();
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onSucc(file, file.getAbsolutePath(), message, id);
            }
        });
    }
}
