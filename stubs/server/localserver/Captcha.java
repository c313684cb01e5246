/*
 * The swipe captcha of the local server (stand-in for the app's servers): getCode draws a picture
 * (java.awt, headless) with a gap and the matching piece, and remembers where the gap is for the
 * client that asked (its key: the `token` parameter, which the app fills with the device UUID, or
 * else the UUID header); check compares where the piece was dropped with the gap, within
 * TOLERANCE pixels. Each picture allows one check.
 *
 * The rule for SMS codes (every SMS endpoint uses it): a device must have passed the captcha within
 * the last PASS_VALID_MS; until it has, the SMS endpoint answers needVerify() instead of sending.
 *
 * Table "captchas": one row per client key {key, x, y, passedAt} (x/y of the open picture, -1 when
 * none is open; tests read the gap's x there as a user sees it).
 */
package localserver;

import com.google.gson.JsonObject;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class Captcha {
    /** How far (picture pixels) the dropped piece may be from the gap. */
    public static final int TOLERANCE = 5;
    /** How long a passed captcha lets the device ask for SMS codes. */
    public static final long PASS_VALID_MS = 5 * 60_000L;
    /** Side of the piece's square body; the knob on top adds KNOB to its height. */
    static final int PIECE = 44;
    static final int KNOB = 12;

    private Captcha() {
    }

    static void register(LocalServer server) {
        System.setProperty("java.awt.headless", "true");
        Store store = server.store();
        server.route("/validation/api/image/getCode", r -> getCode(store, r));
        server.route("/validation/api/image/check", r -> check(store, r));
    }

    /** The key a client's captcha is kept under: the token parameter, else the UUID header. */
    public static String key(Request r) {
        String token = r.p("token").trim();
        if (token.isEmpty() && r.header("UUID") != null) token = r.header("UUID").trim();
        return token.toLowerCase();
    }

    /** True when the device with this key passed the captcha within the last PASS_VALID_MS. */
    public static boolean passed(Store store, String key) {
        JsonObject row = store.find("captchas", "key", key);
        if (row == null || key.isEmpty()) return false;
        long at = row.get("passedAt").getAsLong();
        return at > 0 && System.currentTimeMillis() - at <= PASS_VALID_MS;
    }

    /** The same rule as passed() (a pass is not used up by one SMS code). */
    public static boolean takePass(Store store, String key) {
        return passed(store, key);
    }

    /**
     * The answer of an SMS endpoint to a device that has to pass the captcha first: code 2001 with
     * data.needVerify (UserResultCallback lets 2001 through to onSucc, where the app's SMS replies
     * are checked for "needVerify").
     */
    public static JsonObject needVerify() {
        JsonObject data = new JsonObject();
        data.addProperty("needVerify", true);
        JsonObject reply = Reply.fail(2001, "请先完成滑动验证");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject row(Store store, String key) {
        JsonObject row = store.find("captchas", "key", key);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("key", key);
            row.addProperty("x", -1);
            row.addProperty("y", -1);
            row.addProperty("passedAt", 0L);
            store.table("captchas").add(row);
        }
        return row;
    }

    /** CaptchaImgData {normalImg, smallImg (PNG data URLs), y} of a new picture ("spec": W*H). */
    private static Object getCode(Store store, Request r) throws IOException {
        String key = key(r);
        if (key.isEmpty()) throw new Fail(5001, "缺少设备标识");
        int w = 300, h = 200;
        String[] spec = r.p("spec").split("\\*");
        if (spec.length == 2) {
            try {
                w = Math.max(160, Math.min(600, Integer.parseInt(spec[0].trim())));
                h = Math.max(100, Math.min(400, Integer.parseInt(spec[1].trim())));
            } catch (NumberFormatException ignored) {
                // keep the default size
            }
        }
        int pieceW = PIECE, pieceH = PIECE + KNOB;
        // the gap is kept off the piece's starting place at the left
        int x = pieceW + 20 + store.random(w - 2 * pieceW - 30);
        int y = 5 + store.random(h - pieceH - 10);

        BufferedImage picture = picture(store, w, h);
        Shape shape = pieceShape(x, y);
        BufferedImage piece = new BufferedImage(pieceW, pieceH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Shape local = AffineTransform.getTranslateInstance(-x, -y).createTransformedShape(shape);
        p.setClip(local);
        p.drawImage(picture, -x, -y, null);
        p.setClip(null);
        p.setColor(new Color(255, 255, 255, 220));
        p.setStroke(new BasicStroke(2f));
        p.draw(local);
        p.dispose();

        Graphics2D g = picture.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0, 0, 0, 140));
        g.fill(shape);
        g.setColor(new Color(255, 255, 255, 200));
        g.setStroke(new BasicStroke(1.5f));
        g.draw(shape);
        g.dispose();

        JsonObject row = row(store, key);
        row.addProperty("x", x);
        row.addProperty("y", y);
        JsonObject data = new JsonObject();
        data.addProperty("normalImg", dataUrl(picture));
        data.addProperty("smallImg", dataUrl(piece));
        data.addProperty("y", y);
        return Reply.ok(data);
    }

    /** Checks the dropped piece's x ("point") against the open picture's gap; one try per picture. */
    private static Object check(Store store, Request r) {
        String key = key(r);
        JsonObject row = store.find("captchas", "key", key);
        if (row == null || row.get("x").getAsInt() < 0) throw new Fail(5001, "验证码已失效，请刷新");
        int x = row.get("x").getAsInt();
        row.addProperty("x", -1);
        row.addProperty("y", -1);
        int point;
        try {
            point = Integer.parseInt(r.p("point").trim());
        } catch (NumberFormatException e) {
            throw new Fail(5001, "验证失败，请重试");
        }
        if (Math.abs(point - x) > TOLERANCE) throw new Fail(5001, "验证失败，请重试");
        row.addProperty("passedAt", System.currentTimeMillis());
        return Reply.okMsg("验证成功", "验证成功");
    }

    /** A square body with a round knob on top, its bounds starting at (x, y). */
    private static Shape pieceShape(int x, int y) {
        Area area = new Area(new RoundRectangle2D.Float(x, y + KNOB, PIECE, PIECE, 8, 8));
        int d = 2 * KNOB;
        area.add(new Area(new Ellipse2D.Float(x + (PIECE - d) / 2f, y, d, d)));
        return area;
    }

    /** A random landscape: sky gradient, hills and a sun, different for each picture. */
    private static BufferedImage picture(Store store, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color top = new Color(60 + store.random(80), 120 + store.random(80), 200 + store.random(55));
        g.setPaint(new GradientPaint(0, 0, top, 0, h, Color.WHITE));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 200 + store.random(55), 60));
        int sun = 30 + store.random(20);
        g.fillOval(store.random(w - sun), store.random(h / 3), sun, sun);
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(40 + store.random(60), 110 + store.random(90), 40 + store.random(50)));
            int cw = w / 2 + store.random(w);
            g.fillOval(store.random(w) - cw / 2, h / 2 + store.random(h / 3), cw, h);
        }
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(store.random(256), store.random(256), store.random(256), 160));
            int s = 6 + store.random(18);
            g.fillRect(store.random(w), store.random(h), s, s);
        }
        g.dispose();
        return img;
    }

    private static String dataUrl(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
