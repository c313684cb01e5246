/*
 * Builds a two-pane category browser in which a left list of top-level categories drives a
 * vertical ViewPager2 on the right, and each page selection highlights and scrolls to the matching
 * left item. Both adapters are built over the same mProductCategory list, which the view model
 * refills before calling setSelection. Later lists go to both adapters through setData. Setup
 * waits for onActivityCreated, after onCreateView has inflated the binding that every view
 * accessor reads. Clicks on right-side entries open their link through RouterUtil.
 */
package com.ch999.classify.view.classsify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.classify.R
import com.ch999.classify.adapter.MainLeftAdapter
import com.ch999.classify.adapter.MainRightAdapter
import com.ch999.classify.adapter.MainRightChildAdapter
import com.ch999.classify.databinding.FragmentClassifyBinding
import com.ch999.classify.entity.ProductCategoryEntity
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ClassifyFragment : BaseAACFragment<ClassifyViewModel>() {
    lateinit var mDataBinding: FragmentClassifyBinding
    private val rlv_menu_left get() = mDataBinding.rlvMenuLeft
    private val vp_menu_viewpager get() = mDataBinding.vpMenuViewpager

    private var mMainLeftAdapter: MainLeftAdapter? = null
    private var mMainRightAdapter: MainRightAdapter? = null
    /**
     * Last index given to setSelection, which then uses it as the pager target.
     */
    private var mCurrentSelection: Int = 0
    /**
     * Passed to both adapters when they are built and cleared and refilled by the view model, so
     * its contents decide how many pages and left rows exist.
     */
    val mProductCategory = mutableListOf<ProductCategoryEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_classify, container, false)
        mDataBinding.lifecycleOwner = this

        return mDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are reached through the binding here, so setup must run after
        // onCreateView has returned the bound root.
        mDataBinding.viewModel = mViewModel
        initLeftRecycler()
        initRightViewPage2()
    }

    private fun initRightViewPage2() {
        mMainRightAdapter = MainRightAdapter(mProductCategory)
        mMainRightAdapter?.setEntityListener(object : MainRightChildAdapter.EntityListener {
            override fun onClick(data: ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity) {
                RouterUtil.openUrl(context, data.link)
            }
        })
        mMainRightAdapter?.setOnPageItemScrollListener(object :
            MainRightAdapter.ViewPagerItemClickListener {
            override fun itemClick(list: MutableList<ProductCategoryEntity.ProductChildEntity>?, position: Int) {
                val bundle = Bundle()
                // Only the first entry of the list is consulted, and the child at position within
                // it gives the link. A missing entry or child opens nothing.
                list?.getOrNull(0)?.children?.getOrNull(position)?.apply {
                    RouterUtil.openUrl(context, this.link)
                }
            }

            // isDown true moves to the previous page and false to the next, clamped to the
            // adapter's range. With five pages, isDown false at page 4 and isDown true at page 0
            // both do nothing.
            override fun scrollTo(isDown: Boolean) {
                val currentItem = vp_menu_viewpager.currentItem
                if (isDown && currentItem > 0) {
                    vp_menu_viewpager.setCurrentItem(currentItem - 1, true)
                } else if (!isDown && currentItem < (mMainRightAdapter?.itemCount!! - 1)) {
                    vp_menu_viewpager.setCurrentItem(currentItem + 1, true)
                }
            }

        })
        vp_menu_viewpager.adapter = mMainRightAdapter
        vp_menu_viewpager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Swiping is off, so pages change only through left clicks, setSelection and scrollTo.
        vp_menu_viewpager.isUserInputEnabled = false
        vp_menu_viewpager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        vp_menu_viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the left highlight and scroll in step with whichever page is shown, however
            // the change was triggered.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mMainLeftAdapter?.setSelectIndex(position)
                rlv_menu_left.scrollToPosition(position)
            }
        })
    }

    private fun initLeftRecycler() {
        mMainLeftAdapter = MainLeftAdapter(mProductCategory)
        rlv_menu_left.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rlv_menu_left.adapter = mMainLeftAdapter
        rlv_menu_left.setHasFixedSize(true)
        // Jumps straight to the page without animating through the pages in between.
        mMainLeftAdapter?.setOnItemClickListener { _, _, position ->
            mMainLeftAdapter?.setSelectIndex(position)
            vp_menu_viewpager.setCurrentItem(position, false)
        }
        // vertical over-scroll effect
        OverScrollDecoratorHelper.setUpOverScroll(rlv_menu_left, 0)
    }

    /**
     * Sends the same list to both panes so row and page indexes stay aligned.
     */
    fun setData(dataList: List<ProductCategoryEntity>) {
        mMainLeftAdapter?.setList(dataList)
        mMainRightAdapter?.setList(dataList)
    }

    /**
     * Redraws the right pages before jumping so the pager shows freshly bound content for the
     * selected index.
     */
    fun setSelection(selection: Int) {
        this.mCurrentSelection = selection
        mMainLeftAdapter?.setSelectIndex(selection)
        mMainRightAdapter?.notifyDataSetChanged()
        vp_menu_viewpager.setCurrentItem(mCurrentSelection, false)
    }

    /**
     * Takes the part after the last slash and joins its first two dash-separated parts. For
     * example, "a/b/12-34-56" gives "12-34", "a/7" gives "7-", and an empty url gives "-".
     */
    fun parseMainCategoryId(url: String): String {
        val list = url.split("/")
        val list2 = list[list.lastIndex].split("-").toMutableList()
        return "${list2.getOrNull(0) ?: ""}-${list2.getOrNull(1) ?: ""}"
    }

    override fun getViewModelClass(): Class<ClassifyViewModel> {
        return ClassifyViewModel::class.java
    }
}
