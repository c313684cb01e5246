/*
 * Groups UI helpers: screen measurement, dp/px conversion, password toggling, colored spans, sized
 * drawables, a cart badge and a permission-gated gallery picker. The largest part turns a
 * DialogBean into a dialog. getDialogBeanSpannable builds the colored, partly clickable message,
 * which setDialogBeanMsgDialog applies to an existing MDCoustomDialog and showDialogBeanMsgDialog
 * shows as a new one; both pick a one- or two-button layout from showCancelBtn.
 * showDialogBeanMsgDerect parses JSON into a DialogBean and posts such a dialog to the main
 * thread, with buttons that open the bean's links.
 */
package com.ch999.jiuxun.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ch999.baselib.R
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.entity.DialogBean
import com.ch999.baselib.utils.GlideEngine
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.gardevex.mylib.Tools.Tools
import com.tbruyelle.rxpermissions.RxPermissions

import q.rorbin.badgeview.QBadgeView

/**
 * 针对界面处理的工具类
 */
object JiuxunUITools {

    /**
     * Width in raw pixels, taken from the context's display metrics.
     */
    fun getWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * 设置EditText的密码显示与隐藏
     */
    fun setPwdVisibility(editText: EditText?) {
        // Identity check against the shared singleton: plain text becomes masked, while masked
        // text, any other method or none becomes plain. A null editText makes every call a no-op.
        if (editText?.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Runs after the swap, so the cursor ends after the last character in either mode.
        editText?.setSelection(editText.length())//将光标移至文字末尾
    }

    /**
     * 文字颜色变化
     */
    fun changeTextColor(
        text: String?,
        colorResId: Int,
        start: Int,
        end: Int
    ): SpannableString {
        // start and end must lie within the text, or setSpan throws. colorResId goes straight into
        // ForegroundColorSpan, so it is used as an ARGB color value.
        val style = SpannableString(text)
        val span = ForegroundColorSpan(colorResId)
        style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

    fun dip2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which becomes 10 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Fills an existing dialog instead of creating one. Context is used only when a link in the
     * built text is tapped.
     */
    fun setDialogBeanMsgDialog(context: Context?,
                               mdCoustomDialog: MDCoustomDialog?, dialogBean: DialogBean?, contentColor: Int, linkColor: Int, gravity: Int, autoDismiss: Boolean,
                               noClickListener: android.content.DialogInterface.OnClickListener?, okClickListener: android.content.DialogInterface.OnClickListener?,

                               ): MDCoustomDialog? {
        // Returns null without touching anything when either the bean or the dialog is missing.
        if (dialogBean == null || mdCoustomDialog == null) return null
        var msg: MDCoustomDialog?
        try {
            val dialogBeanSpannable =
                getDialogBeanSpannable(context, dialogBean, contentColor, linkColor)
            // The two-button form gets both listeners and the cancel text; the one-button form
            // gets only the confirm text and okClickListener.
            msg = if (dialogBean.showCancelBtn) {
                CustomMsgDialog.setMsgDialogClickTwo(
                    mdCoustomDialog, dialogBean.title,
                    dialogBeanSpannable, dialogBean.cancelBtnText, dialogBean.confirmBtnText, gravity, true, false,
                    autoDismiss, noClickListener, okClickListener
                )
            } else {
                CustomMsgDialog.setMsgDialogClickOne(
                    mdCoustomDialog, dialogBean.title,
                    dialogBeanSpannable, dialogBean.confirmBtnText, gravity, false, false, autoDismiss,
                    okClickListener
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the dialog passed in is returned as it is, so callers still get a
            // non-null dialog.
            msg = mdCoustomDialog
        }

        return msg
    }

    /**
     * Parsing happens on the calling thread and only dialog creation is posted to the main looper,
     * so this can be called off the main thread. Any exception from parsing or posting is
     * swallowed and nothing is shown.
     */
    fun showDialogBeanMsgDerect(
        context: Context,
        jsonString: String
    ) {
        try {
            val dialogBeanMgs = GsonUtils.fromJson(
                jsonString,
                DialogBean::class.java
            )
            ThreadUtils.getMainHandler().post {
                // The cancel button opens cancelLink and the confirm button opens confirmLink,
                // both through RouterUtil.
                showDialogBeanMsgDialog(context, dialogBeanMgs, { d, which ->
                    RouterUtil.openUrl(
                        context,
                        dialogBeanMgs.cancelLink
                    )
                }, { d, which ->
                    RouterUtil.openUrl(
                        context,
                        dialogBeanMgs.confirmLink
                    )
                })
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 用于支持富文本的对话框
     */
    fun showDialogBeanMsgDialog(
        context: Context, dialogBean: DialogBean?,
        noClickListener: android.content.DialogInterface.OnClickListener?,
        okClickListener: android.content.DialogInterface.OnClickListener?,
    ): MDCoustomDialog? {
        // Fills in defaults: the dark color for body text, blue_master for links, centered layout
        // and auto-dismiss on.
        return showDialogBeanMsgDialog(
            context,
            dialogBean,
            context.resources.getColor(R.color.dark),
            context.resources.getColor(R.color.blue_master),
            Gravity.CENTER,
            true,
            noClickListener,
            okClickListener
        )
    }

    /**
     * With a non-empty messageItems list, each item's message is appended in order. An item
     * without a link gets the content color; a linked item gets the link color plus a clickable
     * span over exactly its own range. Otherwise the whole message field is used in the content
     * color.
     */
    fun getDialogBeanSpannable(
        context: Context?, dialogBean: DialogBean, contentColor: Int, linkColor: Int
    ): SpannableStringBuilder {
        val msgSpan = SpannableStringBuilder()
        if (dialogBean.messageItems != null && !dialogBean.messageItems!!.isEmpty()) {
            for (item in dialogBean.messageItems!!) {
                // Offset before appending, so each span covers only this item. For example, items
                // "ab" and "cde" give ranges 0..2 and 2..5.
                val startPost = msgSpan.length
                msgSpan.append(item.message)
                if (Tools.isEmpty(item.link)) {
                    msgSpan.setSpan(
                        ForegroundColorSpan(contentColor), startPost, msgSpan.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Equals msgSpan.length here, because nothing has been appended since
                    // startPost.
                    val endPost = startPost + item.message!!.length
                    msgSpan.setSpan(
                        ForegroundColorSpan(linkColor), startPost, endPost,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Taps only reach onClick when the displaying TextView uses a movement method
                    // such as LinkMovementMethod.
                    msgSpan.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(view: View) {
                                val link = item.link
                                // Opens the link as a plain ACTION_VIEW intent, bypassing
                                // RouterUtil. With a null context the tap does nothing.
                                if (!link.isNullOrEmpty()) {
                                    val it = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(link)
                                    )
                                    context?.startActivity(it)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Keeps the color set by the foreground span but removes the
                                // default link underline.
                                ds.isUnderlineText = false
                            }
                        }, startPost, endPost,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            // Used when the item list is null or empty. The INCLUSIVE start means text inserted
            // later at offset 0 also takes the content color.
            msgSpan.append(dialogBean.message)
            msgSpan.setSpan(
                ForegroundColorSpan(contentColor), 0, msgSpan.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return msgSpan
    }

    fun showDialogBeanMsgDialog(
        context: Context?, dialogBean: DialogBean?, contentColor: Int,
        linkColor: Int, gravity: Int, autoDismiss: Boolean,
        noClickListener: android.content.DialogInterface.OnClickListener?,
        okClickListener: android.content.DialogInterface.OnClickListener?,

    ): MDCoustomDialog? {
        if (dialogBean == null)
            return null
        var msg: MDCoustomDialog?
        try {
            val dialogBeanSpannable =
                getDialogBeanSpannable(context, dialogBean, contentColor, linkColor)
            // Same button choice as setDialogBeanMsgDialog, but a new dialog is built and shown
            // from context. The one-button call takes no autoDismiss argument.
            msg = if (dialogBean.showCancelBtn) {
                CustomMsgDialog.showMsgDialogClickTwo(
                    context, dialogBean.title,
                    dialogBeanSpannable, dialogBean.cancelBtnText, dialogBean.confirmBtnText, gravity, true,
                    false, autoDismiss, noClickListener, okClickListener
                )
            } else {
                CustomMsgDialog.showMsgDialogClickOne(
                    context, dialogBean.title,
                    dialogBeanSpannable, dialogBean.confirmBtnText, gravity, true, false, okClickListener
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike setDialogBeanMsgDialog, a failure here yields null, since there is no
            // existing dialog to fall back on.
            msg = null
        }

        return msg
    }

    /**
     * 获取相应大小的图片资源
     */
    fun getDrawablebySize(context: Context, drawableId: Int, drawableSize: Int): Drawable {
        // Bounds are set so the drawable can go where they are not applied automatically, such as
        // setCompoundDrawables. The square side is drawableSize in dp: 20 dp at density 3 gives
        // 0,0,60,60.
        val d = context.resources.getDrawable(drawableId)
        val mdip = UITools.dip2px(context, drawableSize)
        d.setBounds(0, 0, mdip, mdip)
        return d
    }

    fun getDrawablebySize(context: Context, drawableId: Int, width: Int, height: Int): Drawable {
        val d = context.resources.getDrawable(drawableId)
        // Each side is converted separately, so 16×24 dp at density 2 gives bounds of 32×48 px.
        d.setBounds(
            0,
            0, UITools.dip2px(context, width), UITools.dip2px(context, height)
        )
        return d
    }

    /**
     * 获取通用弹框的高度
     */
    fun getCommonDialogHeight(context: Context): Int {
        val dm = context.resources.displayMetrics
        val height = dm.heightPixels
        // 51% of the full display height, truncated: 2000 px gives 1020.
        return (height.toDouble() * 0.51).toInt()
    }

    /**
     * 设置购物车的数量角标
     */
    fun setCartNumberBadge(context: Context, bindingView: View) {
        // The count is read once, and a new badge view is bound to the view on every call.
        val count = CommonCart.getCartSize()
        QBadgeView(context).bindTarget(bindingView).setBadgeNumber(count).setBadgePadding(2f, true)
            .setShowShadow(false).setGravityOffset(0f, -1f, true).setBadgeTextSize(
                10f,
                true
            )
            .stroke(Color.WHITE, 1f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    /**
     * activity must be non-null, since it hosts the permission request even when a fragment is
     * given. Reads and writes of external storage are both requested.
     */
    fun openSelectPic(
        activity: Activity?, fragment: Fragment?, count: Int,
        resultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // 进入相册
        RxPermissions(activity!!).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                // Continues only when every requested permission is granted; otherwise a toast
                // dialog appears on the activity. The picker is attached to the fragment if there
                // is one, so results go through it.
                val createSelector =
                    if (fragment != null) {
                        PictureSelector.create(fragment)
                    } else {
                        PictureSelector.create(activity)
                    }
                createSelector
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.custom_picture_WeChat_style)// 主题样式
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setTitleBarBackgroundColor(Color.parseColor("#cc222222"))// 标题栏背景色
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                    .isCamera(false)// 是否显示拍照按钮
                    .selectionMode(if (count == 1) 1 else 2)// 多选 or 单选
                    .maxSelectNum(count)// 最大图片选择数量
                    .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .synOrAsy(true)//同步true或异步false 压缩
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(resultCallbackListener)// 结果回调


            } else
                CustomMsgDialog.showCustomToastDilaog(
                    activity,
                    "\u6ca1\u6709\u76f8\u673a\u6743\u9650"
                )
        }
    }
}
