/*
 * Base activity that, after the base setup in onCreate, fetches a ViewModel of the class the
 * subclass returns, scoped to this activity. It hands the ViewModel this view and then calls its
 * observeLiveData, and a null class skips all three steps.
 */
package com.ch999.baselib.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ch999.baselib.viewmodel.BaseAACView
import com.ch999.baselib.viewmodel.BaseViewModel

abstract class BaseAACActivity<T : BaseViewModel<*>> : BaseActivity(), BaseAACView {

    protected var mViewModel: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getViewModelClass() != null) {
            mViewModel = ViewModelProvider(this).get(getViewModelClass()!!)
            mViewModel?.setViewInstance(this)
            mViewModel?.observeLiveData()
        }
    }

    abstract override fun getViewModelClass(): Class<T>?

}
