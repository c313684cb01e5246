/*
 * Serializable holder for user data. Top-level status, message and ticket fields sit beside three
 * optional nested objects. Every nested class also implements Serializable, so Java serialization
 * can write a UserData whole with them set. Unset fields stay null, 0 or false.
 */
package com.ch999.baselib.entity

import java.io.Serializable

class UserData : Serializable {
    var stats = 0
    var data: String? = null
    var msg: String? = null
    var result: String? = null
    var userinfo: UserinfoBean? = null
    var signTicket: String? = null
    /**
     * A Kotlin Boolean named isPopup is exposed to Java and bean tools as getter isPopup and
     * setter setPopup.
     */
    var isPopup = false
    var popupHint: List<PopupHintBean>? = null

    var marked: String? = null

    var extra: ExtraBean? = null

    class UserinfoBean : Serializable {
        var userrealname: String? = null
        var usersex = 0
        var userlevel: String? = null
        var username: String? = null
        var nikename : String? = null
        var face: String ? =null
        var useremail: String? = null
        var accountbalance: String? = null
        var usableintegral = 0
        var usermobile: String? = null
        var usertel: String? = null
        var showicon = false
        var safety = false
        var authorization: String? = null
    }

    class PopupHintBean : Serializable {
        var ch999_id = 0
        var ch999_name: String? = null
        var evaluteID = 0
        var headImg: String? = null
        var job = 0
        var jobName: String? = null
        var isReward = false
    }

    class ExtraBean : Serializable {
        var userInfo: UserInfoBean? = null

        /**
         * This is distinct from the outer UserinfoBean despite the similar name: it is nested
         * inside ExtraBean and keeps userId as a String.
         */
        class UserInfoBean : Serializable {
            var userId: String? = null
            var userName: String? = null
            var userImg: String? = null
            var phone: String? = null
            var userClass = 0
            var className: String? = null
            var registerDate: String? = null
            var codeImg: String? = null
            var bcImg: String? = null
            var bcLogo: String? = null
            var bcName: String? = null
        }
    }
}
