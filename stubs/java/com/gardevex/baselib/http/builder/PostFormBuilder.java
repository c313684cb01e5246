/**
 * Part of the stand-in for the maker's HTTP library: a POST form. Parameters are sent
 * form-encoded; once a file is added (addFile/files from disk, addFileUri/fileUris from a content
 * Uri) the request becomes multipart/form-data with the parameters as text parts and each file as
 * a part (its MIME type guessed from the file name).
 */
package com.gardevex.baselib.http.builder;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<FilePart> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String fileName, File file) {
        files.add(new FilePart(name, fileName, RequestBody.create(file, mediaTypeOf(fileName))));
        return this;
    }

    /** Each entry is (file name, file), all under the part name name. */
    public PostFormBuilder files(String name, Map<String, File> files) {
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) addFile(name, e.getKey(), e.getValue());
        }
        return this;
    }

    public PostFormBuilder addFileUri(Context context, String name, String fileName, Uri uri) {
        files.add(new FilePart(name, fileName, new UriBody(context, uri, mediaTypeOf(fileName))));
        return this;
    }

    /** Each entry is (file name, content Uri), all under the part name name. */
    public PostFormBuilder fileUris(Context context, String name, Map<String, Uri> uris) {
        if (uris != null) {
            for (Map.Entry<String, Uri> e : uris.entrySet()) addFileUri(context, name, e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    public Request buildRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("not an http(s) URL: " + url);
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) multi.addFormDataPart(p.getKey(), p.getValue());
            for (FilePart f : files) multi.addFormDataPart(f.name, f.fileName, f.body);
            body = multi.build();
        }
        return baseRequest().url(parsed).post(body).build();
    }

    static MediaType mediaTypeOf(String fileName) {
        String type = null;
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
            }
            if (type == null) type = URLConnection.guessContentTypeFromName(fileName);
        }
        if (type == null) type = "application/octet-stream";
        return MediaType.parse(type);
    }

    private static final class FilePart {
        final String name;
        final String fileName;
        final RequestBody body;

        FilePart(String name, String fileName, RequestBody body) {
            this.name = name;
            this.fileName = fileName;
            this.body = body;
        }
    }

    /** The content behind a Uri, read when the request is written. */
    private static final class UriBody extends RequestBody {
        private final Context context;
        private final Uri uri;
        private final MediaType type;

        UriBody(Context context, Uri uri, MediaType type) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.uri = uri;
            this.type = type;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot open " + uri);
            try (Source source = Okio.source(in)) {
                sink.writeAll(source);
            }
        }
    }
}
