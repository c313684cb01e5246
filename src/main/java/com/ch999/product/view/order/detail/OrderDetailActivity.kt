/*
 * Shows an order's details as a RecyclerView list with footer rows for remarks and price lines,
 * plus up to three action buttons at the bottom. While loading, the list holds ten skeleton
 * entries. setOrderDetailData later swaps in the real items and footers, and setBottomButton sets
 * up the buttons. Item clicks open logistics or product pages through RouterUtil, and button
 * clicks go to the view model by index.
 */
package com.ch999.product.view.order.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.product.R
import com.ch999.product.adapter.OrderDetailAdapter
import com.ch999.product.databinding.ActivityOrderDetailBinding
import com.ch999.product.databinding.ItemOrderDetailFootBinding
import com.ch999.product.databinding.ItemOrderHeaderInfoBinding
import com.ch999.product.entity.ButtonsBean
import com.ch999.product.entity.OrderDetail
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.deadline.statebutton.StateButton

class OrderDetailActivity : BaseAACActivity<OrderDetailViewModel>() {
    /**
     * The adapter is built with this list, and setSkeletonData fills it before the adapter is
     * attached to the RecyclerView.
     */
    private val mOrderDetailList: MutableList<MultiItemEntity> = mutableListOf()
    /**
     * Shown as a remark footer only if it is non-empty when setFootView first builds footers; the
     * empty default adds no remark row.
     */
    var mRemarkInformation: String=""
    private val mOrderDetailAdapte: OrderDetailAdapter = OrderDetailAdapter(mOrderDetailList)
    lateinit var mDatabinding: ActivityOrderDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        mDatabinding.viewModel = mViewModel
        mDatabinding.lifecycleOwner = this
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<CustomToolBar>(R.id.custom_toolbar))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.blue_master))
        BarUtils.setStatusBarLightMode(this, false)

        setSkeletonData();
        findViewById<RecyclerView>(R.id.orderDetailRecycler).adapter = mOrderDetailAdapte
        findViewById<RecyclerView>(R.id.orderDetailRecycler).layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        mOrderDetailAdapte.setOnItemChildClickListener{
            adapter, view, i -> val bunlde = Bundle()
            when(view.id){
                R.id.orderPromptText -> {
                    //  跳转物流信息
                    bunlde.putString("orderid", mViewModel?.mOrderID.toString())
                    RouterUtil.openUrl(this, "app/native/OrderLogistics", bunlde)
                }
                R.id.productInfoLayout -> {
                    // Assumes the clicked item is an OrderProductEntity; any other item type here
                    // throws a ClassCastException.
                    bunlde.putString("ppid", (mOrderDetailAdapte.getItem(i) as OrderDetail.OrderProductEntity).ppid)
                    RouterUtil.openUrl(this, "app/native/productDetial", bunlde)
                }
            }
        }
    }

    /**
     * Replaces the list contents, including the skeleton entries, then adds footers from the price
     * info.
     */
    fun setOrderDetailData(dataList: MutableList<MultiItemEntity>,priceInfoS:MutableList<OrderDetail.OrderIumpSumEntity>) {
        mOrderDetailAdapte.setList(dataList)
        setFootView(priceInfoS)
    }

    private fun setSkeletonData(){
        for (index in 0 until 10){
            mOrderDetailList.add(OrderDetail.SkeletonData());
        }
    }

    private fun setFootView(priceInfoS: MutableList<OrderDetail.OrderIumpSumEntity>) {
        // Footers are built only when none exist yet, so later calls keep the first set of footers
        // even if the price info has changed.
        if(mOrderDetailAdapte.footerLayout==null) {
            if (mRemarkInformation.length > 0) {
                val remarkViewData: ItemOrderDetailFootBinding =  ItemOrderDetailFootBinding.inflate(layoutInflater, findViewById<RecyclerView>(R.id.orderDetailRecycler), false)
                remarkViewData.titleTv.setText("备注信息")
                remarkViewData.remarkInforTv.setText(mRemarkInformation)
                mOrderDetailAdapte.addFooterView(remarkViewData.root)

            }
            priceInfoS.forEachIndexed { index, orderIumpSumEntity ->
                val itemOrderDetailFootBinding = ItemOrderHeaderInfoBinding.inflate(layoutInflater,mDatabinding.orderDetailRecycler,false)
                // payTitle is used when present; sumTitle is the fallback title.
                if(orderIumpSumEntity.payTitle.isNullOrEmpty()){
                    itemOrderDetailFootBinding.infoTitleText.setText(orderIumpSumEntity.sumTitle)
                }else    itemOrderDetailFootBinding.infoTitleText.setText(orderIumpSumEntity.payTitle)

                // A money text containing a minus sign, such as "-10.00", is drawn in the blue
                // accent colour.
                if (orderIumpSumEntity.money.contains("-")) {
                    itemOrderDetailFootBinding.infoText.setTextColor(ColorUtils.getColor(R.color.blue_master))
                }
                // Header rows get rounded top corners of 4dp converted to pixels.
                var radius = SizeUtils.dp2px(4f).toFloat()
                if(orderIumpSumEntity.isHeader){
                    itemOrderDetailFootBinding.root.setCornerLeftTop(radius)
                    itemOrderDetailFootBinding.root.setCornerRightTop(radius)
                }
                // The end row gets rounded bottom corners, a hidden divider and red text, which
                // overrides the blue set for negative amounts.
                if(orderIumpSumEntity.isEnd){
                    itemOrderDetailFootBinding.root.setCornerRightBottom(radius)
                    itemOrderDetailFootBinding.root.setCornerLeftBottom(radius)
                    itemOrderDetailFootBinding.line.visibility = View.INVISIBLE
                    itemOrderDetailFootBinding.infoText.setTextColor(ColorUtils.getColor(R.color.red_54))
                }
                itemOrderDetailFootBinding.infoNextImg.visibility = View.GONE
                itemOrderDetailFootBinding.infoText.setText(orderIumpSumEntity.money)

                 mOrderDetailAdapte.addFooterView(itemOrderDetailFootBinding.root)

            }
        }
    }

    fun setBottomButton(list: MutableList<ButtonsBean>) {
        // With buttons, the bottom bar fades in from transparent over 300 ms; with none, it is
        // removed from the layout.
        if(list.isNotEmpty()){
            mDatabinding.bottomBg.setAlpha(0f);
            mDatabinding.bottomBg.visibility = View.VISIBLE;
            //创建并执行动画
            mDatabinding.bottomBg.animate().alpha(1f).setDuration(300).setListener(null)
        }else mDatabinding.bottomBg.visibility = View.GONE
        val buttonList = arrayListOf<StateButton>(mDatabinding.btnOne,mDatabinding.btnTwo,mDatabinding.btnThree)
        // All three buttons are hidden first, so buttons shown by an earlier call do not stay
        // visible.
        buttonList.forEach { stateButton -> stateButton.visibility = View.GONE }
        list.forEachIndexed{index, buttonBean ->
            var currentButton: StateButton? = buttonList.getOrNull(index)
            if(currentButton!=null){
                currentButton.visibility = View.VISIBLE
                currentButton.text = buttonBean.text
                // Debounced so rapid taps trigger one action; the position index tells the view
                // model which operation was chosen.
                ClickUtils.applySingleDebouncing(currentButton){
                    mViewModel?.onClickOperationOrder(index)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<OrderDetailViewModel> {
        return OrderDetailViewModel::class.java
    }


}
