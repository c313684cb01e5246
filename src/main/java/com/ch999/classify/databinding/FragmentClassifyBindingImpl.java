/*
 * Concrete binding for fragment_classify. It keeps the search text view and the view model's
 * searchText LiveData in sync both ways, and it routes clicks on that view to the view model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later reads and clears those bits and applies only the work they select.
 * The constructor calls invalidateAll, so the first pass sets the text and installs the click and
 * text listeners. User edits then flow back through autotvSearchandroidTextAttrChanged into
 * searchText.
 */
package com.ch999.classify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ch999.classify.BR;
import com.ch999.classify.R;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding implements com.ch999.classify.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are indexes into the bindings array from mapBindings; indexes 0 and 1, the root and
    // the search view, are not listed here because they are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerBg, 2);
    sViewsWithIds.put(R.id.layoutLeft, 3);
    sViewsWithIds.put(R.id.rlv_menu_left, 4);
    sViewsWithIds.put(R.id.vp_menu_viewpager, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, indexes 0 through 5, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.js.custom.widget.DrawableTextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these two views.
    this.autotvSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ch999.classify.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone selects every update in executeBindings, since both
        // of its checks include that bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (3) is handled; any other id, BR.viewmodel (4) included, returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.ch999.classify.view.classsify.ClassifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ch999.classify.view.classsify.ClassifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 makes the next pass read searchText from the new model and move the LiveData
      // registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the searchText LiveData registered in executeBindings; it is the only
    // observed field, matching the count of 1 given to the superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
    // A change reported as BR._all (0) sets flag 0x1 so the text is pushed to the view again; any
    // other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so changes that arrive during this pass set fresh bits and
      // need another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ch999.classify.view.classsify.ClassifyViewModel viewModel = mViewModel;
    java.lang.String viewModelSearchTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.searchText
            viewModelSearchText = viewModel.getSearchText();
        }
        // Runs even when viewModelSearchText is null, so the registration on a previous model's
        // LiveData is dropped.
        updateLiveDataRegistration(0, viewModelSearchText);


        if (viewModelSearchText != null) {
            // read viewModel.searchText.getValue()
            viewModelSearchTextGetValue = viewModelSearchText.getValue();
        }
    }
    // Any of the three bits rewrites the text: 0x1 after a searchText change, 0x2 after a new
    // model, 0x4 on full invalidation. A null model or a null value passes null to setText.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autotvSearch, viewModelSearchTextGetValue);
    }
    // Listeners are installed only on full invalidation, not on every model or text change.
    if ((dirtyFlags & 0x4L) != 0) {

        com.ch999.baselib.utils.JiujiTools.singleClick(this.autotvSearch, mCallback1);
        // The three text hooks are null; only the attribute-changed listener is passed, and it
        // writes edits back into searchText.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autotvSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autotvSearchandroidTextAttrChanged);
    }
  }
  /**
   * Click handler for callback id 1, the id mCallback1 was created with. mViewModel is read once
   * into a local, so the null check and the call see the same object. Nothing happens when there
   * is no model.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.ch999.classify.view.classsify.ClassifyViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.openSearchProduct();
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener autotvSearchandroidTextAttrChanged = new InverseBindingListener() {
      // Reads the view's current text and stores it in searchText. It is skipped when there is no
      // model or the model has no LiveData, so edits made before a model is set are not kept
      // there.
      @Override
      public void onChange() {
          // Inverse of viewModel.searchText.getValue()
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autotvSearch);
          // localize variables for thread safety
          // viewModel
          com.ch999.classify.view.classsify.ClassifyViewModel viewModel = mViewModel;
          // viewModel.searchText
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelSearchText = viewModel.getSearchText();

              // viewModel.searchText != null
              boolean viewModelSearchTextJavaLangObjectNull = false;
              viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
              if (viewModelSearchTextJavaLangObjectNull) {

                  viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.searchText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
