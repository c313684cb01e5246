/*
 * Account endpoints of the local server (stand-in for the app's servers): password and SMS-code
 * login, SMS codes, and the logged-in user's info.
 */
package localserver;

import com.google.gson.JsonObject;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class Accounts {
    private Accounts() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        // LoginData: username, password (the SMS code when type is "1"), type "0" password / "1" SMS
        server.route("/web/api/user/shopLogin/v1", r -> login(store, r));
        // the SMS code of the code login (LoginData.phone)
        server.route("/web/api/dynamicPwdSms/v2", r -> {
            String phone = r.p("phone");
            if (store.find("users", "mobile", phone) == null) throw new Fail(5001, "该手机号未注册");
            store.sendSms(phone);
            return Reply.okMsg(null, "验证码已发送");
        });
        server.route("/web/api/user/userInfo/v1", r -> Reply.ok(userInfo(r.user())));
    }

    private static Object login(Store store, Request r) {
        String account = r.p("username");
        if (account.isEmpty()) throw new Fail(5001, "请输入账号");
        JsonObject user = store.find("users", "username", account);
        if (user == null) user = store.find("users", "mobile", account);
        if ("1".equals(r.p("type"))) {
            if (user == null || !store.checkSms(user.get("mobile").getAsString(), r.p("password"))) {
                throw new Fail(5001, "验证码错误");
            }
        } else if (user == null || !user.get("password").getAsString().equals(r.p("password"))) {
            throw new Fail(5001, "账号或密码错误");
        }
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

    /** UserInfosData of a user. */
    static JsonObject userInfo(JsonObject user) {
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
        info.addProperty("searchPlaceholder", "搜索商品名称");
        return info;
    }
}
