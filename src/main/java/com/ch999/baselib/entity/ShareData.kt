package com.ch999.baselib.entity

import java.io.Serializable

/**
 * What a share action shares: title, description, picture and link, optional labels, and
 * setupParams for sharing as a mini program (its id and the page path inside it).
 */
class ShareData : Serializable {
    var title: String? = null
    var desc: String? = null
    var imgUrl: String? = null
    var link: String? = null
    /**
     * The link path. The path inside a mini program is in setupParams.path.
     */
    var path: String? = null
    var subLabel: String? = null
    var label: List<ShareLabelBean?>? = null
    var setupParams: SetupParams? = null

    class SetupParams : Serializable {
        /**
         * userName is the mini program's id and path the page inside it. miniProgramType stays 0
         * unless set.
         */
        var userName: String? = null
        var path: String? = null
        var miniProgramType = 0
        var withShareTicket = false
    }
}
