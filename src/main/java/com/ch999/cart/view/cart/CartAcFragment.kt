/*
 * Shows the shopping cart in a RecyclerView through CartAdapter over mList, with a select-all
 * checkbox, a manage toggle and a delete button. The view model is bound in onActivityCreated,
 * then the adapter is built and its listeners attached, and the cart list is requested on every
 * resume. The handle methods take BaseObserverData results for loading, count changes and
 * deletion. They refill mList or roll back one item, and recompute the total through
 * changeTotalPrice.
 */
package com.ch999.cart.view.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ch999.baselib.data.CartInfoData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.cart.R
import com.ch999.cart.adapter.CartAdapter
import com.ch999.cart.databinding.FragmentCartAcBinding
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.Tools.Tools

class CartAcFragment : BaseAACFragment<CartAcViewModel>() {
    private var binding: FragmentCartAcBinding? = null
    /**
     * This is the list handed to CartAdapter; being a val, it is only cleared and refilled, so the
     * adapter keeps seeing the same instance.
     */
    private val mList: MutableList<CartInfoData> = ArrayList()
    private var mAdapter: CartAdapter? = null
    override fun getViewModelClass(): Class<CartAcViewModel> {
        return CartAcViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cart_ac,
            container,
            false
        ) as FragmentCartAcBinding
        binding?.setLifecycleOwner(this)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.setViewModel(mViewModel)
        mViewModel?.initViewModel(requireActivity())
        // initView must run before initListener, because the listeners attach to mAdapter and the
        // safe calls would silently skip them while it is null.
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart on every resume, so coming back to the screen shows the server's
        // current cart.
        initData()
    }

    private fun initListener() {
        binding!!.customToolbar.getRightTextView().setOnClickListener {
            mViewModel!!.isManage.value = !mViewModel!!.isManage.value!!
        }
        mAdapter?.setOnCheckListener(object : CartAdapter.OnCheckListener {
            override fun onClick(position: Int) {
                changeTotalPrice()
            }
        })
        mAdapter?.setNumberListener(object : CartAdapter.NumberListener {
            override fun numberChange(
                beforeCount: String,
                id: String,
                count: String,
                position: Int
            ) {
                // Shows the loading dialog; handleCartNum dismisses it when the count result
                // arrives.
                mViewModel?.mDialog?.show()
                // extra carries "position^beforeCount" so a failed update can be rolled back
                mViewModel?.changeCartProductNum(
                    id,
                    count,
                    "${position}^${beforeCount}"
                )
            }

        })
        // Select-all sets check on every item, redraws the whole list and recomputes the total
        // from the new selection.
        requireView().findViewById<CheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { _, b ->
                for (data in mList) {
                    data.check = b
                }
                mAdapter?.notifyDataSetChanged()
                changeTotalPrice()
            }
        requireView().findViewById<StateButton>(R.id.btnCart).setOnClickListener {
            if (!mViewModel?.isManage?.value!!) {
                val ids = mAdapter?.selectIds()
                // An empty selection shows a toast instead of the confirmation dialog, so delCart
                // is only reached with selected ids after the user confirms.
                if (Tools.isEmpty(ids)) {
                    CustomMsgDialog.showCustomToastDilaog(
                        activity,
                        "请选择需要删除的商品"
                    )
                } else {
                    CustomMsgDialog.showMsgDialogClickTwo(activity,
                        "温馨提示",
                        "确定要删除吗",
                        "确定",
                        "取消",
                        false,
                        { dialog, _ ->
                            dialog?.dismiss()
                            mViewModel?.delCart(ids!!)
                        },
                        { dialog, _ -> dialog.dismiss() })
                }
            }
        }
    }

    private fun initData() {
        mViewModel?.getCartList()
    }

    private fun initView() {
        mAdapter = CartAdapter(mList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = mAdapter
        binding?.smartRefresh?.setOnRefreshListener {
            binding?.smartRefresh?.finishRefresh()
        }
    }

    /**
     * Asks the adapter for the total price and publishes it to totalPrice after removalOfZero; a
     * null price leaves the previous value in place.
     */
    fun changeTotalPrice() {
        val price = mAdapter?.countTotalPrice()
        if (price != null) {
            mViewModel?.totalPrice?.value = JiujiTools.removalOfZero(price)
        }
    }

    /**
     * On success with a non-null list, replaces mList's contents in place, redraws the list and
     * stores it in CommonCart; a null list keeps the old items. On failure the server message is
     * shown as a toast.
     */
    fun handleCartList(result:BaseObserverData<CartListData>) {
        if (result.isSucc) {
            result.data?.list?.let { it ->
                mList.clear()
                mList.addAll(it)
                mAdapter?.notifyDataSetChanged()
                CommonCart.setCart(mList)
            }
        } else {
            CustomMsgDialog.showCustomToastDilaog(
                activity,
                result.msg
            )
        }
    }

    /**
     * Always dismisses the loading dialog first. On failure, extra is split on '^' into position
     * and previous count. For extra "3^2", item 3's count goes back to 2, only that row is
     * redrawn, and the error is then toasted. On success the total is recomputed with the new
     * count.
     */
    fun handleCartNum(result: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (!result.isSucc) {
            val arry = result.extra.split("^")
            if (arry.isNotEmpty() && arry.size == 2) {
                mList[arry[0].toInt()].count = arry[1].toInt()
                mAdapter?.notifyItemChanged(arry[0].toInt())
            }
            CustomMsgDialog.showCustomToastDilaog(
                activity,
                result.msg
            )
        }else{
            changeTotalPrice()
        }
    }

    /**
     * Dismisses the dialog and toasts either the returned data or the error message; the list
     * itself is not reloaded here.
     */
    fun handleDelCart(result: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc) {
            CustomMsgDialog.showCustomToastDilaog(activity, result.data)
        } else {
            CustomMsgDialog.showCustomToastDilaog(
                activity,
                result.msg
            )
        }
    }
}
