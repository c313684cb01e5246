/*
 * Renders a banner row in the multi-type home list. Each bind fetches the Banner view, builds a
 * fresh image adapter over the row's content list, and adds a line indicator. Tapping an image
 * opens its link through the app router. The fixed view type ties this provider to the banner rows
 * that HomeAdapter produces.
 */
package com.ch999.home.adapter.home

import android.view.View

import com.ch999.baselib.utils.RouterUtil
import com.ch999.home.R
import com.ch999.home.data.Content
import com.ch999.home.data.MultiHomeData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.util.BannerUtils

class BannerItemProvider : BaseItemProvider<MultiHomeData>() {
    override val itemViewType: Int get() {
        // Must match the row type that HomeAdapter returns for banner rows.
        return 32
    }

    override val layoutId: Int get() {
        return R.layout.item_home_banner
    }

    override fun convert(helper: BaseViewHolder, item: MultiHomeData) {
        // The adapter and indicator are replaced on every bind, so a recycled row never shows an
        // earlier row's images.
        val banner: Banner<Content, BannerImageAdapter<Content>> = helper.getView(R.id.banner)
        val mAdapter: BannerImageAdapter<Content> =
            object : BannerImageAdapter<Content>(item.get().content) {
                override fun onBindView(
                    holder: BannerImageHolder, data: Content, position: Int, size: Int
                ) {
                    val value = data.imagePath
                    // Each image loads asynchronously and shows the default class image until it
                    // is ready.
                    AsynImageUtil.display(value, holder.imageView, R.mipmap.ic_class_default)
                }
            }
        banner.setAdapter(mAdapter);
        banner.setIndicator(RoundLinesIndicator(context))
        // The selected indicator is 15 dp wide, converted to pixels for the current screen.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15f).toInt())
        mAdapter.setOnBannerListener { data, position -> RouterUtil.openUrl(context, (data as Content).link) }
    }

    /**
     * Delegates to the base behaviour; taps on images are handled by the banner listener above.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int) {
        super.onClick(helper, view, data, position)
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int): Boolean {
        return super.onLongClick(helper, view, data, position)
    }
}
