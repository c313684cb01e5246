/*
 * Shows a searchable, paged product list with sort and brand filters and add-to-cart. The url and
 * keyword extras are turned into a dash-separated coll filter string. loadData builds a request
 * from coll, the keyword and the page number, and the view model's results come back through the
 * handle methods, which fill mList, the sort and brand lists, stock data and cart counts. The sort
 * and brand popups rewrite parts of coll and reload from page 1. Adding to cart opens a dialog,
 * then flies a copy of the product image along a curve to the cart icon and updates the badge.
 */
package com.ch999.home.view.productlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.data.ProductBean
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.ProductBottomDialog
import com.ch999.commonUI.UITools
import com.ch999.home.R
import com.ch999.home.adapter.ProductBrandAdapter
import com.ch999.home.adapter.ProductSortAdapter
import com.ch999.home.adapter.home.ProductAdapter
import com.ch999.home.data.BrandValue
import com.ch999.home.data.ProductData
import com.ch999.home.data.ProductListData
import com.ch999.home.data.ProductRequestData
import com.ch999.home.data.ProductStockListData
import com.ch999.home.data.SortItem
import com.ch999.home.databinding.ActivityProductListBinding
import com.ch999.util.FullScreenUtils
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.Routers.MDRouters
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider

import q.rorbin.badgeview.QBadgeView

class ProductListActivity :  BaseAACActivity<ProductListViewModel>() {

    private var binding: ActivityProductListBinding? = null
    private var mAdapter: ProductAdapter? = null
    private var mBrandAdapter: ProductBrandAdapter? = null
    private var mSortAdapter: ProductSortAdapter? = null
    private var mQBadgeView: QBadgeView? = null
    private lateinit var mPathMeasure: PathMeasure
    private lateinit var shellLayout: RelativeLayout
    private var sortPopupWindow: PopupWindow? = null
    private var brandPopupWindow: PopupWindow? = null
    private var sortPopView: View? = null
    private var brandPopView: View? = null
    private lateinit var carImage: ImageView

    /**
     * Rows shown by mAdapter; the adapter is built over this list, so positions from adapter
     * callbacks index straight into it.
     */
    private var mList:MutableList<ProductData> = ArrayList()
    /**
     * page is the next page to request; loadMore records whether that request appends (true) or
     * replaces (false), and handleProductList reads it to decide how to finish.
     */
    private var page = 1
    private var loadMore = false
    private var category = "0"
    private var brand = ""
    private var sort = ""
    private var name:String? = null
    /**
     * Filter string sent as the request's coll, in dash-separated parts; the sort and brand popups
     * edit parts of it in place.
     */
    private var coll:String? = null
    /**
     * Baseline coll used by the brand popup's restore button; set by dealColl and reset by
     * onActivityResult.
     */
    private var mColl:String? = null
    private var addCartPosition = -1
    /**
     * Size of mList before the latest page was appended, so handleProductStock can map stock
     * entries onto the new rows.
     */
    private var addBeforeListSize = 0
    /**
     * Reused buffer that PathMeasure.getPosTan fills with the current x,y on each animation frame.
     */
    private val mCurrentPosition = FloatArray(2)
    /**
     * Cart count kept by this screen: read once from CommonCart in onCreate, raised by each
     * finished add-to-cart animation, and pushed to the badge in onResume.
     */
    private var cartSize = 0
    /**
     * True when the url extra was empty; it picks the default sort part in dealColl and stops the
     * sales sort from being moved to the front.
     */
    private var mIsSearchIn = true

    /**
     * Both lists are shared by reference with the popup adapters, so filling them in
     * handleProductList followed by notifyDataSetChanged updates the popups.
     */
    private var mSortList  : MutableList<SortItem> = ArrayList()
    private var mBrandList : MutableList<BrandValue> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        shellLayout = binding!!.shellLayout
        carImage = binding!!.ivCart
        // Read before initView so onResume can show the badge from this value.
        cartSize = CommonCart.getCartSize()
        initView()
    }

    override fun onResume() {
        super.onResume()
        setCartNumber(cartSize)
    }

    fun dealColl(url:String){
        // Example: "abc.html" gives coll "abc", which lacks "-" so becomes "abc-0-0-0-0_0" (13
        // chars); replaceRange(6, 9) swaps the "0-0" at indices 6..8 for "3-0", giving
        // "abc-0-3-0-0_0".
        mIsSearchIn = url.isEmpty()
        coll = when {
            url.endsWith(".html") -> {
                url.replace(".html","")
            }
            url.contains("?") -> {
                url.substring(0,url.indexOf("?"))
            }
            else -> {
                url
            }
        }
        // An empty url leaves coll empty here, so it falls back to the all-zero string, whose sort
        // part stays "0-0".
        if (coll.isNullOrEmpty()){
            coll = "0-0-0-0-0_0"
        }

        //url为空时排序类型为【0-0】，否则默认为【3-0】
        if (!coll!!.contains("-")){
            coll = "$coll-0-0-0-0_0"
        }
        // The sort part is located from the end: the characters from length-7 up to length-4,
        // which presumes the trailing parts are single characters.
        coll = coll?.replaceRange(coll!!.length-7,coll!!.length-4,if (mIsSearchIn) "0-0" else "3-0")
        // Kept as the baseline that brand restore goes back to.
        mColl = coll
        name = intent.getStringExtra("keyword") ?: ""
        Log.e("TAG", "notFound: $coll")
    }

    private fun initView(){
        KeyboardUtils.hideSoftInput(this)
        binding?.lifecycleOwner = this
        FullScreenUtils.setFullScreenDefault(this,null,false)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.color_theme))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.rlTop)
        mViewModel?.initViewModel(this)
        binding?.event = EventHandler()

        // Must run before the search text is set, because it also reads the keyword into name.
        dealColl(intent.getStringExtra("url") ?: "")

        if (name.isNullOrEmpty()) {
            // With no keyword the search bar shows the hint from CommonUserInfo instead.
            binding?.tvSearch?.text = CommonUserInfo.getTip()
        } else {
            binding?.tvSearch?.text = name
        }


        mAdapter = ProductAdapter(mList)
        binding!!.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@ProductListActivity)
            adapter = mAdapter
        }
        // Load-more appends the next page; the first load below resets page to 1 and shows the
        // loading dialog.
        binding!!.smartRefresh.setOnLoadMoreListener { loadData(true) }
        loadData(false)

        mAdapter?.addChildClickViewIds(R.id.iv_cart)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val params = Bundle()
            params.putString("ppid",mList[position].ppid)
            RouterUtil.openUrl(context,"app/native/productDetial",params)
        }

        binding?.let { binding ->
            binding.ivScrollTop?.let { top ->
                top.setOnClickListener {
                    // The scroll-to-top button does nothing while the list is empty.
                    if (mList.isNotEmpty()) binding.recyclerView?.smoothScrollToPosition(0)
                }
            }
        }


        binding?.tvSearch?.setOnClickListener {
            val params = Bundle()
            params.putBoolean("fromProductList",true)
            // Request code 1; onActivityResult checks only for RESULT_OK, and on it starts a new
            // keyword search.
            MDRouters.Builder()
                .build("app/native/productSearch")
                .bind(params)
                .requestCode(1)
                .create(this)
                ?.go()
        }

        mAdapter?.setImageListener(object : ProductAdapter.ImageListener{
            override fun image(view: ImageView, position: Int) {
                val data = mList[position]
                // The dialog opens with a quantity of 1 for this row's product.
                val bean = ProductBean(data.name,data.imagePath,data.ppid,1,"加入进货单")
                val dialog = ProductBottomDialog(this@ProductListActivity, bean)
                dialog.setOnAddCartListener(object : ProductBottomDialog.OnAddCartListener{
                    override fun click(data: AddCartEntity) {
                        val busProvider = BusProvider.getInstance()
                        val busEvent = BusEvent()
                        // Posts action 401 on the Otto bus once the dialog reports an added item.
                        busEvent.action = 401
                        busProvider.post(busEvent)
                        // Waits 500 ms before starting the flight; the animation's end handler
                        // checks again that the row still holds the same product, since the list
                        // may have reloaded by then.
                        RxTimer.timer(500, object : RxTimer.RxAction {
                            override fun action(number: Long) {}
                            override fun complete() {
                                addToCarAnimation(view,position,data)
                            }
                        })
                    }
                })
                dialog.showDialog()
            }
        })
    }

    fun addToCarAnimation(goodsImg: ImageView, position: Int,data:AddCartEntity) {
        //在屏幕添加一个imageView 用于做动画
        val animImg = ImageView(context)
        animImg.setImageDrawable(goodsImg.drawable)
        val lp = RelativeLayout.LayoutParams(100, 100)
        shellLayout.addView(animImg, lp)

        //得到父布局的起始点坐标（用于辅助计算动画开始/结束时的点的坐标）
        val parentLoc = IntArray(2)
        shellLayout.getLocationInWindow(parentLoc)

        //得到商品图片的坐标（用于计算动画开始的坐标）
        val startLoc = IntArray(2)
        goodsImg.getLocationInWindow(startLoc)

        //得到购物车图片的坐标(用于计算动画结束后的坐标)
        val endLoc = IntArray(2)
        carImage.getLocationInWindow(endLoc)

        // 开始掉落的商品的起始点：商品起始点-父布局起始点+该商品图片的一半
        val startX = (startLoc[0] - parentLoc[0] + goodsImg.width / 2f) - UITools.dip2px(context, 10f)
        val startY = (startLoc[1] - parentLoc[1] + goodsImg.height / 2f) - UITools.dip2px(context, 10f)

        // 商品掉落后的终点坐标：购物车起始点-父布局起始点+购物车图片宽度的1/5
        val toX = (endLoc[0] - parentLoc[0]).toFloat() + carImage.width / 5f
        val toY = endLoc[1] - parentLoc[1].toFloat()

        // 二次贝塞尔曲线的控制坐标 （起止点横坐标的中点，开始点的纵坐标上移100）
        val controllerX = (startX + toX) / 2
        val controllerY = (startY - 100)
        Log.e("num", "-------->$controllerX $startY $controllerY $toY")
        val path = Path()
        //移动到start点（设置贝塞尔曲线的初始点）
        path.moveTo(startX, startY)

        //使用二次贝塞尔曲线
        path.quadTo(controllerX, controllerY , toX, toY)
        // Stored in a field that the update listener below reads on every frame.
        mPathMeasure = PathMeasure(path, false)

        //贝塞尔曲线动画
        val scaleX = ObjectAnimator.ofFloat(animImg, View.SCALE_X, 1f, 0.6f, 0.3f)
        val scaleY = ObjectAnimator.ofFloat(animImg, View.SCALE_Y, 1f, 0.6f, 0.3f)
        val valueAnimator =
            ValueAnimator.ofFloat(
                0f,
                mPathMeasure.length
            )
        // The animator runs from 0 to the path length; each frame turns that distance into a point
        // on the curve and sets it as the copy's translation, which is its offset from where
        // shellLayout placed it.
        valueAnimator.addUpdateListener { valueAnimator->
            // 获取当前点坐标封装到mCurrentPosition
            // boolean getPosTan(float distance, float[] pos, float[] tan) ：
            //传入一个距离distance(0<=distance<=getLength())，然后会计算当前距
            // 离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
            //mCurrentPosition此时就是中点距离为currentValue 时的 点的坐标值
            //pos ： 当前点的坐标值,float[2]  ;    tan ： 当前点的正切值,float[2]
            val value = valueAnimator.animatedValue as Float
            mPathMeasure.getPosTan(value, mCurrentPosition, null)
            animImg.translationX = mCurrentPosition[0]
            animImg.translationY = mCurrentPosition[1]
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only changes the row if the index is still in range and still holds the same
                // ppid. The row's cartCount is set to the dialog's count, while cartSize has that
                // count added to it.
                if (position in mList.indices && mList[position].ppid == data.ppid) {
                    mList[position].hasCart = true
                    mList[position].cartCount = Integer.parseInt(data.count)
                    cartSize += Integer.parseInt(data.count)
                    setCartNumber(cartSize)
                }
                // Runs whether or not the row matched, so the copy never stays on screen.
                shellLayout.removeView(animImg)
            }
        })

        //组合动画
        val set = AnimatorSet()
        // Scaling and the path movement share the 500 ms duration and the accelerating
        // interpolator, so the image shrinks to 0.3 as it speeds toward the cart.
        set.duration = 500
        set.interpolator = AccelerateInterpolator()
        set.playTogether(scaleX, scaleY, valueAnimator)
        set.start()
    }

    /**
     * Creates the badge on the first positive number and later only changes its number; zero or a
     * negative number hides it.
     */
    fun setCartNumber(number: Int) {
        if (number>0){
            if (mQBadgeView == null){
                mQBadgeView = QBadgeView(context)
                mQBadgeView?.bindTarget(binding!!.ivCart)?.setBadgeNumber(number)?.setBadgePadding(2f, true)
                    ?.setShowShadow(false)?.setGravityOffset(0f,-1f,true)
                    ?.setBadgeTextSize(10f, true)?.stroke(Color.WHITE, 1f, true)
                    ?.setBadgeGravity(Gravity.END or Gravity.TOP)
            }else{
                mQBadgeView?.setBadgeNumber(number)
            }
        }else{
            mQBadgeView?.hide(false)
        }
    }

    /**
     * Set as the binding's event object; each method takes a View so the layout can bind it as a
     * click handler.
     */
    inner class EventHandler{
        fun back(view:View){
            finish()
        }

        fun goCart(view:View){
            RouterUtil.openUrl(this@ProductListActivity,"app/native/cartPage")
        }

        fun showSortPopWindow(view:View){
            showSortPopWindow()
        }

        fun showBrandPopWindow(view:View){
            showBrandPopWindow()
        }
    }

    /**
     * The popup is built and wired on the first call only; later calls just show the same window
     * again below the sort bar.
     */
    private fun showSortPopWindow() {
        if (sortPopView == null) {
            sortPopView = LayoutInflater.from(context)?.inflate(R.layout.pop_product_list_sort, null)
            sortPopupWindow = PopupWindow(context)
            sortPopupWindow!!.contentView = sortPopView
            sortPopupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            sortPopupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sortPopupWindow!!.isOutsideTouchable = true
            sortPopupWindow!!.isFocusable = true
            // A transparent background together with isOutsideTouchable lets a touch outside the
            // popup dismiss it; the space view inside it dismisses it as well.
            sortPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            sortPopupWindow!!.isTouchable = true
            sortPopView!!.findViewById<View>(R.id.space).setOnClickListener { sortPopupWindow?.dismiss() }

            val recyclerView = sortPopView!!.findViewById<RecyclerView>(R.id.recyclerView)

            mSortAdapter = ProductSortAdapter(mSortList)

            recyclerView?.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mSortAdapter
            }

            mSortAdapter?.setOnItemClickListener{ adapter, view, position ->
                binding?.tvSort?.text = mSortList[position].fullName
                mSortAdapter?.setIndex(position)
                mSortAdapter?.notifyDataSetChanged()
                sortPopupWindow?.dismiss()
                // Example: an item with id 1 and order [0] gives sort "1-0", which dealSortColl
                // writes into the sort part of coll before a fresh page-1 load.
                sort = "${mSortList[position].id}-${mSortList[position].order[0]}"
                coll = if (coll.isNullOrEmpty()){
                    dealSortColl("0",sort)
                }else{
                    dealSortColl(coll!!,sort)
                }
                loadData(false)
            }

            sortPopupWindow?.showAsDropDown(binding!!.llSort)
        } else {
            sortPopupWindow?.showAsDropDown(binding!!.llSort)
        }
    }

    /**
     * Built once and reused like the sort popup, with a two-column brand grid plus restore and
     * confirm buttons.
     */
    private fun showBrandPopWindow() {
        if (brandPopView == null) {
            brandPopView = LayoutInflater.from(context)?.inflate(R.layout.pop_product_list_brand, null)
            brandPopupWindow = PopupWindow(context)
            brandPopupWindow!!.contentView = brandPopView
            brandPopupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            brandPopupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            brandPopupWindow!!.isOutsideTouchable = true
            brandPopupWindow!!.isFocusable = true
            brandPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            brandPopupWindow!!.isTouchable = true
            brandPopView!!.findViewById<View>(R.id.space).setOnClickListener { brandPopupWindow?.dismiss() }

            brandPopView!!.findViewById<TextView>(R.id.tv_restore).setOnClickListener {
                binding?.tvBrand?.text = "品牌"
                mBrandAdapter?.restore()
                // Restores coll to mColl as a whole, so the brand part and any sort part chosen
                // since both go back to their baseline values.
                coll = mColl
                loadData(false)
                brandPopupWindow?.dismiss()
            }

            brandPopView!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                // If no brand is selected, brand becomes "" and dealBrandColl returns coll
                // unchanged, while the label goes back to "品牌".
                val brandValue = mBrandAdapter?.getSingleBrand()
                brand = brandValue?.id ?: ""
                binding?.tvBrand?.text = brandValue?.name ?: "品牌"
                coll = if (coll.isNullOrEmpty()){
                    dealBrandColl("0",brand)
                }else{
                    dealBrandColl(coll!!,brand)
                }
                loadData(false)
                brandPopupWindow?.dismiss()
            }

            val recyclerView = brandPopView!!.findViewById<RecyclerView>(R.id.recyclerView)
            mBrandAdapter = ProductBrandAdapter(mBrandList)
            recyclerView?.run {
                layoutManager = GridLayoutManager(context,2)
                adapter = mBrandAdapter
            }
            brandPopupWindow?.showAsDropDown(binding!!.llSort)
        } else {
            brandPopupWindow?.showAsDropDown(binding!!.llSort)
        }
    }

    /**
     * Page 1 loads replace the list and show the loading dialog; load-more loads append.
     * handleProductList relies on loadMore being set here before the request.
     */
    private fun loadData(more:Boolean){
        if (more){
            page++
            loadMore = true
        }else{
            page = 1
            loadMore = false
            mViewModel?.mDialog?.show()
        }
        mViewModel?.getProductSearch(request())
    }

    private fun request():ProductRequestData{
        val data = ProductRequestData()
        data.coll = coll
        data.keyword = name
        data.page = page.toString()
        // The search type, screening flag and in-stock flag are fixed; only coll, keyword and page
        // change between requests.
        data.searchType = "1"
        data.screeningAct = "0"
        data.inStock = "0"
        Log.e("TAG", "loadData: ${data.coll}")
        Log.e("TAG", "loadData: ${data.keyword}")
        return data
    }

    /**
     * Example: coll "abc-0-0-0-0_0" with sort "1-0" replaces indices 6..8, giving "abc-0-1-0-0_0".
     * An empty sort returns the padded coll unchanged.
     */
    private fun dealSortColl(coll:String,sort:String):String{
        var mColl = coll
        if (!mColl.contains("-")){
            mColl+="-0-0-0-0_0"
        }
        return if (sort.isNullOrEmpty()){
            mColl
        }else{
            mColl.replaceRange(mColl.length-7,mColl.length-4,sort)
        }
    }

    /**
     * Replaces the second dash-separated part with the brand id. Example: "abc-0-3-0-0_0" with
     * brand "25" splits into ["abc","0","3","0","0_0"] and replaces indices 4..5, giving
     * "abc-25-3-0-0_0".
     */
    private fun dealBrandColl(coll:String,mBrand:String):String{
        var mColl = coll
        if (!mColl.contains("-")){
            mColl+="-0-0-0-0_0"
        }
        if (mBrand.isNullOrEmpty()){
            return mColl
        }
        // mColl always contains "-" here, so the split has at least two parts and coll[1] exists.
        val coll = mColl.split("-")
        return if (coll.isNotEmpty()){
            val first = coll[0]
            val second = coll[1]
            mColl.replaceRange(first.length+1,first.length+second.length+1,mBrand)
        }else{
            mColl
        }
    }

    /**
     * A full reload clears the rows before the success check, so a failed page-1 load leaves the
     * list empty. On success the loading dialog stays open here; handleProductStock dismisses it.
     */
    fun handleProductList(result: BaseObserverData<ProductListData>){
        if (loadMore){
            binding!!.smartRefresh.finishLoadMore()
        }else{
            binding!!.smartRefresh.finishRefresh()
            mList.clear()
            mAdapter?.notifyDataSetChanged()
        }
        if (result.isSucc){
            result.data?.product?.run {
                list?.let {
                    for (productData in it) {
                        // Rows already in the local cart map by ppid are marked with their stored
                        // count.
                        val number = CommonCart.getCart()[productData.ppid]
                        if (!number.isNullOrEmpty()) {
                            productData.hasCart = true
                            productData.cartCount = Integer.parseInt(number)
                        }
                    }
                    // Recorded before appending so stock entries can be matched to this page's
                    // rows.
                    addBeforeListSize = mList.size
                    mAdapter?.addData(it)
                }
                // Further load-more is allowed only while the current page is below the total page
                // count.
                if (currentPage < totalPage) binding!!.smartRefresh.setEnableLoadMore(true)
                else binding!!.smartRefresh.setEnableLoadMore(false)
            }

            //排序
            result.data?.sort?.let{
                // The sort list is built only once; later responses, including those for new
                // keywords, do not change it.
                if (mSortList.isEmpty() && it.size > 0){
                    for (list in it) {
                        mSortList.addAll(list.item)
                    }
                    //价格排序改为降序
                    var priceIndex = -1
                    // Every item with id 1 is renamed to price descending with order 0, and
                    // priceIndex ends at the last one.
                    for ((index,value) in mSortList.withIndex()) {
                        if (value.id == 1){
                            value.fullName = "价格降序"
                            value.order = arrayListOf(0)
                            priceIndex = index
                        }
                    }
                    //在价格降序前插入价格升序
                    if (priceIndex >= 0) mSortList.add(priceIndex,SortItem("价格升序",mSortList[priceIndex].id,"价格升序", arrayListOf(1)))

                    //将上架排序移到价格升序之前
                    val firstIndex = mSortList.indexOfLast { value -> value.fullName.contains("价格升序")}
                    val secondIndex = mSortList.indexOfLast { value -> value.fullName.contains("上架")}
                    // In that example 价格升序 is at 2 and 上架新品 at 4, so the list becomes
                    // ["默认","销量","上架新品","价格升序","价格降序"].
                    if (firstIndex >= 0 && secondIndex >= 0){
                        val item = mSortList[secondIndex]
                        mSortList.removeAt(secondIndex)
                        mSortList.add(firstIndex,item)
                    }

                    //设置销量在前
                    val thirdIndex = mSortList.indexOfFirst { value -> value.fullName.contains("销量")}
                    // Outside search mode, a sales item that is not already first moves to index
                    // 0, giving ["销量","默认","上架新品","价格升序","价格降序"] in the example.
                    if (!mIsSearchIn && thirdIndex>0){
                        val item = mSortList[thirdIndex]
                        mSortList.removeAt(thirdIndex)
                        mSortList.add(0,item)
                    }
                    mSortAdapter?.notifyDataSetChanged()
                }
            }

            //品牌
            result.data?.screening?.let{
                // Brands come from the screening group with id 1 and are filled only while the
                // list is empty; onActivityResult clears it so a new keyword refills it.
                if (mBrandList.isEmpty()){
                    for (value in it) {
                        if (value.id == 1){
                            mBrandList.addAll(value.value)
                        }
                    }
                    mBrandAdapter?.notifyDataSetChanged()
                }
            }

            // The empty view's button returns RESULT_OK to the caller and closes this screen.
            if (mList.isEmpty()){
                val empViwe = LayoutInflater.from(this).inflate(R.layout.layout_empty_view,null)
                val tv_title = empViwe.findViewById<TextView>(R.id.tv_title)
                val button = empViwe.findViewById<StateButton>(R.id.button)
                tv_title.text = "暂时没有找到您想要的商品"
                button.text = "逛逛别的"
                button.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                mAdapter?.setEmptyView(empViwe)
            }
        }else{
            mViewModel?.mDialog?.dismiss()
            CustomMsgDialog.showCustomToastDilaog(this,result.msg)
        }
    }

    fun handleProductStock(result: BaseObserverData<ProductStockListData>){
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc){
            // The i-th stock entry goes to row i + addBeforeListSize. Example: with 20 rows before
            // the page, entry 0 updates row 20. Indices past the list are skipped by getOrNull.
            result.data?.list?.forEachIndexed { index, list ->
                mList.getOrNull(index+addBeforeListSize)?.let {
                    it.productStockData = list
                    mAdapter?.notifyItemChanged(index+addBeforeListSize)
                }
            }
        }else{
            CustomMsgDialog.showCustomToastDilaog(this,result.msg)
        }
    }

    fun handleAddCart(result: BaseObserverData<String>){
        if (result.isSucc){
            // Relies on addCartPosition pointing at a row of mList; that row is marked as in the
            // cart with count 1, and the local cart map records "1" for its ppid.
            mList[addCartPosition].hasCart = true
            mList[addCartPosition].cartCount = 1
            mAdapter?.notifyItemChanged(addCartPosition)
            CommonCart.getCart()[mList[addCartPosition].ppid.toString()] = "1"
        }else{
            CustomMsgDialog.showCustomToastDilaog(this,result.msg)
        }
    }

    fun handleCartNum(result: BaseObserverData<String>){
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc){
            // On success the local cart map stores result.msg as the count under the key given in
            // result.data.
            CommonCart.getCart()[result.data.toString()] = result.msg
        }else{
            // On failure extra may hold "index^count", e.g. "3^2", which sets mList[3].cartCount
            // to 2 and refreshes row 3 before the error toast.
            val split = result.extra?.split("^")
            if (!split.isNullOrEmpty() && split.size == 2){
                mList[Integer.parseInt(split[0])].cartCount = Integer.parseInt(split[1])
                mAdapter?.notifyItemChanged(Integer.parseInt(split[0]))
            }
            CustomMsgDialog.showCustomToastDilaog(this,result.msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            // A new keyword from the search screen resets both filter strings to all zeros and
            // clears the brands before a fresh page-1 load.
            name = data?.getStringExtra("keyword")
            coll = "0-0-0-0-0_0"
            mColl = "0-0-0-0-0_0"
            mBrandList.clear()
            binding?.tvSearch?.text = name
            loadData(false)
        }
    }

    override fun getViewModelClass(): Class<ProductListViewModel> {
        return ProductListViewModel::class.java
    }

}
