/*
 * Feeds ViewPager2 its pages from a fragment list given at construction, so the page count always
 * equals the list size.
 */
package com.ch999.product.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 商品介绍
 */
class ProductIntroductionAdapter : FragmentStateAdapter {
    var fragmentList: List<Fragment>

    constructor(fa: FragmentActivity, fragmentList: List<Fragment>) : super(fa) {
        this.fragmentList = fragmentList
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes the list directly; no new fragment is built here.
        return fragmentList[position]
    }
}
