/*
 * Drives a product detail screen: it reads the product id from the launching intent, fetches city,
 * product, address and store data through ProductDetailHttpDataSource, and pushes the results into
 * LiveData fields that the activity observes or binds. observeLiveData must run first, because it
 * sets mPPid and mUserId and registers the observers that copy lists into the activity's
 * collections; startRequest then issues the detail and introduction requests. Each new
 * mProductDetailEntity value is formatted by showProductInfo into price, description, remark,
 * stock and delivery text, which may start a store request for the stock city, deduplicated
 * through mStorkNumCityId. The bottom product dialog writes the chosen ppid and count back into
 * mPPid and selectNumber and restarts the requests, or sends an immediate-purchase request;
 * onShopProductSuc opens the order edit page with the returned order id.
 */
package com.ch999.product.view.detail

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.CommonGps
import com.ch999.baselib.data.ProductBean
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.ProductBottomDialog
import com.ch999.commonModel.ProvinceData
import com.ch999.product.R
import com.ch999.product.data.requestdata.ProductDetailData
import com.ch999.product.data.source.remote.CityInfoHttpCallback
import com.ch999.product.data.source.remote.ProductDetailHttpDataSource
import com.ch999.product.entity.DetailNoCacheEntity
import com.ch999.product.entity.DetailStaticEntity
import com.ch999.product.entity.ProductDetailDetailEntity

/**
 * This instance is passed as the callback of every request it issues, and as a
 * CityInfoHttpCallback it receives the city list in onCityInfoListSuc.
 */
class ProductDetialViewModel : BaseViewModel<ProductDetailActivity>(), CityInfoHttpCallback {

    //显示给用户-商品价格
    var productPrice = MutableLiveData<CharSequence>("")
    //显示给用户-商品标题
    var productDescription = MutableLiveData("")
    //显示给用户-备注信息
    var mRemark = MutableLiveData("")
    //显示给用户-备注信息是否显示
    var mRemarkVisible = MutableLiveData(8)
    //选择的商品的信息
    var selectInfo = MutableLiveData("")
    //选择的商品数量
    var selectNumber: String = "1"
    //展示商品的名称
    var mSkuName: String = ""
    //城市及库存数量显示
    var downTownNumber = MutableLiveData<CharSequence>("")
    //门店及库存数量显示
    var neardyNumber = MutableLiveData<CharSequence>("")
    //门店的距离
    var storeDistance = MutableLiveData<CharSequence>("")

    //配送地址
    var deliveryAddress = MutableLiveData<CharSequence>("")
    //配送时间
    var deliveryTime = MutableLiveData<CharSequence>("")
    //商品是否缺货
    var isOutOfStock = MutableLiveData<Boolean>(false)
    //是否隐藏门店部分
    var storeGrouVisi = MutableLiveData(0)
    //是否显示门店等描述信息
    var deliveTimeVisi = MutableLiveData(0)
    //商品介绍图片
    var productInfoImgUrl = MutableLiveData("")
    //商品详情参数
    var paramBeanList = MutableLiveData<List<ProductDetailDetailEntity.ParamsBean>>(null)

    //是否禁用加入备货单数据与库存交互
    var isEnableStockingBt = MutableLiveData(true)

    //是否禁用录入单据按钮与库存交互
    var isEnableInputOrderBt = MutableLiveData(true)

    //保存数据
    var mProductDetailEntity = MutableLiveData<DetailStaticEntity>(null)

    //商品sku
    var mPPid = ""
    //城市
    var mCityId: String = ""
    //地址id
    var mAddressId = ""

    //请求数据源
    var mHttpDataSource: ProductDetailHttpDataSource? = ProductDetailHttpDataSource()

    //保存城市信息
    var mCityInfoS = MutableLiveData<List<ProvinceData>>(null)

    //用户自己的地址列表
    var mUserAddressList = MutableLiveData<List<DetailNoCacheEntity.AddressStockBean>>(null)
    //门店列表信息
    var mStoreInfoList = MutableLiveData<List<DetailNoCacheEntity.ShopStockBean.ShopListBean>>(null)

    //只用于查询库存的城市id
    var mStorkNumCityId: String = ""

    //保存用户id
    var mUserId: String = ""


    /**
     * Uses mViewInstance!! throughout, so the activity must already be attached; it fixes the
     * product id and user id, binds every observer to the activity's lifecycle and only then asks
     * for the city list.
     */
    override fun observeLiveData() {
        // With no "ppid" extra a fixed fallback id is used, so later requests always have a
        // non-empty id.
        mPPid = mViewInstance?.intent?.getStringExtra("ppid") ?: "93987"

        // An id given as a page name such as "12345.html" becomes "12345" before it is sent in any
        // request.
        if (mPPid.endsWith(".html")) {
            mPPid = mPPid.replace(".html", "")
        }

        // Without stored user info the id stays empty and requestAddressList sends it as is.
        mUserId = BaseInfo.getInstance(mViewInstance!!).getInfo()?.userId ?: ""

        // The list observers below copy each new value into the activity's own collections; the
        // handlers ignore null, including the initial null values.
        mUserAddressList.observe(
            mViewInstance!!,
            Observer {
                showAddressInfo(it)
            }
        )

        mCityInfoS.observe(
            mViewInstance!!,
            Observer {
                setCityList(it)
            }
        )

        mStoreInfoList.observe(
            mViewInstance!!,
            Observer{
                setStoreListInfo(it)
            }
        )

        paramBeanList.observe(
            mViewInstance!!,
            Observer {
                if (it != null) mViewInstance?.setParamsInfo(it)
            }
        )

        productInfoImgUrl.observe(
            mViewInstance!!,
            Observer{

            }
        )

        // Fires on every change, including the initial null, which showProductInfo skips.
        mProductDetailEntity.observe(
            mViewInstance!!,
            Observer {
                showProductInfo(it)
            }
        )

        // The result comes back through onCityInfoListSuc, which sets mCityInfoS and so reaches
        // setCityList.
        mHttpDataSource?.requestCityInfo(mViewInstance!!,this)
    }


    /**
     * Formats one detail response into the bound LiveData and views; the stock and delivery
     * sections run only when their sub-objects are non-null.
     */
    private fun showProductInfo(detail: DetailStaticEntity?) {
        if (detail != null) {
            //商品主图展示
            mViewInstance?.notifiHeaderImg(detail.pictures)

            //展示商品价格信息
            setPriceInfo(detail)

            val locationDrable =
                mViewInstance?.resources?.getDrawable(R.mipmap.ic_location_blue, null)
            locationDrable?.setBounds(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))

            //设置商品描述信息
            val sb = StringBuilder()

            // For productName "Phone", skuName "128G" and tags ["New","Hot"] the text is "Phone
            // 128G New Hot " with a trailing space; a null part prints as "null".
            sb.append("${detail.productName} ")
            sb.append("${detail.skuName} ")
            detail.tags?.forEach { sb.append("${it} ") }

            productDescription.value = sb.toString()


            //备注设置,如果没有内容就不需要显示
            if (detail.remark.isNullOrEmpty()) {
                mRemark.value = ""
                mRemarkVisible.value = 8
            } else {
                mRemark.value = detail.remark
                mRemarkVisible.value = 0
            }

            //skuName
            selectInfo.value = "${detail.skuName} ${selectNumber}件"

            // Kept so the number-change listener can rebuild selectInfo without the entity; a null
            // skuName becomes the text "null".
            mSkuName = detail.skuName.toString()

            // Ends the pull-to-refresh once data has arrived.
            mViewInstance?.mDatabinding?.smartRefresh?.finishRefresh()

            // The city stock fills the city line, sets the out-of-stock flag, updates the state
            // text and requests the store list for that city.
            detail.cityStock?.let {
                //需要根据库存的有无情况来显示即可、城市地址信息显示
                //城市及库存数量显示
                setStockNumber(
                    mViewInstance?.mDatabinding?.cityStocknumberTv,
                    mViewInstance?.mDatabinding?.downTownNumberText,
                    "",
                    it.name,
                    it.stockNum,
                    it.statusText,
                )

                // Only status 1 counts as out of stock; any other status clears the flag.
                isOutOfStock.value = it.status == 1

                showOutOfStock()

                // Repeated details for the same city do not re-request stores, because
                // requestCityStoreInfo compares against mStorkNumCityId.
                requestCityStoreInfo(it.cityId)
            }

            // The store line is shown only when both name and statusText are present; otherwise
            // storeGrouVisi becomes 8.
            detail.inventory?.let {
                //是否有地址与库存
                var isPickVisiable = 0
                if (!it.name.isNullOrEmpty() && !it.statusText.isNullOrEmpty()) {
                    //门店及库存数量显示
                    setStockNumber(
                        mViewInstance?.mDatabinding?.storesStorknumberTv,
                        mViewInstance?.mDatabinding?.neardyNumberText,
                        "",
                        it.name,
                        it.stockNum,
                        it.statusText
                    )
                } else {
                    isPickVisiable = 8
                }
                storeGrouVisi.value = isPickVisiable
            }

            //显示配送地址
            mProductDetailEntity.value?.cityStock?.let {
                if (!it.address.isNullOrEmpty()) {

                    // The address is replaced when none is shown yet or once a city has been
                    // chosen through requestNewAddressInfo, so an address set by showAddressInfo
                    // survives reloads until then.
                    if (deliveryAddress.value.isNullOrEmpty() || mCityId.length > 0) {
                        deliveryAddress.value = it.address
                    }


                    // A delivery time already shown is kept; requestNewAddressInfo and product
                    // changes clear it first so the new stockPosition is taken.
                    if (deliveryTime.value.isNullOrEmpty()) {
                        deliveryTime.value = it.stockPosition
                    }
                    if (deliveryTime.value.isNullOrEmpty()) {
                        deliveTimeVisi.value = 8
                    } else {
                        deliveTimeVisi.value = 0
                    }

                }
            }


            //不容许弹出界面
            mViewInstance?.mIsOpenAddAddress = false
        }

    }

    /**
     * The first TextView gets the count or status text, the second gets message plus address in
     * bold; a null address is appended as "null".
     */
    private fun setStockNumber(
        downTownNumberText: TextView?,
        stockNumText: TextView?,
        message: String,
        address: String?,
        stockNum: Int,
        status: String?,
    ) {

        SpanUtils.with(stockNumText)
            .append(message + address).setBold().create()

        // Positive stock is drawn in red_54, anything else in blue_master with the status text
        // instead of a count.
        val isStock = stockNum > 0
        val color = if (isStock) ColorUtils.getColor(
            R.color.red_54
        ) else ColorUtils.getColor(
            R.color.blue_master
        )

        // Counts above 10000 are capped: 25000 gives " 10000件 ", 7 gives " 7件 ", and 0 shows the
        // status text between spaces.
        val title = " ${
            if (isStock) (if (stockNum > 10000) 10000 else stockNum).toString() + "件" else status
        } "
        SpanUtils.with(downTownNumberText)
            .append(title).setForegroundColor(
                color
            ).setFontSize(13, true).create()

    }

    /**
     * For price "99" and a null memberPrice the text reads "¥99  市场价：¥0", with the market price
     * struck through in gray at 13sp.
     */
    private fun setPriceInfo(detailStaticEntity: DetailStaticEntity) {
        SpanUtils.with(mViewInstance!!.mDatabinding.productPriceText)
            .append("¥").setFontSize(16, true).setForegroundColor(
                ColorUtils.getColor(
                    R.color.red_54
                )
            ).setBold()
            .append(detailStaticEntity.price ?: "").setFontSize(28, true).setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.red_54))
            .append("  市场价：")
            .append("¥${detailStaticEntity.memberPrice ?: "0"}").setForegroundColor(ColorUtils.getColor(R.color.gray_99)).setStrikethrough()
            .setFontSize(13, true).create()
    }


    /**
     * Reads the flag with !!, relying on isOutOfStock never being set to null; when in stock the
     * existing state text is left unchanged.
     */
    private fun showOutOfStock() {
        if (isOutOfStock.value!!) {
            //缺货逻辑
            (mViewInstance?.mDatabinding?.stateDescriptionText)?.text =
                mProductDetailEntity.value?.cityStock?.statusText ?: ""
        }
    }

    /**
     * Replaces the activity's store list contents in place; a null list leaves them as they were.
     */
    private fun setStoreListInfo(storeList: List<DetailNoCacheEntity.ShopStockBean.ShopListBean>?) {
        if(storeList != null) {
            mViewInstance?.mStoreInventory?.clear()
            mViewInstance?.mStoreInventory?.addAll(storeList)
        }
    }

    /**
     * Same replace-in-place rule for the city picker data.
     */
    private fun setCityList(cityList: List<ProvinceData>?) {
        if (cityList != null) {
            mViewInstance?.mCitySelDatas?.clear()
            mViewInstance?.mCitySelDatas?.addAll(cityList)
        }
    }

    /**
     * The first address fills deliveryAddress unless the activity's mIsOpenAddAddress flag is set;
     * showProductInfo resets that flag to false after each detail.
     */
    private fun showAddressInfo(addressList: List<DetailNoCacheEntity.AddressStockBean>?) {
        if (addressList != null) {
            if(!mViewInstance!!.mIsOpenAddAddress) {
                addressList.getOrNull(0)?.let {
                    deliveryAddress.value = "${it.cityName}${it.address}"
                }
            }
            mViewInstance?.mAddressUserList?.clear()
            mViewInstance?.mAddressUserList?.addAll(addressList)
        }
    }

    /**
     * Detail and introduction share one request built from the current ppid, "0", the URL-encoded
     * GPS string and the chosen city and address ids; an empty ppid skips both.
     */
    fun startRequest() {
        if (mPPid.length > 0) {
            val encodeGps = EncodeUtils.urlEncode(CommonGps.mGps)
            val requestData =
                ProductDetailData(
                    mPPid,
                    "0",
                    encodeGps,
                    mCityId,
                    mAddressId
                )

            //启动请求
            mHttpDataSource?.requestProductDetail(
                mViewInstance!!,
                requestData,
                this
            )

            mHttpDataSource?.requestProductIntroducation(
                mViewInstance!!,
                requestData,
                this
            )
        }

        // The address list is fetched while it is null or empty, so an empty result is fetched
        // again on each call.
        if (mUserAddressList.value.isNullOrEmpty()) {
            requestAddressList()
        }


    }

    /**
     * 清除查询库存用的数据id
     */
    fun clearCityId() {
        // Lets the next requestCityStoreInfo call go through even for the city last queried.
        mStorkNumCityId = ""
    }

    fun requestAddressList() {
        mHttpDataSource?.requestUserAddressList(mViewInstance!!, mUserId, this)
    }

    /**
     * 请求新的商品地址
     */
    fun requestNewAddressInfo(cityId: String, addressId: String) {
        // Stored so later startRequest calls keep sending the chosen city and address, and so
        // showProductInfo overwrites the delivery address.
        mCityId = cityId
        mAddressId = addressId

        //重置地址查询参数
        val data = ProductDetailData(
            mPPid, null, null, cityId, addressId
        )

        // Cleared so the coming detail response sets the delivery time from its stockPosition.
        deliveryTime.value = ""

        // Only the detail is reloaded here, without GPS and the "0" argument that startRequest
        // sends.
        mHttpDataSource?.requestProductDetail(mViewInstance!!, data, this)
    }

    /**
     * Null or the city of the previous store request returns early; otherwise the city is
     * remembered before the request is sent.
     */
    private fun requestCityStoreInfo(cityId: String?) {
        if (cityId == null || cityId == mStorkNumCityId) {
            return
        }

        mStorkNumCityId = cityId

        mHttpDataSource?.requestStoreInfo(
            mViewInstance!!,
            ProductDetailData(mPPid, null, EncodeUtils.urlEncode(CommonGps.mGps), cityId, null),
            this
        )
    }

    fun openStoreInfoDialog() {
        (mViewInstance)?.showStoreInfoDialog()
    }

    fun openCityDialog() {
        (mViewInstance)?.showCitySelectDialog()
    }

    /**
     * Opens the inventory's storeUrl, which is null when no detail or inventory is loaded.
     */
    fun openStoreWeb() {
        RouterUtil.openUrl(
            mViewInstance!!, mProductDetailEntity.value?.inventory?.storeUrl
        )
    }

    fun openAddressListDialog() {
        (mViewInstance)?.showUserAddressDialog()
    }

    /**
     * The cart badge becomes CommonCart.getCartSize() plus the added count, e.g. 3 in the cart
     * plus "2" gives 5; onRequestHttpError shows the success message.
     */
    fun openProductBottomDialog() {
        createBottomProductDialog("加入购物车") {
            val count = CommonCart.getCartSize() + it.count.toInt()
            mViewInstance?.setCartNumber(count)
            onRequestHttpError("添加成功")

            // A reload is needed only when the ppid or count differ from what the page already
            // shows.
            if (it.count == selectNumber && mPPid == it.ppid) {
                return@createBottomProductDialog
            }

            mPPid = it.ppid
            selectNumber = it.count
            startRequest()
        }
    }


    //立即购买点击事件
    fun onOpenImmediately() {
        // The request carries only the ppid and count chosen in the dialog, not the page's city,
        // address or GPS.
        createBottomProductDialog("立即购买", true) {
            val data = ProductDetailData(
                it.ppid, null, null, null, null, count = it.count
            )
            //立即购买点击
            mHttpDataSource?.requestShopProduct(
                mViewInstance!!, data, this
            )
        }
    }

    fun openCargoListPage() {
        RouterUtil.openUrl(
            mViewInstance!!,
            "app/native/cartPage"
        )
    }

    /**
     * Builds the dialog from the current detail, ppid and selectNumber; selectNumber.toInt()
     * throws if the count is not an integer. isFreedom selects which click listener receives the
     * listener.
     */
    private fun createBottomProductDialog(
        bottomStr: String,
        isFreedom: Boolean = false,
        listener: (AddCartEntity) -> Unit
    ) {
        val bean = ProductBean(
            name = mProductDetailEntity.value?.productName ?: "",
            imagePath = mProductDetailEntity.value?.imagePath ?: "",
            ppid = mPPid,
            count = selectNumber.toInt(),
            btnName = bottomStr
        )
        val dialog = ProductBottomDialog(mViewInstance!!, bean, isFreedom)
        if (isFreedom) {
            dialog.setOnBtnClickListener(object : ProductBottomDialog.OnBtnClickListener {
                override fun click(data: AddCartEntity) {
                    listener(data)
                }
            })
        } else {
            dialog.setOnAddCartListener(object : ProductBottomDialog.OnAddCartListener {
                override fun click(data: AddCartEntity) {
                    listener(data)
                }
            })
        }

        // Switching variant reloads the page for the new ppid at once and clears the delivery time
        // so it is refilled.
        dialog.setOnProductChangeListener(object : ProductBottomDialog.OnProductChangeListener {
            override fun onChange(data: AddCartEntity) {
                mPPid = data.ppid
                deliveryTime.value = ""
                startRequest()
            }
        })

        // A count change only updates the summary text; no request is made.
        dialog.setOnNumberChangeListener(object : ProductBottomDialog.OnNumberChangeListener {
            override fun onChange(count: String) {
                selectNumber = count
                selectInfo.value = "${mSkuName} ${selectNumber}件"
            }
        })

        dialog.showDialog()
    }

    /**
     * With the data source nulled, later calls through mHttpDataSource?. do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        //清除定时任务
        RxTimer.cancel()
        mHttpDataSource = null
    }

    /**
     * Setting the LiveData runs setCityList through the observer registered in observeLiveData.
     */
    override fun onCityInfoListSuc(data: List<ProvinceData>) {
        mCityInfoS.value = data
    }

    /**
     * Opens the order edit page with the id under the "orderIds" key.
     */
    fun onShopProductSuc(orderId: String) {
        val bundle = Bundle()
        bundle.putString("orderIds", orderId)
        RouterUtil.openUrl(
            (mViewInstance!!),
            "app/native/orderEdit",
            bundle
        )
    }
}
