package com.ch999.classify.entity

/**
 * A top-level product category of the category page (the left menu): its title and picture, the
 * ads shown above its children (imageSize is "width,height" of the pictures) and its child groups.
 * A group (ProductChildEntity) has a title, an optional background picture and bottom tag, and the
 * categories shown as a grid under it (ProductChildValueEntity), each opening its link.
 */
class ProductCategoryEntity {
    /**
     * Every field here and in the nested classes may be null, and none has a fallback value.
     */
    var id: String? = null
    var title: String? = null
    var picture: String? = null
    var cateImage: String? = null
    var link: String? = null
    /**
     * Either list may be null or empty, and readers must handle both.
     */
    var adInfoList: MutableList<AdInfoEntity>? = null
    var children: ArrayList<ProductChildEntity>? = null

    class AdInfoEntity {
        var image: String? = null
        /**
         * For example, "750,300" means 750 wide and 300 high.
         */
        var imageSize: String? = null
        var link: String? = null
        var title: String? = null
    }

    class ProductChildEntity {
        var id: String? = null
        var title: String? = null
        var link: String? = null
        var backgroundImage: String? = null
        var bottomTagName: String? = null
        var children: MutableList<ProductChildValueEntity>? = null

        class ProductChildValueEntity {
            var id: String? = null
            var title: String? = null
            var picture: String? = null
            var link: String? = null
        }
    }
}
