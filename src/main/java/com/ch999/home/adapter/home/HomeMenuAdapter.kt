/*
 * Shows each menu entry as an image only, loaded asynchronously from its image path;
 * MenuItemProvider creates this adapter and handles the clicks.
 */
package com.ch999.home.adapter.home

import android.widget.ImageView

import com.ch999.home.R
import com.ch999.home.data.Content
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

class HomeMenuAdapter(data:MutableList<Content>):BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_home_menu_item,data){
    override fun convert(holder: BaseViewHolder, item: Content) {
        val image:ImageView = holder.getView(R.id.image)
        AsynImageUtil.display(item.imagePath,image)
    }
}
