/*
 * Serves a fixed fragment list to a pager, tagging each page with its index as an argument and
 * keeping pages alive by showing them when instantiated and hiding them when destroyed.
 */
package com.ch999.marketing.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 类名称：ViewPagerAdapter
 */
class ViewPagerAdapter(private val fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]
        val bundle = Bundle()
        // The index is stored as text, so page 2 receives id "2".
        bundle.putString("id", "" + position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    // Pages are only hidden, never removed, so their state is kept
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Looks the fragment up by position rather than using obj, so the list must not change
        // while paging.
        val fragment = fragments[position]
        fm.beginTransaction().hide(fragment).commit()
    }
}
