/*
 * Pages a ViewPager over caller-supplied Views, with optional titles. setNewData replaces the
 * contents, and getItemPosition returns POSITION_NONE so every page is recreated after each
 * notifyDataSetChanged.
 */
package com.ch999.baselib.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PurchasingPagerAdapter : PagerAdapter() {
    private val mList = ArrayList<View>()
    private val mTitleList = ArrayList<String>()

    fun setNewData(list: ArrayList<View>, titleList: List<String>) {
        mList.clear()
        mTitleList.clear()
        if (list.isNotEmpty()) {
            this.mList.addAll(list)
        }
        if (titleList.isNotEmpty()) {
            this.mTitleList.addAll(titleList)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces titles only and keeps the current page views.
     */
    fun setNewData(titleList: List<String>){
        mTitleList.clear()
        if (titleList.isNotEmpty()) {
            this.mTitleList.addAll(titleList)
        }
        notifyDataSetChanged()
    }

    /**
     * The stored View itself is added, so it must not already have another parent.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mList[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles the default is used. Otherwise there must be at least as many titles as
        // pages, or indexing fails.
        return if(mTitleList.isEmpty()) super.getPageTitle(position) else mTitleList[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
