/*
 * Shows a horizontal strip of images loaded from a list of URLs. When attached, it installs a
 * `DefaultItemAnimator` and a horizontal `LinearLayoutManager` on the `RecyclerView` and keeps a
 * reference to it. `setUrlList` needs that reference, so it may only be called after the adapter
 * is attached. A null list displays no items.
 */
package com.ch999.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.gardevex.mylib.utils.AsynImageUtil

class OrderPhotoAdapter(private val context: Context) : RecyclerView.Adapter<OrderPhotoAdapter.ViewHolder>() {
    private var urlList: List<String>? = null
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.recyclerView = recyclerView
    }

    fun setUrlList(urlList: List<String>?) {
        this.urlList = urlList
        notifyDataSetChanged()
        // Throws if called before `onAttachedToRecyclerView` has stored the view.
        recyclerView!!.scheduleLayoutAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_order_picture, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AsynImageUtil.display(urlList!![position], holder.pic)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so `onBindViewHolder` never indexes into a null list.
        return if (urlList != null) urlList!!.size else 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pic: ImageView = itemView.findViewById<View>(R.id.pic) as ImageView
    }
}
