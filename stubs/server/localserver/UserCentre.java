/*
 * User-centre endpoints of the local server (stand-in for the app's servers): the "mine" page
 * (member index with balance, order counts and links), the settings header and menu, the user's
 * own info and its changes (nickname, user name, real name, sex, add-order check, e-mail with a
 * mailed code, phone with an SMS code and the pay password), the avatar, the QQ/WeChat bindings,
 * the pay password (SMS check first, then the new password), feedback and the app-update check
 * with the package it offers. Seed: usercentre.json.
 *
 * Tables: Accounts' "tencentBinds" {userId, type "1" QQ / "2" WeChat, openId, unionId, nickname}
 * (the app's "kinds" here are 1 WeChat / 2 QQ), "feedback" {id, userId (0 when logged out), contact, comment,
 * systemVersion, time}, "memberLevels" {level, name, levelIcon, nextGrowth}; objects
 * "userCentreMenu" (the mine page's order card and setting rows), "settingMenu" (the settings
 * page's menu) and "appRelease" (the latest build offered: versionCode, versionName,
 * lowestVersionCode, content, img, link, okbtn, cancel; the seed offers the installed version 1,
 * so nothing is offered until a test raises it). Fields of users[] read or written here:
 * username, nickname, realName, email, sex (0 unset, 1 男, 2 女), birthday, addCode, avatar,
 * mobile, password, payPassword, balance, level.
 *
 * SMS codes (pay password, new phone) go through store.sendSms/checkSms and are used up by a
 * successful check; an e-mail code is kept the same way under the address.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Raw;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class UserCentre {
    private UserCentre() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("usercentre.json");
        // users whose pay-password SMS code has been checked (the next pay password set needs it)
        Set<Integer> payPwdChecked = new HashSet<>();
        String api = "/web/api/";

        // UserCenterData of the "mine" tab
        server.route(api + "shop/user/member/index/v1", r -> Reply.ok(memberIndex(store, r.user())));
        // NewUserCenterData: the settings page's header; userId 0 when nobody is logged in
        server.route(api + "member/settingIndex/v1", r -> Reply.ok(settingHeader(store, r.userOrNull())));
        // UserMenuData of the settings page
        server.route("/cloudapi_sc/api/copywrite/9xunyun/shop/setting", r -> Reply.ok(settingMenu(store)));

        // UserMyInfoData
        server.route(api + "user/getMyInfo/v1", r -> Reply.ok(myInfo(r.user())));
        // UpdateInfoData (a JSON body): one change named by updateCode
        server.route(api + "user/updateMyInfo/v1", r -> {
            updateMyInfo(store, r.user(), r);
            return Reply.okMsg(null, "修改成功");
        });
        server.route(api + "sendUpdateEmailVerifyCode/v1", r -> {
            JsonObject user = r.user();
            String email = r.p("email").trim();
            checkEmail(store, user, email);
            checkPassword(user, "password", r.p("password"), "登录密码错误");
            store.sendSms(email);
            return Reply.okMsg(null, "验证码已发送至邮箱");
        });
        server.route(api + "user/sendUpdateMobileVerifyCode/v1", r -> {
            JsonObject user = r.user();
            String mobile = r.p("mobile").trim();
            checkNewMobile(store, user, mobile);
            store.sendSms(mobile);
            return Reply.okMsg(null, "验证码已发送");
        });
        server.route(api + "user/updateMobile/v1", r -> {
            JsonObject user = r.user();
            String mobile = r.p("newMobile").trim();
            checkNewMobile(store, user, mobile);
            if (text(user, "payPassword").isEmpty()) throw new Fail(5001, "请先设置支付密码");
            checkPassword(user, "payPassword", r.p("payPwd"), "支付密码错误");
            useCode(store, mobile, r.p("verifyCode"));
            user.addProperty("mobile", mobile);
            return Reply.okMsg(null, "手机号码已修改");
        });

        // the avatar: a picture uploaded to upload.example, or the WeChat profile picture
        server.route(api + "user/updateAvatar/v1", r -> {
            JsonObject user = r.user();
            JsonObject upload = Upload.byFid(store, r.p("fid"));
            if (upload == null) throw new Fail(5001, "图片不存在，请重新上传");
            user.add("avatar", upload.get("fileUrl"));
            return Reply.okMsg(upload.get("fileUrl").getAsString(), "头像已更换");
        });
        server.route(api + "user/updateAvatarByWx/v1", r -> {
            JsonObject user = r.user();
            String url = r.p("headimgurl").trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) throw new Fail(5001, "微信头像地址无效");
            user.addProperty("avatar", url);
            return Reply.okMsg(url, "头像已更换");
        });

        // BindUserInfo
        server.route(api + "user/checkUserBindInfo/v1", r -> Reply.ok(bindInfo(store, r.user())));
        // UserBindManageData: bind or unbind a WeChat (kinds 1) or QQ (kinds 2) account
        server.route(api + "user/userBindManage/v2", r -> Reply.ok(bindManage(store, r.user(), r)));

        // the pay password: an SMS code to the user's phone, its check, then the new password
        server.route(api + "user/sendPayPwdVerify/v1", r -> {
            store.sendSms(text(r.user(), "mobile"));
            return Reply.okMsg(null, "验证码已发送");
        });
        server.route(api + "user/payPwdSmsCheck/v1", r -> {
            JsonObject user = r.user();
            useCode(store, text(user, "mobile"), r.p("code"));
            payPwdChecked.add(user.get("userId").getAsInt());
            return Reply.okMsg(null, "验证成功");
        });
        server.route(api + "user/updtePayPassword", r -> {
            JsonObject user = r.user();
            int userId = user.get("userId").getAsInt();
            if (!payPwdChecked.contains(userId)) throw new Fail(5001, "请先完成短信验证");
            String pwd = r.p("payPassword");
            if (!pwd.matches("\\d{6}")) throw new Fail(5001, "支付密码须为6位数字");
            payPwdChecked.remove(userId);
            user.addProperty("payPassword", pwd);
            return Reply.okMsg(null, "支付密码设置成功");
        });

        // FeedBackData: contact, systemVersion, comment
        server.route(api + "clientComments/giveOpinion", r -> {
            String contact = r.p("contact").trim();
            String comment = r.p("comment").trim();
            if (contact.isEmpty()) throw new Fail(5001, "请输入您的联系方式");
            if (comment.isEmpty()) throw new Fail(5001, "请输入反馈内容");
            if (comment.length() > 500) throw new Fail(5001, "反馈内容不能超过500字");
            JsonObject user = r.userOrNull();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("userId", user == null ? 0 : user.get("userId").getAsInt());
            row.addProperty("contact", contact);
            row.addProperty("comment", comment);
            row.addProperty("systemVersion", r.p("systemVersion"));
            row.addProperty("time", LocalDateTime.now().format(Wallet.TIME));
            store.table("feedback").add(row);
            return Reply.okMsg(null, "提交成功");
        });

        // UpdateBean: the latest build; the installed one is in the Platform header ("Android/<versionCode>")
        server.route(api + "marketing/android/checkUpdate/v2", r -> Reply.ok(release(store, r)));
        // the package the release's link points at
        server.route("/download/{file}", r -> {
            JsonObject release = store.data.getAsJsonObject("appRelease");
            if (!text(release, "link").endsWith("/" + r.p("file"))) throw new Fail(404, "文件不存在");
            return new Raw(200, "application/vnd.android.package-archive", apk(release));
        });
    }

    // ----- the mine page and the settings page -----

    private static JsonObject memberIndex(Store store, JsonObject user) {
        JsonObject level = level(store, user);
        JsonObject lv = new JsonObject();
        lv.add("name", level.get("name"));
        lv.add("levelIcon", level.get("levelIcon"));
        lv.add("icon", level.get("levelIcon"));
        lv.add("leverClass", level.get("level"));
        lv.addProperty("growthValue", 0);
        lv.add("nextLevelGrowthValue", level.get("nextGrowth"));
        lv.addProperty("growthText", "");
        lv.addProperty("link", "");
        lv.addProperty("url", "");
        JsonObject u = new JsonObject();
        u.add("userId", user.get("userId"));
        u.add("username", user.get("username"));
        u.add("nickName", user.get("nickname"));
        u.addProperty("avatar", text(user, "avatar"));
        u.add("wallet", user.get("balance"));
        u.addProperty("link", "app/native/userInfo");
        u.add("level", lv);
        u.add("wechat", wechat(store, user));

        JsonObject seed = store.data.getAsJsonObject("userCentreMenu");
        JsonObject order = seed.getAsJsonObject("order").deepCopy();
        int[] counts = orderCounts(store, user.get("userId").getAsInt());
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("item")) {
            JsonObject s = e.getAsJsonObject();
            int status = s.get("status").getAsInt();
            int count = status > 0 && status < counts.length ? counts[status] : 0;
            JsonObject item = new JsonObject();
            item.add("title", s.get("title"));
            item.add("link", s.get("link"));
            item.addProperty("imagePath", "");
            item.addProperty("description", "");
            item.addProperty("count", String.valueOf(count));
            // the waiting orders carry a badge
            item.addProperty("badge", status == 1 || status == 2 ? count : 0);
            JsonObject color = new JsonObject();
            color.addProperty("background", "#FFFFFF");
            color.addProperty("border", "#F21C1C");
            color.addProperty("text", "#FFFFFF");
            item.add("badgeColor", color);
            item.add("hintTag", new JsonObject());
            items.add(item);
        }
        order.add("item", items);
        JsonObject menu = new JsonObject();
        menu.add("order", order);
        menu.add("setting", seed.get("setting"));
        JsonObject data = new JsonObject();
        data.add("user", u);
        data.add("menu", menu);
        return data;
    }

    /** Non-deleted orders of the user by status (index = status). */
    private static int[] orderCounts(Store store, int userId) {
        int[] counts = new int[5];
        for (JsonElement e : store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() != userId || (o.has("deleted") && o.get("deleted").getAsBoolean())) continue;
            int status = o.get("status").getAsInt();
            if (status >= 0 && status < counts.length) counts[status]++;
        }
        return counts;
    }

    private static JsonObject settingHeader(Store store, JsonObject user) {
        JsonObject u = new JsonObject();
        JsonObject lv = new JsonObject();
        if (user == null) {
            u.addProperty("userId", 0);
            u.addProperty("username", "");
            u.addProperty("nickName", "");
            u.addProperty("avatar", "");
            lv.addProperty("name", "");
            lv.addProperty("levelIcon", "");
            JsonObject wx = new JsonObject();
            wx.addProperty("bind", false);
            wx.addProperty("icon", "");
            wx.addProperty("link", "");
            wx.addProperty("text", "");
            u.add("wechat", wx);
        } else {
            JsonObject level = level(store, user);
            u.add("userId", user.get("userId"));
            u.add("username", user.get("username"));
            u.add("nickName", user.get("nickname"));
            u.addProperty("avatar", text(user, "avatar"));
            lv.add("name", level.get("name"));
            lv.add("levelIcon", level.get("levelIcon"));
            u.add("wechat", wechat(store, user));
        }
        u.add("level", lv);
        JsonObject data = new JsonObject();
        data.add("user", u);
        return data;
    }

    private static JsonObject wechat(Store store, JsonObject user) {
        boolean bound = bind(store, user.get("userId").getAsInt(), 1) != null;
        JsonObject wx = new JsonObject();
        wx.addProperty("bind", bound);
        wx.addProperty("icon", "");
        wx.addProperty("link", "app/native/accountBinding");
        wx.addProperty("text", "微信");
        return wx;
    }

    private static JsonObject level(Store store, JsonObject user) {
        int level = user.has("level") ? user.get("level").getAsInt() : 0;
        JsonObject row = store.find("memberLevels", "level", level);
        return row != null ? row : store.table("memberLevels").get(0).getAsJsonObject();
    }

    /** The settings menu with every field of MenuItem/MenuItemX filled (the app reads them as non-null). */
    private static JsonObject settingMenu(Store store) {
        JsonObject menu = store.data.getAsJsonObject("settingMenu").deepCopy();
        int group = 0;
        for (JsonElement g : menu.getAsJsonArray("items")) {
            JsonArray items = g.getAsJsonObject().getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) fillMenuItem(items.get(i).getAsJsonObject(), "m" + (++group) + "-" + i, i);
        }
        return menu;
    }

    private static void fillMenuItem(JsonObject item, String id, int sort) {
        if (!item.has("children")) item.add("children", new JsonArray());
        for (String f : new String[]{"cityId", "cityName", "description", "extra", "image", "image2", "link", "link2", "text"}) {
            if (!item.has(f)) item.addProperty(f, "");
        }
        item.addProperty("id", id);
        item.addProperty("sortNum", sort);
        item.addProperty("hideFlag", 0);
        JsonArray children = item.getAsJsonArray("children");
        for (int i = 0; i < children.size(); i++) fillMenuItem(children.get(i).getAsJsonObject(), id + "-" + i, i);
    }

    // ----- the user's info -----

    private static JsonObject myInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", text(user, "userId"));
        info.add("userName", user.get("username"));
        info.add("nickName", user.get("nickname"));
        info.addProperty("realName", text(user, "realName"));
        info.addProperty("avatar", text(user, "avatar"));
        info.add("mobile", user.get("mobile"));
        info.addProperty("email", text(user, "email"));
        int sex = user.has("sex") ? user.get("sex").getAsInt() : 0;
        info.addProperty("sex", sex == 1 ? "男" : sex == 2 ? "女" : "");
        info.addProperty("birthday", text(user, "birthday"));
        info.addProperty("addCode", user.has("addCode") && user.get("addCode").getAsBoolean());
        info.addProperty("studentConfirm", false);
        info.addProperty("confirmPicture", "");
        info.addProperty("studentLink", "https://m.shop.example/member/student");
        return info;
    }

    private static void updateMyInfo(Store store, JsonObject user, Request r) {
        switch (r.intParam("updateCode", 0)) {
            case 1: {
                String nick = r.p("nickName").trim();
                if (nick.isEmpty()) throw new Fail(5001, "请输入昵称");
                if (nick.length() > 20) throw new Fail(5001, "昵称不得大于20个字符");
                user.addProperty("nickname", nick);
                return;
            }
            case 2: {
                String name = r.p("userName").trim();
                if (!name.matches("[A-Za-z][A-Za-z0-9_]{3,19}")) throw new Fail(5001, "用户名须为4-20位字母、数字或下划线，以字母开头");
                JsonObject other = store.find("users", "username", name);
                if (other != null && other != user) throw new Fail(5001, "该用户名已被使用");
                checkPassword(user, "password", r.p("oldPassword"), "登录密码错误");
                user.addProperty("username", name);
                return;
            }
            case 3: {
                String email = r.p("email").trim();
                checkEmail(store, user, email);
                checkPassword(user, "password", r.p("oldPassword"), "登录密码错误");
                useCode(store, email, r.p("verifyCode"));
                user.addProperty("email", email);
                return;
            }
            case 5: {
                String real = r.p("realName").trim();
                if (real.isEmpty()) throw new Fail(5001, "请输入真实姓名");
                if (real.length() > 20) throw new Fail(5001, "真实姓名过长");
                user.addProperty("realName", real);
                return;
            }
            case 6: {
                int sex = r.intParam("sex", 0);
                if (sex != 1 && sex != 2) throw new Fail(5001, "请选择性别");
                user.addProperty("sex", sex);
                return;
            }
            case 9:
                user.addProperty("addCode", Boolean.parseBoolean(r.p("addCode")));
                return;
            default:
                throw new Fail(5001, "不支持的修改项");
        }
    }

    private static void checkEmail(Store store, JsonObject user, String email) {
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new Fail(5001, "请输入正确的邮箱");
        JsonObject other = store.find("users", "email", email);
        if (other != null && other != user) throw new Fail(5001, "该邮箱已被其他账号使用");
    }

    private static void checkNewMobile(Store store, JsonObject user, String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(5001, "请输入正确的手机号码");
        if (mobile.equals(text(user, "mobile"))) throw new Fail(5001, "新手机号码不能与原号码相同");
        if (store.find("users", "mobile", mobile) != null) throw new Fail(5001, "该手机号码已被其他账号使用");
    }

    /** The given password must equal the user's login password ("password") or pay password ("payPassword"). */
    private static void checkPassword(JsonObject user, String field, String given, String message) {
        if (given.isEmpty() || !given.equals(text(user, field))) throw new Fail(5001, message);
    }

    /** Checks the code last sent to a phone number (or mailbox) and uses it up. */
    private static void useCode(Store store, String to, String code) {
        if (code.trim().isEmpty()) throw new Fail(5001, "请输入验证码");
        if (!store.checkSms(to, code.trim())) throw new Fail(5001, "验证码错误");
        store.smsCodes.remove(to);
    }

    // ----- QQ / WeChat bindings -----

    /** The "tencentBinds" type of the app's account kind here: kinds 1 WeChat is type "2", kinds 2 QQ is type "1". */
    private static String bindType(int kinds) {
        return kinds == 1 ? "2" : "1";
    }

    /** The user's binding of this kind (1 WeChat, 2 QQ) in Accounts' table "tencentBinds", or null. */
    static JsonObject bind(Store store, int userId, int kinds) {
        for (JsonElement e : store.table("tencentBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("userId").getAsInt() == userId && bindType(kinds).equals(text(b, "type"))) return b;
        }
        return null;
    }

    private static JsonObject bindInfo(Store store, JsonObject user) {
        int userId = user.get("userId").getAsInt();
        JsonObject wx = bind(store, userId, 1);
        JsonObject qq = bind(store, userId, 2);
        JsonObject info = new JsonObject();
        info.addProperty("wxBind", wx != null);
        info.addProperty("wxopenid", wx == null ? "" : text(wx, "openId"));
        info.addProperty("wxnickname", wx == null ? "" : text(wx, "nickname"));
        info.addProperty("qqBind", qq != null);
        info.addProperty("qqopenid", qq == null ? "" : text(qq, "openId"));
        info.addProperty("qqnickname", qq == null ? "" : text(qq, "nickname"));
        return info;
    }

    private static JsonObject bindManage(Store store, JsonObject user, Request r) {
        int userId = user.get("userId").getAsInt();
        int kinds = r.intParam("kinds", 0);
        if (kinds != 1 && kinds != 2) throw new Fail(5001, "不支持的账号类型");
        String name = kinds == 1 ? "微信" : "QQ";
        String openid = r.p("openid").trim();
        String operate = r.p("operate");
        JsonObject mine = bind(store, userId, kinds);
        if ("bind".equals(operate)) {
            if (openid.isEmpty()) throw new Fail(5001, "获取" + name + "信息失败");
            if (mine != null) throw new Fail(5001, "已绑定" + name + "，请先解绑");
            for (Iterator<JsonElement> it = store.table("tencentBinds").iterator(); it.hasNext(); ) {
                JsonObject b = it.next().getAsJsonObject();
                if (!bindType(kinds).equals(text(b, "type")) || !openid.equals(text(b, "openId"))) continue;
                if (!Boolean.parseBoolean(r.p("rebindFlag"))) throw new Fail(5001, "该" + name + "已绑定其他账号");
                it.remove();
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("type", bindType(kinds));
            row.addProperty("openId", openid);
            row.addProperty("unionId", r.p("unionid"));
            row.addProperty("nickname", r.p("nickname"));
            store.table("tencentBinds").add(row);
            mine = row;
        } else if ("unbind".equals(operate)) {
            if (mine == null || (!openid.isEmpty() && !openid.equals(text(mine, "openId")))) throw new Fail(5001, "未绑定该" + name);
            checkPassword(user, "password", r.p("password"), "登录密码错误");
            store.table("tencentBinds").remove(mine);
        } else {
            throw new Fail(5001, "不支持的操作");
        }
        JsonObject data = new JsonObject();
        data.addProperty("kinds", kinds);
        data.addProperty("operate", operate);
        data.add("openid", mine.get("openId"));
        data.addProperty("nickname", text(mine, "nickname"));
        return data;
    }

    // ----- the app update -----

    private static JsonObject release(Store store, Request r) {
        JsonObject release = store.data.getAsJsonObject("appRelease");
        int installed = 0;
        String platform = r.header("Platform");
        if (platform != null && platform.startsWith("Android/")) {
            try {
                installed = Integer.parseInt(platform.substring("Android/".length()).trim());
            } catch (NumberFormatException ignored) {
                // an unreadable version counts as unknown
            }
        }
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"versionCode", "versionName", "content", "img", "link", "okbtn", "cancel"}) {
            bean.add(f, release.get(f));
        }
        bean.addProperty("belowLowestVersion", installed > 0 && installed < release.get("lowestVersionCode").getAsInt());
        return bean;
    }

    /** The offered package: a zip (as an APK is) naming the release. */
    private static byte[] apk(JsonObject release) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/release.txt"));
            zip.write(("versionCode=" + release.get("versionCode").getAsInt() + "\nversionName="
                    + text(release, "versionName") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
