/*
 * Holds the static part of a product detail page as plain mutable fields grouped into nested bean
 * classes, with no logic of its own. Every field starts as null, zero or false, so any reader must
 * treat those defaults as absent data. Address-level stock entries reuse
 * DetailNoCacheEntity.AddressStockBean, and both inventory and cityStock share InventoryBean.
 */
package com.ch999.product.entity

import com.ch999.baselib.entity.CommentDataListBean
import com.ch999.baselib.entity.FilesBean

class DetailStaticEntity {
    var productId = 0
    var productName: String? = null
    var sellingpoint: String? = null
    var ppid = 0
    var brandId = 0
    var categoryId = 0
    /**
     * Because of the is prefix, Java code sees this as isMobile() and setMobile(); the same holds
     * for isHire and isUserCare below.
     */
    var isMobile = false

    var config: String? = null
    var tags: ArrayList<String>? = null
    var secondHand: ProTagBean? = null
    var bargain: ProTagBean? = null
    var video: VideoBean? = null
    /**
     * Kept as text, unlike ProTagBean.price which is a Double, so callers must parse it before
     * comparing or adding prices.
     */
    var price: String? = null
    var imagePath: String? = null
    var openPictures: ArrayList<String>? = null
    var closeUpPic: ArrayList<String>? = null
    var pictures: ArrayList<String>? = null
    var sharePic: String? = null
    var params: ArrayList<ParamsBean>? = null
    var rent: RentBean? = null

    var skuName: String? = null
    var consultCount = 0
    var askEveryOne: AskEveryOneBean? = null
    var comment: CommentBean? = null
    /**
     * Declared as a read-only List, unlike the ArrayList fields above, so Kotlin code cannot add
     * records through this type.
     */
    var purchaseRecord: List<PurchaseRecord>? = null

    var monopoly: MonopolyBean? = null
    var remark: String? = null

    var rank: RankBean? = null
    var memberPrice: String? = null
    var threeDimensionalPicture: ArrayList<String>? = null

    var promotionImage2: String? = null
    var profile: String? = null

    var inventory: InventoryBean? = null
    var buyLimit = 0
    /**
     * The element type comes from DetailNoCacheEntity, so changing AddressStockBean there changes
     * what this list holds.
     */
    var addressStock: List<DetailNoCacheEntity.AddressStockBean>? = null
    var stockPosition: String? = null
    var cityStock: InventoryBean? = null
    var factorAddress: String? = null


    class VideoBean {
        var src: String? = null
        var poster: String? = null
    }

    class RankBean {
        var text: String? = null
        var has = false
        var link: String? = null
    }

    class AskEveryOneBean {
        var total = 0
        var totalText: String? = null
        var questions: List<QuestionsBean>? = null

        class QuestionsBean {
            var question: String? = null
            var answerCount: String? = null
            var id: String? = null
        }
    }

    /**
     * 特别声明：
     * 库存信息的数据多个数据结构这里采用一个数据结构来表示
     * 1、inventory
     * 2、cityStock
     */
    class InventoryBean {
        var name: String? = null
        var id = 0
        var statusText: String? = null
        var status = 0
        var storeUrl: String? = null
        /**
         * Defaults to 0, so a missing value cannot be told apart from a stock of zero.
         */
        var stockNum = 0
        var distance: String? = null
        var stockPosition: String? = null
        var cityId: String? = null
        var address: String? = null
    }


    class CommentBean {
        /**
         * total is an Int here but PicInfoBean.total is a String, so the two counts cannot be
         * compared directly.
         */
        var total = 0
        var totalText: String? = null
        var goodCommentPercent: String? = null
        var list: List<CommentDataListBean>? = null
        var picInfo: PicInfoBean? = null
    }

    class ProTagBean {
        var tag: String? = null
        var url: String? = null
        var price = 0.0

        var isHire = false
    }

    class ParamsBean {
        var key: String? = null
        var value: String? = null
        var inputtype = 0
        var link: String? = null
        var detailShow = false
        var imgPath: String? = null
    }


    class PicInfoBean {
        var totalText: String? = null
        var total: String? = null
        var moreLink: String? = null
        /**
         * Elements may themselves be null, so each picture entry needs a null check before use.
         */
        var pics: List<String?>? = null
        var files: List<FilesBean>? = null
    }

    class RentBean {
        var tag: String? = null
        var description: String? = null
        var url: String? = null
        var price: String? = null
    }

    class PurchaseRecord {
        var headPortrait: String? = null
        var description: String? = null
    }


    class MonopolyBean {
        var monopolyId = 0
        var name: String? = null
        var brandId: String? = null
        var titleImage: String? = null
        /**
         * Each trailing comment splits its declaration over two lines, but the type is still
         * String? with a null default.
         */
        var searchLogo //logo查询
                : String? = null
        var divisionLogo //logo分栏
                : String? = null
        var banner: String? = null
        var backgroundImage //背景图
                : String? = null
        var topicId //专区id
                : String? = null
        var introduceTopicId: String? = null
        var description //描述
                : String? = null
        var careNum //关注人数
                : String? = null
        var isUserCare = false
        var brandStoreLink //品牌旗舰店链接
                : String? = null
        var detailLink //品牌详情链接
                : String? = null
        var btnText //关注按钮文字
                : String? = null
        var btnImage //关注按钮图片
                : String? = null

        //品牌专区商品信息
        var productList: List<ProductListBean>? = null

        class ProductListBean {
            var ppid: String? = null
            var categoryName: String? = null
            var imagePath: String? = null
            var link: String? = null
        }
    }


}
