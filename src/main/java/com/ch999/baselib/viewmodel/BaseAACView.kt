/*
 * Contract for a view to name its ViewModel class, or null.
 */
package com.ch999.baselib.viewmodel

interface BaseAACView {

    fun getViewModelClass() : Class<*>?
}
