/*
 * Fetches the province, city and county tree with one GET and hands the response to the caller's
 * ResultCallback. Nothing is stored, and the request is tagged with the given context.
 */
package com.ch999.baselib.view.map;

import android.content.Context;

import com.ch999.baselib.request.ResultCallback;
import com.ch999.commonModel.ProvinceData;
import com.gardevex.baselib.http.OkHttpUtils;

import java.util.List;

/**
 * 地图页面的数据请求
 */
public class MapBaseControl {

    //获取省市区所有信息（树状）
    public static final String ALL_AREA_TREE_URL = "https://m.store.example/web/api/area/allAreaTree/v1";

    /**
     * 省市区树，optimize 原样作为请求参数
     */
    public void getAllAreaTree(Context context, int optimize, ResultCallback<List<ProvinceData>> callback) {
        new OkHttpUtils().get().url(ALL_AREA_TREE_URL).param("optimize", optimize).tag(context).build().execute(callback);
    }
}
