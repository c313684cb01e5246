/*
 * The test uploads a real PNG with the app's two-step protocol: it fetches a token, then posts a
 * multipart form that carries it. It attaches the returned fid to recharge 7001 in the server's
 * store, then opens that recharge's detail through the router. It taps the one photo and checks
 * that the preview shows a bitmap with the picture's 4:3 shape. findImage locates the preview's
 * ImageView.
 */
package com.ch999.baselib.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.view.recharge.RechargeDetailActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.js.filemanager.view.PhotoPreviewActivity;

import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import testsupport.AppHost;
import testsupport.AppTest;

/** A photo previews from its URL (the recharge detail's voucher photos). */
public class FilePreviewTest extends AppTest {

    /** Uploads a 160x120 PNG as the recharge screen uploads a voucher; its fid. */
    private String uploadVoucher() throws Exception {
        // A solid 160x120 image; the final assertion compares the shown bitmap against this
        // 160/120 ratio, so the preview may scale the photo but not distort it.
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFF8800));
        g.fillRect(0, 0, 160, 120);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        OkHttpClient http = new OkHttpClient();
        String tokenJson = http.newCall(new Request.Builder().url(server.baseUrl() + "/web/api/fileService/getToken/v1").build()).execute().body().string();
        // The token answer's "data" object carries the token and appId that the upload form
        // repeats.
        JsonObject token = JsonParser.parseString(tokenJson).getAsJsonObject().getAsJsonObject("data");
        // The form sends token, app_id, the collection "marketing-recharge" and a file part named
        // voucher.png of type image/png.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token.get("token").getAsString())
                .addFormDataPart("app_id", token.get("appId").getAsString())
                .addFormDataPart("collection", "marketing-recharge")
                .addFormDataPart("file", "voucher.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png")))
                .build();
        String up = http.newCall(new Request.Builder().url(server.baseUrl() + "/api/upload/v1").post(form).build()).execute().body().string();
        // The fid comes from data.fid of the upload answer.
        return JsonParser.parseString(up).getAsJsonObject().getAsJsonObject("data").get("fid").getAsString();
    }

    @Test
    public void voucherPhotoPreviewsFromItsUrl() throws Exception {
        // The fid is added to the fids array of the recharge whose applyId is 7001 before the
        // screen opens, so the detail shows this one photo.
        store.find("recharges", "applyId", 7001).getAsJsonArray("fids").add(uploadVoucher());
        Routers.open(loginAs("shop01", "pass1234"), "app/native/rechargeDetail?id=7001");
        RechargeDetailActivity detail = AppHost.follow(RechargeDetailActivity.class);
        RecyclerView photos = detail.findViewById(com.ch999.user.R.id.recyclerView);
        // Exactly one row is expected: the uploaded voucher.
        AppHost.waitUntil("the voucher photo", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();

        PhotoPreviewActivity preview = AppHost.follow(PhotoPreviewActivity.class);
        ImageView shown = findImage(preview.getWindow().getDecorView());
        // Waits until the ImageView holds a BitmapDrawable, that is, a decoded bitmap whose size
        // can be read.
        AppHost.waitUntil("the photo", () -> shown.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // 4/3 is about 1.333, and the tolerance is 0.02: a 1080x810 bitmap passes, while a square
        // one at 1.0 fails.
        assertEquals(4f / 3f, bitmap.getWidth() / (float) bitmap.getHeight(), 0.02f);
    }

    /**
     * Depth first, children in index order; returns the first ImageView found, or null if there is
     * none.
     */
    private static ImageView findImage(android.view.View v) {
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ImageView found = findImage(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
