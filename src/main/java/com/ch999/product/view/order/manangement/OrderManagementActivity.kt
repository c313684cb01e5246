/*
 * Hosts a swipeable set of order-status pages, one per tab that the view model loads, and opens on
 * the tab named by the "tab" intent extra. The view model calls setTabDataS once tab data arrives.
 * That call fills mTabsList, builds the pager adapter from it, and links the pager to the
 * TabLayout through a mediator. It then adds scale animations for selected and unselected tabs and
 * jumps to the requested page. onDestroy detaches the mediator, but only after setTabDataS has set
 * mIsInit.
 */
package com.ch999.product.view.order.manangement

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.product.R
import com.ch999.product.databinding.ActivityOrderManagermentBinding
import com.ch999.product.entity.NewMyOrderData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OrderManagementActivity : BaseAACActivity<OrderManagementViewModel>() {

    /**
     * Backs both the adapter's page count and the mediator's tab titles, so it must hold its items
     * before the adapter is attached.
     */
    var mTabsList: MutableList<NewMyOrderData.TabsBean> = mutableListOf()
    lateinit var mDatabinding: ActivityOrderManagermentBinding
    /**
     * Set only once the mediator exists, so onDestroy detaches only a mediator that was attached.
     */
    private var mIsInit: Boolean = false
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds the "tab" extra, or an empty string when the extra is absent; tabIndex reads it.
     */
    private lateinit var value: String

    override fun onCreate(savedInstanceState: Bundle?) {
        mDatabinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_managerment
        ) as ActivityOrderManagermentBinding
        super.onCreate(savedInstanceState)
        mDatabinding.apply {
            // The view model is read only after super.onCreate has returned, and only then is it
            // handed to the binding.
            viewModel = mViewModel
            lifecycleOwner = this@OrderManagementActivity
        }
        value = intent.getStringExtra("tab") ?: ""
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.blue_master))
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<CustomToolBar>(R.id.custom_toolbar))
        BarUtils.setStatusBarLightMode(this, false)
        mDatabinding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }

    override fun getViewModelClass(): Class<OrderManagementViewModel> =
        OrderManagementViewModel::class.java

    fun setTabDataS(tabS: List<NewMyOrderData.TabsBean>?) {
        // Runs only while the list is still empty and the input is non-null, so later LiveData
        // emissions are ignored once tabs are shown.
        if (mTabsList.isEmpty() && tabS != null) {
            mTabsList.addAll(tabS)
            // Keeps up to 4 pages on each side of the current one alive, so nearby tabs keep their
            // fragments when the user switches between them.
            findViewById<ViewPager2>(R.id.orderVPager).offscreenPageLimit = 4
            findViewById<ViewPager2>(R.id.orderVPager).adapter =
                object : FragmentStateAdapter(this@OrderManagementActivity) {
                    override fun getItemCount(): Int {
                        return mTabsList.size
                    }

                    override fun createFragment(position: Int): OrderStatusListFragment {
                        // Each page is built from its tab's tabVal, so page position and tab order
                        // stay in step with mTabsList.
                        return OrderStatusListFragment.newInstance(mTabsList[position].tabVal)
                    }

                }
            mTabLayoutMediator =
                TabLayoutMediator(
                    findViewById<TabLayout>(R.id.tabLayout),
                    findViewById<ViewPager2>(R.id.orderVPager),
                    true
                ) { tab, position ->
                    tab.text = mTabsList[position].tabText
                }.also {
                    it.attach()
                }
            mIsInit = true
            findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    changeTabSelect(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    changeTabNormal(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Jumps straight to the requested tab without a smooth scroll; for example, tabVals 0,
            // 1, 2 with extra "2" open page 2.
            mDatabinding.orderVPager.setCurrentItem( tabIndex(tabS),false)
        }
    }

    // Index of the tab whose value matches the "tab" extra, or 0 if none does
    fun tabIndex(tabS: List<NewMyOrderData.TabsBean>) :Int{
        for (i in 0..tabS.size-1) {
            // tabVal is compared as text, so a tabVal of 3 matches the extra "3"; when nothing
            // matches, the loop falls through to 0.
            if("${tabS[i].tabVal}"==value) {
                return (i)
            }
        }
        return 0
    }
    private fun changeTabSelect(tab: TabLayout.Tab?) {
        var view = tab?.view
        // Each animation frame sets the tab view's scaleX and scaleY to the animated value, which
        // grows from 1.0 to 1.15 over 200 ms.
        var animator = ObjectAnimator.ofFloat(view, " ", 1.0f, 1.15f).setDuration(200)
        animator.start()
        animator?.apply {
            if (view != null) {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    view?.scaleX = value
                    view?.scaleY = value
                }
            }
        }
    }

    private fun changeTabNormal(tab: TabLayout.Tab?) {
        var view = tab?.view
        // Shrinks a deselected tab from 1.15 to 0.95 over 200 ms, so it ends slightly smaller than
        // its resting size.
        val animator = ObjectAnimator.ofFloat(view, " ", 1.15f, 0.95f).setDuration(200)
        animator.start()
        animator?.apply {
            if (view!=null) {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    view?.scaleX = value
                    view?.scaleY = value
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches only when tabs were built and the TabLayout is visible; otherwise the mediator
        // stays as it is.
        if (mDatabinding.tabLayout.visibility == View.VISIBLE && mIsInit) {
            mTabLayoutMediator?.detach()
        }
    }
}
