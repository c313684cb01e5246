/*
 * Drives a product search screen, where typing in the search box either shows the stored search
 * history or asks the view model for recommended keywords. A single adapter renders whichever of
 * the two sets mList holds at the moment. The view model answers through handleRecommond and
 * handleHotHistory. The hot-history data is kept so that search can send a matching keyword to its
 * app URL instead of running a normal search. History is stored in SPUtils under KEY_HIS as a JSON
 * list of strings, newest first. initView must run before initData so that the view model and
 * adapter exist when history and hot data load.
 */
package com.ch999.home.view.productsearch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.home.R
import com.ch999.home.adapter.productsearch.HistoryItemProvider
import com.ch999.home.adapter.productsearch.ProductSearchAdapter
import com.ch999.home.data.HotHistoryData
import com.ch999.home.data.MultiSearchData
import com.ch999.home.data.RecommendData
import com.ch999.home.databinding.ActivityProductSearchBinding
import com.jakewharton.rxbinding.widget.RxTextView
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

class ProductSearchActivity : BaseAACActivity<ProductSearchViewModel>() {
    private var binding: ActivityProductSearchBinding? = null
    /**
     * Search history in memory, newest first; saveHis and clearHis mirror it to SPUtils.
     */
    private val mListHistory: MutableList<String> = ArrayList()
    private var mAdapter: ProductSearchAdapter? = null
    /**
     * Rows for the adapter: either one type-1 row wrapping the whole history list, or one type-2
     * row per recommendation. Each refill clears it first, so the two kinds are never mixed.
     */
    private val mList: MutableList<MultiSearchData> = ArrayList()
    /**
     * Set from the launching intent; when true, search returns the keyword to the caller instead
     * of opening the product list.
     */
    private var fromProductList = false
    private var key = ""
    /**
     * Null until the hot-history request succeeds; until then search never redirects to an app
     * URL.
     */
    private var hotHistoryData: HotHistoryData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.rlToolbar)
        binding?.lifecycleOwner = this
        initView()
        initData()
    }

    /**
     * 控件
     */
    private fun initView() {
        binding?.etSearch?.hint = CommonUserInfo.getTip()
        // A missing extra defaults to false.
        fromProductList = intent?.getBooleanExtra("fromProductList", false)!!
        // Must come before initData, which sends requests through the data source created here.
        mViewModel?.initViewModel(this)
        binding?.event = EventHandler()
        mAdapter = ProductSearchAdapter(object : HistoryItemProvider.TagListener {
            override fun tag(name: String) {
                search(name)
            }
        })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mAdapter
        // Only recommendation rows (type 2) react to taps; the history row handles its tags
        // through the TagListener above.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mList[position].type == 2) {
                mList[position].recommendData?.name?.let { search(it) }
            }
        }
        // RxBinding emits the current text on subscribe, so the empty-text branch also runs once
        // at start, before getHis has filled the history.
        RxTextView.textChanges(binding!!.etSearch)
                .skip(0)
                .debounce(0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t: CharSequence ->
                    key = t.toString()
                    // Empty text shows the history row; any non-empty text requests
                    // recommendations, and handleRecommond replaces mList with the result.
                    if (key.isEmpty()) {
                        if (mListHistory.isNotEmpty()) {
                            mList.clear()
                            mList.add(MultiSearchData(1, mListHistory))
                            mAdapter?.setList(mList)
                        }
                    } else {
                        mViewModel?.getRecommendSearch(key)
                    }
                }
        binding!!.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var et = binding!!.etSearch.text.toString()
                val hint = CommonUserInfo.getTip()
                // If the field is empty, the tip shown as the hint is searched instead. When that
                // tip is the default prompt text, an empty-search toast is shown rather than a
                // search.
                if (et.isEmpty() && hint.contains("请输入商品名称")) {
                    CustomMsgDialog.showToastDilaog(this@ProductSearchActivity, "搜索不能为空")
                } else {
                    if (et.isEmpty()) {
                        et = hint
                    }
                    search(et)
                }
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }
        // The clear icon must be registered as a child click view for the child click listener
        // below to receive it.
        mAdapter?.addChildClickViewIds(R.id.iv_clear)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_clear) {
                clearHis()
            }
        }
        // Opens the keyboard on the search box as soon as the screen is built.
        KeyboardUtils.showSoftInput(binding!!.etSearch)
    }

    /**
     * 数据获取
     */
    private fun initData() {
        // Runs after the adapter exists, so the stored history can be shown right away.
        getHis()
        mViewModel?.getHotHistory()
    }

    /**
     * 跳转搜索结果
     */
    private fun search(name: String) {
        // A hot-history entry matches when its keyword equals the typed name; a matching entry
        // with an app URL wins over a normal search.
        val searche = hotHistoryData?.urlSearches?.firstOrNull { it.keyword == name }
        val appUrl = searche?.appUrl
        // Example: with fromProductList false and name "phone" with no matching URL entry, the
        // product list opens with keyword "phone" under request code 1001, and "phone" is saved to
        // history.
        if (appUrl.isNullOrEmpty()) {
            if (fromProductList) {
                saveHis(name)
                val intent = Intent()
                intent.putExtra("keyword", name)
                // The caller reads the keyword from the "keyword" extra of this result.
                setResult(RESULT_OK, intent)
                finish()
            } else {
                if (name.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("keyword", name)
                    RouterUtil.openUrl(this, "app/native/productList", bundle, 1001)
                    saveHis(name)
                } else {
                    CustomMsgDialog.showCustomToastDilaog(this, "搜索不能为空")
                }
            }
        } else {
            // The app URL is opened without saving history or finishing this screen.
            RouterUtil.openUrl(this,appUrl)
        }
    }

    /**
     * 存
     */
    private fun saveHis(name: String) {
        // A name already in history is neither duplicated nor moved to the front; e.g. history [b,
        // a] plus a stays [b, a], while plus c becomes [c, b, a].
        if (!mListHistory.contains(name)) {
            mListHistory.add(0, name)
            val json = GsonUtils.toJson(mListHistory)
            SPUtils.getInstance().put(KEY_HIS, json)
        }
    }

    private fun getHis() {
        val json = SPUtils.getInstance().getString(KEY_HIS, "")
        if (json.isNotEmpty()) {
            // Gson parses the stored JSON array back into the list of strings.
            val stringStringMap = GsonUtils.fromJson<MutableList<String>>(json, MutableList::class.java)
            // Replaces any in-memory history and shows it as the single history row.
            mListHistory.clear()
            mListHistory.addAll(stringStringMap)
            mList.clear()
            mList.add(MultiSearchData(1, mListHistory))
            mAdapter?.setList(mList)
        }
    }

    /**
     * 热门历史
     */
    fun handleHotHistory(result: BaseObserverData<HotHistoryData?>) {
        // A failure keeps any earlier hotHistoryData.
        if (result.isSucc) {
            hotHistoryData = result.data
        } else {
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    /**
     * 推荐搜索
     */
    fun handleRecommond(result: BaseObserverData<MutableList<RecommendData>>) {
        if (result.isSucc) {
            mList.clear()
            // A success with null data leaves the list empty.
            result.data?.forEach { data ->
                mList.add(MultiSearchData(2, data))
            }
            mAdapter?.setList(mList)
        } else {
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    /**
     * 清空历史
     */
    private fun clearHis() {
        mList.clear()
        mListHistory.clear()
        // Storing an empty string makes getHis skip parsing on the next launch.
        SPUtils.getInstance().put(KEY_HIS, "")
        mAdapter?.setList(mList)
    }

    inner class EventHandler {
        fun clickFinish(view: View) {
            KeyboardUtils.hideSoftInput(this@ProductSearchActivity)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this@ProductSearchActivity)
    }

    override fun getViewModelClass(): Class<ProductSearchViewModel> {
        return ProductSearchViewModel::class.java
    }

    private val KEY_HIS = "productHis"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever the request code, posts bus event 399 and closes this screen
        // too.
        if (resultCode == RESULT_OK) {
            val event = BusEvent(399)
            BusProvider.getInstance().post(event)
            finish()
        }
    }
}
