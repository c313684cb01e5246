/*
 * Drives an order confirmation screen from a loaded order to a submitted one. observeLiveData
 * starts the order, city-list and pay-password requests. onOrderConfirmSuccess then builds the
 * list rows, starts the store lookup and the stock check, and builds the delivery-method dialog.
 * The stock callback fills in delivery times and the time dialog, and each selection made by the
 * user is written into mAsyncOrderData or mCommitOrderData. Submitting goes through
 * initCommitOrderData, then either the password dialog or the password-setting page, then
 * requestCommitOrder, and success opens the result page.
 */
package com.ch999.product.view.order.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.CommonGps
import com.ch999.baselib.entity.StockStateTimeData
import com.ch999.baselib.entity.StoreBean
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.commonModel.ProvinceData
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.product.R
import com.ch999.product.data.requestdata.NearStoreData
import com.ch999.product.data.requestdata.OrderCommitData
import com.ch999.product.data.requestdata.OrderCreateAsyncData
import com.ch999.product.data.source.remote.CityInfoHttpCallback
import com.ch999.product.data.source.remote.OrderHttpCallback
import com.ch999.product.data.source.remote.OrderRelatedHttpDataSource
import com.ch999.product.data.source.remote.ProductDetailHttpDataSource
import com.ch999.product.entity.CartConfirmOrderEntity
import com.ch999.product.entity.CommitOrderRequestEntity
import com.ch999.product.entity.OrderDetail
import com.ch999.product.entity.StoryInfoEntity
import com.ch999.product.utils.CommonDialogUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import kotlinx.coroutines.launch

class OrderEditViewModel : BaseViewModel<OrderEditActivity>(), OrderHttpCallback,CityInfoHttpCallback {
    /**
     * Stops the mPickUpMethod observer from touching rows until confirm data exists. It is reset
     * in observeLiveData before observing, so the initial emission of 0 is ignored, and it is set
     * true at the start of onOrderConfirmSuccess.
     */
    private var mInit = false
    /**
     * Latest confirm response; every row builder reads it, and onCleared drops it.
     */
    private var mConfirmOrderEntity: CartConfirmOrderEntity? = null
    /**
     * Rebuilt on each stock success that carries appointment times; the delivery-time row's click
     * listener shows whichever instance is current.
     */
    private var mSelectTimeDialog: MDCoustomDialog? = null
    /**
     * Built only while null, so it reflects the distribution list and selection at its first build
     * until onCleared resets it.
     */
    private var mSelectPiupMethodDialog: MDCoustomDialog? = null
    /**
     * Nullable so onCleared can release it; after that the ?. calls on it do nothing.
     */
    private var mHttpDataSource :OrderRelatedHttpDataSource? = OrderRelatedHttpDataSource()
    private var mCityInfoHttpDataSource :ProductDetailHttpDataSource? = ProductDetailHttpDataSource()
    /**
     * Sum of the group totalPrice values, recomputed by addProductInfo. The price rows, the
     * footer, the balance check and the commit balance all read it, so they must run after
     * addProductInfo.
     */
    private var mProductTotalPrice = 0f
    /**
     * Read from the intent only while empty, so later reloads reuse the same ids.
     */
    private var mOrderIds :String= ""
    /**
     * Total quantity across all products, shown as the item count in the footer.
     */
    private var mProductCount = 0
    private var mSelectTime :String? = null
    /**
     * Taken from the first address in setDeliveryInfo (0 when there is none) and sent with the
     * nearby-store request.
     */
    private var mCityId = 0
    fun getMCityId(): Int {
        return mCityId
    }
    fun setMCityId(cityId: Int) {
        mCityId = cityId
    }

    private var mSpecialOrder = false

    /**
     * Request body for the stock check. ppids and orderId are comma-joined in addProductInfo, and
     * addressId comes from setDeliveryInfo and is later reused for the commit and the enable
     * check.
     */
    var mAsyncOrderData: OrderCreateAsyncData = OrderCreateAsyncData()
    /**
     * Commit request filled piecemeal: distribution by the observer, stock and time fields by the
     * stock callback, the rest in initCommitOrderData and onCheckPayPwdSuc.
     */
    var mCommitOrderData: OrderCommitData = OrderCommitData()

    /**
     * Selected distribution id. The code treats 4 as address delivery and 1 as store pickup with a
     * pickup person; changes after mInit re-render row 1.
     */
    private val mPickUpMethod = MutableLiveData<Int>(0)

    private var mIsHaveAddress = true;

    /*(个人)填写收货地址*/
    private var mNoAddressPrompt :String= "填写收货地址"

    //(门店)选择取件地址
    private var mNoStoreAddressPrompt :String= "选择取件地址"

    private var mSelecStoreBean: StoreBean?=null

    /**
     * Check icons of the enabled method rows, each tagged with its distribution id, so a click can
     * repaint the selection by comparing tags.
     */
    var mDialogSelectImageViewList: ArrayList<ImageView> = ArrayList()

    /**
     * Delivery-address text kept aside while the address row shows a store, so switching back to
     * method 4 restores it.
     */
    private var mSelectAddress :String= ""

    //（配送方式）取件人信息
    var mPickupPersonInfo :MutableList<OrderDetail.OrderDetailInfoEntity> = mutableListOf()

    //支付信息
    var mPriceInformationInfo :MutableList<OrderDetail.OrderDetailInfoEntity> = mutableListOf()

    /**
     * Product rows; setDevelyTime writes stock text into them by matching ppid.
     */
    var mProductInfoList :MutableList<OrderDetail.OrderProductEntity> = mutableListOf()

    private var mHavePayPwd = false

    /**
     * Set when the password-setting page is opened, so a later status callback reporting a
     * password resumes the commit.
     */
    private var mIsOpenPayPwdSetting = false

    /**
     * List position of the delivery-time row, captured when that row is clicked; it stays -1 until
     * then.
     */
    private var mSelectIndex = -1

    /**
     * Text for the insufficient-balance notice, written only when the balance is short.
     */
    var balancePrompt = MutableLiveData<String>("")

    /**
     * Remarks entered by the user, copied into the commit backup field.
     */
    var remarksInfo = MutableLiveData<String>("")

    /**
     * Submit button state, derived in checkCommitStatue.
     */
    var enableCommit = MutableLiveData(false)

    private var mPayPwd = ""


    /**
     * Registers the observer before any request is made, so the first real method change from the
     * confirm data is caught. It then subscribes to the bus and fires the order, city-list and
     * password-status requests.
     */
    override fun observeLiveData() {
        mInit = false;
        // For example, switching to 4 rewrites row 1 as the delivery address, tells the view, and
        // sets distribution to "4".
        mPickUpMethod.observe(mViewInstance!!) {
            if (mInit) {
                //取件信息-地址 重新渲染
                setPickAddressInfo()
                mViewInstance?.setOrderPickUpMethod(it)
                mCommitOrderData.distribution = "$it"
            }
        }
        BusProvider.getInstance().register(this)
        initRequest()
        requestCityList()
        requestAccountPwdStatue()
    }

    /**
     * Also rerun by the bus event, which then refreshes the whole confirm flow through
     * onOrderConfirmSuccess.
     */
    fun initRequest() {
        if (mOrderIds.isEmpty()) {
            mOrderIds = mViewInstance?.intent?.getStringExtra("orderIds") ?: "16694635"
        }
        mHttpDataSource?.requestOrderCreate(mViewInstance!!,mOrderIds,this)
    }

    //查询是否已设置支付密码
    fun requestAccountPwdStatue() {
        mHttpDataSource?.requestAccountPayPwd(mViewInstance!!,this)
    }

    //请求附近门店
    fun requestStoreData() {
        // The GPS string is split on commas, and the second part is passed before the first. For
        // example "a,b" sends b then a, and a value with no comma sends null as the second
        // argument.
        val temp = CommonGps.mGps.split(",")
        val storeData = NearStoreData(mCityId.toString(),temp.getOrNull(1),temp.getOrNull(0),mOrderIds)
        mHttpDataSource?.reqeustCityAndNearStore(mViewInstance!!, storeData,this)
    }

    /**
     * Unregistering here ends onNotification delivery, which observeLiveData started.
     */
    override fun onCleared() {
        super.onCleared()
        mDialogSelectImageViewList.clear()
        mHttpDataSource = null
        mSelectTimeDialog = null
        mSelectPiupMethodDialog = null
        mConfirmOrderEntity = null
        mCityInfoHttpDataSource = null
        BusProvider.getInstance().unregister(this)
    }

    /** @Interface */
    override fun onOrderConfirmSuccess(data: CartConfirmOrderEntity) {
        mInit = true
        mViewInstance?.clearSkeletonData()
        mConfirmOrderEntity = data
        val datalist = mutableListOf<MultiItemEntity>()
        addPickUpMethodData(datalist)
        if (datalist.getOrNull(0) != null){
            addPickUpAddress(datalist)
            setPickPersonInfo(datalist)
            addProductInfo(datalist)
            //支付信息
            setProductPriceList(datalist)
            //布局更新
            mViewInstance?.setOrderData(datalist,mPriceInformationInfo)
            showProductValueInfo()
            setDeliveryInfo()
        }
        //请求附近门店
        requestStoreData()
        createPickUpMthodDialog()
        checkBalanceAdequate()
        //异步提交
        requestOrderAsyncInfo()
    }

    /**
     * Both rows show the same total, so this must follow addProductInfo, which computes it.
     */
    private fun setProductPriceList(datalist: MutableList<MultiItemEntity>) {
        mPriceInformationInfo.clear()
        mConfirmOrderEntity?.let {
            val totalPrice = JiujiTools.removalOfZero(mProductTotalPrice)
            val priceList1= OrderDetail.OrderDetailInfoEntity(title = "商品总额", info = "¥"+totalPrice, isHeader = true, isEnd = false, noNext = true)
            val priceList2= OrderDetail.OrderDetailInfoEntity(title = "需支付", info = "¥"+totalPrice, isHeader = false, isEnd = true, noNext = true)
            mPriceInformationInfo.add(priceList1)
           mPriceInformationInfo.add(priceList2)
        }
    }

    /**
     * Only ever shows the notice, never hides it. For example, enable 50 against a total of 80
     * inflates the stub and sets the text, and checkCommitStatue then keeps submit disabled
     * because the stub is inflated.
     */
    private fun checkBalanceAdequate() {
        mConfirmOrderEntity?.apply {
            if (balance.enable < mProductTotalPrice) {
                mViewInstance?.stubBalancePrompt()
                val prompt = JiujiTools.removalOfZero(balance.enable)
                balancePrompt.value = "余额不足，当前金额为¥$prompt, 请充值"
            }
        }
    }

    //发货预检测
    fun requestOrderAsyncInfo() {
        // Sends the ppids, order ids and address collected so far; its result arrives in
        // onOrderConfirmStockSuccess.
        mHttpDataSource?.requestOrderCreateAsync(mViewInstance!!,mAsyncOrderData,this)
    }


    //取件人信息
    private fun setPickPersonInfo(dataList: MutableList<MultiItemEntity>) {
        mPickupPersonInfo.clear()
        mConfirmOrderEntity?.let {
            mPickupPersonInfo.add(OrderDetail.OrderDetailInfoEntity(title = "取件人", info = it.appointPerson.name, isHeader = false, isEnd = false, noNext = true, inputType = 1))
            mPickupPersonInfo.add(OrderDetail.OrderDetailInfoEntity(title = "电话号码", info = it.appointPerson.phone, isHeader = false, isEnd = true, noNext = true, inputType = 3))
        }

        val pickUpMethod: Int? = mPickUpMethod.getValue()
        if (pickUpMethod != null) {
            if (pickUpMethod == 1) {
                val entity = dataList.getOrNull(1)  as? OrderDetail.OrderDetailInfoEntity
                entity?.isEnd = false
                dataList.addAll(mPickupPersonInfo)
            }
        }
    }

    //商品数据
    private fun addProductInfo(dataList: MutableList<MultiItemEntity>) {
        mProductInfoList.clear()
        mProductCount = 0
        mProductTotalPrice = 0f
        mAsyncOrderData.ppids = null
        mAsyncOrderData.orderId = null
        mConfirmOrderEntity?.let {
            it.product?.apply {
                //所有分组下商品的累计序号
                var index = 0
                val productTotal = sumOf { it.product?.size ?: 0 }
                for (value in this) {
                    value.product?.apply {
                        for (data in this) {
                            val top = if (index == 0) SizeUtils.dp2px(8f) else 0
                            val lastProduct: Boolean = (index == (productTotal - 1))
                            val price = JiujiTools.removalOfZero(data.groupItemPrice)
                            val productEntiy = OrderDetail.OrderProductEntity(
                                data.imagePath,
                                data.name,
                                "¥${price}", "x${data.count}",
                                marginTop = top,
                                isEnd = lastProduct,
                                isHeader = (index == 0),
                                marginBottom = if(lastProduct) SizeUtils.dp2px(8f) else 0,
                                ppid = "${data.ppid}"
                            )
                            mProductCount+= data.count
                            mProductInfoList.add(productEntiy)
                            // Joins ids in product order, for example ppids 11 then 12 give
                            // "11,12".
                            mAsyncOrderData.ppids = splicingId(mAsyncOrderData.ppids,data.ppid)
                            mAsyncOrderData.orderId = splicingId(mAsyncOrderData.orderId,data.basketId)
                            index++
                        }
                    }
                    mProductTotalPrice += JiujiTools.parseToDoubleTwo(value.totalPrice).toFloat()
                }
            }
        }
        dataList.addAll(mProductInfoList)
    }

    /**
     * Any method other than 4 shows the order's store. Its address is cut at the first space, so
     * "Road 5 Unit" displays "Road". Method 4 shows the first saved address or a prompt, and
     * tapping the row goes to openSelectAddress.
     */
    private fun addPickUpAddress(dataList: MutableList<MultiItemEntity>) {
        mConfirmOrderEntity?.let {
            val title: String
            val text: String
            if (mPickUpMethod.getValue() != 4) {
                val storeInfo = it.store;
                text = if (storeInfo == null || storeInfo.address.isNullOrEmpty()) {
                    mNoStoreAddressPrompt;
                } else {
                    storeInfo.name + '\n' + (storeInfo.address.split(" ").getOrNull(0) ?: "");
                }
                title = "取货地址"
            } else {
                val deliveryInfo = it.address.getOrNull(0);
                if (deliveryInfo == null) {
                    text = mNoAddressPrompt
                } else {
                    //默认 地址显示
                    mViewInstance?.setAdapterDefualtAddress(deliveryInfo.address)
                    text = deliveryInfo.cityName + deliveryInfo.address + "\n" + deliveryInfo.name + " " + deliveryInfo.phone;
                }
                title = "收件信息"
            }
            dataList.add(OrderDetail.OrderDetailInfoEntity(title = title,info = text ,isHeader = false,isEnd = true,deliveryid = mPickUpMethod.value!!,onItemListener = {openSelectAddress()}))
        }
    }

    /**
     * Seeds the address id, city id and mSelectAddress from the first saved address. With no
     * address, addressId becomes 0, which checkCommitStatue treats as not ready for method 4.
     */
    private fun setDeliveryInfo() {
        mConfirmOrderEntity?.let {
            val deliveryInfo = it.address.getOrNull(0);
            mAsyncOrderData.addressId = deliveryInfo?.id ?: 0
            mCityId = deliveryInfo?.cityId ?: 0
            val deliveryAddress: String
            if (deliveryInfo == null) {
                deliveryAddress = mNoAddressPrompt
                mIsHaveAddress = false;
            } else {
                mIsHaveAddress = true;
                mViewInstance?.setAdapterDefualtAddress(deliveryInfo.address)
                deliveryAddress = deliveryInfo.cityName + deliveryInfo.address + "\n" + deliveryInfo.name + " " + deliveryInfo.phone;
            }
            mSelectAddress = deliveryAddress
        }
    }

    /**
     * Adds a row for each distribution flagged as selected and sets mPickUpMethod to its id, so
     * with several flagged the last one wins. With none flagged the list stays empty, which
     * onOrderConfirmSuccess checks.
     */
    private fun addPickUpMethodData(dataList: MutableList<MultiItemEntity>) {
        var title = "配送方式";
        var info = ""
        mConfirmOrderEntity?.let {
            it.distribution?.let {distribution ->
                for (value in distribution) {
                    if (value.isSelected) {
                        //选中
                        info = value.name ?: ""
                        val orderEntity = OrderDetail.OrderDetailInfoEntity(title = title,info = info ,isHeader = true,isEnd = false,
                            onItemListener = {
                                mSelectPiupMethodDialog?.show()
                            })
                      mPickUpMethod.value = value.id
                        dataList.add(orderEntity)

                    }
                }
            }
        }
    }

    //地址跳转逻辑
    private fun openSelectAddress() {
        //配送地址修改
        if (mPickUpMethod.getValue() == null || mPickUpMethod.getValue() != 4) {
            //门店
            mViewInstance?.run {
                mSelectStoreDialog?.show()
            }
        } else {
            val addressId = mAsyncOrderData.addressId
            if (addressId!= null) {
                val id = addressId
                val bundle = Bundle()
                bundle.putBoolean("isChoose", true)
                bundle.putString("id", id.toString())
                RouterUtil.openUrl(mViewInstance!!, "app/native/addressList", bundle, 211)
            }
        }
    }

    /**
     * For example (null, 7) gives "7" and ("7", 9) gives "7,9".
     */
    private fun splicingId(ppids: String?, ppid: Int):String {
        return if (ppids.isNullOrEmpty()) "$ppid" else "$ppids,$ppid"
    }

    /**
     * Footer text built from the count and total that addProductInfo computed.
     */
    private fun showProductValueInfo() {
        //价格 text
        SpanUtils.with(mViewInstance?.mDatabinding?.commitOrderInfoText)
            .append("共" + mProductCount + "件商品")
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.gray_99))
            .append(" 合计：")
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
            .append("¥")
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.red_54)).setBold()
            .append(JiujiTools.removalOfZero(mProductTotalPrice))
                .setFontSize(24, true)
                .setForegroundColor(ColorUtils.getColor(R.color.red_54)).setBold()
            .create()
    }
    //底部提交订单
    fun onCommitOrder() {
       if (initCommitOrderData()) {
           if (mHavePayPwd) {
               //显示密码输入
              mViewInstance?.showPayDialog(mProductTotalPrice.toString())
           } else {
               //无密码时设置密码
               onOpenEditPayPwd()
           }
       }
    }

    //密码键盘数据
    fun onPayOrder(payPwd :String) {
        mPayPwd = payPwd
        onCheckPayPwdSuc()
    }
    /** @Interface */
    //密码验证通过-提交订单
    override fun onCheckPayPwdSuc() {
        closeOrShowKeyborad(false)
        mCommitOrderData.payPwd = mPayPwd
        mHttpDataSource?.requestCommitOrder(mViewInstance!!,mCommitOrderData,this)
    }

    /**
     * Clears the entered digits and closes the dialog so the next attempt starts empty.
     */
    override fun onCheckPayPwdError() {
        closeOrShowKeyborad(false)
       mViewInstance?.mOrderPayDatabinding?.payPwdCodeV?.clearInputContent()
        mViewInstance?.mPayOrderDialog?.dismiss()
    }

    /**
     * Does nothing when the pay dialog's edit field does not exist.
     */
    private fun closeOrShowKeyborad(isShow:Boolean) {
        val  mEditView = mViewInstance?.mOrderPayDatabinding?.payPwdCodeV?.editText ?: return
        if (isShow) {
            KeyboardUtils.showSoftInput(mEditView)
        } else {
            KeyboardUtils.hideSoftInput(mEditView)
        }
    }

    /**
     * The time dialog is built before setOrderPickupTime, whose row click shows mSelectTimeDialog.
     * The default slot extracted there also presets appointArriveTime.
     */
    override fun onOrderConfirmStockSuccess(data: StockStateTimeData) {
        //送达时间选择弹框
        createSelectDialog(data.express.jiujiExpress.appointTime)
        //库存位置
        mCommitOrderData.stockPosition = data.stockPosition
        //更新配送费用
        mCommitOrderData.actualFee = data.expressFee.actualFee
        val express = data.express
        //设置门店下单时间
        setOrderPickupTime(express)
        //设置送货时间
        setDevelyTime(data)
    }
    //更新送货时间
    private fun setDevelyTime(data: StockStateTimeData) {
        var find = false
        viewModelScope.launch {
            data.stock.forEach {
                var ppids = it.ppid.toString()
                mProductInfoList.forEach {product->
                   if (product.ppid == ppids) {
                       it.stockText?.apply {
                           if (this.isNotEmpty()) {
                               find = true
                               product.deliveryTime = it.stockText
                           }
                       }
                   }
                }
            }

            if (find) {
                mViewInstance?.setProduInfoUpdate(mProductInfoList)
            }
        }
    }

    //按钮显示状态
    fun checkCommitStatue() {
        when{
           mPickUpMethod.value == 4 ->{
                enableCommit.value =  mAsyncOrderData.addressId!! > 0
            }
            //门店
            mPickUpMethod.value == 1 -> {
                enableCommit.value = mViewInstance!!.mSelectStore != null
            }
        }
        mViewInstance?.mDatabinding?.balancePromptSv?.let {
            val visableBalance = it.isInflated
            enableCommit.value = enableCommit.value!! && !visableBalance
        }
    }

    //送达时间选择弹框
    private fun createSelectDialog(appointTime: ArrayList<StockStateTimeData.AppointToShopTimeBean>?) {
        if (appointTime == null) {
            return
        }
        mViewInstance?.mDatabinding?.orderEditRecyler?.run {
            mSelectTimeDialog = CommonDialogUtil.CreateSelectStoryTime(appointToShopTime = appointTime, this, object: CommonDialogUtil.onSelectTimeListener {
                override fun onCancel() {
                    mSelectTimeDialog?.dismiss();
                }
                override fun onConfirmed(timeBean: StockStateTimeData.AppointToShopTimeBean.ItemBeanX) {
                    mViewInstance?.setOrderUpdateData(mSelectIndex,extractTime(timeBean))
                    mSelectTimeDialog?.dismiss()
                }
            })
        }
    }

    //送货方式的dialog
     private fun createPickUpMthodDialog() {
        //如果数据为空，  不展示下方送货方式：
        mConfirmOrderEntity?.run {
            if (mSelectPiupMethodDialog == null) {
                val mLayoutInflater = LayoutInflater.from(mViewInstance);
                val mRootView = mLayoutInflater.inflate(R.layout.cart_select_adress_layout, mViewInstance?.mDatabinding?.orderEditRecyler,false) as LinearLayout
                mConfirmOrderEntity!!.distribution?.run {
                    for (value in this) {
                        if (value.isEnable) {
                            val itemlayout = LayoutInflater.from(mViewInstance).inflate(R.layout.cart_item_select_layout, mRootView,false);
                            itemlayout.tag = value.id
                            val boxImage = itemlayout.findViewById<ImageView>(R.id.img_select)
                            boxImage.tag = value.id;
                            if (mPickUpMethod.value != null){
                                if (mPickUpMethod.value == value.id) {
                                    boxImage.setImageResource(R.mipmap.check_true_blue);
                                }
                            }
                            //送货方式名称：
                            itemlayout.findViewById<TextView>(R.id.tv_name)!!.text = value.name
                            //配送说明：
                            val tvDetail  = itemlayout.findViewById<TextView>(R.id.tv_detail)
                            //设置送达时间或门店距离
                            if(value.id == 4){
                                tvDetail.text  = mSelectTime ?: ""
                            }else if(value.id == 1)  {
                                tvDetail.text = if(mSelecStoreBean?.distance.isNullOrEmpty()) ""
                                else "最近门店距离您"+(mSelecStoreBean?.distance?:"null")
                            }else tvDetail.text = ""

                            mDialogSelectImageViewList.add(boxImage);

                            itemlayout.setOnClickListener (View.OnClickListener {
                                val pickMethod = it.tag as Int
                                if (mPickUpMethod.value == null || mPickUpMethod.value != pickMethod){
                                    if (mViewInstance != null && mViewInstance!!.mArriveTimeBean == null && pickMethod == 4) {
                                        onRequestHttpError("暂无送货时间，请稍后再试")
                                        mSelectPiupMethodDialog?.dismiss()
                                        return@OnClickListener
                                    }
                                    mPickUpMethod.value = pickMethod
                                    for ( image in mDialogSelectImageViewList) {
                                        if (image.tag == mPickUpMethod.value) {
                                            image.setImageResource(R.mipmap.check_true_blue)
                                        }else{
                                            image.setImageResource(R.mipmap.check_false)
                                        }
                                    }
                                    mSelectPiupMethodDialog?.dismiss()
                                    //更新界面配送方式
                                    mViewInstance?.setOrderUpdateData(0,it.findViewById<TextView>(R.id.tv_name).text.toString())
                                }else{
                                    mSelectPiupMethodDialog?.dismiss()
                                }
                            })
                            //添加到dialog view容器里
                            mRootView.addView(itemlayout)
                        }
                    }
                }
                mSelectPiupMethodDialog = MDCoustomDialog(mViewInstance!!)
                mSelectPiupMethodDialog!!.setCustomView(mRootView)
                mSelectPiupMethodDialog?.setBackgroundColor(0)
                mSelectPiupMethodDialog?.create()
            }
        }
    }

    //配送方式切换后更新取件地址信息
    private fun setPickAddressInfo() {
        val itemEntity = mViewInstance?.mOrderDataList?.getOrNull(1)  as? OrderDetail.OrderDetailInfoEntity
        itemEntity?.apply {
            if (mPickUpMethod.value == null || mPickUpMethod.value != 4) {
                mSelectAddress = info
                title = "取货地址"
                info = if (mViewInstance?.mSelectStore == null) {
                    mNoStoreAddressPrompt
                } else {
                    mViewInstance?.mSelectStore?.name + '\n' + mViewInstance?.mSelectStore?.address;
                }
            } else {
                title = "收件信息"
                info = mSelectAddress
            }
            deliveryid = mPickUpMethod.value!!
            checkCommitStatue()
        }
    }

    /**
     * When the first day has a first slot, that slot becomes the default in a clickable row that
     * opens the time dialog. Otherwise latestTimeStr is shown with no listener.
     */
    private fun setOrderPickupTime(data: StockStateTimeData.ExpressBean) {
        var isEnd = (data.jiujiExpress.appointTime.getOrNull(0)?.item?.getOrNull(0)) != null
        data.jiujiExpress.appointTime.getOrNull(0)?.item?.getOrNull(0)?.run {
               generateDeliveryData(extractTime(this)){
                   mSelectIndex = it
                   mSelectTimeDialog?.show()
               }
        }
        if (!isEnd && mViewInstance != null) {
          generateDeliveryData(data.latestTimeStr,null)
        }
    }

    /**
     * Row 1 loses its end flag when the time row is clickable, and keeps it otherwise.
     */
    private fun generateDeliveryData(time:String,clickListener: ((Int) -> Unit)?):Unit {
        val entity = OrderDetail.OrderDetailInfoEntity(title = "送货时间",info = time,isHeader = false,isEnd = true,onItemListener = clickListener)
        mViewInstance?.mOrderDataList?.getOrNull(1)?.apply {
            (this as OrderDetail.OrderDetailInfoEntity).let {
                if (clickListener != null) {
                    it.isEnd = false
                }else{
                    it.isEnd = true
                }
            }
        }

        mViewInstance?.setOrderDeliveryTime(entity)
    }

    //解析时间
    private fun extractTime(itemBeanX: StockStateTimeData.AppointToShopTimeBean.ItemBeanX):String {
        mSelectTime = itemBeanX.label
        val from = GsonUtils.fromJson<StockStateTimeData.AppointToShopTimeBean.ItemBeanX.ValueBean>(itemBeanX.value,StockStateTimeData.AppointToShopTimeBean.ItemBeanX.ValueBean::class.java)
        mCommitOrderData.appointArriveTime = itemBeanX.value
        return "预计 ${from.dateStr} ${itemBeanX.label}"
    }

    //提交订单成功
    override fun onOrderCommitSuccess(data: CommitOrderRequestEntity?) {
       if (data != null) {
           //关闭支付弹框
           onClosePayDialog()
           val bundle = Bundle()
           bundle.putString("orderInfo", GsonUtils.toJson(data.order))
           RouterUtil.openUrl(mViewInstance!!, "app/native/orderResult", bundle)
           mViewInstance?.finish()
       }
    }

    //刷新库存
    override fun onOrderRefreshInventory(refreshInfo: String) {
        requestOrderAsyncInfo()
    }

    //城市列表
    fun requestCityList() {
        mCityInfoHttpDataSource?.requestCityInfo(mViewInstance!!,this)
    }

    //城市最新门店信息
    override fun onCityNearStore(data: StoryInfoEntity) {
        val allStore = data.allStore
        val nearStore = data.nearStore
        //未选门店时: 优先订单门店, 其次附近门店第一家, 否则全部门店第一家
        //目前用于取件门店选择
        val mSelectStore = mViewInstance?.mSelectStore
        if (mSelectStore == null){
            var storeBean: StoreBean? = null
            if (mConfirmOrderEntity != null) {
                if (mConfirmOrderEntity!!.store != null && !mConfirmOrderEntity!!.store.address.isNullOrEmpty()) {
                    storeBean = mConfirmOrderEntity!!.store;
                } else {
                    // When both lists are empty, no store is selected here.
                    storeBean = nearStore.getOrNull(0) ?: allStore.getOrNull(0)
                }
                if (storeBean != null) {
                    setNearStore(storeBean)
                }
            }
        }
        if (CommonGps.lng.isEmpty() || CommonGps.lat.isEmpty()) {
            nearStore.clear()
            nearStore.addAll(allStore)
        } else {
            if (nearStore.isNotEmpty()) {
                nearStore.addAll(allStore)
            } else {
                nearStore.clear()
                nearStore.addAll(allStore)
            }
        }
        mViewInstance?.setPayStoreList(nearStore)
        checkCommitStatue()
    }

    //设置选中门店
    fun setNearStore(nearStore: StoreBean) {
            mViewInstance?.mSelectStore = nearStore
    }

    //设置提交默认参数
    fun initCommitOrderData():Boolean{
        if (mPickUpMethod.value != null && mPickUpMethod.value == 1) {
            mPickupPersonInfo.getOrNull(0)?.apply {
                if (this.info.isNullOrEmpty()) {
                    onRequestHttpError("取件人不能为空")
                    return false
                }
            }
            mPickupPersonInfo.getOrNull(1)?.apply {
                if (!RegexUtils.isMobileSimple(this.info)) {
                    onRequestHttpError("联系电话号码为空")
                    return false
                }
            }
            mCommitOrderData.appointToShopPhone = mPickupPersonInfo.getOrNull(1)?.info ?: null;
            mCommitOrderData.appointToShopName = mPickupPersonInfo.getOrNull(0)?.info ?: null;
        }

        mCommitOrderData.address = """${mAsyncOrderData.addressId ?: ""}"""
        mCommitOrderData.store = (mViewInstance?.mSelectStore?.id ?: "").toString()
        mCommitOrderData.backup = remarksInfo.value
        mCommitOrderData.balance = mProductTotalPrice.toString()
        mCommitOrderData.verify = mCommitOrderData.balance
        mCommitOrderData.id = mOrderIds
        mCommitOrderData.payPwd = mPayPwd
        return true
    }

    /**
     * @ Interface
     * 省市区-获取
     */
    override fun onCityInfoListSuc(data: List<ProvinceData>) {
        mViewInstance?.mCitySelDatas?.clear()
        mViewInstance?.mCitySelDatas?.addAll(data)
    }

    //关闭支付密码框
    fun onClosePayDialog() {
        mViewInstance?.mPayOrderDialog?.dismiss()
    }

    //账户充值
    fun openRechargePage() {
        RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeBank")
    }

    /** @Inerface */
    override fun onAccountIsPayPwd(isPwd: Boolean) {
        mHavePayPwd = isPwd
        if (mHavePayPwd && mIsOpenPayPwdSetting) {
            onCommitOrder()
        }

    }

    /**
     * Any bus event with action 299 reloads the order confirm data.
     */
    @Subscribe
    fun onNotification(event: BusEvent) {
       if (event.action == 299) {
           //重新请求订单数据
           initRequest()
       }
    }

    //打开设置密码界面
    fun onOpenEditPayPwd() {
        RouterUtil.openUrl(mViewInstance!!,"app/native/PayPwdSetting",213)
        mIsOpenPayPwdSetting = true
    }

}
