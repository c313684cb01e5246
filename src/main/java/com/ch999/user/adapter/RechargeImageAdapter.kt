/*
 * Shows recharge pictures from upload results. With isEdit true, the last list entry is drawn as
 * an add-picture placeholder with no close icon, and every other entry shows its image with a
 * close icon. With isEdit false, every entry shows its image and no close icon.
 */
package com.ch999.user.adapter

import android.view.View
import android.widget.ImageView

import com.ch999.upload.library.FileUploadResult
import com.ch999.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

/**
 * isEdit is fixed at construction here and read on every bind.
 */
class RechargeImageAdapter(data: MutableList<FileUploadResult>, private var isEdit: Boolean) :
    BaseQuickAdapter<FileUploadResult, BaseViewHolder>(R.layout.item_recharge_pic, data) {

    override fun convert(holder: BaseViewHolder, item: FileUploadResult) {
        // The position is compared against data.size - 1, so the caller must keep the placeholder
        // entry last in the list.
        val adapterPosition = holder.adapterPosition
        val close = holder.getView<ImageView>(R.id.iv_close)
        if (isEdit) {
            // the last cell is the "add picture" placeholder
            if (adapterPosition == data.size - 1) {
                AsynImageUtil.display(R.mipmap.ic_recharge_pic_add, holder.getView(R.id.image))
                close.visibility = View.GONE
            } else {
                AsynImageUtil.display(item.fileUrl, holder.getView(R.id.image))
                close.visibility = View.VISIBLE
            }
        } else {
            AsynImageUtil.display(item.fileUrl, holder.getView(R.id.image))
            close.visibility = View.GONE
        }
    }

}
