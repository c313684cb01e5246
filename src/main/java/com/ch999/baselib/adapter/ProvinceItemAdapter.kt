/*
 * Shows named items in a RecyclerView grid, colouring the item whose id equals mSelectId blue and
 * the rest dark. Tapping a title reports its adapter position to the click listener. Data and
 * selection are replaced through setLists, which triggers a full rebind each time. The lists must
 * be set before the RecyclerView asks for a count, and the listener before any title is tapped.
 */
package com.ch999.baselib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.R

class ProvinceItemAdapter(private val context: Context) : RecyclerView.Adapter<ProvinceItemAdapter.MyViewHolder>() {

    private var lists: List<ItemData>? = null

    /**
     * The default -1 highlights nothing, unless an item really has id -1.
     */
    private var mSelectId: Int = -1 //被选中的商家


    interface ItemClicklistener {
        fun itemClick(position: Int)
    }
    private var itemClicklistener: ItemClicklistener? = null

    fun setItemClicklistener(itemClicklistener: ItemClicklistener?) {
        this.itemClicklistener = itemClicklistener
    }

    /**
     * 设置数据并指定选中项的id
     */
    fun setLists(lists: List<ItemData>?, mSelectId: Int) {
        this.lists = lists
        this.mSelectId = mSelectId
        notifyDataSetChanged()
    }

    /**
     * Replaces only the data. The previous selection id stays in force.
     */
    fun setLists(lists: List<ItemData>?){
        this.lists = lists
        this.notifyDataSetChanged()
    }

    class ItemData(var id: Int, var name: String)

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val text: TextView = itemView.findViewById(R.id.city_title)
        var ivshop: ImageView

        init {
            ivshop = itemView.findViewById(R.id.shop)

            // Registered once per holder, while adapterPosition is read at click time, so recycled
            // holders report their current position.
            text.setOnClickListener { v -> itemClicklistener!!.itemClick(adapterPosition) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gridview_item_style_city, parent, false)

        return MyViewHolder(view)
    }

    /**
     * 名称中含有":"时只显示其前半部分
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = lists!![position]
        var str = ""
        // Only the part before the first colon is shown, e.g. "Shop A:true" displays "Shop A".
        if (item.name.contains(":")) {
            str = item.name.split(":").toTypedArray()[0]
            java.lang.Boolean.parseBoolean(item.name.split(":").toTypedArray()[1])
        } else {
            str = item.name
        }
        // Selection is matched by item id, not by position, so it survives reordering.
        if(mSelectId == item.id)
            holder.text.setTextColor(context.resources.getColor(R.color.blue_master))
        else
            holder.text.setTextColor(context.resources.getColor(R.color.dark))

        holder.text.text = str
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }


}
