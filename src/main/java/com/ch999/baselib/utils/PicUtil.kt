/*
 * Shows a bottom sheet offering album, camera or cancel as soon as a PicUtil is constructed, so
 * creating the object is what opens the menu. Each choice first dismisses the sheet, then asks
 * RxPermissions for the storage permissions (plus the camera permission for the camera). A refusal
 * shows a service dialog with a permission message. Album picks come back through PhotoListener as
 * the selected LocalMedia list. The camera option only starts capture on the activity, and nothing
 * here forwards its result to the listener.
 */
package com.ch999.baselib.utils

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.ch999.baselib.R
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.ch999.util.PickImageUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions.RxPermissions

class PicUtil(context: Activity, listener: PhotoListener) {

    /**
     * Kept as a field because openSelectPic runs later from a click and needs the activity; the
     * listener is passed along as an argument instead of being stored.
     */
    private var context: Activity = context
    private var mDialog : MDCoustomDialog? = null

    init {
        val dialog = MDCoustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_pic_menu, null)
        val tvAlbum = view.findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = view.findViewById<TextView>(R.id.tvCamera)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)

        tvAlbum.setOnClickListener {

            dialog.dismiss()
            // The subscriber sees a single granted flag that is true only when every listed
            // permission is granted, so one refusal sends the user to the explanation dialog.
            RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            openSelectPic(listener)
                        } else {
                            UITools.showServiceDialog(context, R.string.public_permission_albun)
                        }
                    }
        }

        tvCamera.setOnClickListener {
            dialog.dismiss()
            RxPermissions(context).request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            PickImageUtil.startCamera(context)
                        } else {
                            UITools.showServiceDialog(context, R.string.public_permission_camera)
                        }
                    }
        }

        tvCancel.setOnClickListener { dialog.dismiss() }

        // The sheet is fully configured before create() and show(): it is pinned to the bottom of
        // the screen and sized to its content.
        dialog.setCustomView(view)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setDialog_height(WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.create()
        dialog.show()
    }

    private fun showDialog() {
    }

    /**
     * 相册功能
     */
    private fun openSelectPic(listener: PhotoListener) {

        JiujiTools.openSelectPic(
                context, null, 1,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(list: MutableList<LocalMedia>) {
                        listener.localEventMedia(list)
                    }

                    override fun onCancel() {

                    }
                })
    }


    interface PhotoListener {
        fun localEventMedia(medias: List<LocalMedia>)
    }

}

/**
 * The picked item as a Uri: PictureSelector gives a content:// path on Android Q and later, a file
 * path before.
 */
val LocalMedia.uri: Uri
    get() = if (path.startsWith("content://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
