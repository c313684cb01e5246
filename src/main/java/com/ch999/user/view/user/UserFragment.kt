/*
 * Shows the user center page. onCreateView inflates a data-bound layout, and onActivityCreated
 * initialises the view model, binds it and its EventHandler, and sets up a vertical list backed by
 * UserFunItemAdapter. Data is requested from the view model on every onResume and on each
 * pull-to-refresh, and showUserFun hands a new list to the adapter. Tapping an item opens that
 * item's link through RouterUtil.
 */
package com.ch999.user.view.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.user.R
import com.ch999.user.adapter.UserFunItemAdapter
import com.ch999.user.data.MultiUserData
import com.ch999.user.databinding.FragmentUserBinding

class UserFragment : BaseAACFragment<UserViewModel>() {

    /**
     * The list given to the adapter at creation; item clicks look up positions in this list.
     */
    private var mUserFunData: MutableList<MultiUserData> = ArrayList()

    private lateinit var mUserFunAdapter: UserFunItemAdapter


    var binding: FragmentUserBinding? = null
    /**
     * Looked up through requireView on every access, so it only works while the fragment's view
     * exists.
     */
    private val userInfoFunRecycler get() = requireView().findViewById<RecyclerView>(R.id.userInfoFunRecycler)

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * Order matters: the adapter must be created before initListener, which registers a listener
     * on the lateinit adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel?.initViewModel(requireActivity())
        binding?.viewModel = mViewModel
        binding!!.event = mViewModel?.EventHandler()
        userInfoFunRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mUserFunAdapter = UserFunItemAdapter(mUserFunData)
        userInfoFunRecycler.adapter = mUserFunAdapter
        userInfoFunRecycler.setHasFixedSize(false)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the screen comes back to the foreground.
        mViewModel?.getUserCenterData()
    }

    //展示用户功能条目
    fun showUserFun(dataList: MutableList<MultiUserData>) {
        mUserFunAdapter.setList(dataList)
        mUserFunAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        binding?.smartRefresh?.setOnRefreshListener {
            mViewModel?.getUserCenterData()
            // The refresh indicator is closed right after the request starts, not when its result
            // arrives.
            binding?.smartRefresh?.finishRefresh()
        }
        mUserFunAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mUserFunData.getOrNull(position)
            if (data != null) {
                // A null link falls back to an empty string; positions outside the list are
                // skipped by getOrNull.
                RouterUtil.openUrl(requireContext(), data.settingData?.link ?: "")
            }
        }
    }
}
