/*
 * Supplies the category screen's data by observing two LiveData values and merging them into the
 * owning fragment. observeLiveData registers both observers on the fragment before starting the
 * category-list and common-category requests. When the list arrives, its first category's children
 * are kept as mChoicenessList, the fragment's shared list is refilled and the first item is
 * selected. The current common category is then re-emitted. The common-category observer rebuilds
 * the first category's children as that entity followed by mChoicenessList and pushes the result
 * with setData. Because of the re-emission, the merge happens whichever value arrives first.
 */
package com.ch999.classify.view.classsify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.classify.data.remote.ClassHttpDataSource
import com.ch999.classify.entity.ProductCategoryEntity

class ClassifyViewModel : BaseViewModel<ClassifyFragment>() {
    // 搜索框文本
    var searchText = MutableLiveData("搜索")

    // 分类列表数据
    var productCategoryList = MutableLiveData<List<ProductCategoryEntity>>(arrayListOf())

    //精选常用
    private var mChoicenessList: ArrayList<ProductCategoryEntity.ProductChildEntity>? = null

    // 常用分类
    val mCommonCategory = MutableLiveData<ProductCategoryEntity.ProductChildEntity?>(null)

    var mHttpSource = ClassHttpDataSource()
    override fun observeLiveData() {
        searchText.value = CommonUserInfo.getTip()
        mCommonCategory.observe(
            mViewInstance!!,
            object : Observer<ProductCategoryEntity.ProductChildEntity?> {
                override fun onChanged(entity: ProductCategoryEntity.ProductChildEntity?) {
                    // Merges only when the category list is already loaded and the entity has
                    // children; otherwise the update waits for the list to arrive.
                    if (entity == null || productCategoryList.value.isNullOrEmpty() || entity.children.isNullOrEmpty()) return

                    productCategoryList.value?.getOrNull(0)?.apply {
                        // For example, choiceness [A, B] with entity C gives [C, A, B]. A later
                        // entity D gives [D, A, B], not [D, C, A, B].
                        this.children = arrayListOf<ProductCategoryEntity.ProductChildEntity>().also {
                            mChoicenessList?.let { choiceness -> it.addAll(choiceness) }
                            it.add(0, entity)
                        }
                    }
                    mViewInstance?.setData(productCategoryList.value!!)
                }
            })
        productCategoryList.observe(
            mViewInstance!!,
            object : Observer<List<ProductCategoryEntity>> {
                override fun onChanged(list: List<ProductCategoryEntity>) {
                    if (list.isNotEmpty()) {
                        mChoicenessList = list[0].children
                    }
                    mViewInstance?.mProductCategory?.clear()
                    mViewInstance?.mProductCategory?.addAll(list)
                    // An empty list stops here, skipping selection and the merge.
                    if (mViewInstance?.mProductCategory.isNullOrEmpty()) return
                    mViewInstance?.setSelection(0)
                    // Setting the same value again re-runs the common-category observer, so an
                    // entity that arrived before the list is merged now.
                    mCommonCategory.value?.let { mCommonCategory.value = it }
                }
            })
        // requireContext throws if the fragment is not attached when the requests start.
        mHttpSource.requestCategoryList(mViewInstance?.requireContext()!!, this)
        mHttpSource.requestCommonCategory(mViewInstance?.requireContext()!!, this)
    }

    fun openSearchProduct() {
        RouterUtil.openUrl(mViewInstance!!.requireContext(), "app/native/productSearch")
    }
}
