/*
 * Shows the shopping cart in a RecyclerView and keeps its selection, totals and server calls in
 * step with the view model. Each onResume asks the view model for the cart list. The public
 * handle* methods take the results: they rebuild mList, refresh the adapter and recompute the
 * totals. Adapter events (item checks, quantity edits, spec changes, clearing unavailable items)
 * and the select-all checkbox are forwarded to the view model or fed into the total. onPause
 * records the checked ppids so the next list load can restore those checks.
 */
package com.ch999.cart.view.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CartInfoData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.ProductBean
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.ErrorStateLayout
import com.ch999.baselib.widget.ProductBottomDialog
import com.ch999.cart.R
import com.ch999.cart.adapter.MultiCartAdapter
import com.ch999.cart.data.local.MultiCartData
import com.ch999.cart.databinding.FragmentCartBinding
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("SetTextI18n")
class CartFragment(private var isMain :Boolean = true): BaseAACFragment<CartViewModel>() {

    /**
     * Rows shown by the adapter: type 1 is an available item, type 2 an unavailable item, type 3
     * the text header above the unavailable ones. It is handed to the adapter in initView and
     * afterwards only cleared and refilled, never reassigned here.
     */
    internal var mList: MutableList<MultiCartData> = ArrayList()
    /**
     * Guard for the select-all checkbox. It is set while the item-check callback sets that
     * checkbox from code, so the checkbox listener returns early instead of forcing every item to
     * the same state.
     */
    private var clickIvCheck: Boolean = false
    var mAdapter: MultiCartAdapter? = null
    /**
     * Holds the ppids checked at the last onPause, as both key and value. Only key presence is
     * read, when handleCartList restores checks.
     */
    private val map: MutableMap<String, String> = HashMap()
    private var mErrorStateLayout: ErrorStateLayout?=null
    private var binding: FragmentCartBinding?=null

    override fun getViewModelClass(): Class<CartViewModel> {
        return CartViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cart, container, false
        )
        binding?.lifecycleOwner=this
        // The state layout wraps the binding root. Its empty-state action finishes the host when
        // it is a CartActivity; otherwise it calls jumpPlaceOrder.
        mErrorStateLayout = ErrorStateLayout(binding?.root!!,"暂无商品","去下单"){
            if(requireActivity() is CartActivity){
                requireActivity().finish()
            }else{
                mErrorStateLayout?.jumpPlaceOrder()
            }
        }
        // Returns the state layout's view rather than binding.root, so the content and empty views
        // can be switched inside it.
        return mErrorStateLayout?.mStateLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.viewModel = mViewModel
        mViewModel?.initViewModel(requireActivity())
        // initView must run before initListener, because initListener attaches everything to
        // mAdapter. If mAdapter were still null, those ?. calls would silently register nothing.
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart on every resume. Together with saveChoose in onPause, the user's checks
        // survive leaving and returning.
        initData()
    }

    private fun initView() {
        if (isMain) { hideToolbarLeftButton() }

        mAdapter = MultiCartAdapter(mList)
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        binding?.smartRefresh?.setOnRefreshListener {
            // Pull-to-refresh only ends the animation; it does not reload the list.
            binding?.smartRefresh?.finishRefresh()
        }
    }

    private fun initListener() {
        binding!!.customToolbar.rightTextView.setOnClickListener {
            // Toggles manage mode. The ll_tag spec dialog below only opens while this is true.
            mViewModel!!.isManage.value = !mViewModel!!.isManage.value!!
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mList[position].type == 1) {
                val bundle = Bundle()
                bundle.putString("ppid", mList[position].infoData?.ppid.toString())
                RouterUtil.openUrl(context, "app/native/productDetial", bundle)
            }
        }

        // Only these two child view ids are routed to the child-click listener below.
        mAdapter?.addChildClickViewIds(R.id.tv_clear, R.id.ll_tag)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_clear -> {
                    // selectUnableIds gives the ids of unavailable items. An empty result shows a
                    // toast instead of the confirm dialog.
                    val data = mAdapter?.selectUnableIds()
                    if (Tools.isEmpty(data)) {
                        CustomMsgDialog.showCustomToastDilaog(activity, "无失效商品")
                    } else {
                        CustomMsgDialog.showMsgDialogClickTwo(activity, "温馨提示", "确定要清除吗",
                        "取消", "确定", false,
                        { dialog, _ -> dialog?.dismiss() }) { dialog, _ ->
                            dialog.dismiss()
                            mViewModel?.delCart(data!!)
                            }
                        }
                }

                R.id.ll_tag -> {
                    // The spec dialog is offered only in manage mode and only for available rows.
                    // The !! on name, image path and count throw if the item lacks them.
                    if (mViewModel?.isManage?.value == true && mList[position].type == 1) {
                        val bean = ProductBean(
                                mList[position].infoData?.name!!,
                                mList[position].infoData?.imagePath!!,
                                mList[position].infoData?.ppid.toString(),
                                mList[position].infoData?.count!!,
                                "修改规格"
                        )
                        val dialog = ProductBottomDialog(requireActivity(), bean, true)
                        dialog.showDialog()
                        dialog.setOnBtnClickListener(object : ProductBottomDialog.OnBtnClickListener {
                            override fun click(data: AddCartEntity) {
                                // Sends the cart entry id together with the ppid and count chosen
                                // in the dialog. handleUpdatePPID then reloads the list.
                                mViewModel?.changeCartProductById(
                                        mList[position].infoData?.id.toString(), data.ppid, data.count
                                )
                            }
                        })
                    }
                }
            }
        }
        /**
         * item左侧checkBox选中回调
         */
        mAdapter?.setOnCheckListener(object : MultiCartAdapter.OnCheckListener {
            override fun onClick(position: Int) {
                changeTotalPrice()
                clickIvCheck = true
                // Sets the select-all checkbox to match whether every item is checked. The flag
                // around this line keeps the checkbox listener from rewriting all items.
                view?.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = mAdapter?.isSelectAll()!!
                clickIvCheck = false
            }
        })

        /**
         * 增加删除商品数量回调
         */
        mAdapter?.setNumberListener(object : MultiCartAdapter.NumberListener {
            override fun numberChange(beforeCount: String, s: String, count: String, position: Int) {
                mViewModel?.mDialog?.show()
                // The extra "position^beforeCount", e.g. "3^2" for row 3 that held 2, is what
                // handleCartNum splits to roll the count back on failure.
                mViewModel?.changeCartProductNum(s, count, "$position^$beforeCount", beforeCount)
            }
        })

        //check box 改变事件
        view?.findViewById<CheckBox>(R.id.checkbox)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (clickIvCheck) {
                clickIvCheck = false
                return@setOnCheckedChangeListener
            }
            //所有的data选中状态
            for (data in mList) {
                // Applies the checkbox state to every row with infoData, unavailable items
                // included. Rows without infoData are skipped by the ?. chain.
                data?.infoData?.check = isChecked
            }
            mAdapter?.notifyDataSetChanged()
            changeTotalPrice()
        }
    }

    private fun initData() {
        mViewModel?.getCartList()
    }

    private fun payProduct(canPay: Boolean, balance: String) {
        val data = mAdapter?.selectIds()
        if (canPay) {
            val bundle = Bundle()
            bundle.putString("orderIds", data)
            RouterUtil.openUrl(activity, "app/native/orderEdit", bundle)
        } else {
            // Shortfall is total minus balance, e.g. 120.50 − 100 = 20.50, shown in the dialog.
            val price = BigDecimal(mViewModel?.totalPrice?.value).subtract(BigDecimal(balance))
            CustomMsgDialog.showMsgDialogClickTwo(
                requireActivity(),
                "余额不足",
                "当前余额不足(还需¥" + JiujiTools.removalOfZero(price) + ")，请充值后下单",
                "继续查看",
                "去充值",
                true,
                false,
                { dialog, _ ->
                    dialog?.dismiss()
                    val bundle = Bundle()
                    bundle.putString("orderIds", data)
                    RouterUtil.openUrl(activity, "app/native/orderEdit", bundle)
                },
                { dialog, _ -> dialog.dismiss()
                    RouterUtil.openUrl(activity, "app/native/rechargeBank")
                }
            )
        }
    }

    private fun hideToolbarLeftButton() {
        binding?.customToolbar?.leftImageButton?.run {
            isEnabled = false
            visibility = View.GONE
        }
    }

    fun changeTotalPrice() {
        mAdapter?.countTotalPrice()?.let {
            mViewModel?.totalPrice?.value = JiujiTools.removalOfZero(it)
        }
        // Both values are recomputed from the adapter's current check and count state.
        mViewModel?.totalNum?.value = mAdapter?.countTotalNum()
    }

    fun handleCartList(result: BaseObserverData<CartListData>) {
        if (result.isSucc) {
            if (result.data != null) {
                // mList is rebuilt only when data is non-null. A success with null data keeps the
                // old rows.
                mList.clear()

                //whole cart list
                if (!result.data.list.isNullOrEmpty()) {
                    // CommonCart is overwritten with the full available list, or cleared when it
                    // is empty. The unavailable list is handled the same way below.
                    CommonCart.setCart(result.data.list as MutableList<CartInfoData>)
                } else {
                    CommonCart.clear()
                }

                //whole unable cart list
                if (!result.data.unAvailableList.isNullOrEmpty()) {
                    CommonCart.setCartUnable(result.data.unAvailableList as MutableList<CartInfoData>)
                } else {
                    CommonCart.clearUnable()
                }

                //add available product into mList
                result.data.list?.forEach {
                    // Re-checks items whose ppid was checked at the last onPause. Items not in map
                    // keep the check value that came with the data.
                    if (!map[it.ppid].isNullOrEmpty()) {
                        it.check = true
                    }
                    mList.add(MultiCartData(1, it))
                }

                //add unavailable product into mList
                if (!result.data.unAvailableList.isNullOrEmpty()) {
                    // Header row only when unavailable items exist, with their count, e.g.
                    // "失效商品(2)".
                    mList.add(MultiCartData(3,"失效商品(${result.data.unAvailableList.size})"))
                }
                result.data.unAvailableList?.forEach {
                    mList.add(MultiCartData(2, it))
                }

                //judge mList isEmpty?
                if (result.data.list.isNullOrEmpty() && result.data.unAvailableList.isNullOrEmpty()) {
                    //show empty
                    showEmpty()
                } else {
                    mErrorStateLayout?.showContent()
                }
            }

            //if not empty , refresh adapter
            if (mList.isNotEmpty()) {
                // Runs only when rows exist. When both lists are empty, showEmpty has already
                // replaced the content.
                mAdapter?.notifyDataSetChanged()
            }
            changeTotalPrice()
            val systemEvent = BusEvent()
            // Every successful load posts a bus event with action 400, carrying the result's
            // string form.
            systemEvent.action = 400
            systemEvent.content = result.toString()
            BusProvider.getInstance().post(systemEvent)
        } else {
            // The toast is shown only while the activity is alive.
            if (ActivityUtils.isActivityAlive(activity)) {
                CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
            }
        }
    }

    private fun showEmpty() {
        mErrorStateLayout?.showEmpty()
        val emptyBinding= mErrorStateLayout?.mErrorViewBinding
        // Inside CartActivity the empty-state toolbar keeps a back icon; elsewhere its left button
        // is hidden.
        emptyBinding?.emptyCustomToolbar?.run {
            visibility = View.VISIBLE
            if (requireActivity() is CartActivity) {
                leftImageButton.setImageResource(R.mipmap.ic_back_withe)
            } else {
                leftImageButton.visibility = View.GONE
            }
        }
    }

    fun handleCartNum(result: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc) {
            // On success only the totals are recomputed from the adapter's current counts.
            changeTotalPrice()
        } else {
            // Restores the old count from the extra. For "3^2", row 3 gets count 2 and only row 3
            // is redrawn. Extras without exactly one "^" skip the rollback.
            val data = result.extra.split("^")
            if (data.isNotEmpty() && data.size == 2) {
                mList[data[0].toInt()].infoData?.count = data[1].toInt()
                mAdapter?.notifyItemChanged(data[0].toInt())
            }
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    fun handleDelCart(result: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc) {
            CustomMsgDialog.showCustomToastDilaog(activity, "删除成功!")
        } else {
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    fun handleUpdatePPID(result: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc) {
            // After a spec change the whole list is fetched again, because the row's ppid changed.
            mViewModel?.getCartList()
        } else {
            CustomMsgDialog.showCustomToastDilaog(activity, result.msg)
        }
    }

    fun handleBalance(result: BaseObserverData<BalanceData>) {
        if (result.isSucc) {
            val data = result.data
            if (data != null) {
                val balance = data.balance
                if (balance != null) {
                    val totalPrice = mViewModel?.totalPrice?.value
                    // Payment needs a total no larger than the balance. Total 150 with balance 100
                    // takes the insufficient path; equal amounts can pay.
                    if (BigDecimal(totalPrice).compareTo(BigDecimal(balance)) > 0) {
                        payProduct(false, balance)
                    } else {
                        payProduct(true, balance)
                    }
                }
            }
        } else {
            CustomMsgDialog.showToastDilaog(activity, result.msg)
        }
    }

    /**
     * 保存
     */
    override fun onPause() {
        super.onPause()
        saveChoose()
    }

    /**
     * 保存选中的状态
     */
    private fun saveChoose() {
        // The map is rebuilt from scratch on each pause, so only rows that are both type 1 and
        // checked are remembered.
        map.clear()
        //选中的列表
        for (multiCartData in mList) {
            if (multiCartData.type == 1) {
                if (multiCartData.infoData?.check == true) {
                    map[multiCartData.infoData?.ppid!!] = multiCartData.infoData?.ppid!!
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
