/*
 * Presenter that asks TopicControl to recognize text in an image and passes the outcome to the
 * ZxingView. Success hands the OrcData to qrcSucc, and a network or parse error hands the
 * exception's message to qrcFail.
 */
package com.ch999.home.remote.zxing;

import android.content.Context;

import com.ch999.baselib.request.ResultCallback;
import com.ch999.home.data.OrcData;
import com.ch999.home.view.zxing.ZxingView;

import java.io.File;

import okhttp3.Call;

public class TopicQRScanPersent {

    /**
     * Receives every recognition result; it is set once, in the constructor.
     */
    ZxingView baseView;

    TopicControl control = new TopicControl();

    public TopicQRScanPersent(ZxingView baseView) {
        this.baseView = baseView;
    }


    public void getORCResult(Context context, File path) {
        control.getORCResult(context, path, new ResultCallback<OrcData>(context) {
            @Override
            public void onSucc(OrcData orcData, String msg, String jsonObject, int id) {
                baseView.qrcSucc(orcData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                baseView.qrcFail(e.getMessage());
            }
        });
    }

}
