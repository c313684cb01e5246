/*
 * Loads one recharge application by the id passed in the intent and shows its status, amount and
 * attached images. onCreate builds the data binding, links it to the view model and status bar,
 * then runs initView and initData. initData shows the view model's loading dialog and starts the
 * request. The result comes back through the view model's LiveData into handleData, which first
 * dismisses that dialog. On success it fills the status views and the image grid. On failure it
 * shows a toast.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.FilePreview
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.upload.library.FileUploadResult
import com.ch999.user.R
import com.ch999.user.adapter.RechargeImageAdapter
import com.ch999.user.data.RechargeDetailData
import com.ch999.user.databinding.ActivityRechargeDetailBinding

class RechargeDetailActivity:BaseAACActivity<RechargeDetailViewModel>() {

    private var binding: ActivityRechargeDetailBinding? = null
    private lateinit var applyId: String

    private var mAdapter: RechargeImageAdapter? = null
    private var mList = mutableListOf<FileUploadResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_detail)
        binding?.viewModel = mViewModel
        binding?.lifecycleOwner = this
        mViewModel?.initViewModel(this)

        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_gr3))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.toolbar)

        // initView must run before initData, because it assigns the lateinit applyId that initData
        // reads; otherwise the read throws UninitializedPropertyAccessException.
        initView()
        initData()
    }

    private fun initView(){
        // A missing "id" extra becomes an empty string, so the request is still sent, with an
        // empty id.
        applyId = intent.getStringExtra("id")?:""
        // The adapter is built over mList, which handleData later fills before calling
        // notifyDataSetChanged.
        mAdapter = RechargeImageAdapter(mList, false)
        binding?.recyclerView?.layoutManager = GridLayoutManager(this,3)
        binding?.recyclerView?.adapter = mAdapter

        // The click position indexes mList directly, so it stays valid only while the adapter
        // shows the same list in the same order.
        mAdapter?.setOnItemClickListener { _, _, i ->
            FilePreview.previewPhoto(this,mList[i].fileUrl)
        }
    }

    /**
     * This runs for every value posted to the view model's data LiveData. It dismisses the dialog
     * on both paths, so the one shown in initData never stays up.
     */
    fun handleData(result: BaseObserverData<RechargeDetailData>){
        mViewModel?.mDialog?.dismiss()
        if(result.isSucc){
            findViewById<NestedScrollView>(R.id.scrollContent).visibility = View.VISIBLE
            result.data?.run {
                // other states leave the result view unchanged
                when(states){
                    // State 0 shows "处理中" (processing) with the loading icon.
                    0->{
                        (findViewById(R.id.tv_recharge_result) as TextView).text = "处理中"
                        (findViewById(R.id.iv_recharge_result) as ImageView).setImageResource(R.mipmap.ic_recharge_loading)
                    }
                    // State 1 is success ("充值成功").
                    1->{
                        (findViewById(R.id.tv_recharge_result) as TextView).text = "充值成功"
                        (findViewById(R.id.iv_recharge_result) as ImageView).setImageResource(R.mipmap.ic_recharge_success)
                    }
                    // State 3 is failure ("充值失败").
                    3->{
                        (findViewById(R.id.tv_recharge_result) as TextView).text = "充值失败"
                        (findViewById(R.id.iv_recharge_result) as ImageView).setImageResource(R.mipmap.ic_recharge_fail)
                    }
                }
                (findViewById(R.id.tv_recharge_price) as TextView).text = "¥$chargePrice"

                // Each file keeps its fid, name and image path. The first and last constructor
                // fields are empty strings. A null files list skips the whole block.
                files?.map {
                    FileUploadResult("",it.fid,it.fileName,it.imgPath,"")
                }?.apply {
                    if (this.isNotEmpty()){
                        // The images are appended, not swapped in, so each further successful
                        // result adds its files after the ones already shown.
                        mList.addAll(this)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }else{
            // On failure the scroll content keeps whatever visibility the layout gives it, and
            // only the message is shown.
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    private fun initData(){
        // The dialog shown here is dismissed in handleData once either callback posts a result.
        mViewModel?.mDialog?.show()
        mViewModel?.getRechargeDetail(applyId)
    }


    /**
     * Returns the view model type that matches the activity's generic parameter.
     */
    override fun getViewModelClass(): Class<RechargeDetailViewModel> {
        return RechargeDetailViewModel::class.java
    }
}
