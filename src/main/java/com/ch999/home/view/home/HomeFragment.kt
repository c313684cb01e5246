/*
 * Builds the home screen list from floor data, then adds to it through a chain of follow-up
 * requests. Loading starts in onActivityCreated and again on pull-to-refresh. handleHomeData
 * filters the floors into mList and asks the view model for order info, which handleOrder inserts
 * as a type-4 row. handleHomeNoCacheData merges extra content into the list and starts a stock
 * query, and handleHomeStrockData attaches the results to type-3 rows. Every handler edits the
 * shared mList in place and hands it to the adapter with setList, so positions from the click
 * listener index mList.
 */
package com.ch999.home.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.ch999.View.MDProgressDialog
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.data.HomeOrderData
import com.ch999.baselib.data.OrderSpData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.home.R
import com.ch999.home.adapter.home.HomeAdapter
import com.ch999.home.data.Content
import com.ch999.home.data.Floor
import com.ch999.home.data.HomeData
import com.ch999.home.data.HomeNoCacheData
import com.ch999.home.data.MultiHomeData
import com.ch999.home.data.ProductStockData
import com.ch999.home.data.ProductStockListData
import com.ch999.home.databinding.FragmentHomeBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 首页Fragment
 */
class HomeFragment : BaseAACFragment<HomeViewModel>() {
    private var binding: FragmentHomeBinding? = null
    private var mAdapter: HomeAdapter? = null
    private var mProgressDialog: MDProgressDialog? = null
    /**
     * Set only by the pull-to-refresh listener, so handleHomeData finishes the refresh animation
     * only for refreshes and not for the first load.
     */
    private var refresh = false
    private var mList: MutableList<MultiHomeData> = mutableListOf()
    private var mTwoWaterfallList: MutableList<MultiHomeData> = mutableListOf()
    private var mContentList: MutableList<Content> = mutableListOf()
    private val ORDER_TIME = "orderTime"
    var mIsFirstLoad = true
    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.viewmodel = mViewModel
        // initView must run before the request: it creates mAdapter and mProgressDialog, which the
        // show call below and the handlers' non-null dialog checks rely on.
        initView()
        mViewModel?.initViewModel(context!!)
        mProgressDialog?.show()
        mViewModel?.getHomeData()
    }

    private fun initView() {
        binding?.tvSearch?.setText(CommonUserInfo.getTip())
        mAdapter = HomeAdapter()
        binding?.rvHome?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Looked up through view, which is non-null only after onCreateView has returned, so
        // initView depends on being called from here.
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        layout?.setOnRefreshListener {
            refresh = true
            mViewModel?.getHomeData()
        }
        mProgressDialog = MDProgressDialog(this!!.activity)

        //子view Item点击事件
        mAdapter?.addChildClickViewIds(R.id.iv_order_del)
        // The delete icon removes the row at that position. If the row carries an order url, the
        // url is first saved with the current time, so orderAddEnable can keep the same order from
        // being added again.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mList[position].order?.url?.let { saveOrder(it) }

            mList.removeAt(position)
            mAdapter?.setList(mList)
        }
    }

    /**
     * 获取首页数据
     */
    fun handleHomeData(result: BaseObserverData<HomeData>) {
        if (refresh) {
            refresh = false
            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
        }
        if (result.isSucc) {
            mList.clear()
            // Only the first type-3 floor in the response gets param set to true.
            var isFrist = true
            result.data?.container?.floor?.forEach { item: Floor ->
                if (item.type == 2) {
                    if ((item.content?.size ?: 0) > 3) {//少于四个不显示
                        mList.add(MultiHomeData(item.type, item))
                    }
                } else if (item.type == 3) {
                    //首个双列瀑布流item
                    if (isFrist) {
                        item.param = true
                        isFrist = false
                    }
                    mList.add(MultiHomeData(item.type, item))
                }
                else if (item.type == 32) {
                    // Type-32 floors are kept only when they have content. Floors of any type
                    // other than 2, 3 and 32 are dropped.
                    if (!item.content.isNullOrEmpty()) {
                        mList.add(MultiHomeData(item.type, item))
                    }
                }
            }
            // Needs at least two rows. When the last two are both type 3, the last one is removed;
            // for example, types [2,3,3] become [2,3].
            if (mList.size - 1 >= 0 && mList.size - 2 >= 0) {
                if (mList[mList.size - 1].type == 3 && mList[mList.size - 2].type == 3) {
                    mList.removeAt(mList.size - 1)
                }
            }
            // With exactly one type-3 row left, the last row gets the default title if it has
            // none, even when that last row is not the type-3 one.
            var highList = mList.filter { it.type == 3 }
            if (highList.size == 1) {
                if (!mList.isEmpty()) {
                    if (mList[mList.size - 1].get().title.isNullOrEmpty()) {
                        mList[mList.size - 1].get().title = "为您推荐"
                    }
                }
            }
            mAdapter?.setList(mList)
            // Order info is requested only after a successful load, so the order row is placed
            // into the list just rebuilt here.
            mViewModel?.getOrderInfo()
        } else {
            //请求不成功需隐藏进度条
            if (mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    /**
     * 获取首页无cache商品
     */
    fun handleHomeNoCacheData(result: BaseObserverData<HomeNoCacheData>) {
        //隐藏进度条
        if (mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
        }
        if (result.isSucc) {
            // The loop breaks after its first pass whenever optimize is non-null, so only the last
            // row is compared. Content is appended only when its type matches. An empty mList
            // skips the loop entirely.
            for (i in mList.size - 1 downTo 0) {
                val data = result.data?.optimize
                if (data != null) {
                    val item = mList[i]
                    item.let {//判断viewtype是否与无cache类型相同，相同就合并
                        if (data.type == it.type) {
                            it.get().content?.addAll(data.content)
                        }
                        mAdapter?.setList(mList)
                    }
                    break
                }
            }
            // The stock query runs on every successful result, whether or not anything was merged.
            getProductStockSearch()
        } else {
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    /**
     * 获取库存和划线价
     */
    fun handleHomeStrockData(result: BaseObserverData<ProductStockListData>) {
        if (result.isSucc) {
            result.data?.list?.let {
                // Stock entries are keyed by ppid, and a later entry with the same ppid replaces
                // an earlier one.
                val data = mutableMapOf<String, ProductStockData?>()
                it.forEach {
                    data.put(it.ppid, it)
                }
                mList.forEach {
                    if (it.type == 3) {
                        // Items without a ppid, or without a matching entry, keep whatever
                        // strockData they already had.
                        it.get().content?.forEach { item ->
                            item.ppid?.let {
                                data[it]?.let { da ->
                                    item.strockData = da
                                }
                            }
                        }

                    }
                }
            }
            mAdapter?.setList(mList)
        } else {
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    /**
     * 获取order收据
     */
    fun handleOrder(result: BaseObserverData<HomeOrderData>) {
        if (result.isSucc) {
            var isAdd = true
            result.data?.orderContent?.let {
                if (it.isNotEmpty()) {
                    // Only the first order's url is checked. A null or empty orderContent leaves
                    // isAdd true, but nothing is inserted further down.
                    if (!orderAddEnable(it[0].url)) {
                        isAdd = false
                    }
                }
            }
            if (isAdd) {
                // An empty mList means no order row is added.
                if (mList.isNotEmpty()) {
                    var insertIndex = 0
                    var insertGlobalTypeIndex = -1
                    var global32TypeIndex = -1
                    // The scan stops at the first type-2 row and remembers the last type-32 row
                    // seen before it. The row goes after the type-2 row, else after that type-32
                    // row, else at the top. For example, [32,32,3] gives index 2, and [32,2,3]
                    // also gives 2.
                    for (i in 0..mList.size - 1) {
                        if (mList[i].type == 32) {
                            global32TypeIndex = i
                        }
                        if (mList[i].type == 2) {
                            insertGlobalTypeIndex = i
                            break
                        }
                    }
                    insertIndex = if (insertGlobalTypeIndex >= 0) {
                        insertGlobalTypeIndex + 1
                    } else if (global32TypeIndex >= 0) {
                        global32TypeIndex + 1
                    } else {
                        0
                    }
                    result.data?.orderContent?.let {
                        if (it.isNotEmpty()) {
                            mList.add(insertIndex, MultiHomeData(4, it[0]))
                            mAdapter?.setList(mList)
                        }
                    }
                }
            }
        } else {
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    fun getProductStockSearch() {
        // Each type-3 row with content reassigns ppids, so the query carries the comma-joined
        // ppids of the last such row. With none, an empty string is sent.
        var ppids = ""
        mList.forEach {
            if (it.type == 3) {
                val list = it.get().content ?: return@forEach
                ppids = list.joinToString(",") { it.ppid }
            }
        }
        mViewModel?.getProductStockSearch(ppids)
    }

    fun saveOrder(url: String) {
        val time = System.currentTimeMillis()
        val data = OrderSpData(url, time)
        // Only one deleted order is remembered, because each save overwrites the value under
        // ORDER_TIME.
        SPUtils.getInstance().put(ORDER_TIME, GsonUtils.toJson(data))
    }

    fun orderAddEnable(url: String): Boolean {
        // With nothing stored, a value that fails to parse, or a different url, the order may be
        // added.
        val sUtils = SPUtils.getInstance().getString(ORDER_TIME, "")
        if (sUtils.isNullOrEmpty()) {
            return true
        }
        val sp = GsonUtils.fromJson(sUtils, OrderSpData::class.java)
        if (sp == null || url != sp.orderId) {
            return true
        }
        // Returns true only once more than 259200000 ms have passed since the saved time. At
        // exactly that age it still returns false.
        return System.currentTimeMillis() - sp.time - 259200000 > 0
    }

}
