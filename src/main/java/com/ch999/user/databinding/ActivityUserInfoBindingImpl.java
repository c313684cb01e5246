/*
 * Connects UserInfoViewModel to the user-info views. executeBindings copies fields of the current
 * value of viewModel.userInfo into the views. Two inverse listeners write edits of the nickname
 * and real-name fields back into that value. Seven click listeners send taps on the rows through
 * _internalCallbackOnClick to view-model methods. Shared state is the bitmask mDirtyFlags, which
 * is set under synchronized(this) and read and cleared in executeBindings: 0x1 means the userInfo
 * LiveData changed, 0x2 means the view model was replaced, and 0x4 means a full invalidate. The
 * constructor maps the view tree into a 37-slot array and then calls invalidateAll, which forces
 * the first bind.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Implementing Listener lets each numbered OnClickListener created in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id. For example,
     * R.id.toolbar goes to slot 20, which the constructor passes on as toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 36 come from this table. Slots 0 to 19 are the views with binding
        // expressions, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_face_go, 21);
        sViewsWithIds.put(R.id.rl_nickname_layout, 22);
        sViewsWithIds.put(R.id.iv_nickname_go, 23);
        sViewsWithIds.put(R.id.iv_userName_go, 24);
        sViewsWithIds.put(R.id.iv_email_go, 25);
        sViewsWithIds.put(R.id.iv_phone_go, 26);
        sViewsWithIds.put(R.id.rl_realName_layout, 27);
        sViewsWithIds.put(R.id.iv_real_go, 28);
        sViewsWithIds.put(R.id.iv_sex_go, 29);
        sViewsWithIds.put(R.id.layout_right, 30);
        sViewsWithIds.put(R.id.iv_student_go, 31);
        sViewsWithIds.put(R.id.rl_addCode_layout, 32);
        sViewsWithIds.put(R.id.ll_switch_addCode, 33);
        sViewsWithIds.put(R.id.bottom_button, 34);
        sViewsWithIds.put(R.id.tv_cancel_btn, 35);
        sViewsWithIds.put(R.id.tv_finish_btn, 36);
    }
    /**
     * The number in each field name is not the source id the listener carries: mCallback23 uses id
     * 7 and mCallback17 uses id 1. The constructor fixes that mapping.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings attaches to tvNickname when flag 0x4
        // is set, so it fires on each edit of that field.
        @Override
        public void onChange() {
            // Writes the edited text into viewModel.userInfo.value.nickName
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickname);
            // viewModel
            com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel.userInfo
            androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserMyInfoData> viewModelUserInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model, its userInfo LiveData or the LiveData's current value is null,
            // the edit is dropped without any error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInfo = viewModel.getUserInfo();

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {




                    com.ch999.user.data.UserMyInfoData viewModelUserInfoValue = viewModelUserInfo.getValue();
                    if (viewModelUserInfoValue != null) {
                        // Changes the value object in place; no setValue is called, so LiveData
                        // observers are not notified by this write.
                        viewModelUserInfoValue.setNickName(callbackArg);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the nickname handler, but for tvRealName and the realName property.
        @Override
        public void onChange() {
            // Writes the edited text into viewModel.userInfo.value.realName
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRealName);
            // viewModel
            com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel.userInfo
            androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserMyInfoData> viewModelUserInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model, LiveData or current value makes the edit a silent no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInfo = viewModel.getUserInfo();

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {




                    com.ch999.user.data.UserMyInfoData viewModelUserInfoValue = viewModelUserInfo.getValue();
                    if (viewModelUserInfoValue != null) {
                        // Updates the current value in place without posting a new value to the
                        // LiveData.
                        viewModelUserInfoValue.setRealName(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-slot array (slots 0 to 36): views with binding expressions are
        // found by tag and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the userInfo LiveData, at index 0. The array
        // slots are cast in the order the parent constructor expects; for example slot 34 is
        // bottom_button, which becomes bottomButton.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find slots 0 to 19, once those views are held
        // in fields.
        this.civFace.setTag(null);
        this.ivBirthdayGo.setTag(null);
        this.ivStudentStatus.setTag(null);
        this.keyLayout.setTag(null);
        this.rlBirthdayLayout.setTag(null);
        this.rlEmailLayout.setTag(null);
        this.rlFaceLayout.setTag(null);
        this.rlPhoneLayout.setTag(null);
        this.rlSexLayout.setTag(null);
        this.rlStudentLayout.setTag(null);
        this.rlUserNameLayout.setTag(null);
        this.switchAddCode.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRealName.setTag(null);
        this.tvSex.setTag(null);
        this.tvStudentStatus.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view, so a later bind(root) finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ch999.user.generated.callback.OnClickListener(this, 7);
        // Source ids match the rows wired in executeBindings: 1 face, 2 user name, 3 email, 4
        // phone, 5 sex, 6 birthday, 7 student.
        mCallback19 = new com.ch999.user.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.ch999.user.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.ch999.user.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.ch999.user.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first binding pass attaches them to the
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. 0x4 alone still passes the 0x7
                // test in executeBindings, so every value is re-read and the listeners are
                // attached again.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false, so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting the flag, so the pass scheduled here reads the new model.
     */
    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending, such as 0x1, are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewModel property, then schedules the pass that
        // re-reads its data.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfo LiveData that executeBindings registers. Any other id is
        // not observed, so it returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserMyInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserMyInfoData> ViewModelUserInfo, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 and returning true makes the base
        // class request a rebind; any other field id is ignored.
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
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoNickName = null;
        java.lang.String viewModelDefalutTitle = null;
        java.lang.String viewModelUserInfoMobile = null;
        com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserMyInfoData> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoConfirmPicture = null;
        java.lang.String viewModelUserInfoBirthday = null;
        boolean viewModelUserInfoAddCode = false;
        com.ch999.user.data.UserMyInfoData viewModelUserInfoJavaLangObjectNull = null;
        java.lang.Boolean viewModelUserInfoStudentConfirm = null;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.String viewModelUserInfoRealName = null;
        java.lang.String viewModelUserInfoEmail = null;
        java.lang.String viewModelUserInfoUserName = null;
        java.lang.String viewModelUserInfoSex = null;

        // Example: after userInfo posts a new value the flags are 0x1, and 0x1 & 0x7 is nonzero,
        // so the values are re-read. The listener block is skipped because 0x4 is not set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                    // read viewModel.getDefalutTitle()
                    viewModelDefalutTitle = viewModel.getDefalutTitle();
                }
                // Runs even when the view model is null. In that case it passes null, which drops
                // observation of any previously watched LiveData, so a replaced model's data no
                // longer triggers passes here.
                updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoJavaLangObjectNull = viewModelUserInfo.getValue();
                }


                // When the LiveData or its value is null, every local keeps its default (strings
                // and studentConfirm null, addCode false), and those defaults are pushed into the
                // views below.
                if (viewModelUserInfoJavaLangObjectNull != null) {
                    // read viewModel.userInfo.getValue().nickName
                    viewModelUserInfoNickName = viewModelUserInfoJavaLangObjectNull.getNickName();
                    // read viewModel.userInfo.getValue().mobile
                    viewModelUserInfoMobile = viewModelUserInfoJavaLangObjectNull.getMobile();
                    // read viewModel.userInfo.getValue().confirmPicture
                    viewModelUserInfoConfirmPicture = viewModelUserInfoJavaLangObjectNull.getConfirmPicture();
                    // read viewModel.userInfo.getValue().birthday
                    viewModelUserInfoBirthday = viewModelUserInfoJavaLangObjectNull.getBirthday();
                    // read viewModel.userInfo.getValue().studentConfirm
                    viewModelUserInfoStudentConfirm = viewModelUserInfoJavaLangObjectNull.getStudentConfirm();
                    // read viewModel.userInfo.getValue().realName
                    viewModelUserInfoRealName = viewModelUserInfoJavaLangObjectNull.getRealName();
                    // read viewModel.userInfo.getValue().sex
                    viewModelUserInfoSex = viewModelUserInfoJavaLangObjectNull.getSex();
                    // read viewModel.userInfo.getValue().avatar
                    viewModelUserInfoAvatar = viewModelUserInfoJavaLangObjectNull.getAvatar();
                    // read viewModel.userInfo.getValue().email
                    viewModelUserInfoEmail = viewModelUserInfoJavaLangObjectNull.getEmail();
                    // read viewModel.userInfo.getValue().userName
                    viewModelUserInfoUserName = viewModelUserInfoJavaLangObjectNull.getUserName();
                    // read viewModel.userInfo.getValue().addCode
                    viewModelUserInfoAddCode = viewModelUserInfoJavaLangObjectNull.getAddCode();
                }
        }
        // Uses the same mask as the read block, so the views are always refreshed from the values
        // just read.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ch999.user.view.user.UserViewModel.load(this.civFace, viewModelUserInfoAvatar);
            // birthday drives both the visibility of the arrow icon and, together with
            // getDefalutTitle, the birthday text.
            com.ch999.user.view.user.accountsettings.UserInfoActivity.image_visible(this.ivBirthdayGo, viewModelUserInfoBirthday);
            // ivStudentStatus gets two adapters: visibility from studentConfirm and its image from
            // confirmPicture.
            com.ch999.user.view.user.accountsettings.UserInfoActivity.image_boolean_visible(this.ivStudentStatus, viewModelUserInfoStudentConfirm);
            com.ch999.user.view.user.accountsettings.UserInfoActivity.image_url(this.ivStudentStatus, viewModelUserInfoConfirmPicture);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddCode, viewModelUserInfoAddCode);
            com.ch999.user.view.user.accountsettings.UserInfoActivity.loadTitle(this.tvBirthday, viewModelUserInfoBirthday, viewModelDefalutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelUserInfoEmail);
            // In the first pass this runs before the text watcher is attached at the end of this
            // method, so the initial fill does not call the inverse listener. In later passes the
            // watcher is already present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelUserInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, viewModelUserInfoRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelUserInfoSex);
            com.ch999.user.view.user.accountsettings.UserInfoActivity.load_boolean_title(this.tvStudentStatus, viewModelUserInfoStudentConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserInfoUserName);
        }
        // Only invalidateAll sets 0x4, so click listeners and text watchers are attached then and
        // not on every data change. The click handlers read mViewModel at tap time, so a new model
        // needs no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlBirthdayLayout.setOnClickListener(mCallback22);
            this.rlEmailLayout.setOnClickListener(mCallback19);
            this.rlFaceLayout.setOnClickListener(mCallback17);
            this.rlPhoneLayout.setOnClickListener(mCallback20);
            this.rlSexLayout.setOnClickListener(mCallback21);
            this.rlStudentLayout.setOnClickListener(mCallback23);
            this.rlUserNameLayout.setOnClickListener(mCallback18);
            // The only callback passed is the inverse listener; the null before, on and after
            // callbacks mean only text edits are reported.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRealNameandroidTextAttrChanged);
        }
    }
    /**
     * Each case reads mViewModel at tap time and does nothing while it is null. Example: tapping
     * rlEmailLayout fires mCallback19 with id 3, which calls goUserEmailUpdate.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 7 comes from rlStudentLayout through mCallback23.
            case 7: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goStudentConfirm();
                }
                break;
            }
            // Id 3 comes from rlEmailLayout.
            case 3: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goUserEmailUpdate();
                }
                break;
            }
            // Id 1 comes from rlFaceLayout through mCallback17.
            case 1: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goUpUserImg();
                }
                break;
            }
            // Id 5 comes from rlSexLayout through mCallback21.
            case 5: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSexDialog();
                }
                break;
            }
            // Id 4 comes from rlPhoneLayout through mCallback20.
            case 4: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goUserPhoneUpdate();
                }
                break;
            }
            // Id 6 comes from rlBirthdayLayout through mCallback22.
            case 6: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBirthDay();
                }
                break;
            }
            // Id 2 comes from rlUserNameLayout through mCallback18. An unknown id matches no case
            // and is ignored.
            case 2: {
                // viewModel
                com.ch999.user.view.user.accountsettings.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goUserNameUpdate();
                }
                break;
            }
        }
    }
}
