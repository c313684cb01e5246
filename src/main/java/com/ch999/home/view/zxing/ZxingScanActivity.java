/*
 * Runs the camera scanning screen. A decoded code is either sent back to a web page through the
 * event bus, or, when it carries the phone prefix, shown as a call dialog. A picked image goes to
 * BarcodeRecognition, which asks TopicQRScanPersent for text recognition, and the presenter
 * answers through qrcSucc or qrcFail. mJsScanType, set once in onCreate, decides whether a chosen
 * result goes back to the web page or opens the member page. mProgressDialog, opened by
 * showDialog, closes when the result dialog shows or when recognition fails.
 */
package com.ch999.home.view.zxing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.BaseCaptureActivity;

import com.ch999.View.MDProgressDialog;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.data.OrcData;
import com.ch999.home.remote.zxing.TopicQRScanPersent;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.ImageUtil;
import com.gardevex.mylib.Routers.MDRouters;
import com.gardevex.mylib.Tools.Tools;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

public class ZxingScanActivity extends BaseCaptureActivity implements ZxingView {
    private Context mContext;
    private TopicQRScanPersent mQRScanPersent;

    private int mScanType;
    /**
     * Created lazily by showDialog and reused after that. It is dismissed by qrcFail or by the
     * result dialog's show callback.
     */
    private MDProgressDialog mProgressDialog;
    /**
     * Nonzero when a web page opened the scanner. The value 1 selects QR and 2 selects barcode,
     * and any nonzero value sends results to callbackToWeb instead of handling them here.
     */
    private int mJsScanType = 0;

    @Override
    public void onSucc(Object o) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        playSound = true;
        mScanType = getIntent().getIntExtra("scanType", 0);
        mQRScanPersent = new TopicQRScanPersent(this);
        // The extras may be absent, so mJsScanType stays 0 when the activity starts without a
        // bundle.
        Bundle js_bundle = getIntent().getExtras();
        if (js_bundle != null) {
            mJsScanType = js_bundle.getInt("jsScanType", 0);
            if (mJsScanType == 1) {
                //二维码扫码
                changeScanType(0, false);
            } else if (mJsScanType == 2) {
                //条形码
                changeScanType(1, false);
            }
        }
        // Above API 21 the content is drawn behind a transparent status bar, and
        // setStatusViewHeight receives the bar height, or -1 if that dimension is missing. Older
        // versions get a dark full-screen color.
        if (Build.VERSION.SDK_INT > 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusViewHeight(getStatusHeight());
        } else {
            FullScreenUtils.setFullScreenColor(this, getResources().getColor(R.color.dark), false);
        }
        // Paired with the unregister call in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void handleDecodeInternally(String result, Uri imgUri) {
        // The base handling runs first, and then initSCanResults routes the text.
        super.handleDecodeInternally(result, imgUri);
        initSCanResults(result);
    }

    private void initSCanResults(String result) {
        if (mJsScanType != 0) {
            callbackToWeb(result);
        } else if (result.startsWith("JIUJITEL://")) {
            String tel = result.replace("JIUJITEL://", "");
            Dialog dialog = UITools.showCallDialog(ZxingScanActivity.this, "温馨提示", tel, "确定", "取消");
            if (dialog != null) {
                // The preview restarts only when the call dialog closes. If no dialog is returned,
                // this code does not restart the preview.
                dialog.setOnDismissListener(dialog1 -> restartPreview());
            }
        }
    }

    /**
     * Posts action 10063 with the text on the shared bus, then closes the scanner, so each
     * web-driven scan delivers a single result.
     */
    private void callbackToWeb(String result) {
        BusEvent event = new BusEvent();
        event.setAction(10063);
        event.setContent(result);
        BusProvider.getInstance().post(event);
        finish();
    }

    @Override
    public void onFail(String error) {
        // Rescan restarts the camera preview, and exit closes the activity.
        UITools.showMsgAndClick(mContext, "扫描结果", error
                , "重新扫描", "退出", false, (dialog, which) -> restartPreview(), (dialog, which) -> finish());
    }

    @Override
    public void qrcSucc(Object data) {
        // The cast relies on the presenter passing OrcData, which TopicQRScanPersent does.
        OrcData resultBean = (OrcData) data;

        ShowQrcDialog(resultBean);
    }

    @Override
    public void qrcFail(String error) {
        // No result dialog will appear to close the progress dialog, so it is dismissed here.
        CustomMsgDialog.showToastDilaog(mContext, error);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name. A resource id of 0 means it was
     * not found, and the method then returns -1.
     */
    private int getStatusHeight() {
        int result = -1;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    @Override
    protected void BarcodeRecognition(String path) {
        super.BarcodeRecognition(path);
        // The millisecond timestamp gives each saved copy its own cache file name.
        String filePath = FileUtil.appDataCachePath(mContext, "orc_" + new Date().getTime() + ".jpg");
        Bitmap bitmap = decodeFile(new File(path));
        ImageUtil.saveBitmapToJPGFile(bitmap, new File(filePath));
        // Recognition is requested on the file at path; the JPEG written above is a separate
        // downscaled copy.
        mQRScanPersent.getORCResult(ZxingScanActivity.this, new File(path));
    }

    /**
     * Builds a full-width dialog anchored to the bottom with one row per recognized word. Tapping
     * a row sends that text to the web page or to the member serial page.
     */
    private void ShowQrcDialog(final OrcData orcData) {
        final MDCoustomDialog dialog = new MDCoustomDialog(ZxingScanActivity.this);
        View contentView = getLayoutInflater().inflate(R.layout.activity_view_ord, null);
        LinearLayout layout = contentView.findViewById(R.id.content);
        contentView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dialog.dismiss();
        });
        contentView.findViewById(R.id.tryAgain).setOnClickListener(v -> {
            dialog.dismiss();
        });
        layout.setOrientation(LinearLayout.VERTICAL);
        // Clears earlier contents so that only rows for this result are shown.
        layout.removeAllViews();
        int pading = UITools.dip2px(this, 8);
        for (int i = 0; i < orcData.getWords_result().size(); i++) {
            LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_jiejian, null);
            TextView textView = linearLayout.findViewById(R.id.tv_result);
            TextView textViewTag = linearLayout.findViewById(R.id.tv_tag);
            textView.setTextSize(16);
            textView.setText(orcData.getWords_result().get(i).getWords());
            // The tag label is shown only when the word has a non-empty tag.
            if (!Tools.isEmpty(orcData.getWords_result().get(i).getWordsTag())) {
                textViewTag.setVisibility(View.VISIBLE);
                textViewTag.setText(orcData.getWords_result().get(i).getWordsTag());
            } else {
                textViewTag.setVisibility(View.GONE);
            }
            textView.setPadding(pading, pading / 2, pading, pading / 2);
            layout.addView(linearLayout);
            linearLayout.findViewById(R.id.rl_result).setOnClickListener(v -> {
                dialog.dismiss();
                String imei = textView.getText().toString();
                // The dialog is already dismissed when empty text is rejected with a toast, so the
                // user goes back to the scanner.
                if (TextUtils.isEmpty(imei)) {
                    CustomMsgDialog.showToastWithDilaog(mContext, "串号位数不对");
                } else {
                    if (mJsScanType != 0) {
                        //js调用相机
                        callbackToWeb(imei);
                    } else {
                        // The tapped text is appended to the query as it is.
                        String url = "https://m.store.example/member/card/myimei?imei=" + imei;
                        new MDRouters.Builder().build(url).create(mContext).go();
                        finish();
                    }
                }
            });
        }
        // Height is 52dp per reported word count plus two rows for the header and footer. For
        // example, 3 words give 52 × 5 = 260dp.
        dialog.setDialog_height(UITools.dip2px(this, 52.0f * (orcData.getWords_result_num() + 2)));
        dialog.setDialog_width(getResources().getDisplayMetrics().widthPixels);
        dialog.setCustomView(contentView);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setWindowAnimations(R.style.ProductDetailDialogAnimation);
        dialog.create();
        // The progress dialog is dismissed from the show callback, so it stays up until the
        // results are visible.
        dialog.show(() -> mProgressDialog.dismiss());
    }

    @Override
    public void getAppInstallSucc(Object o) {

    }

    @Override
    public void getAppInstallFail(String s) {

    }

    /**
     * Decodes the image at a reduced power-of-two sample size so that large photos are not loaded
     * at full resolution. Returns null if the file cannot be read.
     */
    private Bitmap decodeFile(File f) {
        Bitmap b = null;
        //Decode image size
        int IMAGE_MAX_SIZE = 800;
        int IMAGE_MAX_SIZE_WIDTH = 460;
        int scale = 1;
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions; no pixel memory is allocated.
            o.inJustDecodeBounds = true;

            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();


            // Scale is 2 raised to round(log2(largest side / 800)). A 4000-pixel side gives
            // 4000/800 = 5, log2 of 5 ≈ 2.32, rounded to 2, so the scale is 4. A 700×500 image
            // exceeds the 460 width limit, but 700/800 rounds to exponent 0, so the scale stays 1.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE_WIDTH) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE /
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The decoder keeps every scale-th pixel in each direction, so a scale of 4 yields
            // 1/16 of the pixels.
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();



        } catch (IOException e) {
            // On a read failure b stays null, and the caller receives null.
            e.printStackTrace();
        }
        return b;
    }

    @Override
    protected void showDialog() {
        super.showDialog();
        // A single instance is kept across calls, so repeated showDialog calls reuse the same
        // progress dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new MDProgressDialog(this);
        }
        // Any exception from show is printed rather than thrown, so a failed display does not end
        // recognition.
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
