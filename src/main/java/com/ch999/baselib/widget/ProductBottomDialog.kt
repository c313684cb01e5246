/*
 * Shows a bottom-anchored purchase sheet for one product. showDialog inflates the layout once,
 * wires the views, then loads spec data and product info for the bean's ppid. The spec response
 * becomes one RecyclerView page per sku in the ViewPager. Choosing a page or a tag reloads product
 * info, which refreshes the image, title, config and price. The current page index and the picker
 * count build the AddCartEntity passed to listeners. The action button either sends the add-cart
 * request or, when isNotAdd is set, hands the entity to the button listener and closes the sheet.
 */
package com.ch999.baselib.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.R
import com.ch999.baselib.adapter.ProductTagAdapter
import com.ch999.baselib.adapter.PurchasingPagerAdapter
import com.ch999.baselib.data.ProductBean
import com.ch999.baselib.data.ProductInfoData
import com.ch999.baselib.data.SpecProductData
import com.ch999.baselib.data.remote.ProductSpecialHttpDataSource
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.ResultCallback
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.deadline.statebutton.StateButton
import com.google.android.material.tabs.TabLayout
import com.gardevex.mylib.utils.AsynImageUtil
import okhttp3.Call

/**
 * No view field is set until showDialog runs, so the request callbacks and listeners only touch
 * views after that call.
 */
class ProductBottomDialog {

    // 弹窗
    private var mDialog: MDCoustomDialog? = null
    // 上下文 必传
    private var mContext: Context? = null
    // 普通商品数据
    private var mBean:ProductBean? = null
    // 请求体
    private var http: ProductSpecialHttpDataSource? = ProductSpecialHttpDataSource()

    /**
     * Both requests are fired independently, so their callbacks can return in either order: spec
     * data fills the pages and button state, while product info only fills header views.
     */
    private fun loadData(ppid: String) {
        // 加载数据
        getSpecProduct(ppid)
        getProductInfo(ppid)
    }

    private var contentView: View? = null

    private var configTextView: TextView? = null
    private var viewPager: ViewPager? = null
    private var titleTextView: TextView? = null // 标题
    private var priceTextView: TextView? = null // 价格
    private var imageView: ImageView? = null
    private var pageAdapter: PurchasingPagerAdapter? = null
    // 按钮
    private var button: StateButton? = null
    // 数量
    private var numberPickerView: NumberPickerView? = null
    // 返回页面数据
    private var data: SpecProductData? = null

    /**
     * Called once from showDialog after numberPickerView and button are found, so the listeners
     * below attach to real views.
     */
    private  fun initViewListener() {
        // 关闭按钮
        contentView?.findViewById<ImageView>(R.id.iv_part_popup_close)?.setOnClickListener {
            mDialog!!.dismiss()
        }
        // 头 图片
        imageView = contentView?.findViewById<ImageView>(R.id.rl_pic)
        // The header starts with the bean's values; a successful getProductInfo later replaces the
        // image, title and price.
        AsynImageUtil.display(mBean?.imagePath, imageView)
        // 头部信息
        //  标题
        titleTextView = contentView?.findViewById(R.id.tv_title)
        titleTextView?.let {
            it.text = mBean?.name
        }
        // 价格
        priceTextView = contentView?.findViewById(R.id.tv_price)
        priceTextView?.let {
            it.text = mBean?.price
        }
        // 配置
        configTextView = contentView?.findViewById(R.id.tv_config)
        pageAdapter = PurchasingPagerAdapter()

        val tabLayout = contentView?.findViewById<TabLayout>(R.id.tabLayout)

        // 连接两个控件
        viewPager = contentView?.findViewById(R.id.viewPager)
        viewPager?.adapter = pageAdapter

        // Tabs mirror the pager's pages, which stay empty until setViewPagerData fills the
        // adapter.
        tabLayout?.setupWithViewPager(viewPager)

        numberPickerView?.setOnButtonNumberListener(object :NumberPickerView.OnButtonNumberListener{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each picker edit updates mCount, rebuilds the entity through isAddCard(false) so
                // lambdaListener sees the new quantity, then reports the raw text.
                mCount = s.toString().toInt()
                isAddCard(false)
                onNumberListener?.onChange(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        viewPager?.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                restoreButton()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page index equals sku index. For example, selecting page 2 reloads info for
            // sku[2].ppid and enables the button only if sku[2] is available.
            override fun onPageSelected(position: Int) {
                mTabIndex = position
                data?.let {data->
                    data.sku?.let {
                        it.get(position).let {
                            getProductInfo(it.ppid)
                        }
                    }
                }
                // 按当前规格是否可购设置按钮状态
                data?.let {data->
                    data.sku?.let {
                        button?.isEnabled = it.get(mTabIndex).available
                    }
                }


            }
        })


        // Debounced so a quick double tap triggers one add or callback, not two.
        ClickUtils.applySingleDebouncing(button) { isAddCard(true) }

    }

    /**
     * 添加购物车
     */
    private fun isAddCard(isAdd:Boolean) {

        // Does nothing until the spec request has set data. The quantity is reread from the picker
        // (0 if there is no picker) and paired with the ppid of the sku at the current tab.
        data?.let { data->
            // 获取数量
            mCount = numberPickerView?.numText ?: 0
            // 传值
            var entity:AddCartEntity = AddCartEntity(data.sku.get(mTabIndex).ppid,mCount.toString())
            // giftType, giftId and coll get the same fixed values for every entity built here.
            entity.giftType = "2"
            entity.giftId = ""
            entity.coll = ""
            // true comes only from the button. false is the preview path, used on spec load and on
            // quantity change, and it only notifies lambdaListener.
            if (isAdd) {
                // 购买
                // 判断是否是保卡商品 ：不需要添加购物车
                if (isNotAdd){
                    btnlistener?.let {
                        //回调
                        it.click(entity)
                    }
                    mDialog?.dismiss()
                }else{
                    addCart(entity)
                }

            }else{
                //回调
                lambdaListener?.invoke(entity)
            }
        }
    }

    /**
     * Invoked on every preview and again after a successful add; addCart clears it after success.
     */
    private var lambdaListener: ((data: AddCartEntity) -> Unit)? = null

    public fun setOnAddCartListener(listener: (data: AddCartEntity) -> Unit) {
        this.lambdaListener = listener
    }
    /**
     * 添加购物车成功回调
     */
    interface OnAddCartListener {
        fun click(data:AddCartEntity)
    }

    private var listener:OnAddCartListener? = null
    private var btnlistener:OnBtnClickListener? = null
    /**
     * Interface form, called only after a successful addCart and then cleared.
     */
    public fun setOnAddCartListener(listener: OnAddCartListener) {
        this.listener = listener

    }
    /**
     * Used only when isNotAdd is true, in place of the add-cart request.
     */
    public fun setOnBtnClickListener(listener:OnBtnClickListener) {
        btnlistener = listener
    }
    interface OnBtnClickListener {
        fun click(data:AddCartEntity)
    }
    /**
     * 是否不需要添加购物车（如保卡商品）
     * true：点击按钮时直接回调 btnlistener 并关闭弹窗
     * false：请求添加购物车
     * 默认是false
     */
    private var isNotAdd:Boolean = false
    // 选中index
    private var mTabIndex:Int = 0
    /**
     * 选中数量
     */
    private  var mCount:Int = 0
    /**
     * Notified at the start of every getProductInfo call, before the request, with the ppid and
     * the picker's current text.
     */
    private var onChangeListener:OnProductChangeListener? = null
    public fun setOnProductChangeListener(listener: OnProductChangeListener) {
        onChangeListener = listener
    }
    interface OnProductChangeListener{
        fun onChange(data:AddCartEntity)
    }
    /**
     * 监听数量
     */
    private var  onNumberListener:OnNumberChangeListener? = null
    public fun setOnNumberChangeListener(listener: OnNumberChangeListener) {
        onNumberListener = listener
    }
    interface OnNumberChangeListener{
        fun onChange(count: String)
    }

    /**
     * 标签适配器集合
     */
    private var mAdapterList:ArrayList<ProductTagAdapter> = arrayListOf()
    /**
     * 创建RecycleView
     */
    private fun createRecyclerView(): RecyclerView {
        // Requires mContext, which both constructors set.
        val recyclerView = RecyclerView(mContext!!)
        val layoutParams = ViewPager.LayoutParams()
        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        return recyclerView
    }

    /**
     * Builds one page per sku in sku order, so page index equals sku index. Each page lists that
     * sku's tags, and each tag adapter is also kept in mAdapterList.
     */
    private fun setViewPagerData(data: SpecProductData) {
        val listViews = arrayListOf<View>()
        val titles = mutableListOf<String>()

        data.sku.forEach {
            titles.add(it.value)
            val recyclerView = createRecyclerView()
            listViews.add(recyclerView)

                val adapter = ProductTagAdapter(it.list as MutableList)
                adapter.setOnTagListener(object : ProductTagAdapter.OnTagClickListener {
                    override fun onTagClick(ppid: String) {
                        mBean?.let {
                            it.ppid = ppid
                        }
                        // Reloading the spec rebuilds every page and reselects the page whose sku
                        // ppid matches the new bean ppid.
                        loadData(ppid)
                        restoreButton()
                    }
                })
                recyclerView.layoutManager =
                    LinearLayoutManager(mContext)
                recyclerView.adapter = adapter
                this@ProductBottomDialog.mAdapterList.add(adapter)

        }

        pageAdapter?.setNewData(listViews, titles)

    }


    /**
     * 商品规格详情
     * @param ppid String
     */
    fun getSpecProduct(ppid: String) {
        // On failure only a toast is shown, and data keeps its previous value.
        http?.getSpecProduct(mContext!!, ppid, object :
            ResultCallback<SpecProductData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                CustomMsgDialog.showToastDilaog(mContext, e.message)
            }

            override fun onSucc(response: SpecProductData?, extra: String?, extraMsg: String?, id: Int) {
                // data is set before isAddCard so that the preview callback reads the new skus.
                data = response

                setViewPagerData(response!!)
                isAddCard(false)
                // 手动选中 移动到选择位置
                response.sku?.let {
                    // Moves to the sku whose ppid matches the bean. For example, skus with ppids
                    // [A, B, C] and bean ppid B select page 1. With no match the page stays where
                    // it was.
                    var index = 0
                    for (i in 0 until it.size) {
                        if (it.get(i).ppid == mBean?.ppid) {
                            viewPager?.currentItem = index
                            break
                        }
                        index++
                    }
                }

                // Uses mTabIndex, which onPageSelected updates only if the line above actually
                // changed the page; otherwise the earlier index stays.
                data?.let {
                    it.sku?.let {
                        button?.isEnabled = it.get(mTabIndex).available
                    }
                }
            }
        })
    }

    /**
     * 当前商品信息
     */
    fun getProductInfo(ppid: String) {
        onChangeListener?.let {
            var dd:AddCartEntity = AddCartEntity(ppid, numberPickerView?.numText.toString())
            it.onChange(dd)
        }
        // Errors are ignored, so the header keeps its last values.
        http?.getProductInfo(mContext!!, ppid, object :
            ResultCallback<ProductInfoData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
            }

            override fun onSucc(response: ProductInfoData?, extra: String?, extraMsg: String?, id: Int) {
                AsynImageUtil.display(response?.imagePath, imageView)
                titleTextView?.let {
                    it.text = "${response?.productName}${response?.skuName}"
                }
                configTextView?.let {
                    it.text = response?.config
                }

                // The price is drawn as a currency sign at size 10 followed by the amount at size
                // 14.
                SpanUtils.with(priceTextView)
                    .append("¥").setFontSize(10, true)
                    .append(response!!.price).setFontSize(14, true)
                    .create()
            }
        })
    }

    /**
     * On success lambdaListener and listener each get the sent entity and the dialog closes. All
     * three references are then cleared, so a later showDialog builds a new dialog and this
     * instance stops reporting adds.
     */
    fun addCart(data:AddCartEntity) {
        http?.addCart(mContext!!, data, object : ResultCallback<Any>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                CustomMsgDialog.showToastDilaog(mContext, e.message)
            }

            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                lambdaListener?.invoke(data)
                mDialog?.dismiss()
                listener?.click(data)
                lambdaListener = null
                listener = null
                mDialog = null
            }
        })
    }

    /**
     * isNotAdd stays false here, so the button sends the add-cart request.
     */
    constructor(context:Context, bean:ProductBean) {
        mContext = context
        mBean = bean
    }

    constructor(context:Context, bean:ProductBean,isNotAdd:Boolean) {
        mContext = context
        mBean = bean
        this.isNotAdd = isNotAdd
    }

    fun showDialog() {
        // The bean's count seeds mCount and the picker.
        mCount = mBean?.count!!
        // Views are built only on the first call; later calls reshow the same dialog without
        // reloading data.
        if (mDialog == null) {
            contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_product_bottom, null, false)
            // 数量选择
            numberPickerView = contentView?.findViewById(R.id.numberPickerView)
            // The picker allows 1 to 9999 and starts at the bean's count.
            numberPickerView?.setMinDefaultNum(1)
            numberPickerView?.setMaxValue(9999)// 最大
            numberPickerView?.setCurrentNum(mCount)
            numberPickerView?.setIsEmpty(true)
            // 按钮
            button = contentView?.findViewById(R.id.btnCart)
            button?.let {
                it.text = mBean!!.btnName
            }

            mDialog = MDCoustomDialog(mContext)
            mDialog?.customView = contentView

            initViewListener()

            var screenHeight:Float = 0f
            // 获取屏幕尺寸
            mContext?.let {
                // The sheet height is 70% of the screen height; for example, a 2000px screen gives
                // 1400px. Below 1px, 500dp converted to pixels is used instead.
                screenHeight = (it.resources?.displayMetrics?.heightPixels?.toFloat() ?: 0f) * 0.7f
            }
            if (screenHeight < 1) {
                screenHeight = UITools.dip2px(mContext, 500f).toFloat()
            }
            mDialog?.setBackgroundColor(Color.TRANSPARENT)
            mDialog?.setDialog_height(screenHeight.toInt())
            mDialog?.setGravity(Gravity.BOTTOM)
            // create
            mDialog?.create()
            mDialog?.show()

            // 加载数据
            loadData(mBean?.ppid!!)


        } else {
            mDialog?.show()
        }
    }

    private fun restoreButton() {
    }

}
