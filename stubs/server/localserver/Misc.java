/*
 * The web pages and the text recognition of the local server (stand-in for the app's servers):
 * - the documents the login screen links to (m.shop.example doc/distribution/agreement, /privacy);
 * - the IMEI page of m.store.example (member/card/myimei?imei=): looks the IMEI up in the table
 *   "imeiCards" (seed misc.json: imei, model, buyTime, warrantyUntil) and shows the device, or why
 *   not (not 15 digits with a valid check digit, or not found); its "扫码查询" button asks the app
 *   for a barcode scan through the app's JS bridge (jiujiJsBridge.getScanData) and reloads with the
 *   scanned code;
 * - POST /WordIdentificat (multipart, part "file"): reads the text of the photo with the Tesseract
 *   OCR engine (the tesseract command, Debian package tesseract-ocr) and answers OrcData
 *   {log_id, words_result [{words, wordsTag}], words_result_num}: the numbers of 8 or more digits it
 *   read, each tagged "IMEI" when it is a valid IMEI. A photo without such numbers gives an empty
 *   list; a file that is not an image, code 5002.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Raw;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

public final class Misc {
    private static final Pattern NUMBER = Pattern.compile("\\d{8,}");

    private Misc() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("misc.json");
        server.route("/doc/distribution/agreement", r -> page("用户服务协议",
                "<p>本协议是您与示例公司之间关于使用本应用开店、下单和结算服务的约定。</p>"
                        + "<p>您应保证注册信息真实有效，并妥善保管账号和密码。</p>", ""));
        server.route("/doc/distribution/privacy", r -> page("隐私政策",
                "<p>我们仅为登录、下单和配送收集您的手机号、收货地址和订单信息。</p>"
                        + "<p>使用扫码、上传图片和定位功能时，我们会申请相机、存储和位置权限。</p>", ""));
        server.route("/member/card/myimei", r -> imeiPage(store, r));
        server.route("/WordIdentificat", r -> recognise(store, r));
    }

    private static Object imeiPage(Store store, Request r) {
        String imei = r.p("imei").trim();
        StringBuilder body = new StringBuilder();
        if (!imei.isEmpty()) {
            JsonObject card = store.find("imeiCards", "imei", imei);
            if (!isImei(imei)) {
                body.append("<p>串号格式不正确：").append(escape(imei)).append("</p>");
            } else if (card == null) {
                body.append("<p>未查询到串号 ").append(imei).append(" 的设备</p>");
            } else {
                body.append("<p>串号：").append(imei).append("</p>")
                        .append("<p>机型：").append(escape(card.get("model").getAsString())).append("</p>")
                        .append("<p>购买日期：").append(card.get("buyTime").getAsString()).append("</p>")
                        .append("<p>保修至：").append(card.get("warrantyUntil").getAsString()).append("</p>");
            }
        }
        body.append("<button onclick=\"scan()\">扫码查询</button>");
        String script = "function scan() {\n"
                + "  jiujiJsBridge.getScanData({type: 2}, function (code) {\n"
                + "    location.href = '/member/card/myimei?imei=' + encodeURIComponent(code);\n"
                + "  });\n"
                + "}\n";
        return page("我的串号", body.toString(), script);
    }

    /** 15 digits whose last is the Luhn check digit of the first 14. */
    static boolean isImei(String s) {
        if (!s.matches("\\d{15}")) return false;
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = s.charAt(14 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static Object recognise(Store store, Request r) throws Exception {
        Multipart.Part file = null;
        for (Multipart.Part p : r.files) if (p.name.equals("file")) file = p;
        if (file == null || file.bytes.length == 0) throw new Fail(5001, "请上传图片");
        if (ImageIO.read(new java.io.ByteArrayInputStream(file.bytes)) == null) throw new Fail(5002, "无法识别该图片");
        JsonArray words = new JsonArray();
        Matcher m = NUMBER.matcher(ocr(file.bytes));
        while (m.find()) {
            JsonObject w = new JsonObject();
            w.addProperty("words", m.group());
            w.addProperty("wordsTag", isImei(m.group()) ? "IMEI" : null);
            words.add(w);
        }
        JsonObject data = new JsonObject();
        data.addProperty("log_id", store.nextId());
        data.add("words_result", words);
        data.addProperty("words_result_num", words.size());
        return Reply.ok(data);
    }

    /** The text Tesseract reads in the image (one block of lines). */
    private static String ocr(byte[] image) throws IOException, InterruptedException {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            ProcessBuilder pb = new ProcessBuilder("tesseract", in.getPath(), "stdout", "--psm", "6");
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            pb.redirectError(ProcessBuilder.Redirect.DISCARD);
            Process p;
            try {
                p = pb.start();
            } catch (IOException e) {
                throw new Fail(500, "识别服务不可用（需要 tesseract-ocr）");
            }
            byte[] out = p.getInputStream().readAllBytes();
            if (!p.waitFor(30, TimeUnit.SECONDS) || p.exitValue() != 0) throw new Fail(5002, "无法识别该图片");
            return new String(out, StandardCharsets.UTF_8);
        } finally {
            in.delete();
        }
    }

    private static Raw page(String title, String body, String script) {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>\n"
                + "<body><h3>" + title + "</h3>\n" + body + "\n"
                + (script.isEmpty() ? "" : "<script>\n" + script + "</script>\n") + "</body></html>\n";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
