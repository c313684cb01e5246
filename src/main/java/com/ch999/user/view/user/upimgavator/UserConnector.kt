/*
 * Declares the callback interfaces a presenter uses to report results back to a screen. Most pair
 * a success method carrying a value with a failure method carrying a message, and some tag each
 * call with an Int code.
 */
package com.ch999.user.view.user.upimgavator

import com.ch999.baseres.BaseView

class UserConnector {
    interface CheckCodeView {
        fun onSucc(what: Int, value: Any?)
        fun onFail(what: Int, msg: String)

    }

    interface peosonInfoView {
        fun askSucc(what: Int, o: Any?)
        fun askFail(what: Int, msg: String)
    }

    /**
     * UserUpImgActivity implements this; the state argument of showIsBangding selects the step of
     * its WeChat avatar flow.
     */
    interface imgPort {
        fun postUplodImageSuccess(value: Any?)
        fun showIsBangding(value: Any?, state: Int)
        fun failure(msg: String)
    }

    interface UpdatePwd {
        fun onSucc(what: Int, value: Any?)
        fun onFail(what: Int, msg: String)
    }

    interface centerSetting : BaseView {
        override fun onFail(msg: String)
        override fun onSucc(value: Any?)
        fun setListData(value: Any?)
    }
}
