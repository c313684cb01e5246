/*
 * Shows the user's saved addresses, either for editing or, when started with the isChoose extra,
 * for picking one to return to the caller. The list is fetched through AddressListViewModel on
 * every resume, and the view model's LiveData delivers each result to handleList, which rebuilds
 * mList and refreshes the adapter. Child clicks in the adapter set the default, delete after
 * confirmation, open the edit route, or return the picked address. Setting the default and
 * deleting both end in a fresh fetch that lands in handleList again.
 */
package com.ch999.user.view.addrmanage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.ch999.View.MDProgressDialog
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.ErrorStateLayout
import com.ch999.user.R
import com.ch999.user.adapter.AddressAdapter
import com.ch999.user.data.AddressData
import com.ch999.user.data.MultiAddressData
import com.ch999.user.databinding.ActivityAddressListBinding
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.Routers.MDRouters

class AddressListActivity : BaseAACActivity<AddressListViewModel>() {
    private var mViewBinding: ActivityAddressListBinding? = null
    private var mList = mutableListOf<MultiAddressData>()
    private var mAdapter: AddressAdapter? = null
    /**
     * Address id passed in the "id" extra; when present, the adapter is told to mark that address
     * as selected.
     */
    private var id_2: String? = null
    /**
     * Filled from BaseInfo in initView and sent with every list, default and delete request.
     */
    private var userId: String = ""
    /**
     * Decides the item type built in handleList: CHOOSE_ADDRESS rows when true, EDIT_ADDRESS rows
     * otherwise.
     */
    private var isChoose = false
    private var mProgressDialog: MDProgressDialog? = null
    private var mErrorStateLayout: ErrorStateLayout? = null
    override fun getViewModelClass(): Class<AddressListViewModel> {
        return AddressListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        // Binds to the first child of the content view, which is the root that setContentView just
        // inflated.
        mViewBinding = ActivityAddressListBinding.bind(
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(
                0
            )!!
        )
        initView()
        // Must run before any request, because the view model's calls read the context stored
        // here; onResume, which fetches the list, only comes after onCreate.
        mViewModel?.initViewModel(this)
        initListener()
        // Lets handleList switch between an empty state and the list; the empty state's button
        // opens the same edit route as the add button.
        mErrorStateLayout = ErrorStateLayout(mViewBinding?.recyclerView!!, "暂无数据","添加地址"){
            RouterUtil.openUrl(this,"app/native/addressEdit")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume, so changes made on the edit screen show up after returning.
        initData()
    }

    private fun initView() {
        isChoose = intent?.getBooleanExtra("isChoose", false)!!
        id_2 = intent?.getStringExtra("id")
        val info = BaseInfo.getInstance(this).getInfo()
        userId = info?.userId.toString()
        mProgressDialog = MDProgressDialog(this)
        mAdapter = AddressAdapter(mList)
        id_2?.let { mAdapter?.setSelectmAddressId(it) }
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        // Only views registered here raise the child click listener below.
        mAdapter?.addChildClickViewIds(
            R.id.ll_check_box, R.id.item_address_icon_edit,
            R.id.delete_item, R.id.bottom_wrapper, R.id.ll_choose_address, R.id.iv_edit,
            R.id.ll_content_info,R.id.cart_check_box
        )
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_check_box -> {
                    // The dialog is closed in handleList once the view model posts the refreshed
                    // list or an error.
                    mProgressDialog?.show()
                    mViewModel?.setDefaultAddress(
                        mList[position].getData.id.toString(),
                        userId
                    )
                }
                R.id.item_address_icon_edit -> {
                    val bundle = Bundle()
                    bundle.putString("addressId", mList[position].getData.id.toString())
                    // Opens the edit route with the row's id under "addressId"; iv_edit does the
                    // same.
                    MDRouters.Builder().build("app/native/addressEdit").bind(bundle)
                        .create(this).go()
                }
                R.id.delete_item -> {
                    delAddress(mList[position].getData.id.toString())
                }
                // Both delete_item and bottom_wrapper ask for confirmation before anything is
                // removed.
                R.id.bottom_wrapper -> {
                    delAddress(mList[position].getData.id.toString())
                }
                R.id.iv_edit -> {
                    val bundle = Bundle()
                    bundle.putString("addressId", mList[position].getData.id.toString())
                    MDRouters.Builder().build("app/native/addressEdit").bind(bundle)
                        .create(this).go()
                }
                // Picking a row marks it as selected, then returns its AddressData as JSON in the
                // "data" extra with RESULT_OK and closes the screen.
                R.id.ll_content_info -> {
                    val id = mList[position].getData.id
                    if(id != null){
                        mAdapter?.setSelectmAddressId(id)
                    }
                    mAdapter?.notifyDataSetChanged()
                    val intent = Intent()
                    intent.putExtra("data", GsonUtils.toJson(mList[position].getData))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }


    private fun initData() {
        mViewModel?.getAddressList(userId)
    }

    private fun initListener() {
        findViewById<StateButton>(R.id.btnAddAddress).setOnClickListener {
            MDRouters.Builder().build("app/native/addressEdit").create(this)
                .go()
        }
    }

    fun handleList(data: BaseObserverData<MutableList<AddressData>>) {
        // Every result, success or failure, closes the progress dialog opened for a
        // default-address change.
        if (mProgressDialog!!.isShowing) mProgressDialog?.dismiss()
        if (data.isSucc) {
            // A success with null data leaves the list and views unchanged.
            data.data?.let {
                mList.clear()
                for (item in it) {
                    // For example, with isChoose true and three addresses, mList ends up with
                    // three CHOOSE_ADDRESS entries.
                    if (isChoose) {
                        mList.add(
                            MultiAddressData(
                                item,
                                MultiAddressData.CHOOSE_ADDRESS
                            )
                        )
                    } else {
                        mList.add(
                            MultiAddressData(
                                item,
                                MultiAddressData.EDIT_ADDRESS
                            )
                        )
                    }
                }
                // An empty list hides the add button, so the empty state's own button becomes the
                // way to add an address.
                if(mList.isEmpty()){
                    mViewBinding?.btnAddAddress?.visibility = View.GONE
                    mErrorStateLayout?.showEmpty()
                }else{
                    mErrorStateLayout?.showContent()
                    mViewBinding?.btnAddAddress?.visibility = View.VISIBLE
                    mAdapter?.notifyDataSetChanged()
                }

            }
        } else {
            // Failures from fetching, setting the default or deleting all arrive here and only
            // show a toast; mList keeps its previous content.
            CustomMsgDialog.showCustomToastDilaog(this, data.msg)
        }
    }

    private fun delAddress(id: String) {
        CustomMsgDialog.showMsgDialogClickTwo(
            this, "温馨提示", "确定要删除吗", "取消", "确定", false,
            { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            },
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Runs only after the user confirms; on success the view model refetches, which
                // refreshes this list through handleList.
                mViewModel?.delAddress(id, userId)
            }
        )
    }

    override fun onDestroy() {
        setResult(RESULT_CANCELED)
        super.onDestroy()
    }
}
