/*
 * Runs an order-editing screen whose RecyclerView starts with placeholder rows. The view model
 * replaces them through setOrderData and then patches single rows through the other public
 * methods: the address or store row at index 1, and the delivery-time row or pickup-person rows
 * from index 2. onCreate builds two dialogs once. One is a payment-password dialog that submits to
 * the view model after six digits are entered. The other is a store picker whose content slides
 * down to reveal a city selector. mOrderDataList backs the adapter, and mArriveTimeBean keeps the
 * delivery-time row even while it is hidden. Results returned by child screens are routed back
 * into the view model.
 */
package com.ch999.product.view.order.edit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.CommonGps
import com.ch999.baselib.entity.AddressBean
import com.ch999.baselib.entity.StoreBean
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.SelectCityView
import com.ch999.commonModel.ProvinceData
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.product.R
import com.ch999.product.adapter.OrderEditAdapter
import com.ch999.product.adapter.OrderNearbyStoreAdapter
import com.ch999.product.databinding.ActivityEditOrderBinding
import com.ch999.product.databinding.DialogOrderPayBinding
import com.ch999.product.databinding.ItemInsufficientBalanceBinding
import com.ch999.product.databinding.ItemOrderHeaderInfoBinding
import com.ch999.product.databinding.ItemOrderRemarksInfoBinding
import com.ch999.product.entity.OrderDetail
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.http.iface.DataResponse
import com.tuo.customview.VerificationCodeView
import kotlin.math.roundToInt

class OrderEditActivity : BaseAACActivity<OrderEditViewModel>() {

    /**
     * Holds the text after the last colon of the most recent city selection; it is written in
     * selectSuccess.
     */
    private var cityName: String = ""
    /**
     * Assigned only when setFootView first builds the footer, so reading it before setOrderData
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mRemarksInfoDatabinding: ItemOrderRemarksInfoBinding
    /**
     * Set to true when the remarks field is touched. The global layout listener scrolls the root
     * only while this is true, and clears it once the keyboard is hidden again.
     */
    var mClickRemark: Boolean = false

    var mPayOrderDialog: MDCoustomDialog? = null
    /**
     * Height in pixels of one pane of the store dialog, and also the distance the content slides
     * when the city selector opens or closes.
     */
    private var mContentHeight: Int = 0
    private lateinit var mStoreContentV: View
    private lateinit var mIsDown: View
    /**
     * The delivery-time row. It is null until the first setOrderDeliveryTime call, and
     * clearSkeletonData resets it so that the next call takes the first-creation path.
     */
    var mArriveTimeBean: OrderDetail.OrderDetailInfoEntity? = null
    /**
     * Created as an ArrayList, which is why showCitySelectDialog can cast it to ArrayList. While
     * it is empty, tapping the city name only requests the list.
     */
    val mCitySelDatas: MutableList<ProvinceData> = ArrayList<ProvinceData>()
    lateinit var mOrderPayDatabinding: DialogOrderPayBinding
    lateinit var mBalancePromptDatabinding: ItemInsufficientBalanceBinding
    var mSelectStore: StoreBean? = null
    lateinit var mDatabinding: ActivityEditOrderBinding
    var mPayBeanList: MutableList<StoreBean> = ArrayList<StoreBean>()
    var mPayBeanAdapter: OrderNearbyStoreAdapter = OrderNearbyStoreAdapter(mPayBeanList)
    var mSelectStoreDialog: MDCoustomDialog? = null
    /**
     * Passed directly to the adapter. The index-based code in this class assumes index 1 is the
     * address or store row and index 2 is the delivery time or the first pickup-person row.
     */
    var mOrderDataList = mutableListOf<MultiItemEntity>()
    private var mOrderEditAdapter = OrderEditAdapter(mOrderDataList)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before any views are built; createStoreAddress later reads CommonGps.cityName
        // for the dialog's initial city label.
        CommonGps.getCurrentGps(this)
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order)
        mDatabinding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<CustomToolBar>(R.id.custom_toolbar))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_gr3))
        BarUtils.setStatusBarLightMode(this, true)
        // Adds the placeholders before the adapter is attached, so the first layout shows eight
        // skeleton rows.
        setSkeletonData()
        mDatabinding.viewModel = mViewModel
        findViewById<RecyclerView>(R.id.orderEditRecyler).run {
            adapter = mOrderEditAdapter
            layoutManager =
                LinearLayoutManager(this@OrderEditActivity, RecyclerView.VERTICAL, false)
        }
        // Info rows handle their own navigation through onItemListener, which receives the clicked
        // position. Tapping any other row only dismisses the soft keyboard.
        mOrderEditAdapter.setOnItemClickListener { adapter, view, position ->
            mOrderDataList.getOrNull(position)?.let {
                if (it is OrderDetail.OrderDetailInfoEntity) {
                    //选择跳转
                    it.onItemListener?.invoke(position)
                } else {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        createStoreAddress(CommonGps.cityName)
        createPayPwdDialog()
        // Watches the whole root, so that the bottom bar is scrolled above the keyboard while the
        // remarks field is being edited.
        addLayoutListener(mDatabinding.root, mDatabinding.bottomBg)
    }


    private fun setSkeletonData() {
        // The range 0..7 is inclusive, which gives eight placeholder rows.
        for (i in 0..7) {
            mOrderDataList.add(OrderDetail.SkeletonData())
        }
    }

    /**
     * Does not notify the adapter; the list is only redrawn when new data is set.
     */
    fun clearSkeletonData() {
        mOrderDataList.clear()
        mArriveTimeBean = null
    }

    fun stubBalancePrompt() {
        // Once the stub has been inflated, the proxy's viewStub becomes null, so repeated calls
        // skip inflation and only rebind the lifecycle owner and view model.
        mDatabinding.balancePromptSv.viewStub?.inflate()
        mBalancePromptDatabinding = mDatabinding.balancePromptSv.binding as ItemInsufficientBalanceBinding
        mBalancePromptDatabinding.lifecycleOwner = this
        mBalancePromptDatabinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<OrderEditViewModel>? {
        return OrderEditViewModel::class.java
    }

    fun setOrderData(
        data: List<MultiItemEntity>,
        priceInfo: List<OrderDetail.OrderDetailInfoEntity>
    ) {
        mOrderEditAdapter.setList(data)
        // The footer is built only once, so priceInfo passed on later calls is ignored.
        setFootView(priceInfo)
    }

    private fun setFootView(priceInfo: List<OrderDetail.OrderDetailInfoEntity>) {
        // A null footerLayout means the footer has never been added. The remarks view goes in
        // first, so it sits above the price rows.
        if (mOrderEditAdapter.footerLayout == null) {
            mRemarksInfoDatabinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_order_remarks_info,
                findViewById<RecyclerView>(R.id.orderEditRecyler),
                false
            )
            mOrderEditAdapter.addFooterView(mRemarksInfoDatabinding.root)
            mRemarksInfoDatabinding.lifecycleOwner = this
            mRemarksInfoDatabinding.viewModel = mViewModel
            // Returning false leaves the touch to the EditText, so focus and cursor placement
            // still work; the flag only arms the keyboard scroll.
            mRemarksInfoDatabinding.remarksEdit.setOnTouchListener { view, motionEvent ->
                mClickRemark = true
                false
            }
            // Each price entry becomes its own footer row, in list order. For example, with three
            // entries, index 2 is styled as the closing total row.
            priceInfo.forEachIndexed { index, orderDetailInfoEntity ->
                val info = ItemOrderHeaderInfoBinding.inflate(
                    layoutInflater,
                    mDatabinding.orderEditRecyler,
                    false
                )
                info.infoText.text = orderDetailInfoEntity.info
                info.infoTitleText.text = orderDetailInfoEntity.title
                info.infoNextImg.visibility = View.GONE
                info.infoText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // Converts 4dp to pixels for the corner radius.
                val corner = SizeUtils.dp2px(4f).toFloat()
                // The last entry is the total: red text, no divider, and rounded bottom corners so
                // the footer card closes.
                if (index == priceInfo.lastIndex) {
                    info.infoText.textSize = 16f
                    info.infoText.setTextColor(ColorUtils.getColor(R.color.red_54))
                    info.line.visibility = View.INVISIBLE
                    info.root.setCornerRightBottom(corner)
                    info.root.setCornerLeftBottom(corner)
                } else {
                    info.infoText.textSize = 16f
                    info.root.setCornerRightTop(corner)
                    info.root.setCornerRightTop(corner)
                }
                mOrderEditAdapter.addFooterView(info.root)
            }
        }
    }

    /**
     * Called once from onCreate. The dialog and its binding are reused by every showPayDialog
     * call.
     */
    fun createPayPwdDialog() {
        mOrderPayDatabinding = DialogOrderPayBinding.inflate(
            layoutInflater,
            mDatabinding.orderEditRecyler,
            false
        )
        mOrderPayDatabinding.lifecycleOwner = this
        mOrderPayDatabinding.viewModel = mViewModel
        mOrderPayDatabinding.payPwdCodeV.inputCompleteListener =
            object : VerificationCodeView.InputCompleteListener {
                override fun inputComplete() {
                    //输入满6位支付密码后提交支付
                    val inputContent = mOrderPayDatabinding.payPwdCodeV.inputContent
                    // The callback can fire when the code view is full; the length check ensures
                    // that only an input of six or more characters is submitted.
                    if (inputContent.length >= 6) {
                        mViewModel?.onPayOrder(inputContent)
                    }
                }

                override fun deleteContent() {

                }
            }
        mPayOrderDialog = MDCoustomDialog(this);
        mPayOrderDialog?.setCustomView(mOrderPayDatabinding.root)
        mPayOrderDialog?.setGravity(Gravity.CENTER)
        mPayOrderDialog?.setBackgroundColor(Color.TRANSPARENT)
        mPayOrderDialog?.create()
    }

    /**
     * Sets the amount as a smaller "¥" (size 24) followed by the larger figure (size 36). It opens
     * the keyboard on the code view's edit text before showing the dialog.
     */
    fun showPayDialog(money: String) {
        SpanUtils.with(mOrderPayDatabinding.payPaymentAmountTv)
            .append("¥")
            .setFontSize(24, true)
            .append(money)
            .setFontSize(36, true)
            .create()
        KeyboardUtils.showSoftInput(mOrderPayDatabinding.payPwdCodeV.editText)
        mPayOrderDialog?.show()
    }

    /**
     * Overwrites the info text of the row at index and redraws only that row; onActivityResult
     * uses it for the address row at index 1.
     */
    fun setOrderUpdateData(index: Int, content: String) {
        mOrderDataList.getOrNull(index).let {
            (it as OrderDetail.OrderDetailInfoEntity).info = content
            mOrderEditAdapter.notifyItemChanged(index)
        }
    }

    //设置送货时间，需要查看提货方式
    fun setOrderDeliveryTime(data: OrderDetail.OrderDetailInfoEntity) {
        // b is true when every pickup-person row is already in the list, meaning pickup mode is
        // showing. An empty pickup list also counts as contained. In that case the delivery bean
        // is stored or updated but not displayed. On the first call with a time, the row is
        // inserted at 2; for example, [header, address, product] becomes [header, address, time,
        // product], and row 1 gets isEnd = false. Later calls either remove the row when there is
        // no time, or copy the new text into the kept bean.
        val mPickupPersonInfo = mViewModel?.mPickupPersonInfo
        val b = mOrderDataList.containsAll(mPickupPersonInfo!!)
        //首次创建
        if (mArriveTimeBean == null) {
            mArriveTimeBean = data
            if (b) {
                return
            }

            if (data.noDeliveryTime) {
                //无送货时间 不展示
                return
            }
            // Position 2 places the row directly under the address row at index 1. Row 1 is
            // redrawn because its isEnd flag changes.
            mOrderDataList.add(2, data)
            mOrderDataList.getOrNull(1)
                ?.let { (it as OrderDetail.OrderDetailInfoEntity).isEnd = false }
            mOrderEditAdapter.notifyItemChanged(1)
            mOrderEditAdapter.notifyItemRangeInserted(2, 1)
        } else {
            //无送货时间 删除数据
            if (data.noDeliveryTime) {
                // The delivery-time row is removed only if it is in the list, and the adapter is
                // told its actual position after the list changes.
                val index = mOrderDataList.indexOf(mArriveTimeBean!!)
                if (index >= 0) {
                    mOrderDataList.removeAt(index)
                    mOrderEditAdapter.notifyItemRemoved(index)
                }
                mArriveTimeBean = null
            } else {
                mArriveTimeBean?.let {
                    it.info = data.info
                    if (b) {
                        return@setOrderDeliveryTime
                    }
                    mOrderEditAdapter.notifyItemChanged(2)
                }
            }
        }
    }

    /**
     * Method 4 puts the kept delivery row back at index 2 and removes the pickup-person rows; if
     * mArriveTimeBean is null, the list is left unchanged. Any other method removes the row at
     * index 2 when a delivery time exists, then inserts the pickup rows at 2. That step is skipped
     * when the list has fewer than three rows. The adapter is told about the change only through
     * setPickupMethod.
     */
    fun setOrderPickUpMethod(method: Int) {
        if (method == 4) {
            //恢复送货时间 移除自提人信息
            mArriveTimeBean?.let {
                if (!it.noDeliveryTime) {
                    mOrderDataList.add(2, it)
                } else {
                    // When there is no delivery row to restore, row 1 is the last row of its
                    // group, so isEnd is set to true.
                    setAddressViewLine(true)
                }
                val mPickupPersonInfo = mViewModel?.mPickupPersonInfo
                mOrderDataList.removeAll(mPickupPersonInfo!!)
            }
        } else {
            mOrderDataList.getOrNull(2)?.let {
                mArriveTimeBean?.let { it2 ->
                    if (!it2.noDeliveryTime) {
                        // Row 2 is treated as the delivery row and stored, so method 4 can restore
                        // that same instance later.
                        mArriveTimeBean = it as OrderDetail.OrderDetailInfoEntity?
                        mOrderDataList.remove(it)
                    } else {
                        setAddressViewLine(false)
                    }
                }
                // 添加自提人信息
                mOrderDataList.addAll(2, mViewModel?.mPickupPersonInfo!!)
            }
        }
        mOrderEditAdapter.setPickupMethod(method)
    }

    //设置地址栏分割线
    private fun setAddressViewLine(enableLine: Boolean) {
        // Only changes the flag; the row is redrawn by whatever notification follows.
        mOrderDataList.getOrNull(1)
            ?.let { if (it is OrderDetail.OrderDetailInfoEntity) it.isEnd = enableLine }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                211 -> {
                    // The chosen address arrives as JSON in the "data" extra. Its id is stored on
                    // the async order data before the commit state is re-checked and the async
                    // info is requested.
                    val selectAddress = GsonUtils.fromJson<AddressBean>(
                        data?.getStringExtra("data"),
                        AddressBean::class.java
                    )
                    mViewModel?.mAsyncOrderData?.addressId = selectAddress.id
                    mViewModel?.checkCommitStatue()
                    //请求异步数据 刷新界面
                    mViewModel?.requestOrderAsyncInfo()
                    //更新地址
                    setOrderUpdateData(
                        1, StringBuffer().append(selectAddress.cityName)
                            .append(selectAddress.address).append("\n")
                            .append(selectAddress.name).append(" ")
                            .append(selectAddress.phone).toString()
                    )
                }
                213 -> {
                    //设置交易密码成功 查询状态
                    mViewModel?.requestAccountPwdStatue()
                }
                // Reinitialises all requests when that child screen returns OK.
                214 -> {
                    //返回的时候需要初始化数据
                    mViewModel?.initRequest()
                }
            }
        }
    }

    fun setPayStoreList(dataList: List<StoreBean>) {
        mPayBeanAdapter.setList(dataList)
    }

    /**
     * Runs once; later calls return early because the dialog already exists. The content column is
     * two panes tall and starts shifted up by one pane, so only its lower pane is visible.
     * Animating translationY to 0 brings the upper pane, the city area, into view.
     */
    fun createStoreAddress(innerCityName: String) {
        if (mSelectStoreDialog != null) {
            return
        }
        var contentView: View = layoutInflater.inflate(
            R.layout.cart_select_store_layout,
            mDatabinding.orderEditRecyler,
            false
        ) as LinearLayout
        val mStoreRecycler = contentView.findViewById<RecyclerView>(R.id.storeRecycler)
        mIsDown = contentView.findViewById<View>(R.id.iv_arrow_down)
        mStoreContentV = contentView.findViewById<View>(R.id.ll_content_view)
        val flCityView = contentView.findViewById<FrameLayout>(R.id.ll_city_view)
        mStoreRecycler.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        mStoreRecycler.setAdapter(mPayBeanAdapter)
        // Marks the tapped store as current, closes the dialog and writes the store into row 1.
        mPayBeanAdapter.setOnItemClickListener { adapter, view, position ->
            mSelectStore = mPayBeanList.getOrNull(position)
            mSelectStore?.let { mPayBeanAdapter.setCurrentStore(it) }
            mSelectStoreDialog?.dismiss()
            setPickStoreInfo()
        }
        // Uses 47.3% of the screen height minus 44dp. For example, a 2000px screen gives 946, and
        // if 44dp is 132px the result is 814.
        mContentHeight = (getCommonDialogHeight(this!!.context!!)
                - UITools.dip2px(this.context, 44f))
        mStoreContentV.translationY = -mContentHeight.toFloat()
        flCityView.layoutParams.height = mContentHeight
        mStoreRecycler.layoutParams.height = mContentHeight
        mStoreContentV.layoutParams.height = mContentHeight * 2
        contentView.findViewById<View>(R.id.ll_city_name).setOnClickListener {
            // The arrow's rotation serves as the open or closed state: 0 means collapsed, and 180
            // means the city pane is showing.
            if (mIsDown.getRotation() == 0f) {
                showCitySelectDialog(flCityView, object : DataResponse {
                    override fun onSucc(response: Any) {
                        mIsDown.setRotation(180f)
                        ViewCompat.animate(mStoreContentV)
                            .translationY(0f)
                            .setDuration(300)
                            .setInterpolator(DecelerateInterpolator(1f))
                            .start()
                    }

                    override fun onFail(error: String) {
                        CustomMsgDialog.showToastWithDilaog(context, error)
                    }
                })
            } else {
                shrinkCity(mStoreContentV, mIsDown, mContentHeight)
            }
        }
        // Falls back to a fixed city label when the GPS city name is empty.
        contentView.findViewById<TextView>(R.id.tv_city_name)
            .setText(if (Tools.isEmpty(innerCityName)) "昆明市区" else innerCityName)

        mSelectStoreDialog = MDCoustomDialog(this!!);
        mSelectStoreDialog?.setCustomView(contentView)
        mSelectStoreDialog?.setBackgroundColor(Color.TRANSPARENT)
        mSelectStoreDialog?.create()
    }

    /**
     * Writes the selected store's name and address on two lines into row 1, then re-checks whether
     * the order can be committed.
     */
    private fun setPickStoreInfo() {
        mOrderDataList.getOrNull(1)?.let {
            (it as OrderDetail.OrderDetailInfoEntity).info =
                StringBuilder().append(mSelectStore?.name).append("\n").append(mSelectStore?.address)
                    .toString()
            mOrderEditAdapter.notifyItemChanged(1)
        }
        mViewModel?.checkCommitStatue()
    }

    /**
     * Resets the arrow so the next tap opens the pane again, then slides the content back up by
     * one pane.
     */
    private fun shrinkCity(contentV: View?, ivDown: View, contentHeight: Int) {
        ivDown.rotation = 0f
        ViewCompat.animate(contentV!!)
            .translationY(-contentHeight.toFloat())
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator(1f))
            .start()
    }

    /**
     * Returns 47.3% of the screen height in pixels, rounded to the nearest integer.
     */
    private fun getCommonDialogHeight(context: Context): Int {
        val scale = context.resources.displayMetrics.heightPixels
        return (scale * 0.473f).roundToInt()
    }

    /**
     * Has three paths. If the selector is already built, it reports success at once. If there is
     * no city data, it requests the data and returns without calling dr, so the pane stays closed
     * on that tap. Otherwise it builds the selector, adds it to the frame and then reports
     * success.
     */
    private fun showCitySelectDialog(llCityView: FrameLayout, dr: DataResponse) {
        if (llCityView.childCount > 0) {
            dr.onSucc("")
            return
        }
        if (mCitySelDatas.isEmpty()) {
            mViewModel?.requestCityList()
            return
        }
        val citySV = SelectCityView(
            context,
            mCitySelDatas as ArrayList<ProvinceData>,
            null,
            mViewModel?.getMCityId() ?: 0,
            false,
            false,
            false
        )
        citySV.showOnlyCityView()
        citySV.setBackgroundResource(R.drawable.bg_bottom_dialog_corner)
        citySV.setSucessListener(object : SelectCityView.EventListener {
            override fun selectSuccess(names: String, codes: String) {
                try {
                    // Keeps the text after the last colon of both strings. For example, names
                    // "A:B" gives "B", and codes "1:23" gives the city id 23.
                    cityName = names.substring(names.lastIndexOf(":") + 1)
                    mViewModel?.setMCityId(JiujiTools.parseToInt(
                        codes.substring(
                            codes.lastIndexOf(":") + 1
                        ).toString()
                    ))
                    // Loads stores for the new city and collapses the selector. Any parsing error
                    // is logged instead of being thrown.
                    mViewModel?.requestStoreData()
                    shrinkCity(mStoreContentV, mIsDown, mContentHeight)
                } catch (e: Exception) {
                    Logs.Debug(e.toString())
                }
            }
            override fun closeCick() {}
        })
        llCityView.addView(citySV)
        dr.onSucc("")
    }

    fun setAdapterDefualtAddress(address: String) {
        mOrderEditAdapter.setDefaultAddress(address)
    }

    /**
     * Looks up the first and last entries of dataList in the order list and redraws every row
     * between them, inclusive. For example, if they sit at 3 and 5, rows 3, 4 and 5 are notified.
     */
    fun setProduInfoUpdate(dataList: MutableList<OrderDetail.OrderProductEntity>) {
        val firstOrNull = dataList.firstOrNull()
        val lastOrNull = dataList.lastOrNull()
        if (firstOrNull != null && lastOrNull != null) {
            val startIndex: Int = mOrderDataList.indexOf(firstOrNull)
            val endIndex: Int = mOrderDataList.indexOf(lastOrNull)
            if (startIndex <= endIndex) {
                for (i in startIndex..endIndex) {
                    mOrderEditAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Clears both lists and drops the store-dialog reference after the base class has finished
     * destroying.
     */
    override fun onDestroy() {
        super.onDestroy()
        mOrderDataList.clear()
        mCitySelDatas.clear()
        mSelectStoreDialog = null
    }
    /**
     * On each layout pass, the gap between the root view's height and the bottom of the visible
     * frame decides whether the keyboard is up; the threshold is 180px. For example, a root of
     * 2000 with a visible bottom of 1200 gives a gap of 800, so the keyboard counts as shown. The
     * bottom of scroll in window coordinates, plus its bottom margin, is compared with the visible
     * bottom. For instance, 1950 against 1200 scrolls main by 750.
     */
    fun addLayoutListener(main: View, scroll: View) {
        main.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            main.getWindowVisibleDisplayFrame(r)
            val screenHeight = main.rootView.height

            val heightDifference = screenHeight - r.bottom

            if (mClickRemark) {
                if (heightDifference > 180) { // 如果高度差超过180认为键盘显示
                    val bottomLocationInWindow = IntArray(2)
                    scroll.getLocationInWindow(bottomLocationInWindow)
                    val bottomY =
                        bottomLocationInWindow[1] + scroll.getHeight() + (scroll.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
                    val offset = bottomY - r.bottom
                    if (offset > 0) {
                        main.scrollTo(0, offset)
                    }
                } else { // 键盘隐藏
                    // Restores the original scroll position and disarms the listener until the
                    // remarks field is touched again.
                    main.scrollTo(0, 0)
                    mClickRemark = false
                }
            }
        }
    }

}
