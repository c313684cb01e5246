/*
 * Registers the account, address, shop application, recharge, password and settings screens with
 * Routers, each under an app/native name. Every activity gets a fresh ExtraTypes with transfer set
 * to null right before its patterns, and the third argument is null throughout. Three activities
 * (recharge bank, feedback, user setting) also take an https pattern that reuses the same
 * ExtraTypes instance. Four routes declare boolean extras: the address list, recharge result and
 * find-password screens, the last two via names split on commas. Because each block touches only
 * its own local, blocks can be reordered or removed without affecting the others.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.user.view.addrmanage.AddressListActivity;
import com.ch999.user.view.addrmanage.edit.AddressEditActivity;
import com.ch999.user.view.applyshop.ApplyShopStepOneActivity;
import com.ch999.user.view.applyshop.ApplyShopStepThreeActivity;
import com.ch999.user.view.applyshop.ApplyShopStepTwoActivity;
import com.ch999.user.view.applyshop.ApplyShopVerifyActivity;
import com.ch999.user.view.bindinaccount.BindingAccountActivity;
import com.ch999.user.view.citymap.NewMapSearchActivity;
import com.ch999.user.view.login.LoginActivity;
import com.ch999.user.view.recharge.RechargeBankActivity;
import com.ch999.user.view.recharge.RechargeDetailActivity;
import com.ch999.user.view.recharge.RechargeListActivity;
import com.ch999.user.view.recharge.RechargeMainActivity;
import com.ch999.user.view.recharge.RechargeOnlineActivity;
import com.ch999.user.view.recharge.RechargeResultActivity;
import com.ch999.user.view.resetpassword.FinPwdActivity;
import com.ch999.user.view.resetpassword.ResetPwdActivity;
import com.ch999.user.view.user.about.AboutActivity;
import com.ch999.user.view.user.accountsettings.AccountBindActivity;
import com.ch999.user.view.user.accountsettings.AccountSettingActivity;
import com.ch999.user.view.user.accountsettings.AccountUnBindActivity;
import com.ch999.user.view.user.accountsettings.FeedBackActivity;
import com.ch999.user.view.user.accountsettings.UserInfoActivity;
import com.ch999.user.view.user.accountsettings.UserInfoUpdateActivity;
import com.ch999.user.view.user.accountsettings.UserSettingActivity;
import com.ch999.user.view.user.paypwdsetting.PayPwdSettingActivity;
import com.ch999.user.view.user.updatePwd.UpdatePwdActivity;
import com.ch999.user.view.user.upimgavator.UserUpImgActivity;

public final class RouterMapping_user {
    public static final void map() {
        // A separate ExtraTypes per activity means a later setIntExtra or setBooleanExtra on one
        // block cannot alter another route's typing.
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        Routers.map("app/native/citySearch", NewMapSearchActivity.class, null, extraTypes0);
        ExtraTypes extraTypes1 = new ExtraTypes();
        extraTypes1.setTransfer(null);
        // isChoose is the only name in the array, so the address list treats just that extra as
        // boolean. The edit screen below gets an untyped instance.
        extraTypes1.setBooleanExtra("isChoose".split(","));
        Routers.map("app/native/addressList", AddressListActivity.class, null, extraTypes1);
        ExtraTypes extraTypes2 = new ExtraTypes();
        extraTypes2.setTransfer(null);
        Routers.map("app/native/addressEdit", AddressEditActivity.class, null, extraTypes2);
        ExtraTypes extraTypes3 = new ExtraTypes();
        extraTypes3.setTransfer(null);
        // The three shop application steps are registered in the order One, Three, Two. Each block
        // uses its own local, so nothing is shared that would make this order matter here.
        Routers.map("app/native/applyShopOne", ApplyShopStepOneActivity.class, null, extraTypes3);
        ExtraTypes extraTypes4 = new ExtraTypes();
        extraTypes4.setTransfer(null);
        Routers.map("app/native/applyShopThree", ApplyShopStepThreeActivity.class, null, extraTypes4);
        ExtraTypes extraTypes5 = new ExtraTypes();
        extraTypes5.setTransfer(null);
        Routers.map("app/native/applyShopTwo", ApplyShopStepTwoActivity.class, null, extraTypes5);
        ExtraTypes extraTypes6 = new ExtraTypes();
        extraTypes6.setTransfer(null);
        // The verify step of the shop application has no typed extras, same as the numbered steps.
        Routers.map("app/native/applyShopVerify", ApplyShopVerifyActivity.class, null, extraTypes6);
        ExtraTypes extraTypes7 = new ExtraTypes();
        extraTypes7.setTransfer(null);
        Routers.map("app/native/bindingAccount", BindingAccountActivity.class, null, extraTypes7);
        ExtraTypes extraTypes8 = new ExtraTypes();
        extraTypes8.setTransfer(null);
        // The login route declares no typed extras, so it adds nothing beyond the pattern and
        // class.
        Routers.map("app/native/login", LoginActivity.class, null, extraTypes8);
        ExtraTypes extraTypes9 = new ExtraTypes();
        extraTypes9.setTransfer(null);
        Routers.map("app/native/rechargeBank", RechargeBankActivity.class, null, extraTypes9);
        // This web pattern reuses extraTypes9, so both recharge bank entries resolve to the same
        // activity with identical extra typing.
        Routers.map("https://m.shop.example/app/native/shop/manage/recharge", RechargeBankActivity.class, null, extraTypes9);
        ExtraTypes extraTypes10 = new ExtraTypes();
        extraTypes10.setTransfer(null);
        Routers.map("app/native/rechargeDetail", RechargeDetailActivity.class, null, extraTypes10);
        ExtraTypes extraTypes11 = new ExtraTypes();
        extraTypes11.setTransfer(null);
        // The recharge list, main and online screens each get their own untyped ExtraTypes, one
        // per block.
        Routers.map("app/native/rechargeList", RechargeListActivity.class, null, extraTypes11);
        ExtraTypes extraTypes12 = new ExtraTypes();
        extraTypes12.setTransfer(null);
        Routers.map("app/native/rechargeMain", RechargeMainActivity.class, null, extraTypes12);
        ExtraTypes extraTypes13 = new ExtraTypes();
        extraTypes13.setTransfer(null);
        Routers.map("app/native/rechargeOnline", RechargeOnlineActivity.class, null, extraTypes13);
        ExtraTypes extraTypes14 = new ExtraTypes();
        extraTypes14.setTransfer(null);
        // Splitting online,success on the comma yields two names, online and success, and both are
        // declared boolean extras for the result screen.
        extraTypes14.setBooleanExtra("online,success".split(","));
        Routers.map("app/native/rechargeResult", RechargeResultActivity.class, null, extraTypes14);
        ExtraTypes extraTypes15 = new ExtraTypes();
        extraTypes15.setTransfer(null);
        // isFindPwd is declared boolean for the find-password screen. The reset screen registered
        // next shares none of this typing.
        extraTypes15.setBooleanExtra("isFindPwd".split(","));
        Routers.map("app/native/findPwd", FinPwdActivity.class, null, extraTypes15);
        ExtraTypes extraTypes16 = new ExtraTypes();
        extraTypes16.setTransfer(null);
        Routers.map("app/native/resetPwd", ResetPwdActivity.class, null, extraTypes16);
        ExtraTypes extraTypes17 = new ExtraTypes();
        extraTypes17.setTransfer(null);
        Routers.map("app/native/userAbout", AboutActivity.class, null, extraTypes17);
        ExtraTypes extraTypes18 = new ExtraTypes();
        extraTypes18.setTransfer(null);
        // The binding and unbinding screens sit in separate blocks, each with its own untyped
        // instance.
        Routers.map("app/native/accountBinding", AccountBindActivity.class, null, extraTypes18);
        ExtraTypes extraTypes19 = new ExtraTypes();
        extraTypes19.setTransfer(null);
        Routers.map("app/native/accountSetting", AccountSettingActivity.class, null, extraTypes19);
        ExtraTypes extraTypes20 = new ExtraTypes();
        extraTypes20.setTransfer(null);
        Routers.map("app/native/accountUnBinding", AccountUnBindActivity.class, null, extraTypes20);
        ExtraTypes extraTypes21 = new ExtraTypes();
        extraTypes21.setTransfer(null);
        Routers.map("app/native/feedback", FeedBackActivity.class, null, extraTypes21);
        // Both feedback patterns receive extraTypes21. The web form nests the same
        // app/native/feedback path under the https host.
        Routers.map("https://m.shop.example/app/native/feedback", FeedBackActivity.class, null, extraTypes21);
        ExtraTypes extraTypes22 = new ExtraTypes();
        extraTypes22.setTransfer(null);
        Routers.map("app/native/userInfo", UserInfoActivity.class, null, extraTypes22);
        ExtraTypes extraTypes23 = new ExtraTypes();
        extraTypes23.setTransfer(null);
        // The user info update screen is a separate route from user info above, with its own
        // instance.
        Routers.map("app/native/userInfoUpdate", UserInfoUpdateActivity.class, null, extraTypes23);
        ExtraTypes extraTypes24 = new ExtraTypes();
        extraTypes24.setTransfer(null);
        Routers.map("app/native/userSetting", UserSettingActivity.class, null, extraTypes24);
        // The web pattern reuses extraTypes24, giving the user setting screen two entry strings
        // with one shared ExtraTypes.
        Routers.map("https://m.shop.example/app/native/userSetting", UserSettingActivity.class, null, extraTypes24);
        ExtraTypes extraTypes25 = new ExtraTypes();
        extraTypes25.setTransfer(null);
        // This name begins with a capital P, unlike most app/native names here. It is passed
        // exactly as written.
        Routers.map("app/native/PayPwdSetting", PayPwdSettingActivity.class, null, extraTypes25);
        ExtraTypes extraTypes26 = new ExtraTypes();
        extraTypes26.setTransfer(null);
        Routers.map("app/native/updatePwd", UpdatePwdActivity.class, null, extraTypes26);
        ExtraTypes extraTypes27 = new ExtraTypes();
        extraTypes27.setTransfer(null);
        // The last registration follows the same shape: a fresh untyped ExtraTypes and one
        // app/native name, here starting with a capital U.
        Routers.map("app/native/UserUpImg", UserUpImgActivity.class, null, extraTypes27);
    }
}
