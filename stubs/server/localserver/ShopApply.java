/*
 * Shop application endpoints of the local server (stand-in for the app's servers): the phone check
 * before applying (SMS code behind the swipe captcha, then the phone's registration status), the
 * application agreement, and the application itself (owner, shop and the four uploaded photos),
 * kept in the table "shopApplications" (seed applyshop.json) for review.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class ShopApply {
    /** Application states: waiting for review, rejected (with a reason). */
    static final int UNDER_REVIEW = 1;
    static final int REJECTED = 3;

    private ShopApply() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("applyshop.json");
        // the SMS code of the phone check (mobile); the swipe captcha must be passed first
        server.route("/web/api/user/marketing/registerSendVerify/v2", r -> {
            String mobile = r.p("mobile");
            if (!isMobile(mobile)) throw new Fail(5001, "请输入正确的手机号");
            if (!Captcha.passed(store, Captcha.key(r))) return Captcha.needVerify();
            store.sendSms(mobile);
            return Reply.okMsg(null, "验证码已发送");
        });
        // RegisterStatusData {status, description, shopType} of a phone whose SMS code is right:
        // 0 may apply, 2 already has a shop account, otherwise the state of its application
        server.route("/web/api/user/marketing/registerVerification/v1", r -> {
            String phone = r.p("phone");
            if (!isMobile(phone)) throw new Fail(5001, "请输入正确的手机号");
            if (r.p("code").isEmpty()) throw new Fail(5001, "请输入验证码");
            if (!store.checkSms(phone, r.p("code"))) throw new Fail(5001, "验证码错误");
            return Reply.ok(status(store, phone));
        });
        // RegisterAgreementData of the application
        server.route("/web/api/agreement/getPolicy/v1", r -> Reply.ok(store.data.get("shopAgreement")));
        // RegisterShopData as form fields; key is the phone that passed the check
        server.route("/cloudapi_nc/shop/api/common/register/v1", r -> apply(store, r));
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    private static JsonObject status(Store store, String phone) {
        JsonObject status = new JsonObject();
        JsonObject user = store.find("users", "mobile", phone);
        JsonObject application = latestApplication(store, phone);
        if (user != null && user.get("shopMember").getAsBoolean()) {
            int shopType = user.has("shopType") ? user.get("shopType").getAsInt() : 3;
            status.addProperty("status", 2);
            status.addProperty("shopType", shopType);
            status.addProperty("description", shopType == 3 ? "该手机号已开通店铺，请直接登录"
                    : "该手机号已绑定其他门店，如需开店请联系客服");
        } else if (application != null) {
            int state = application.get("status").getAsInt();
            status.addProperty("status", state);
            status.addProperty("shopType", 0);
            status.addProperty("description", state == UNDER_REVIEW ? "您的开店申请正在审核中"
                    : application.get("description").getAsString());
            // a rejected applicant may apply again
            if (state == REJECTED) store.table("verifiedApplicants").add(phone);
        } else {
            status.addProperty("status", 0);
            status.addProperty("shopType", 0);
            status.addProperty("description", "");
            store.table("verifiedApplicants").add(phone);
        }
        return status;
    }

    private static JsonObject latestApplication(Store store, String phone) {
        JsonObject latest = null;
        for (JsonElement e : store.table("shopApplications")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("key").getAsString().equals(phone)) latest = row;
        }
        return latest;
    }

    private static Object apply(Store store, Request r) {
        if (!"shop-market".equals(r.header("xservicename"))) throw new Fail(404, "unknown service");
        String key = r.p("key");
        if (!store.table("verifiedApplicants").contains(new JsonPrimitive(key))) throw new Fail(5001, "请先验证手机号");
        JsonObject last = latestApplication(store, key);
        if (last != null && last.get("status").getAsInt() == UNDER_REVIEW) throw new Fail(5001, "您的开店申请正在审核中");
        if (!"1".equals(r.p("agree"))) throw new Fail(5001, "请同意开店协议");
        require(r, "realName", "姓名不能为空");
        if (!r.p("gender").equals("0") && !r.p("gender").equals("1")) throw new Fail(5001, "性别不能为空");
        if (!r.p("IdNumber").matches("\\d{17}[\\dXx]")) throw new Fail(5001, "请输入正确身份证号码");
        if (!isMobile(r.p("phone"))) throw new Fail(5001, "请输入正确电话号码");
        require(r, "areaName", "城市不能为空");
        require(r, "shopLocation", "门店位置不能为空");
        require(r, "shopName", "门店名称不能为空");
        if (!r.p("shopCount").matches("[1-9]\\d*")) throw new Fail(5001, "门店数量格式不正确");
        String[][] photos = {{"shopImgId", "店铺照片"}, {"licenseImgId", "营业执照照片"},
                {"frontImgId", "身份证正面照片"}, {"backImgId", "身份证背面照片"}};
        for (String[] photo : photos) {
            if (Upload.byFid(store, r.p(photo[0])) == null) throw new Fail(5001, "请上传" + photo[1]);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId());
        String[] fields = {"key", "realName", "gender", "IdNumber", "phone", "areaId", "areaName", "shopLocation",
                "shopName", "shopCount", "shopImgId", "licenseImgId", "frontImgId", "backImgId"};
        for (String f : fields) row.addProperty(f, r.p(f));
        row.addProperty("status", UNDER_REVIEW);
        row.addProperty("description", "");
        store.table("shopApplications").add(row);
        return Reply.okMsg(row.get("id").getAsString(), "申请已提交，我们将在1-3个工作日内完成审核");
    }

    private static void require(Request r, String field, String message) {
        if (r.p(field).trim().isEmpty()) throw new Fail(5001, message);
    }
}
