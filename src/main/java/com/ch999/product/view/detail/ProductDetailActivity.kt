/*
 * Shows a product detail screen: a header image banner, a parameters fragment inside a scrollable
 * container, a toolbar that fades in as the page scrolls, and two bottom dialogs for delivery
 * address and store stock. onCreate binds the layout, starts the view model request, then sets up
 * the toolbar, the scroll and refresh listeners, and builds both dialogs once; the show methods
 * later reuse them. Data arrives through public setters such as notifiHeaderImg, setParamsInfo,
 * setImgUrl and setCartNumber, and through the mutable lists given to the dialog adapters.
 * Choosing a city or a saved address sends a new stock request to the view model with either a
 * county id or an address id.
 */
package com.ch999.product.view.detail

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.CommonGps
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.SelectCityView
import com.ch999.commonModel.ProvinceData
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.product.R
import com.ch999.product.adapter.NearbyStoreAdapter
import com.ch999.product.adapter.UserAddrAdapter
import com.ch999.product.databinding.ActivityProductDetailBinding
import com.ch999.product.entity.DetailNoCacheEntity
import com.ch999.product.entity.ProductDetailDetailEntity
import com.ch999.product.view.detail.fragment.ProductDetailImgFragment
import com.ch999.product.view.detail.fragment.ProductDetailParamFragment
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.AsynImageUtil
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import q.rorbin.badgeview.QBadgeView

class ProductDetailActivity: BaseAACActivity<ProductDetialViewModel>(){

    private lateinit var mProductImgFragment: ProductDetailImgFragment
    private val mProductParamFragment = ProductDetailParamFragment.newInstance()
    private val mProductFragmentS = ArrayList<Fragment>();
    /**
     * Toolbar height in pixels; twice this value is the scroll distance over which the toolbar
     * goes from clear to opaque.
     */
    private var mToolbarHeight = SizeUtils.dp2px(48.0f)
    private var mUserAddressAdapter:UserAddrAdapter? = null
    private var mNearByStoreAdapter:NearbyStoreAdapter? = null
    private var mStoreDialog: MDCoustomDialog? = null
    private var mAddressDialog: MDCoustomDialog? = null
    /**
     * Scroll offset at which the floating toolbarview is hidden; 0 means not yet measured, and it
     * is filled on the first scroll event.
     */
    var mCloseHeight = 0
    /**
     * Province tree for the city picker; while it is empty showCitySelectDialog does nothing.
     */
    var mCitySelDatas: MutableList<ProvinceData> = ArrayList()
    /**
     * List given to the address dialog adapter; when it is empty, opening the address dialog falls
     * through to the city picker.
     */
    var mAddressUserList:MutableList<DetailNoCacheEntity.AddressStockBean> = ArrayList()
    /**
     * List given to the store stock adapter; when it is empty, showStoreInfoDialog reports an
     * error instead of opening.
     */
    var mStoreInventory: MutableList<DetailNoCacheEntity.ShopStockBean.ShopListBean> = ArrayList()
    var mCity: String? = null
    /**
     * City and county ids from the last city pick, starting at "0"; the county id is the picker's
     * initial selection and is sent with stock requests.
     */
    var mCityId: String = "0"
    var mCountyId: String = "0"
    private var mQBadgeView: QBadgeView? = null

    private var mBannerImageAdapter: BannerImageAdapter<String>? = null;

    override fun onCreate(savedInstanceState: Bundle?) {

        // Location is requested first, ahead of the layout and the data request.
        CommonGps.getCurrentGps(this);

        mDatabinding = DataBindingUtil.setContentView(
            this, R.layout.activity_product_detail
        );
        // The lifecycle owner lets LiveData-bound expressions in the layout update as the view
        // model changes.
        mDatabinding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        var mViewModel = mViewModel;
        mViewModel?.startRequest();
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        BarUtils.setStatusBarLightMode(this, true)
        // Pushes toolbar1 below the status bar, which is tinted and given dark icons just above.
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabinding.toolbar1)
        mDatabinding.viewModel = mViewModel;
        // initToolbar must run before initListener: the scroll listener calls changeToolBarStats,
        // which uses the lateinit drawables captured in initToolbar.
        initToolbar()
        initListener()
        initView()


    }

    private fun initListener() {

        // Refresh reruns the full request; clearCityId is called first so it takes effect before
        // startRequest runs.
        mDatabinding.smartRefresh.setOnRefreshListener {
            mViewModel?.run {
                clearCityId()
                startRequest()
            }
        }
        mDatabinding.smartRefresh.setEnableLoadMore(false)
        // Pull down is only allowed when the scrollable container reports canPtr, so a drag inside
        // scrolled content scrolls rather than refreshes; load more is off both on the layout and
        // in the decider.
        mDatabinding.smartRefresh.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View?): Boolean {
                return mDatabinding.scrollable.canPtr()
            }

            override fun canLoadMore(content: View?): Boolean {
                return false
            }
        })
        // Maps the scroll offset to a toolbar fraction: 0 at the top, 1 at two toolbar heights or
        // more, linear in between. Example: with a 144 px toolbar, maxHeight is 288, so currentY
        // 72 gives 0.25 and currentY 300 gives 1.
        mDatabinding.scrollable.setOnScrollListener { currentY, maxY ->

            val maxHeight: Float = 2.0f * mToolbarHeight.toFloat()
            if (currentY <= 0) {
                // 已滚动到顶部，标题栏完全透明
                Logs.Debug("test:currentY <= minHeight")
                changeToolBarStats(0f)
            } else if (currentY >= maxHeight) {
                // 如果当前高度已经大于等于最大高度大于，则处于完全展开状态，设置标题栏颜色,不透明
                Logs.Debug("test:currentY >= maxHeight")
                changeToolBarStats(1f)
            } else {
                Logs.Debug("test:currentY >= other")
                changeToolBarStats(currentY/maxHeight)
            }
            // Measured lazily because the header height is only known after layout, then kept for
            // later scroll events.
            if (mCloseHeight == 0){
                mCloseHeight = mDatabinding.headerDisplayL.height - mToolbarHeight
            }
            // Past mCloseHeight the header has scrolled up under the toolbar, so toolbarview is
            // hidden; scrolling back shows it, setting visibility only when it actually changes.
            if (currentY >= mCloseHeight){
                mDatabinding.toolbarview.visibility = View.GONE
            }else{
                if (mDatabinding.toolbarview.visibility != View.VISIBLE){
                    mDatabinding.toolbarview.visibility = View.VISIBLE
                }
            }
        }

    }



    private fun initView() {
        //banner
        mDatabinding.productBanner.addBannerLifecycleObserver(this)

        // Places the params fragment into paramrs_layout and registers it as the container's
        // current scrollable child, so scroll handoff follows that fragment's content.
        FragmentUtils.replace(supportFragmentManager,mProductParamFragment,R.id.paramrs_layout);
        //滑动关联
        mDatabinding.scrollable.helper.setCurrentScrollableContainer(mProductParamFragment)
        //门店库存
        createStockDialog()
        //详细地址框
        createAddressDialog()


    }

    /**
     * 商品参数
     */
    fun setParamsInfo(dataList:List<ProductDetailDetailEntity.ParamsBean>){
        // Skipped once the activity is finishing, so late results do not reach a fragment being
        // torn down.
        if (!isFinishing) {
            mProductParamFragment.setParamContent(dataList)
        }
    }

    /**
     * 图文介绍
     */
    fun setImgUrl(url:String){
        if (!isFinishing) {
            mProductImgFragment.loadProductImgUrl(url);
        }
    }

    /**
    *  商品详情标题栏
    */
    var calcColor:Int = 0
    var colorBar:ColorBar? = null
    /**
     * Last fraction applied by changeToolBarStats; starts at 0.
     */
    var lastF = 0f

    private fun initToolbar() {
        // Two toolbars are stacked: toolbar1 holds the plain back button and toolbar2 holds the
        // variant whose background and back icon fade in; both back buttons finish the activity.
        mDatabinding.toolbar1.addView(
            layoutInflater.inflate(
                R.layout.toolbar_product_detail,
                mDatabinding.toolbar1,
                false
            )
                .apply {
                    findViewById<View>(R.id.back).setOnClickListener({ finish() })
                }
        )
        mDatabinding.toolbar2.addView(
            layoutInflater.inflate(
                R.layout.toolbar_product_detail_new,
                mDatabinding.toolbar2,
                false
            )
                .apply {
                    findViewById<View>(R.id.back).setOnClickListener({ finish() })
                }
        )
        // The drawables are mutated so alpha and color filter changes apply to these views only,
        // not to other users of the same drawable resources.
        ltbline = mDatabinding.tbline.background.mutate()
        tb2bg = mDatabinding.toolbar2.background.mutate()
        back2 = mDatabinding.toolbar2.findViewById<ImageView>(R.id.back).drawable.mutate()
        // Starts fully transparent, matching the top-of-page scroll state.
        changeToolBarStats(0f)
    }

    /**
     * Tint ends for the toolbar2 back icon, from fully transparent black to opaque black,
     * interpolated by argbEvaluator.
     */
    var startColor = Color.argb(0, 0, 0, 0)
    var endColor = Color.BLACK
    private val argbEvaluator = ArgbEvaluator()
    private lateinit var back2: Drawable
    private lateinit var ltbline: Drawable
    private lateinit var tb2bg: Drawable
    /**
     * Applies the scroll fraction: the toolbar2 background and the tbline divider get alpha 255
     * times fraction, so 0.25 gives 63. At 0 the toolbar2 back icon is tinted transparent and
     * toolbar1's back shows. Above 0.5, toolbar1's back hides and the toolbar2 icon tints from
     * transparent toward black over the second half, e.g. 0.75 maps to 0.5, a half-alpha black.
     * Between 0 and 0.5 only toolbar1's back is kept visible.
     */
    fun changeToolBarStats(fraction: Float) {
        // Work is skipped only when both the previous and the new fraction are 1, which is the
        // repeated case while scrolling deep in the page.
        if (lastF != 1f || fraction != lastF) {
            val alpha = (0xff * fraction).toInt()
            tb2bg.alpha = alpha
            ltbline.alpha = alpha
            if (fraction == 0f) {
                calcColor = argbEvaluator.evaluate(0f, startColor, endColor) as Int
                val colorFilter: ColorFilter =
                    PorterDuffColorFilter(calcColor, PorterDuff.Mode.SRC_IN)
                back2.setColorFilter(colorFilter)

                calcColor = argbEvaluator.evaluate(1f, startColor, endColor) as Int
                if (mDatabinding.toolbar1.findViewById<View>(R.id.back)
                        .visibility == View.GONE
                ){
                    mDatabinding.toolbar1.findViewById<View>(R.id.back).visibility =
                        View.VISIBLE
                }
            } else if (fraction > 0.5f) {
                if (mDatabinding.toolbar1.findViewById<View>(R.id.back)
                        .visibility == View.VISIBLE
                ){
                    mDatabinding.toolbar1.findViewById<View>(R.id.back).visibility =
                        View.GONE
                }
                calcColor = argbEvaluator.evaluate((fraction - 0.5f) * 2, startColor, endColor) as Int
                val colorFilter: ColorFilter =
                    PorterDuffColorFilter(calcColor, PorterDuff.Mode.SRC_IN)
                back2.setColorFilter(colorFilter)
            } else {
                if (mDatabinding.toolbar1.findViewById<View>(R.id.back)
                        .getVisibility() == View.GONE
                ) {
                    mDatabinding.toolbar1.findViewById<View>(R.id.back).visibility =
                        View.VISIBLE
                }
            }
        }
        // Recorded on every call, including skipped ones, for the next comparison.
        lastF = fraction
    }

    private val mHeaderProductImgS = mutableListOf<String>()

    /**
     * Updates the banner only when the list is non-empty and its first url differs from the
     * current first url; e.g. old [a, b] and new [a, c] is treated as unchanged.
     */
    fun notifiHeaderImg(imgList:List<String>?){
        if (imgList == null || imgList.isEmpty()){
            return
        }
        val mImgFirstNew = imgList.getOrNull(0) ?: ""
        val mImgFirstOld = mHeaderProductImgS.getOrNull(0) ?: ""
        if (mImgFirstNew == mImgFirstOld){
            return
        }
        // The list is refilled in place because the banner adapter was created over this same list
        // object.
        mHeaderProductImgS.clear()
        mHeaderProductImgS.addAll(imgList)
        // The first call builds the adapter, attaches the page listener and sets the counter to "1
        // | N"; later calls only notify the existing adapter.
        if (mBannerImageAdapter == null) {
            mBannerImageAdapter = object : BannerImageAdapter<String>(mHeaderProductImgS) {
                override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                    val imageView = holder?.imageView
                    // FIT_CENTER shows the whole product image inside the banner, with
                    // ic_class_default passed to the loader as its default image.
                    imageView?.scaleType = ImageView.ScaleType.FIT_CENTER

                    AsynImageUtil.display(
                        data, imageView,
                        R.mipmap.ic_class_default
                    )
                }
            }
            mDatabinding.productBanner.setAdapter(mBannerImageAdapter)
            mDatabinding.productBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // The counter shows the 1-based page over realCount, the adapter's count of real
                // images.
                override fun onPageSelected(position: Int) {
                    mDatabinding.indicatorNumberBt.setText(
                        ((position + 1).toString() + " | " + mDatabinding.productBanner.adapter
                            .realCount)
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mDatabinding.indicatorNumberBt
                .setText(1.toString() + " | " + mDatabinding.productBanner.adapter.realCount)
            mDatabinding.indicatorNumberBt.setUnableBackgroundColor(ColorUtils.string2Int("#33000000"))
        } else {
            mDatabinding.productBanner.adapter.notifyDataSetChanged()
        }
    }


    //打开城市选择窗口
    fun showCitySelectDialog() {
        // Does nothing until the province data has been supplied.
        if (mCitySelDatas.isEmpty()){
            return
        }
        val selectCityDialog = MDCoustomDialog(context)
        // The current county id, if set, is passed as the picker's initial selection; the other
        // flags are passed as false.
        val region = SelectCityView(
            context, mCitySelDatas as ArrayList<ProvinceData>,
            null,
            if (!Tools.isEmpty(mCountyId)) mCountyId.toInt() else 0, false, false, false
        )
        region.setTitle("选择城市")
        region.setBackgroundResource(R.drawable.bg_bottom_dialog_corner)
        region.setSucessListener(object : SelectCityView.EventListener {

            // names and codes are colon-joined levels. Names containing 市辖区 take the second part
            // as the city, others the third. Codes give the city id from the second part ("" if
            // there is only one part) and the county id from the last, e.g. codes "11:22:33" give
            // city 22 and county 33.
            override fun selectSuccess(names: String?, codes: String) {
                // Parsing failures, such as a name with too few parts, are swallowed and the
                // dialog still closes.
                try {
                    val ss = names!!.split(":").toTypedArray()
                    val province = if (names.contains("市辖区")) ss[1] else ss[2]
                    mCity = province

                    val cs = codes.split(":").toTypedArray()
                    mCityId = if (cs.size > 1) cs[1] else ""
                    mCountyId = cs[cs.size - 1]
                    //更新地址框数据
                    showUserAddressInfo()
                } catch (ex: Exception) {}

                selectCityDialog.dismiss()
            }

            override fun closeCick() {
                selectCityDialog.dismiss()
            }
        })
        selectCityDialog.setCustomView(region)
        selectCityDialog.setBackgroundColor(Color.TRANSPARENT)
        selectCityDialog.create()
        selectCityDialog.show()
    }

    private fun showUserAddressInfo() {
        // Sends the county id with an empty address id, the reverse of the saved-address path in
        // createAddressDialog.
        mViewModel?.requestNewAddressInfo(mCountyId,"")
    }

    /**
     * Set whenever the user is sent to pick a city to add an address; within this class it is only
     * ever set, never read.
     */
    var mIsOpenAddAddress = false
    //打开详细地址框
    fun showUserAddressDialog(){
        // With saved addresses, shows the prebuilt dialog and refreshes its list; without any,
        // raises mIsOpenAddAddress and goes straight to the city picker.
        if (mAddressUserList.isNotEmpty()){
            mAddressDialog?.show()
            mUserAddressAdapter?.notifyDataSetChanged()
        }else{
            mIsOpenAddAddress = true;
            showCitySelectDialog()
        }
    }

    private fun createAddressDialog(){
            val view = layoutInflater
                .inflate(
                    R.layout.dialog_product_detail_useraddr,
                    mDatabinding.smartRefresh,
                    false
                )
            view.findViewById<View>(R.id.iv_close)
                .setOnClickListener { mAddressDialog?.dismiss() }
            // The set-address button raises the flag, asks the view model to open the city dialog,
            // then closes this one.
            view.findViewById<View>(R.id.btn_set_addr)
                .setOnClickListener {
                    mIsOpenAddAddress = true
                    mViewModel?.openCityDialog()
                    mAddressDialog?.dismiss()
                }
            view.findViewById<TextView>(R.id.tv_dialog_title).setText("配送至")
            view.findViewById<RecyclerView>(R.id.recycler_view).apply {
                this.layoutManager = LinearLayoutManager(this@ProductDetailActivity,LinearLayoutManager.VERTICAL,false)
                // The adapter is given mAddressUserList; showUserAddressDialog notifies it before
                // each display.
                this@ProductDetailActivity.mUserAddressAdapter = UserAddrAdapter(mAddressUserList).apply {
                    this@ProductDetailActivity.mUserAddressAdapter = this
                }
                this.adapter = mUserAddressAdapter
            }
            // Picking an address writes city plus street to deliveryAddress, marks the row, closes
            // the dialog and requests stock by address id with an empty county id; an out-of-range
            // position is ignored.
            mUserAddressAdapter?.setOnItemClickListener { _, _, position ->
                val addrBean = mAddressUserList.getOrNull(position)
                if (addrBean == null){
                    return@setOnItemClickListener
                }
                mViewModel?.deliveryAddress?.value = (addrBean.cityName + addrBean.address)
                mUserAddressAdapter?.setCurrentIndex(position)
                mAddressDialog?.dismiss()
                //请求库存
                mViewModel?.requestNewAddressInfo("",addrBean.id.toString())
            }
            mAddressDialog = MDCoustomDialog(this)
            mAddressDialog?.setCustomView(view)
            mAddressDialog?.setBackgroundColor(Color.TRANSPARENT)
            mAddressDialog?.create()
    }


    /**
     * 打开门店库存框
     */
    fun showStoreInfoDialog(){
        // An empty stock list reports an error through the view model, asking the user to pull to
        // refresh, instead of showing an empty dialog.
        if (mStoreInventory.isNotEmpty()){
            mNearByStoreAdapter?.notifyDataSetChanged()
            mStoreDialog?.show()
        }else{
            mViewModel?.onRequestHttpError("门店库存信息为空，请下拉刷新后重试。")
        }
    }

    private fun createStockDialog() {
        val view = layoutInflater
            .inflate(
                R.layout.dialog_product_detail_nearby_store,
                mDatabinding.smartRefresh,
                false
            )
        val tv_dialog_title = view.findViewById<TextView>(R.id.tv_dialog_title)
        val cb_store_available = view.findViewById<CheckBox>(R.id.cb_store_available)
        val cb_store_real_machine = view.findViewById<CheckBox>(R.id.cb_store_real_machine)
        tv_dialog_title.setText("门店库存")
        // Both checkboxes get a resized check_box drawable placed on their left side.
        val availableCbDrawable = JiuxunUITools.getDrawablebySize(context!!, R.drawable.check_box, 14)
        cb_store_available.setCompoundDrawables(availableCbDrawable, null, null, null)
        val realCbDrawable = JiuxunUITools.getDrawablebySize(context!!, R.drawable.check_box, 14)
        cb_store_real_machine.setCompoundDrawables(realCbDrawable, null, null, null)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { mStoreDialog?.dismiss() }
        val rvList = view.findViewById<RecyclerView>(R.id.list)
        rvList.setLayoutManager(LinearLayoutManager(context))
        // The adapter is created once and is given mStoreInventory.
        if (mNearByStoreAdapter == null) {
            mNearByStoreAdapter = NearbyStoreAdapter(mStoreInventory)
        }
        rvList.setAdapter(mNearByStoreAdapter)

        // The checkboxes toggle setAvailable and setRealMachine on the adapter as they change.
        cb_store_available.setOnCheckedChangeListener { _, isChecked -> mNearByStoreAdapter?.setAvailable(isChecked) }
        cb_store_real_machine.setOnCheckedChangeListener { _, isChecked -> mNearByStoreAdapter?.setRealMachine(isChecked) }
        // Tapping a store opens the url at that position in mStoreInventory.
        mNearByStoreAdapter?.setOnItemClickListener { _, _, position ->
            RouterUtil.openUrl(
                this@ProductDetailActivity,
                mStoreInventory[position].url
            )
        }
        mStoreDialog = MDCoustomDialog(this)
        mStoreDialog?.setCustomView(view)
        mStoreDialog?.setBackgroundColor(Color.TRANSPARENT)
        mStoreDialog?.create()
    }



    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the badge reflects cart changes made on other screens.
        setCartNumber(CommonCart.getCartSize())
    }

    /**
     * Tells the base activity which view model class to provide as mViewModel.
     */
    override fun getViewModelClass(): Class<ProductDetialViewModel> {
        return ProductDetialViewModel::class.java
    }

    companion object{
        const val PRODUCT_PPID = "ppid"
    }


    /**
     * 购物车个数
     * @param number
     */
    fun setCartNumber(number: Int) {
        // Positive counts create the badge on first use, bound to stockingListBt at the top end
        // corner with a white stroke, or update the existing one; zero or less hides an existing
        // badge and does nothing if none exists.
        if (number > 0) {
            if (mQBadgeView == null) {
                mQBadgeView = QBadgeView(context)
                mQBadgeView!!.bindTarget(mDatabinding.stockingListBt)
                    .setBadgeNumber(number)
                    .setBadgePadding(2f, true)
                    .setShowShadow(false)
                    .setGravityOffset(0f, -1f, true)
                    .setBadgeTextSize(10f, true)
                    .stroke(Color.WHITE, 1f, true)
                    .setBadgeGravity(Gravity.END or Gravity.TOP)
            } else {
                mQBadgeView?.setBadgeNumber(number)
            }
        } else mQBadgeView?.hide(false)
    }

    /**
     * Assigned in onCreate ahead of super.onCreate; any access before that throws, as for every
     * lateinit property.
     */
    lateinit var mDatabinding: ActivityProductDetailBinding

}
