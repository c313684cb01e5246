/*
 * Shows the user's recharge history in two swipeable tabs, 充值 (recharges) and 支出 (spending), each
 * a pull-to-refresh, paged list grouped under month headers. onCreate builds the pager and tabs,
 * then requests the first recharge page; the spending page is requested the first time its tab is
 * opened. Refresh and load-more listeners reset or advance a per-tab page counter and flag, then
 * call the view model. handleRechargeData and handlePayData take each page result and use that
 * flag to either replace or extend the list backing the tab's adapter.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.ch999.baselib.adapter.PurchasingPagerAdapter
import com.ch999.baselib.data.PagingData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.ErrorStateLayout
import com.ch999.user.R
import com.ch999.user.adapter.MultiRechargeAdapter
import com.ch999.user.data.MultiRechargeData
import com.ch999.user.data.RechargeData
import com.ch999.user.databinding.ActivityRechargeListBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.deadline.statebutton.StateButton
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RechargeListActivity : BaseAACActivity<RechargeListViewModel>() {

    /**
     * Holds the layout binding; set in onCreate, and later code dereferences it with !!, so those
     * calls must come after setContentView.
     */
    private var binding: ActivityRechargeListBinding? = null
    private var pageAdapter: PurchasingPagerAdapter? = null
    /**
     * The title order must match the order pages are added in setViewPager: index 0 is the
     * recharge page (smartRefresh2), index 1 is spending (smartRefresh1).
     */
    private var titleList = arrayListOf("充值","支出")
    private var viewList = arrayListOf<View>()
    /**
     * smartRefresh1 wraps the spending list and smartRefresh2 the recharge list, despite their
     * numbering.
     */
    private var smartRefresh1: SmartRefreshLayout? = null
    private var smartRefresh2: SmartRefreshLayout? = null
    /**
     * These lists are handed to the adapters in setViewPager. The handlers change them in place
     * and then call notifyDataSetChanged, so the lists must never be reassigned.
     */
    private var mPayList = mutableListOf<MultiRechargeData>()
    private var mRechargeList = mutableListOf<MultiRechargeData>()
    /**
     * One-based page numbers, advanced by load-more and overwritten by the page number each result
     * reports.
     */
    private var mPayCurrent = 1
    private var mRechargeCurrent = 1
    private var size = 10
    /**
     * The flag tells a handler whether the result appends (true) or replaces the list (false).
     */
    private var mPayLoadMore = false
    private var mRechargeLoadMore = false
    private var mPayAdapter: MultiRechargeAdapter? = null
    private var mRechargeAdapter: MultiRechargeAdapter? = null
    private var mErrorStateLayout: ErrorStateLayout? = null
    // A tapped record opens its detail; a month row holds no record.
    private val onRecordClick = OnItemClickListener { adapter, view, position ->
        (adapter.getItem(position) as MultiRechargeData).cell?.let {
            val bundle = Bundle()
            bundle.putString("id", it.billId)
            RouterUtil.openUrl(this, "app/native/rechargeDetail", bundle)
        }
    }

    /**
     * initView runs before initData so that the refresh layouts and adapters exist before the
     * first recharge request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_list)
        binding?.viewModel = mViewModel
        binding?.lifecycleOwner = this
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_w))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.toolbar)
        initView()
        initData()
        // Builds an ErrorStateLayout on contentLinear with the no-records text, and a button
        // action that opens the recharge-bank route.
        mErrorStateLayout = ErrorStateLayout(binding?.contentLinear!!, "暂无充值记录", "去充值") {
            RouterUtil.openUrl(this, "app/native/rechargeBank")
        }
    }

    /**
     * Sets up the view model, the pager adapter and both tab and page listeners, and only then
     * builds the two pages.
     */
    private fun initView() {
        mViewModel?.initModel(this)
        if (null == pageAdapter) {
            pageAdapter = PurchasingPagerAdapter()
        }
        binding?.viewPager?.adapter = pageAdapter
        binding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Restores the unselected tab style (es_gr9 colour, 14sp); this only works on tabs
            // whose custom view setNewTab has already set.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var textView: TextView? = null
                if (tab?.customView != null) {
                    textView = tab.customView?.findViewById(R.id.textView)
                }
                if (null != textView) {
                    textView.setTextColor(context!!.resources.getColor(R.color.es_gr9))
                }
                textView?.textSize = 14f
            }

            // Highlights the selected tab with font_dark at 16sp, the same style setNewTab gives
            // tab 0 at the start.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var textView: TextView? = null
                if (tab?.customView != null) {
                    textView = tab.customView?.findViewById(R.id.textView)
                }
                if (null != textView) {
                    textView.setTextColor(context!!.resources.getColor(R.color.font_dark))
                }
                textView?.textSize = 16f
            }
        })

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 gets its data from initData. The spending page is fetched lazily on its first
            // visit, and only while its list is still empty, so returning to the tab does not
            // fetch it again.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    // 支出
                    if (mPayList.isEmpty()){
                        mViewModel?.getPayList(mPayCurrent, size)
                    }
                }
            }
        })
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager!!)
        setViewPager()
    }

    /**
     * Shows the view model's dialog and requests recharge page 1 with page size 10; the handlers
     * dismiss the dialog when a result arrives.
     */
    private fun initData() {
        mViewModel?.mDialog?.show()
        mViewModel?.getRechargeList(mRechargeCurrent,size)
    }

    /**
     * Creates a vertical list for the per-record pages built by setViewPagerData.
     */
    private fun createRecyclerView(): RecyclerView {
        val recyclerView = RecyclerView(this)
        val params = ViewPager.LayoutParams()
        params.width = ViewPager.LayoutParams.MATCH_PARENT
        params.height = ViewPager.LayoutParams.MATCH_PARENT
        recyclerView.layoutManager = LinearLayoutManager(this)
        return recyclerView
    }

    /**
     * Inflates a layout that must contain both smart_refresh and recyclerView ids; with no parent
     * given, the pager can attach it.
     */
    private fun createSmartRefresh(): View {
        return LayoutInflater.from(this).inflate(R.layout.layout_recharge_smart, null)

    }

    /**
     * Builds one page per record, named after the record, with a month header row followed by that
     * month's cells. A cell with a null or empty state becomes a PAYCELL row, and any other cell a
     * CELL row. All pages and titles then replace the adapter's contents, and the tabs are
     * restyled.
     */
    private fun setViewPagerData(pages: PagingData<RechargeData>?) {
        val viewList = ArrayList<View>()
        val titleList = ArrayList<String>()
        pages?.records?.forEach {
            titleList.add(it.name)
            val recyclerView = createRecyclerView()

            val data = ArrayList<MultiRechargeData>()
            it.items.forEach {
                data.add(MultiRechargeData(MultiRechargeData.MONTH, it.month))
                it.cell.forEach {
                    if (it.state.isNullOrEmpty()){
                        data.add(MultiRechargeData(MultiRechargeData.PAYCELL,it))
                    }else{
                        data.add(MultiRechargeData(MultiRechargeData.CELL, it))
                    }
                }
            }
            val adapter = MultiRechargeAdapter(data)
            adapter.setOnItemClickListener(onRecordClick)
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@RechargeListActivity)
                this.adapter = adapter
            }
            viewList.add(recyclerView)
        }
        pageAdapter?.setNewData(viewList, titleList)
        setNewTab()
    }

    /**
     * Wires both refresh layouts and their adapters. The recharge page is added first and spending
     * second, to match titleList.
     */
    private fun setViewPager() {
        val smartRefresh1 = createSmartRefresh()
        val smartRefresh2 = createSmartRefresh()


        val recyclerView1 = smartRefresh1?.findViewById<RecyclerView>(R.id.recyclerView)
        val recyclerView2 = smartRefresh2?.findViewById<RecyclerView>(R.id.recyclerView)
        this.smartRefresh1 = smartRefresh1?.findViewById(R.id.smart_refresh)
        this.smartRefresh2 = smartRefresh2?.findViewById(R.id.smart_refresh)
        // A pull-down on spending resets to page 1 and clears the load-more flag, so handlePayData
        // clears mPayList before it adds rows.
        this.smartRefresh1?.setOnRefreshListener {
            mPayCurrent = 1
            mPayLoadMore = false
            mViewModel?.getPayList(mPayCurrent, size)
        }
        this.smartRefresh2?.setOnRefreshListener {
            mRechargeCurrent = 1
            mRechargeLoadMore = false
            mViewModel?.getRechargeList(mRechargeCurrent, size)
        }
        // The page is advanced before the request. If the request fails, handlePayData steps it
        // back, e.g. 2 → 3 → 2.
        this.smartRefresh1?.setOnLoadMoreListener {
            mPayCurrent++
            mPayLoadMore = true
            this.smartRefresh1?.setEnableLoadMore(true)
            mViewModel?.getPayList(mPayCurrent, size)
        }
        this.smartRefresh2?.setOnLoadMoreListener {
            mRechargeCurrent++
            mRechargeLoadMore = true
            this.smartRefresh2?.setEnableLoadMore(true)
            mViewModel?.getRechargeList(mRechargeCurrent, size)

        }

        mPayAdapter = MultiRechargeAdapter(mPayList)
        mRechargeAdapter = MultiRechargeAdapter(mRechargeList)
        mPayAdapter?.setOnItemClickListener(onRecordClick)
        mRechargeAdapter?.setOnItemClickListener(onRecordClick)

        recyclerView1?.apply {
            layoutManager = LinearLayoutManager(this@RechargeListActivity)
            adapter = mPayAdapter
        }
        recyclerView2?.apply {
            layoutManager = LinearLayoutManager(this@RechargeListActivity)
            adapter = mRechargeAdapter


        }
        // The add order sets each page's tab index; swapping these lines would pair each list with
        // the wrong title.
        viewList.add(smartRefresh2)
        viewList.add(smartRefresh1)
        pageAdapter?.setNewData(viewList,titleList)
        setNewTab()
    }

    /**
     * Takes a page result for the spending tab, rebuilds or extends mPayList as PAYCELL rows under
     * month headers, and sets load-more from the page counts.
     */
    fun handlePayData(result: BaseObserverData<PagingData<RechargeData>?>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc){
            if (null != result.data) {
                // Turns load-more off once the reported current page reaches the page count, e.g.
                // current 3 of pages 3.
                if (result.data!!.current >= result.data!!.pages){
                    smartRefresh1?.setEnableLoadMore(false)
                }else{
                    smartRefresh1?.setEnableLoadMore(true)
                }
                // Takes the server's page number, so later load-more requests continue from it.
                mPayCurrent = result.data!!.current
            }
            val records = result.data?.records
            // The list is rebuilt only when records are present; a null records list leaves the
            // list untouched.
            if (records != null){
                if (mPayLoadMore){
                    smartRefresh1?.finishLoadMore()
                }else{
                    smartRefresh1?.finishRefresh()
                    // Only a refresh clears the list; a load-more result is appended to the rows
                    // already shown.
                    mPayList.clear()
                }

                records.forEach {
                    it.items.forEach { item ->
                        //数据内存过滤重复month
                        var haveMonth = false
                        mPayList.forEach {
                            if (it.itemType == MultiRechargeData.MONTH && it.month == item.month) {
                                haveMonth = true
                            }
                        }
                        if (!haveMonth) {
                            mPayList.add(MultiRechargeData(MultiRechargeData.MONTH, item.month))
                        }
                        item.cell.forEach { cell ->
                            mPayList.add(MultiRechargeData(MultiRechargeData.PAYCELL, cell))
                        }
                    }
                }

                mPayAdapter?.notifyDataSetChanged()
                // The empty view is set only after a refresh that left the list empty, never after
                // a load-more.
                if (mPayList.isNullOrEmpty() && !mPayLoadMore) {
                    val emptyView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_empty_view, null)
                    var textView = emptyView.findViewById<TextView>(R.id.tv_title)
                    var button = emptyView.findViewById<StateButton>(R.id.button)
                    textView.text = "暂无支出记录"
                    button.visibility = View.GONE
                    mPayAdapter?.setEmptyView(emptyView)
                }
            }
        }else{
            // On failure the indicator is closed as failed. A load-more also undoes its page
            // increment so that a retry asks for the same page again.
            if (mPayLoadMore){
                smartRefresh1?.finishLoadMore(false)
                mPayCurrent--
            }else{
                smartRefresh1?.finishRefresh(false)
            }
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    /**
     * Does the same as handlePayData for the recharge tab, with two differences: cells become CELL
     * rows, and the empty view's button opens the recharge-bank route.
     */
    fun handleRechargeData(result: BaseObserverData<PagingData<RechargeData>?>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc){
            if (null != result.data) {
                // Once the reported current page reaches the page count, load-more is off for
                // the 充值 list until a result reports more pages.
                if (result.data!!.current >= result.data!!.pages){
                    smartRefresh2?.setEnableLoadMore(false)
                }else{
                    smartRefresh2?.setEnableLoadMore(true)
                }
                // Syncs the page number the same way as for spending.
                mRechargeCurrent = result.data!!.current
            }
            val records = result.data?.records
            if (records != null){
                if (mRechargeLoadMore){
                    smartRefresh2?.finishLoadMore()
                }else{
                    smartRefresh2?.finishRefresh()
                    mRechargeList.clear()
                }

                records.forEach {
                    it.items.forEach { item ->
                        //数据内存过滤重复month
                        var haveMonth = false
                        mRechargeList.forEach {
                            if (it.itemType == MultiRechargeData.MONTH && it.month == item.month) {
                                haveMonth = true
                            }
                        }
                        if (!haveMonth) {
                            mRechargeList.add(MultiRechargeData(MultiRechargeData.MONTH, item.month))
                        }
                        item.cell.forEach { cell ->
                            mRechargeList.add(MultiRechargeData(MultiRechargeData.CELL, cell))
                        }
                    }
                }

                mRechargeAdapter?.notifyDataSetChanged()

                // As for spending, the empty view appears only after a refresh that produced no
                // rows.
                if (mRechargeList.isNullOrEmpty() && !mRechargeLoadMore) {
                    val emptyView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_empty_view, null)
                    var textView = emptyView.findViewById<TextView>(R.id.tv_title)
                    var button = emptyView.findViewById<StateButton>(R.id.button)
                    textView.text = "暂无充值记录"
                    button.text = "去充值"
                    button.setOnClickListener {
                        RouterUtil.openUrl(this, "app/native/rechargeBank")
                    }
                    mRechargeAdapter?.setEmptyView(emptyView)
                }
            }
        }else{
            // Rolls back the load-more page on failure, e.g. a failed request for page 4 leaves
            // the counter at 3.
            if (mRechargeLoadMore){
                smartRefresh2?.finishLoadMore(false)
                mRechargeCurrent--
            }else{
                smartRefresh2?.finishRefresh(false)
            }
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }


    /**
     * Gives every current tab a custom view from item_tab_recharge, with its text taken from the
     * pager adapter's title. Only tab 0 gets the selected style here; later changes are restyled
     * by the tab listener. It must run after pageAdapter.setNewData so the titles match the pages.
     */
    fun setNewTab() {
        // With zero tabs the range 0..-1 is empty, so the loop body never runs.
        for (i in 0..binding!!.tabLayout.tabCount - 1) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_tab_recharge, null)
            binding?.tabLayout?.getTabAt(i)?.customView = view
            val textView = view.findViewById<TextView>(R.id.textView)
            if (i == 0) {
                if (null != textView) {
                    textView.setTextColor(context!!.resources.getColor(R.color.font_dark))
                }
                textView?.textSize = 16f
            }
            textView?.text = pageAdapter?.getPageTitle(i)?.toString()
        }

    }

    /**
     * Supplies RechargeListViewModel as the type of mViewModel to the base activity.
     */
    override fun getViewModelClass(): Class<RechargeListViewModel> {
        return RechargeListViewModel::class.java
    }
}
