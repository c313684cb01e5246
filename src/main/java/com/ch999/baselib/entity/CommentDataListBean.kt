/*
 * Holds one comment record as a mutable Serializable bean. Text and list fields start null,
 * counts, ids and stars start at 0, and flags start false until they are set. An optional nested
 * reply object keeps its own ids, author, target user and flags.
 */
package com.ch999.baselib.entity

import java.io.Serializable

class CommentDataListBean : Serializable{

    var id: String? = null
    var userName: String? = null
    var avatar: String? = null
    var content: String? = null
    var stars = 0
    var buyTime: String? = null
    var commentTime: String? = null
    var praiseCount = 0
    var isPrise = false
    var replyCount = 0
    var buyType: String? = null
    var pictures: List<String>? = null
    var tags: List<String>? = null
    var product: String? = null
    var time: String? = null
    var userId = 0
    var files: List<FilesBean>? = null
    var itemType = 0
    var levelImg: String? = null //等级图标
    var officialReply: OfficialReplyBean? = null

    /**
     * This class must stay Serializable itself, or Java serialization of a parent whose
     * officialReply is set fails.
     */
    class OfficialReplyBean : Serializable{

        var id: String? = null
        var reviewId: String? = null
        var replyId: String? = null
        var content: String? = null
        var userId = 0
        var userName: String? = null
        var addTime: String? = null
        var toUserId = 0
        var toUserName: String? = null
        var display = false
        var audit = false
        var auditId = 0
        var praiseCount = 0
        var replyType = 0
        var buyFlag = false
    }
}
