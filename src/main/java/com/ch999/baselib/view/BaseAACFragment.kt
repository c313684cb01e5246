/*
 * Fragment counterpart of the activity base: when the subclass returns a class, a fragment-scoped
 * ViewModel is fetched, given this view and told to observe its LiveData.
 */
package com.ch999.baselib.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ch999.baselib.viewmodel.BaseAACView
import com.ch999.baselib.viewmodel.BaseViewModel

abstract class BaseAACFragment<T : BaseViewModel<*>> : BaseFragment(), BaseAACView {

    protected var mViewModel: T? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (getViewModelClass() != null) {
            mViewModel = ViewModelProvider(this).get(getViewModelClass()!!)
            mViewModel!!.setViewInstance(this)
            mViewModel!!.observeLiveData()
        }
        // This runs after the ViewModel setup, so the loading dialog built by the parent does not
        // exist yet and showLoading during that setup does nothing.
        super.onActivityCreated(savedInstanceState)
    }

    abstract override fun getViewModelClass(): Class<T>?
}
