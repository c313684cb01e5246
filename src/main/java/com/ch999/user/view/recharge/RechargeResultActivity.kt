/*
 * Shows the outcome page for a recharge, using the "id", "success" and "online" intent extras.
 * setUI picks the icon, title and visible sections from success and online. Online flows get the
 * recharge titles, other flows get the submission titles, and only an offline success shows
 * llSuccess. handleResult lets RechargeResultViewModel redraw the page when its success LiveData
 * changes, after dismissing its dialog. Swipe-back is turned off, and the toolbar's right text
 * finishes the page.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityRechargeResultBinding
import com.jude.swipbackhelper.SwipeBackHelper

class RechargeResultActivity:BaseAACActivity<RechargeResultViewModel>(){

    private lateinit var binding: ActivityRechargeResultBinding
    private var id: String = ""
    private var success: Boolean = false
    private var online: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_result)
        binding.viewModel = mViewModel
        // Must run before the view model's http or mContext is used, since it sets both.
        mViewModel?.initViewModel(this)
        binding.lifecycleOwner = this
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_gr3))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        id = intent.getStringExtra("id") ?: ""
        success = intent.getBooleanExtra("success", false)
        // Passed on so goDetail can send it to the detail page.
        mViewModel?.id?.value = id
        // Read before setUI runs, because setUI chooses titles and sections from it.
        online = intent.getBooleanExtra("online" , false)
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        setUI(success)
        binding.toolbar.rightTextView.setOnClickListener { finish() }

    }


    fun setUI(success: Boolean) {
        // ll_result is looked up by id rather than through the binding, and it is made visible on
        // every call.
        findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
        if (success) {
            binding.image.setImageResource(R.mipmap.ic_recharge_success)
            if (online) {
                binding.llSuccess.visibility = View.GONE
                binding.tvTitle.text = "充值成功"
            } else {
                binding.llSuccess.visibility = View.VISIBLE
                binding.tvTitle.text = "提交成功"
            }
            binding.tvFailReason.visibility = View.GONE
        } else {
            binding.image.setImageResource(R.mipmap.ic_recharge_fail)
            if (online) {
                binding.tvTitle.text = "充值失败"
            } else {
                binding.tvTitle.text = "提交失败"
            }
            binding.llSuccess.visibility = View.GONE
            binding.tvFailReason.visibility = View.VISIBLE
            // Only the failure branch touches buttonRecharge; the success branch leaves its
            // visibility as it was.
            binding.buttonRecharge.visibility = View.VISIBLE
        }
    }


    /**
     * A successful result with null data redraws nothing. A failed result always draws the failure
     * state.
     */
    fun handleResult(result: BaseObserverData<Boolean>) {
        mViewModel?.mDialog?.dismiss()
        if (result.isSucc) {
            result.data?.let { setUI(it) }
        } else {
            setUI(false)
        }
    }

    override fun getViewModelClass(): Class<RechargeResultViewModel> {
        return RechargeResultViewModel::class.java
    }
}
