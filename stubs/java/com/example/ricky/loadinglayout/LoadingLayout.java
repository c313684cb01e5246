/**
 * Stand-in for the loading-layout module (not served): a FrameLayout whose XML children are the
 * content, with loading, empty, error and no-network layers on top. prepare() shows the loading
 * layer; setDisplayViewLayer(n) shows one layer (numbers in LoadingLayoutConfig, 4 = content).
 * The retry buttons of the error and no-network layers call the IOnLoadingRepeat listener.
 */
package com.example.ricky.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {

    private final List<View> mContent = new ArrayList<>();
    private View[] mLayers;
    private LoadingLayoutConfig.IOnLoadingRepeat mRepeatListener;
    private int mLayer = LoadingLayoutConfig.LAYER_CONTENT;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the state layers once (the children present now are the content) and shows loading. */
    public void prepare() {
        if (mLayers == null) {
            for (int i = 0; i < getChildCount(); i++) mContent.add(getChildAt(i));
            mLayers = new View[4];
            mLayers[LoadingLayoutConfig.LAYER_LOADING] = loadingLayer();
            mLayers[LoadingLayoutConfig.LAYER_EMPTY] = messageLayer("暂无数据", null);
            mLayers[LoadingLayoutConfig.LAYER_ERROR] = messageLayer("加载失败", v -> {
                if (mRepeatListener != null) mRepeatListener.onErrorRepeat();
            });
            mLayers[LoadingLayoutConfig.LAYER_NO_NETWORK] = messageLayer("网络连接不可用，请检查网络设置", v -> {
                if (mRepeatListener != null) mRepeatListener.onNoNetworkRepeat();
            });
            for (View layer : mLayers) {
                addView(layer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        setDisplayViewLayer(LoadingLayoutConfig.LAYER_LOADING);
    }

    public void setOnLoadingRepeatListener(LoadingLayoutConfig.IOnLoadingRepeat listener) {
        mRepeatListener = listener;
    }

    public void setDisplayViewLayer(int layer) {
        mLayer = layer;
        if (mLayers == null) return;
        for (int i = 0; i < mLayers.length; i++) mLayers[i].setVisibility(i == layer ? VISIBLE : GONE);
        for (View v : mContent) v.setVisibility(layer == LoadingLayoutConfig.LAYER_CONTENT ? VISIBLE : INVISIBLE);
    }

    public int getDisplayViewLayer() {
        return mLayer;
    }

    private View loadingLayer() {
        LinearLayout box = column();
        float d = getResources().getDisplayMetrics().density;
        box.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        box.addView(text("加载中..."));
        return box;
    }

    private View messageLayer(String message, OnClickListener retry) {
        LinearLayout box = column();
        box.addView(text(message));
        if (retry != null) {
            Button button = new Button(getContext());
            button.setText("重新加载");
            button.setOnClickListener(retry);
            box.addView(button);
        }
        return box;
    }

    private LinearLayout column() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.WHITE);
        return box;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(0xFF999999);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setGravity(Gravity.CENTER);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }
}
