/*
 * File upload endpoints of the local server (stand-in for the app's servers): upload tokens
 * (fileService/getToken/v1, asked on m.mall.example and www.store.example) and the upload service
 * of upload.example (api/upload/v1) that JiujiUpload posts files to. Uploaded files are kept in
 * memory and served back by this server at /files?fid=..., so the app can show them. The seed's
 * pictures (img/*.png beside this file, plain placeholders) are served at /img/NAME.
 */
package localserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Raw;
import localserver.LocalServer.Reply;

public final class Upload {
    /** The app id the tokens are issued for (UploadTokenBean.appId). */
    static final int APP_ID = 9;

    private Upload() {
    }

    /** A stored upload: the row the upload service answered with, and the bytes. */
    static final class Stored {
        final JsonObject row;
        final byte[] bytes;

        Stored(JsonObject row, byte[] bytes) {
            this.row = row;
            this.bytes = bytes;
        }
    }

    static void register(LocalServer server) {
        Store store = server.store();
        Set<String> tokens = new HashSet<>();
        Map<String, Stored> files = new HashMap<>();
        // PicTokenData / UploadTokenBean: a fresh token (no login needed: the shop application
        // uploads its photos before the applicant has an account)
        server.route("/web/api/fileService/getToken/v1", r -> {
            String token = Integer.toHexString(store.nextId()) + Integer.toHexString(store.random(1 << 30));
            tokens.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("appId", APP_ID);
            data.addProperty("token", token);
            return Reply.ok(data);
        });
        // one file (multipart: token, app_id, collection, optional ttl, file) -> FileUploadResult
        server.route("/api/upload/v1", r -> {
            if (!tokens.contains(r.p("token"))) throw new Fail(401, "token无效");
            if (!String.valueOf(APP_ID).equals(r.p("app_id"))) throw new Fail(401, "app_id无效");
            if (r.p("collection").isEmpty()) throw new Fail(400, "缺少collection");
            Multipart.Part part = null;
            for (Multipart.Part p : r.files) if (p.name.equals("file")) part = p;
            if (part == null || part.bytes.length == 0) throw new Fail(400, "请选择文件");
            String fid = r.p("app_id") + "," + Integer.toHexString(store.nextId());
            String name = part.fileName == null || part.fileName.isEmpty() ? "file" : part.fileName;
            String path = "/files?fid=" + java.net.URLEncoder.encode(fid, "UTF-8");
            JsonObject row = new JsonObject();
            row.addProperty("eTag", Integer.toHexString(java.util.Arrays.hashCode(part.bytes)));
            row.addProperty("fid", fid);
            row.addProperty("fileName", name);
            row.addProperty("fileUrl", "http://" + r.header("Host") + path);
            row.addProperty("fileRelativePath", path);
            row.addProperty("size", part.bytes.length);
            row.addProperty("collection", r.p("collection"));
            files.put(fid, new Stored(row, part.bytes));
            store.table("uploads").add(row);
            return Reply.ok(row);
        });
        // the stored file itself
        server.route("/files", r -> {
            Stored f = files.get(r.p("fid"));
            if (f == null) throw new Fail(404, "文件不存在");
            return new Raw(200, contentType(f.row.get("fileName").getAsString()), f.bytes);
        });
        // a picture of the seed
        server.route("/img/{name}", r -> {
            try (java.io.InputStream in = Upload.class.getResourceAsStream("img/" + r.p("name"))) {
                if (in == null) throw new Fail(404, "文件不存在");
                return new Raw(200, contentType(r.p("name")), in.readAllBytes());
            }
        });
    }

    /** The stored upload (its FileUploadResult row) with this fid, or null. */
    static JsonObject byFid(Store store, String fid) {
        return store.find("uploads", "fid", fid);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }
}
