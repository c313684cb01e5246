/*
 * Declares the success and failure callbacks a scan view receives, on top of BaseView.
 */
package com.ch999.home.view.zxing;

import com.ch999.baseres.BaseView;

public interface ZxingView extends BaseView {
    void qrcSucc(Object o);

    void qrcFail(String s);

    void getAppInstallSucc(Object o);

    void getAppInstallFail(String s);
}
