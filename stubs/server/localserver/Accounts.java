/*
 * Account endpoints of the local server (stand-in for the app's servers): password and SMS-code
 * login, SMS codes, the logged-in user's info, QQ/WeChat login and binding (with the QQ and WeChat
 * user APIs the app calls, graph.qq.com and api.weixin.qq.com), finding, resetting and changing
 * the login password.
 *
 * Seed accounts.json: "qqAccounts" (what graph.qq.com knows: accessToken, openid, profile),
 * "wxAccounts" (api.weixin.qq.com: openid, unionid, profile), "wxAuthCodes" (codes the WeChat app
 * hands out: code -> openid, each good once), "tencentBinds" (userId, type "1" QQ / "2" WeChat,
 * openId, unionId). Tokens handed out by the WeChat API are kept in "wxTokens".
 *
 * SMS codes follow the rule of Captcha (the device passed the swipe captcha lately); a device that
 * has not gets {code 2001, data.needVerify}, which both ways the app reads SMS replies take as
 * "show the captcha".
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

import java.util.UUID;

final class Accounts {
    static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_SECRET = "YOUR_WX_SECRET";

    private Accounts() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("accounts.json");
        String api = "/web/api/";
        // LoginData: username, password (the SMS code when type is "1"), type "0" password / "1" SMS
        server.route(api + "user/shopLogin/v1", r -> login(store, r));
        // the SMS code of the code login and of binding a QQ/WeChat login (LoginData.phone)
        server.route(api + "dynamicPwdSms/v2", r -> sendSms(store, r, r.p("phone")));
        server.route(api + "user/userInfo/v1", r -> Reply.ok(userInfo(store, r.user())));

        // QQ / WeChat login: the user APIs, then the login with the account bound to the open id
        server.route("/user/get_simple_userinfo", r -> qqUserInfo(store, r));
        server.route("/sns/oauth2/access_token", r -> wxToken(store, r));
        server.route("/sns/userinfo", r -> wxUserInfo(store, r));
        server.route(api + "user/shopTencentLogin/v1", r -> tencentLogin(store, r));
        // binding a QQ/WeChat login to the account of a phone
        server.route(api + "user/checkBindByPhone", r -> checkBindByPhone(store, r));
        server.route(api + "user/qqOrWeixinBind/v1", r -> bind(store, r));

        // finding the password: SMS code (MsgRequestData.mobile), its check, the new password
        server.route(api + "user/sendVerify/v3", r -> sendSms(store, r, r.p("mobile")));
        server.route(api + "user/checkVerifyCode/v2", r -> {
            JsonObject user = registered(store, r.p("mobile"));
            checkCode(store, user, r.p("validCode"));
            return Reply.okMsg("", "验证成功");
        });
        server.route(api + "user/updatePwd/v2", r -> {
            JsonObject user = registered(store, r.p("mobile"));
            checkCode(store, user, r.p("validCode"));
            String password = r.p("password");
            checkNewPassword(password);
            user.addProperty("password", password);
            store.smsCodes.remove(user.get("mobile").getAsString());
            return Reply.okMsg("", "密码已重置");
        });
        // changing it (UpdatePwdData), and whether the user has one: code 0 means none is set
        server.route(api + "user/updatePassword/v2", r -> {
            JsonObject user = r.user();
            if (!user.get("password").getAsString().equals(r.p("oldPassword"))) throw new Fail(5001, "原密码错误");
            String password = r.p("newPassword");
            if (!password.equals(r.p("confirmPassword"))) throw new Fail(5001, "两次新密码输入不一致");
            checkNewPassword(password);
            user.addProperty("password", password);
            return Reply.okMsg("", "修改成功");
        });
        server.route(api + "user/checkPasswordIsNull/v1", r -> {
            JsonObject user = r.user();
            if (!user.get("password").getAsString().isEmpty()) throw new Fail(5002, "已设置登录密码");
            return Reply.okMsg("", "未设置登录密码");
        });
    }

    /** Sends an SMS code to a registered phone of a device that passed the captcha lately. */
    private static Object sendSms(Store store, Request r, String phone) {
        registered(store, phone);
        if (!Captcha.passed(store, Captcha.key(r))) return Captcha.needVerify();
        store.sendSms(phone);
        return Reply.okMsg(null, "验证码已发送");
    }

    /** The user of a phone number; fails for a malformed or unknown number. */
    private static JsonObject registered(Store store, String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(5001, "请输入正确的手机号");
        JsonObject user = store.find("users", "mobile", phone);
        if (user == null) throw new Fail(5001, "该手机号未注册");
        return user;
    }

    private static void checkCode(Store store, JsonObject user, String code) {
        if (code.trim().isEmpty()) throw new Fail(5001, "请输入验证码");
        if (!store.checkSms(user.get("mobile").getAsString(), code.trim())) throw new Fail(5001, "验证码错误");
    }

    private static void checkNewPassword(String password) {
        if (password.length() < 6 || password.length() > 20 || password.contains(" ")) {
            throw new Fail(5001, "密码须为6-20位字符，不含空格");
        }
    }

    private static Object login(Store store, Request r) {
        String account = r.p("username").trim();
        if (account.isEmpty()) throw new Fail(5001, "请输入账号");
        if (r.p("password").isEmpty()) throw new Fail(5001, "1".equals(r.p("type")) ? "请输入验证码" : "请输入密码");
        JsonObject user = store.find("users", "username", account);
        if (user == null) user = store.find("users", "mobile", account);
        if ("1".equals(r.p("type"))) {
            if (user == null || !store.checkSms(user.get("mobile").getAsString(), r.p("password"))) {
                throw new Fail(5001, "验证码错误");
            }
            store.smsCodes.remove(user.get("mobile").getAsString());
        } else if (user == null || user.get("password").getAsString().isEmpty()
                || !user.get("password").getAsString().equals(r.p("password"))) {
            throw new Fail(5001, "账号或密码错误");
        }
        return loggedIn(store, user);
    }

    /** The reply of a login: the user's LoginUserData, or the dialog leading a non-member to apply. */
    private static JsonObject loggedIn(Store store, JsonObject user) {
        if (!user.get("shopMember").getAsBoolean()) {
            // not a shop member: the app shows this dialog, which leads to the shop application
            JsonObject dialog = new JsonObject();
            dialog.addProperty("title", "提示");
            dialog.addProperty("message", "您还不是店铺会员，是否申请开店？");
            dialog.addProperty("confirmBtnText", "申请开店");
            dialog.addProperty("confirmLink", "app/native/applyShopVerify");
            dialog.addProperty("cancelBtnText", "取消");
            dialog.addProperty("showCancelBtn", true);
            JsonObject reply = Reply.ok(null);
            reply.add("dialog", dialog);
            return reply;
        }
        String token = store.login(user);
        JsonObject data = new JsonObject();
        data.add("userId", user.get("userId"));
        data.add("username", user.get("username"));
        data.addProperty("token", token);
        data.addProperty("signTicket", token);
        data.add("userMobile", user.get("mobile"));
        return Reply.ok(data);
    }

    // ----- QQ and WeChat -----

    /** graph.qq.com user/get_simple_userinfo: QQInfo of the token's account ({ret, msg, ...}). */
    private static Object qqUserInfo(Store store, Request r) {
        JsonObject account = store.find("qqAccounts", "accessToken", r.p("access_token"));
        JsonObject info = new JsonObject();
        if (account == null || !account.get("openid").getAsString().equals(r.p("openid"))
                || !QQ_APP_ID.equals(r.p("oauth_consumer_key"))) {
            info.addProperty("ret", 100016);
            info.addProperty("msg", "access token check failed");
            return info;
        }
        info.addProperty("ret", 0);
        info.addProperty("msg", "");
        // Only these four profile fields are returned; graph.qq.com's get_simple_userinfo also
        // returns the other figureurl sizes and the VIP fields.
        for (String f : new String[]{"nickname", "gender", "figureurl_qq_1", "figureurl_qq_2"}) info.add(f, account.get(f));
        return info;
    }

    /** api.weixin.qq.com sns/oauth2/access_token: trades a code the WeChat app gave for a token. */
    private static Object wxToken(Store store, Request r) {
        // A wrong appid gets 40125 here, the same as a wrong secret; api.weixin.qq.com answers a
        // wrong appid with 40013.
        if (!WX_APP_ID.equals(r.p("appid")) || !WX_SECRET.equals(r.p("secret"))) return wxError(40125, "invalid appsecret");
        if (!"authorization_code".equals(r.p("grant_type"))) return wxError(40002, "invalid grant_type");
        JsonObject code = store.find("wxAuthCodes", "code", r.p("code"));
        // Codes here are good once, as WeChat's are, but they never lapse; WeChat's expire about
        // five minutes after they are issued.
        if (code == null || code.has("used")) return wxError(40029, "invalid code");
        code.addProperty("used", true);
        JsonObject account = store.find("wxAccounts", "openid", code.get("openid").getAsString());
        JsonObject token = new JsonObject();
        token.addProperty("access_token", "WXTOKEN" + UUID.randomUUID().toString().replace("-", ""));
        token.add("openid", account.get("openid"));
        // Tokens kept here never expire, though the reply states expires_in 7200 as WeChat does;
        // WeChat rejects a token once those two hours have passed.
        store.table("wxTokens").add(token);
        JsonObject reply = new JsonObject();
        reply.add("access_token", token.get("access_token"));
        reply.addProperty("expires_in", 7200);
        reply.addProperty("refresh_token", "WXREFRESH" + UUID.randomUUID().toString().replace("-", ""));
        reply.add("openid", account.get("openid"));
        reply.addProperty("scope", "snsapi_userinfo");
        reply.add("unionid", account.get("unionid"));
        return reply;
    }

    /** api.weixin.qq.com sns/userinfo: WXData of the token's account. */
    private static Object wxUserInfo(Store store, Request r) {
        JsonObject token = store.find("wxTokens", "access_token", r.p("access_token"));
        if (token == null || !token.get("openid").getAsString().equals(r.p("openid"))) return wxError(40001, "invalid credential");
        JsonObject account = store.find("wxAccounts", "openid", r.p("openid"));
        JsonObject info = new JsonObject();
        for (String f : new String[]{"openid", "nickname", "sex", "province", "city", "country", "headimgurl", "unionid"}) {
            info.add(f, account.get(f));
        }
        // The privilege list is always empty here; WeChat fills it with the user's privileges.
        info.add("privilege", new com.google.gson.JsonArray());
        return info;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    /** The binding of an open id (a WeChat login is also found by its union id). */
    private static JsonObject binding(Store store, String type, String openId, String unionId) {
        for (JsonElement e : store.table("tencentBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (!type.equals(b.get("type").getAsString())) continue;
            if (!openId.isEmpty() && openId.equals(b.get("openId").getAsString())) return b;
            if ("2".equals(type) && !unionId.isEmpty() && unionId.equals(b.get("unionId").getAsString())) return b;
        }
        return null;
    }

    private static String bindType(Request r) {
        String type = r.p("bindType").isEmpty() ? r.p("type") : r.p("bindType");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail(5001, "不支持的登录方式");
        return type;
    }

    /** TencentBindData: logs in the account bound to the open id; code 2001 when none is. */
    private static Object tencentLogin(Store store, Request r) {
        String type = bindType(r);
        if (r.p("openId").isEmpty()) throw new Fail(5001, "授权信息缺失");
        JsonObject bind = binding(store, type, r.p("openId"), r.p("unionId"));
        if (bind == null) {
            JsonObject reply = Reply.fail(2001, "该" + ("1".equals(type) ? "QQ" : "微信") + "尚未绑定账号");
            reply.add("data", new JsonObject());
            return reply;
        }
        return loggedIn(store, store.find("users", "userId", bind.get("userId").getAsInt()));
    }

    /** CheckBindPhoneResult of a phone: is its account already bound to a login of this type. */
    private static Object checkBindByPhone(Store store, Request r) {
        String type = bindType(r);
        JsonObject user = registered(store, r.p("username"));
        boolean bound = false;
        for (JsonElement e : store.table("tencentBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("userId").getAsInt() == user.get("userId").getAsInt() && type.equals(b.get("type").getAsString())) bound = true;
        }
        JsonObject result = new JsonObject();
        // the app's CheckBindPhoneResult reads "isIsBind" (its Kotlin field); "isBind" for readers by setter
        result.addProperty("isBind", bound);
        result.addProperty("isIsBind", bound);
        result.addProperty("dialogFlag", bound);
        if (bound) {
            JsonObject dialog = new JsonObject();
            dialog.addProperty("title", "提示");
            dialog.addProperty("message", "该手机号已绑定其他" + ("1".equals(type) ? "QQ" : "微信") + "，请更换手机号");
            // the app's cancel button clears the phone, its confirm button leaves the screen
            dialog.addProperty("cancelBtnText", "更换手机号");
            dialog.addProperty("confirmBtnText", "放弃绑定");
            dialog.addProperty("showCancelBtn", true);
            result.add("dialog", dialog);
        }
        return Reply.ok(result);
    }

    /** TencentBindData with username = phone and password = its SMS code: binds, then logs in. */
    private static Object bind(Store store, Request r) {
        String type = bindType(r);
        String openId = r.p("openId");
        if (openId.isEmpty()) throw new Fail(5001, "授权信息缺失");
        JsonObject user = registered(store, r.p("username"));
        checkCode(store, user, r.p("password"));
        if (binding(store, type, openId, r.p("unionId")) != null) throw new Fail(5001, "该账号已绑定其他手机号");
        for (JsonElement e : store.table("tencentBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("userId").getAsInt() == user.get("userId").getAsInt() && type.equals(b.get("type").getAsString())) {
                throw new Fail(5001, "该手机号已绑定其他" + ("1".equals(type) ? "QQ" : "微信"));
            }
        }
        if (!user.get("shopMember").getAsBoolean()) throw new Fail(5001, "您还不是店铺会员，请先申请开店");
        store.smsCodes.remove(user.get("mobile").getAsString());
        JsonObject bind = new JsonObject();
        bind.add("userId", user.get("userId"));
        bind.addProperty("type", type);
        bind.addProperty("openId", openId);
        bind.addProperty("unionId", r.p("unionId"));
        bind.addProperty("nickname", r.p("nickname"));
        store.table("tencentBinds").add(bind);
        return loggedIn(store, user);
    }

    /** UserInfosData of a user (every field: the app's Kotlin class takes none as absent). */
    static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("userId", user.get("userId"));
        info.add("userName", user.get("username"));
        info.add("nickname", user.get("nickname"));
        info.add("realName", user.get("realName"));
        info.add("mobile", user.get("mobile"));
        String mobile = user.get("mobile").getAsString();
        info.addProperty("mobileHide", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        info.add("avatar", user.get("avatar"));
        info.add("balance", user.get("balance"));
        info.add("level", user.get("level"));
        info.addProperty("levelName", "会员");
        info.addProperty("searchPlaceholder", "智能手机");
        info.add("searchHints", new com.google.gson.JsonArray());
        String qq = "", wx = "";
        for (JsonElement e : store.table("tencentBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("userId").getAsInt() != user.get("userId").getAsInt()) continue;
            String name = b.has("nickname") ? b.get("nickname").getAsString() : "";
            if ("1".equals(b.get("type").getAsString())) qq = name.isEmpty() ? "QQ" : name;
            else wx = name.isEmpty() ? "微信" : name;
        }
        info.addProperty("qqNickName", qq);
        info.addProperty("wxNickName", wx);
        info.addProperty("bindWeChat", !wx.isEmpty());
        int cartCount = 0;
        for (JsonElement e : store.table("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == user.get("userId").getAsInt() && !line.has("direct")) cartCount++;
        }
        info.addProperty("cartCount", cartCount);
        info.addProperty("levelIcon", "");
        info.addProperty("growthValue", 0);
        info.addProperty("totalPoint", 0);
        info.addProperty("msgCount", 0);
        info.addProperty("unreadCount", 0);
        info.addProperty("freePhone", "");
        info.addProperty("addressSwitch", false);
        info.addProperty("followWeChat", false);
        info.addProperty("consultingCustomerService", false);
        return info;
    }
}
