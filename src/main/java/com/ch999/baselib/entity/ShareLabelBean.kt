package com.ch999.baselib.entity

import java.io.Serializable

/**
 * A short tag shown on a share card, with its text colour.
 */
class ShareLabelBean : Serializable {
    var text: String? = null
    /**
     * The text colour, kept as the string the response gives.
     */
    var color: String? = null
}
