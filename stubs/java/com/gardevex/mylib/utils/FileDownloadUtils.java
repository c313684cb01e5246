/**
 * Stand-in for the maker's download helper (not served): download(url, listener, file, from)
 * fetches url over the app's OkHttp client (the one given to OkHttpUtils, so `marketing.server`
 * applies) into file. With from > 0 and a file that already holds at least from bytes, it asks for
 * the rest only (Range: bytes=from-) and appends; a server that answers with the whole file
 * restarts it from zero. The listener hears, on the main thread: start(total bytes, -1 when
 * unknown), loading(bytes in the file so far) as data arrives (at most every 100 ms, and once at
 * the end), then complete(path of the file) or fail(message, from the hints set on OkHttpUtils).
 */
package com.gardevex.mylib.utils;

import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.baselib.http.request.RequestCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadUtils {

    public interface DownloadListener {
        void start(long max);

        void loading(long downloadBytes);

        void complete(String path);

        void fail(String message);
    }

    private FileDownloadUtils() {
    }

    public static void download(String url, final DownloadListener listener, final File file, long from) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null || file == null) {
            fail(listener, OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL));
            return;
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory()) dir.mkdirs();
        final long offset = from > 0 && file.isFile() && file.length() >= from ? from : 0;
        Request.Builder rb = new Request.Builder().url(httpUrl);
        if (offset > 0) rb.header("Range", "bytes=" + offset + "-");
        OkHttpUtils.getClient().newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, RequestCall.messageFor(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(listener, OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL));
                        return;
                    }
                    save(call, response);
                } finally {
                    response.close();
                }
            }

            private void save(Call call, Response response) {
                boolean append = offset > 0 && response.code() == 206;
                long done = append ? offset : 0;
                ResponseBody body = response.body();
                long length = body == null ? -1 : body.contentLength();
                final long total = length < 0 ? -1 : done + length;
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.start(total);
                    }
                });
                long lastReport = 0;
                try (InputStream in = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100) {
                            lastReport = now;
                            final long sofar = done;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.loading(sofar);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    fail(listener, RequestCall.messageFor(call, e));
                    return;
                }
                final long finalBytes = done;
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.loading(finalBytes);
                        listener.complete(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    private static void fail(final DownloadListener listener, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.fail(message);
            }
        });
    }

    private static void post(Runnable r) {
        OkHttpUtils.getMainHandler().post(r);
    }
}
