/*
 * Lets the user pick an address on a map and returns it to the caller with RESULT_OK. The map
 * starts at a "latlng" extra if it is usable, otherwise at a device fix. Each time the camera
 * stops, the presenter is asked for nearby places and the bottom list is refilled. Typing in the
 * search box runs a debounced input-tips query that fills a second list. Picking an entry moves
 * the camera and clears needSearch, so that move does not refill the list. Incoming and outgoing
 * coordinates are WGS84, while the map works in GCJ-02.
 */
package com.ch999.user.view.citymap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.MDProgressDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baselib.data.MapPoiEntity;
import com.ch999.baselib.entity.AddressComponent;
import com.ch999.baselib.entity.Aoi;
import com.ch999.baselib.entity.LocationCity;
import com.ch999.baselib.request.ResultCallback;
import com.ch999.baselib.utils.JiujiTools;
import com.ch999.baselib.view.BaseActivity;
import com.ch999.baselib.view.map.LocationCityPresenter;
import com.ch999.baselib.view.map.LocationSubscriber;
import com.ch999.baselib.view.map.MapBaseControl;
import com.ch999.baselib.view.map.MapTools;
import com.ch999.baselib.view.map.RxLocation;
import com.ch999.baselib.widget.CustomMsgDialog;
import com.ch999.baselib.widget.SelectCityView;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.lib.map.JiujiMap;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.GeocodeQuery;
import com.ch999.lib.map.core.data.GeocodeResult;
import com.ch999.lib.map.core.data.InputTipsQuery;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MapPlatform;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.lib.map.core.data.PoiResult;
import com.ch999.lib.map.core.data.PoiSearchQuery;
import com.ch999.lib.map.core.data.RegeocodeQuery;
import com.ch999.lib.map.core.data.RegeocodeResult;
import com.ch999.lib.map.core.interfaces.IMarker;
import com.ch999.lib.map.core.interfaces.OnCameraChangeListener;
import com.ch999.lib.map.core.interfaces.OnGeocodeSearchListener;
import com.ch999.lib.map.core.interfaces.OnMyLocationChangeListener;
import com.ch999.lib.map.core.interfaces.OnPoiSearchListener;
import com.ch999.lib.map.core.utils.JiujiMapUtils;
import com.ch999.lib.map.core.utils.SensorEventHelper;
import com.ch999.lib.map.search.JiujiGeocodeSearch;
import com.ch999.lib.map.search.JiujiInputTipsQuery;
import com.ch999.lib.map.search.JiujiPoiSearch;
import com.ch999.lib.map.widget.JiujiMapView;
import com.ch999.user.R;
import com.ch999.user.adapter.NewMapAddressAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.mylib.Tools.Logs;
import com.gardevex.mylib.Tools.Tools;
import com.gardevex.mylib.utils.Gps;
import com.gardevex.mylib.utils.KeyboardUtil;
import com.gardevex.mylib.utils.PositionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description:地图选点
 */

public class NewMapSearchActivity extends BaseActivity implements View.OnClickListener, OnPoiSearchListener, NewMapAddressAdapter.CallBack,
        OnGeocodeSearchListener, OnCameraChangeListener, OnMyLocationChangeListener, MDToolbar.OnMenuClickListener,
        LocationCityPresenter.LocationCityView {

    /**
     * Pipe-separated list of place categories, passed as the type filter of the PoiSearchQuery
     * built in initSearch.
     */
    private final String mSearchType = "商务住宅|住宿服务|政府机构及社会团体|金融保险服务|公司企业|高等院校";
    private final String mKeyWordSearchType = "";
    MDProgressDialog mProgressDialog;
    PoiResult mPoiResult;
    PoiSearchQuery query;
    JiujiPoiSearch poiSearch;
    RecyclerView mRecycler, mSearchRecycler;
    NewMapAddressAdapter mAdapter;
    /**
     * Page index given to that query; it starts at 0.
     */
    int mItem = 0;
    ImageView mIvClear; // 删除按钮
    EditText mInputSearch; // 手动搜索
    /**
     * Latest debounced text from mInputSearch; searchKey reads it and the clear button shows only
     * while it is non-empty.
     */
    private String mKeyWord; // 搜索关键字
    /**
     * City name shown in the area title and passed as the city hint to the input-tips and geocode
     * queries; it is rewritten by the GPS fix, the city dialog, reverse geocoding, onMapToPoi and
     * setCityNameByCityId.
     */
    String mCity;
    /**
     * On the Tencent map platform mCityId holds a city name, otherwise a numeric id as text;
     * mCountyId must parse as an int for the dialog preselection and for getCityName.
     */
    String mCityId = "0", mCountyId = "0";
    /**
     * County id of the device location, empty until a location-city reply arrives with
     * requestLocation set; compared with mCountyId by the city dialog and the distance sort.
     */
    String mLocationCountyId = "";
    /**
     * Placeholder field that opens search mode when tapped; it mirrors the text typed in
     * mInputSearch.
     */
    EditText tvSearch;
    final int mPageSize = 30;
    LinearLayout mLayoutBottom;
    JiujiMapView mapView;
    Context mContext;
    MDToolbar mdToolbar;
    TextView mTvTitle;
    Gps gps;
    private MyLocationStyle myLocationStyle;
    View mLLMapView;
    AppCompatTextView mAreaTitleV;
    final int MAPSEARCH1 = 101;
    ImageView image;
    TextView tvConfirm;
    private ArrayList<ProvinceData> mCitySelDatas;
    // 传入的经纬度
    String latlng;
    /**
     * Coordinate of the current focus in WGS84, taken from the extra, a GPS fix or a geocode
     * result.
     */
    double mLat, mLng;
    /**
     * Last device location; the locate button copies it back into mLat/mLng and the distance sort
     * measures from it.
     */
    double mLocationLat, mLocationLng;
    String[] mLatLng;

    /**
     * Camera position at the device location, set by setMap and refreshed on every my-location
     * update; the locate button and a city choice matching the device county move back to it.
     */
    CameraPosition mUpdata;//展示区域信息
    TextView mBtnCancel;
    private ImageView mLocalPoint;
    // 定位的点
    IMarker myLocalMarker;
    /**
     * Animated twin of myLocalMarker at the same point; both are moved together on location
     * updates.
     */
    IMarker myLocalMarkerSplash;
    private SensorEventHelper mSensorHelper;
    JiujiGeocodeSearch mGeocoderSearch;
    /**
     * "addid" extra, 0 when absent; a value of -1 makes Located recentre the map on the device
     * fix.
     */
    int mAddiD;
    /**
     * Set just before asking the presenter for the device location's city; onGetCitySuc consumes
     * it once to record mLocationCountyId.
     */
    private boolean requestLocation;
    LocationCityPresenter mLocationPresenter;
    /**
     * While true, onGetCitySuc keeps the user's mCityId/mCountyId and only records the device
     * county; it is reset after every reply.
     */
    private boolean autoRequestCurLocation; // 自动定位请求不改变系统记录的地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_map_search);
        mLocationPresenter = new LocationCityPresenter(this, this);
        mapView = findViewById(R.id.mapView);
        mapView.onMapCreate(savedInstanceState);
        try {
            initMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById();
        setUp();
    }

    /**
     * Binds the views and wires their listeners. The progress dialog shown here is dismissed by
     * onMapToPoi, onMapToError or a successful onPoiSearched.
     */
    public void findViewById() {
        mContext = this;
        mProgressDialog = new MDProgressDialog(mContext);
        mProgressDialog.show();
        mdToolbar = findViewById(R.id.toolbar);
        mLLMapView = findViewById(R.id.ll_map_view);
        mLayoutBottom = findViewById(R.id.layout_bottom);
        tvSearch = findViewById(R.id.tv_search);
        mRecycler = (RecyclerView) findViewById(R.id.list_suggestions);
        mInputSearch = findViewById(R.id.ed_search);
        mIvClear = findViewById(R.id.iv_clear_input);
        mSearchRecycler = findViewById(R.id.list_sesrch);
        image = findViewById(R.id.image_load);
        mLocalPoint = findViewById(R.id.iv_local);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setOnClickListener(this);

        mAreaTitleV = findViewById(R.id.area_title);
        mTvTitle = mdToolbar.findViewById(R.id.title);
        mBtnCancel = findViewById(R.id.btn_cancel);

        mAreaTitleV.setCompoundDrawables(null, null, MapTools.getDrawablebySize(mContext, R.mipmap.ic_new_arrow_down, 16), null);
        mTvTitle.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mTvTitle.setText("选择地址");
        mAreaTitleV.setOnClickListener(view -> showCitySelectDialog());

        mdToolbar.setRightTitle("");
        mdToolbar.setOnMenuClickListener(this);
        ViewGroup.LayoutParams lp = mLayoutBottom.getLayoutParams();
        // The bottom list takes half the screen height, e.g. 960 px on a 1920 px display.
        lp.height = mContext.getResources().getDisplayMetrics().heightPixels / 2;
        mLayoutBottom.setLayoutParams(lp);
        mSearchRecycler.setBackgroundColor(getResources().getColor(R.color.es_w));
        mLocalPoint.setOnClickListener(this);
        mSearchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll of the search results hides the keyboard.
                KeyboardUtil.hideKeyboard(mContext, mInputSearch);
            }
        });
        mBtnCancel.setOnClickListener(view -> onBackClick());
        // listener
        mIvClear.setOnClickListener(view -> mInputSearch.setText(""));
        // The clear button is shown only while the field has focus and a keyword exists.
        mInputSearch.setOnFocusChangeListener((v, hasFocus) -> mIvClear.setVisibility(hasFocus && !Tools.isEmpty(mKeyWord) ? View.VISIBLE : View.GONE));
        // skip(1) drops the value RxTextView emits on subscribe. debounce waits for a 200 ms
        // pause, so typing "abc" quickly sends one query. debounce delivers off the main thread,
        // so observeOn brings results back before the views are touched. The empty error handler
        // keeps a stream error from being rethrown.
        RxTextView.textChanges(mInputSearch)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    tvSearch.setText(t);
                    mKeyWord = t.toString();
                    mIvClear.setVisibility(!Tools.isEmpty(mKeyWord) && mInputSearch.isFocused() ? View.VISIBLE : View.GONE);
                    if (Tools.isEmpty(mKeyWord)) {
                        // Clearing the text empties the result list instead of querying with a
                        // blank keyword.
                        mSearchRecycler.setAdapter(new NewMapAddressAdapter(mContext, new ArrayList<>(), "search", this));
                    } else {
                        try {
                            searchKey();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, (Action1<Throwable>) throwable -> {

                });

    }

    /**
     * Asks for one device fix. A fix with state -1 or empty text is ignored, otherwise it becomes
     * both the focus and the device location. The city name keeps only the part after the last
     * ':', so "A:B" becomes "B". The city lookup runs with requestLocation set, so
     * mLocationCountyId is recorded.
     */
    private void Located() {
        RxLocation.get().locate(this).subscribe(new LocationSubscriber() {
            @Override
            public void onLocatedSucc(Gps gps) {
                if (gps.getState() == -1 || Tools.isEmpty(gps.toString())) {
                    return;
                }
                mLat = gps.getWgLat();
                mLng = gps.getWgLon();
                Logs.Debug("====latlng3====" + mLat + "," + mLng);
                mLocationLat = mLat;
                mLocationLng = mLng;
                requestLocation = true;
                mLocationPresenter.getLocationCity(mContext, mLat + "", mLng + "");
                mCity = gps.getCityName().substring(gps.getCityName().lastIndexOf(":") + 1);
                mAreaTitleV.setText(mCity);
                // setUp calls Located only when the extra was unusable, so this condition holds on
                // that path. The null check on mLatLng short-circuits before latlng is read.
                if (mAddiD == -1 || mLatLng == null || mLatLng.length != 2 || latlng.contains("null")) {
                    setMap(gps.getWgLat(), gps.getWgLon());
                }
            }

            @Override
            public void onLocatedFail(Throwable throwable) {
                UITools.turnSets(NewMapSearchActivity.this.mContext);
            }
        });
    }

    /**
     * Configures the map and my-location updates every 5000 ms with the built-in indicator hidden;
     * the position is shown by the markers from getMarkerOptions. The WGS84 input is converted to
     * GCJ-02 before the markers and the camera are placed.
     */
    private void setMap(double lat, double lng) {
        MapConfig config = new MapConfig();
        mapView.init(config);
        myLocationStyle = new MyLocationStyle();
        //定位初始化
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        mapView.setMyLocationStyle(myLocationStyle);
        mapView.setOnMyLocationChangeListener(this);
        mapView.setMyLocationEnabled(true);
        gps = PositionUtil.gps84_To_Gcj02(lat, lng);
        if (gps == null || Tools.isEmpty(lat + "") || Tools.isEmpty(lng + "")) {
            return;
        }
        getMarkerOptions(gps.getWgLat(), gps.getWgLon());
        mUpdata = new CameraPosition(new LatLng(gps.getWgLat(), gps.getWgLon()), 15, 0, 30);
        mapView.moveCamera(mUpdata);
        image.setVisibility(View.VISIBLE);

    }

    /**
     * 检索
     */
    private void initSearch(double lat, double lng) throws Exception {
        query = new PoiSearchQuery("", mSearchType, "");
        query.setPageSize(mPageSize);
        query.setPageNum(mItem);
        Logs.Debug("====jjingweidu==" + lat + "\n" + lng + "\n");
        if (!Tools.isEmpty(lat + "") && !Tools.isEmpty(lng + "")) {
            mLocationPresenter.queryMapToPoiInfo(new Gps(lat, lng));
        }
    }

    /**
     * Must run before setUp: mGeocoderSearch is used there, and getMarkerOptions hands a marker to
     * mSensorHelper. Geocode replies return in onRegeocodeSearched and onGeocodeSearched.
     */
    private void initMap() throws Exception {
        mapView.setOnCameraChangeListener(this);
        mSensorHelper = new SensorEventHelper(this);
        mSensorHelper.registerSensorListener();
        mGeocoderSearch = new JiujiGeocodeSearch(this);
        mGeocoderSearch.setOnGeocodeSearchListener(this);
    }


    /**
     * Adds two centre-anchored markers at the same point: one cycles eight icon frames with period
     * 2, the other uses an inflated view and is handed to the sensor helper.
     */
    private void getMarkerOptions(double lat, double lng) {
        ArrayList<Integer> iconList = new ArrayList<>();
        iconList.add(R.mipmap.iv_local_1);
        iconList.add(R.mipmap.iv_local_2);
        iconList.add(R.mipmap.iv_local_3);
        iconList.add(R.mipmap.iv_local_4);
        iconList.add(R.mipmap.iv_local_5);
        iconList.add(R.mipmap.iv_local_6);
        iconList.add(R.mipmap.iv_local_7);
        iconList.add(R.mipmap.iv_local_8);
        MarkerOptions markerOptions = new MarkerOptions(new LatLng(lat, lng));
        markerOptions.anchor(0.5f, 0.5f)
                .icons(iconList)
                .period(2)
                .draggable(false);
        myLocalMarkerSplash = mapView.addMarker(markerOptions);
        myLocalMarkerSplash.showInfoWindow();
        View locationMarkerView = LayoutInflater.from(mContext).inflate(R.layout.item_location_marker, mapView, false);
        myLocalMarker = mapView.addMarker(new MarkerOptions(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .icon(locationMarkerView)
                .draggable(false));
        mSensorHelper.setCurrentMarker(myLocalMarker);
    }

    /**
     * Reads the extras. The extra is "lng,lat", so "114.05,22.54" gives mLng 114.05 and mLat
     * 22.54. With a usable pair it looks up the city (requestLocation stays false, so only the
     * selection ids change), reverse-geocodes within 1000 for the title, and draws the map;
     * otherwise it falls back to Located.
     */
    public void setUp() {
        mAddiD = getIntent().getIntExtra("addid", 0);
        latlng = getIntent().getStringExtra("latlng");
        Logs.Debug("====latlng2====" + latlng);
        if (!Tools.isEmpty(latlng)) {
            mLatLng = latlng.split(",");
        }
        if (mLatLng != null && mLatLng.length == 2 && !latlng.contains("null")) {
            mLat = Double.parseDouble(mLatLng[1]);
            mLng = Double.parseDouble(mLatLng[0]);
            mLocationPresenter.getLocationCity(mContext, mLat + "", mLng + "");
            RegeocodeQuery query = new RegeocodeQuery(new LatLng(mLat, mLng), 1000);
            mGeocoderSearch.getFromLocationAsyn(query);
            setMap(mLat, mLng);
        } else {
            Located();
        }
        mAdapter = new NewMapAddressAdapter(mContext, new ArrayList<>(), "map", this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        // 模拟点击搜索状态
        tvSearch.setOnClickListener((view) -> {
            showSearchLayout(true);
            mInputSearch.requestFocus();
            KeyboardUtil.showKeyboard(mContext, mInputSearch);
        });
    }

    /**
     * Swaps between the placeholder and the search controls; Boolean.TRUE.equals treats null as
     * false.
     */
    private void showSearchLayout(Boolean isShow) {
        tvSearch.setVisibility(Boolean.TRUE.equals(isShow) ? View.GONE : View.VISIBLE);
        mInputSearch.setVisibility(Boolean.TRUE.equals(isShow) ? View.VISIBLE : View.GONE);
        mSearchRecycler.setVisibility(Boolean.TRUE.equals(isShow) ? View.VISIBLE : View.GONE);
        mIvClear.setVisibility(Boolean.TRUE.equals(isShow) ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(Boolean.TRUE.equals(isShow) ? View.VISIBLE : View.GONE);
    }

    /**
     * 搜索提醒
     */
    private void searchKey() throws Exception {
        InputTipsQuery query = new InputTipsQuery(mKeyWord, mCity);
        query.setPageSize(30);
        query.setPageNum(1);
        query.setCityLimit(false);
        JiujiInputTipsQuery jiujiInputTipsQuery = new JiujiInputTipsQuery(this);
        jiujiInputTipsQuery.query(query, result -> {
            if (result.isSuc()) {
                NewMapAddressAdapter adapter = new NewMapAddressAdapter(mContext, handleSearchResult(result.getPois(), false), "search", this);
                adapter.setKeyWord(mKeyWord);
                mSearchRecycler.setAdapter(adapter);
            }
        });
    }

    /**
     * Loads the whole area tree (province, city, county) and caches it in mCitySelDatas. With
     * showCity it opens the dialog, or shows a toast when the tree is empty; without it, it
     * refreshes the title from mCountyId.
     */
    private void getCityInfo(boolean showCity) {
        // 获取所有地区信息转化成树菜单
        MapBaseControl mControl = new MapBaseControl();
        mControl.getAllAreaTree(getContext(), 0, new ResultCallback<List<ProvinceData>>(getContext()) {
            @Override
            public void onSucc(List<ProvinceData> data, String message, String status, int total) {
                mCitySelDatas = (ArrayList<ProvinceData>) data;
                if (showCity) {
                    if (mCitySelDatas == null || mCitySelDatas.size() == 0) {
                        CustomMsgDialog.showToastWithDilaog(NewMapSearchActivity.this.getContext(), "获取地区信息失败");
                    } else {
                        showCitySelectDialog();
                    }
                } else {
                    setCityNameByCityId();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Loads the tree first when it is not cached; getCityInfo(true) calls back into this method.
     * The arrow points up while the dialog is open and back down on dismiss. mCountyId is the
     * preselection, or 0 when empty.
     */
    private void showCitySelectDialog() {
        if (null == mCitySelDatas || mCitySelDatas.size() == 0) {
            getCityInfo(true);
            return;
        }
        mAreaTitleV.setCompoundDrawables(null, null, MapTools.getDrawablebySize(mContext, R.mipmap.ic_new_arrow_up, 16), null);
        MDCoustomDialog dialog = new MDCoustomDialog(mContext);
        SelectCityView customView;
        customView = new SelectCityView(mContext, mCitySelDatas, null, !Tools.isEmpty(mCountyId) ? Integer.parseInt(mCountyId) : 0, false, false, false);
        customView.setTitle("选择城市");
        customView.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
        customView.setSucessListener(new SelectCityView.EventListener() {
            @Override
            public void selectSuccess(String sucResult, String ids) {
                try {
                    String[] cNames = sucResult.split(":");
                    mCity = cNames.length > 1 ? cNames[cNames.length - 1] : "";
                    String[] cCodes = ids.split(":");
                    mCityId = JiujiMap.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP ?
                            cNames.length > 1 ? cNames[sucResult.contains("市辖区") ? 0 : 1] : "" : cCodes.length > 1 ? cCodes[sucResult.contains("市辖区") ? 0 : 1] : "";
                    mCountyId = cCodes[cCodes.length - 1];
                    mAreaTitleV.setText(mCity);
                    if (cCodes.length > 0 && mLocationCountyId.equals(mCountyId)) {
                        mapView.moveCamera(mUpdata);
                    } else {
                        GeocodeQuery query = new GeocodeQuery(sucResult.replace(":", ""), mCity);
                        mGeocoderSearch.getFromLocationNameAsyn(query);
                    }
                    if (mSearchRecycler.getVisibility() == View.VISIBLE) {
                        showSearchLayout(false);
                    }

                } catch (Exception e) {
                }
                dialog.dismiss();
            }

            @Override
            public void closeCick() {
                dialog.dismiss();
            }
        });
        dialog.setCustomView(customView);
        dialog.setBackgroundColor(0);
        dialog.create();
        dialog.show();
        dialog.getDialog().setOnDismissListener(dialog1 -> {
            mAreaTitleV.setCompoundDrawables(null, null, MapTools.getDrawablebySize(mContext, R.mipmap.ic_new_arrow_down, 16), null);
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * On success with places, fills the bottom list and shows it; an empty success shows a toast,
     * and a failure shows the error code.
     */
    @Override
    public void onPoiSearched(PoiResult res) {
        if (res.isSuc()) {
            if (res.getPois() == null || res.getPois().isEmpty()) {
                CustomMsgDialog.showToastWithDilaog(mContext, "对不起，没有搜索到相关数据");
                return;
            }
            mLayoutBottom.setVisibility(View.VISIBLE);

            mProgressDialog.dismiss();
            mPoiResult = res;
            mAdapter.setData(handleSearchResult(res.getPois(), false), "map");
        } else {
            UITools.showMsg(mContext, "周边检索失败!  错误码：" + res.getCode());
        }
    }


    /**
     * Reattaches the sensor helper to the location marker; onDestroy nulls the helper, which is
     * why this null check is needed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onMapResume();
        if (mSensorHelper != null) {
            mSensorHelper.setCurrentMarker(myLocalMarker);
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onMapPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onMapSaveInstanceState(outState);
    }

    /**
     * Detaches the sensor helper before destroying the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        if (mapView != null) {
            mapView.onMapDestroy();
        }
    }

    /**
     * Cleared just before an item pick moves the camera, so the following onCameraChangeFinished
     * skips one nearby query and the chosen list stays; every finished camera change sets it back
     * to true.
     */
    boolean needSearch = true;

    /**
     * 点击选择地址
     */
    @Override
    public void itemClick(int position, PoiItem address) {
        if (position == -1) {
            needSearch = false;
            LatLng lng = address.getLatLng();
            mapView.moveCamera(new CameraPosition(lng, 15, 0, 30));
            List<PoiItem> data = ((NewMapAddressAdapter) mSearchRecycler.getAdapter()).getPoiItems();
            data.remove(address);
            data.add(0, address);
            mAdapter.setData(data, "map");
            mAdapter.setSelectIndex(0);
            image.setVisibility(View.VISIBLE);
            KeyboardUtil.hideKeyboard(mContext, mInputSearch);
            ThreadUtils.runOnUiThreadDelayed(() -> showSearchLayout(false), 500);
        } else {
            mAdapter.setSelectIndex(position);
            LatLng lng = address.getLatLng();
            mapView.moveCamera(new CameraPosition(lng, 15, 0, 30));
            image.setVisibility(View.VISIBLE);
            needSearch = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCameraChangeFinished(CameraPosition marker) {
        LatLng target = marker.getLatLng();
        if (needSearch) {
            try {
                initSearch(target.getLat(), target.getLng());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        needSearch = true;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_local) {
            mapView.moveCamera(mUpdata);
            mLat = mLocationLat;
            mLng = mLocationLng;
            requestLocation = true;
            mLocationPresenter.getLocationCity(mContext, mLat + "", mLng + "");
        } else if (id == R.id.tv_confirm) {
            int selectIndex = mAdapter.getSelectIndex();
            if (selectIndex < mAdapter.getPoiItems().size()) {
                confirmChose(mAdapter.getPoiItems().get(selectIndex));
            }
        }

    }

    /**
     * Joins province and city, then appends the district unless snippet+title already starts with
     * it. For example, "P", "C", "D" with snippet "D Rd" gives "PC", while snippet "Rd" gives
     * "PCD". The GCJ-02 point is converted back to WGS84 before it is returned.
     */
    private void confirmChose(PoiItem po) {
        /* 拼接完整地址 */
        String address = po.getProvinceName() + po.getCityName();
        // 拼接地址
        if (!(po.getSnippet() + po.getTitle()).startsWith(po.getAdName())) {
            address += po.getAdName();
        }
        Gps gps = PositionUtil.gcj_To_Gps84(po.getLatLng().getLat(), po.getLatLng().getLng());
        Intent intent = new Intent();
        intent.putExtra("name", address);
        intent.putExtra("id", po.getSnippet() + po.getTitle());
        intent.putExtra("cityId", po.getAdCode());
        intent.putExtra("lat", gps.getWgLat());// 转换为WGS84坐标
        intent.putExtra("lng", gps.getWgLon());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void onBackClick() {
        if (mSearchRecycler.getVisibility() == View.VISIBLE) {
            KeyboardUtil.hideKeyboard(mContext, mInputSearch);
            ThreadUtils.runOnUiThreadDelayed(() -> showSearchLayout(false), 500);
        } else {
            finish();
        }
    }

    @Override
    public void onRigthClick() {

    }

    @Override
    public void onMyLocationChange(LocationBean bean) {
        if (bean != null) {
            if (!isAlive()) {
                return;
            }
            LatLng latLng = bean.getOriginalLatLng();
            mUpdata = new CameraPosition(latLng, 15, 0, 30);
            myLocalMarker.setPosition(latLng);
            myLocalMarkerSplash.setPosition(latLng);
            if (Tools.isEmpty(mLocationCountyId)) {
                mLocationLat = bean.getLatLng().getLat();
                mLocationLng = bean.getLatLng().getLng();
                requestLocation = true;
                autoRequestCurLocation = true;
                mLocationPresenter.getLocationCity(mContext, mLocationLat + "", mLocationLng + "");
            }
        }
    }

    public boolean isAlive() {
        return !isFinishing();
    }

    @Override
    public void onGetCitySuc(LocationCity data) {
        if (data == null || data.getGpsArea() == null || Tools.isEmpty(data.getGpsArea().getCityName())) return;
        if (!autoRequestCurLocation) {
            mCityId = JiujiMap.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP ? data.getGpsArea().getCityName() : data.getGpsArea().getCityId() + "";
            mCountyId = data.getGpsArea().getCountyId() + "";
        }
        autoRequestCurLocation = false;
        if (requestLocation) {
            requestLocation = false;
            mLocationCountyId = data.getGpsArea().getCountyId() + "";
        }
        if (mCitySelDatas == null || mCitySelDatas.isEmpty()) {
            getCityInfo(false);
        }
    }

    @Override
    public void onGetCityFailed(String msg) {
    }

    @Override
    public void onMapToPoi(MapPoiEntity bean) {
        mProgressDialog.dismiss();
        if (bean == null) {
            return;
        }
        List<PoiItem> list = new ArrayList<>();
        if (bean.getAddressVOList() != null) {
            for (MapPoiEntity.MapAreaBean areaBean : bean.getAddressVOList()) {
                PoiItem item = new PoiItem(new LatLng(JiujiTools.parseToDouble(areaBean.getLat()), JiujiTools.parseToDouble(areaBean.getLng()))
                        , TextUtils.isEmpty(areaBean.getName()) ? "" : areaBean.getName());
                item.setSnippet(areaBean.getAddress());
                item.setAdCode(areaBean.getCityId());
                item.setAdName(areaBean.getDistrict());
                item.setCityName(areaBean.getCity());
                item.setProvinceName(areaBean.getProvince());
                list.add(item);
            }
        }
        mAdapter.setData(handleSearchResult(list, false), "map");
        mLayoutBottom.setVisibility(View.VISIBLE);
        mCity = bean.getCityName();
        mCityId = bean.getCityId();
        mCountyId = bean.getCityId();
        mAreaTitleV.setText(mCity);
        setCityNameByCityId();
    }

    @Override
    public void onMapToError(String message) {
        mProgressDialog.dismiss();
        if (!Tools.isEmpty(message)) {
            UITools.showMsg(mContext, message);
        }
    }

    /**
     * The AOI location text is "lng,lat", so index 1 is latitude. The distance is parsed only when
     * it is a whole number: "120" gives 120, while "12.5" gives 0.
     */
    private void addFirstData(List<PoiItem> list,
                              AddressComponent addressComponent, Aoi aoi) {
        String[] latLongMap = aoi.getLocation().toString().split(",");
        if (latLongMap.length > 1) {
            LatLng latLng = new LatLng(Double.parseDouble(latLongMap[1]), Double.parseDouble(latLongMap[0]));
            PoiItem item = new PoiItem(latLng, aoi.getName().toString());
            item.setSnippet(String.format("%s%s",
                    addressComponent.getStreetNumber().getStreet(), addressComponent.getStreetNumber().getNumber()));
            item.setTypeCode(aoi.getType().toString());
            setAddressData(addressComponent, item);
            item.setDirection(addressComponent.getStreetNumber().getDirection().toString());
            item.setBusinessArea(aoi.getArea().toString());
            item.setDistance(RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", aoi.getDistance().toString()) ? Integer.parseInt(aoi.getDistance().toString()) : 0);
            list.add(item);
        }
    }

    /**
     * Copies province, city, district code and district name from the geocoder component onto the
     * item.
     */
    private void setAddressData(AddressComponent addressComponent, PoiItem item) {
        item.setProvinceName(addressComponent.getProvince().toString());
        item.setCityName(addressComponent.getCity().toString());
        item.setAdCode(addressComponent.getAdcode().toString());
        item.setAdName(addressComponent.getDistrict().toString());
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result) {
        if (!result.isSuc()) {
            CustomMsgDialog.showToastWithoutWordCount(mContext, "城市信息获取失败 " + result.getCode());
            return;
        }
        mCity = result.getCityName();
        mAreaTitleV.setText(mCity);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result) {
        if (!result.isSuc()) {
            CustomMsgDialog.showToastWithoutWordCount(mContext, "城市地图切换失败 " + result.getCode());
            return;
        }
        double lat = result.getLatLng().getLat();
        double lng = result.getLatLng().getLng();
        CameraPosition position = new CameraPosition(new LatLng(lat, lng), 15, 0, 30);
        mapView.moveCamera(position);
        Gps gps = PositionUtil.gcj_To_Gps84(lat, lng);
        mLat = gps.getWgLat();
        mLng = gps.getWgLon();
    }

    /**
     * Strips a leading province+city+district prefix from each snippet, so "PCDRd 1" becomes "Rd
     * 1", and drops items whose type ends with "区县级地名". Sorting happens only when requested and
     * the selected county is the device county. Items are then ordered by straight-line distance
     * from the device location, ascending via TreeMap. Two items at the same float distance share
     * a key, so only the later one is kept.
     */
    private List<PoiItem> handleSearchResult(List<PoiItem> poiItemList, boolean sort) {
        List<PoiItem> items = new ArrayList<>();
        Map<Float, PoiItem> map = new HashMap<>();
        boolean isSort = sort && mCountyId.equals(mLocationCountyId);
        for (PoiItem poiItem : poiItemList) {
            if (!TextUtils.isEmpty(poiItem.getSnippet())
                    && poiItem.getSnippet().startsWith(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName())) {
                poiItem.setSnippet(poiItem.getSnippet().replace(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName(), ""));
            }
            if (!TextUtils.isEmpty(poiItem.getTypeDes()) && poiItem.getTypeDes().endsWith("区县级地名")) {
                continue;
            }
            if (isSort) {
                LatLng latLng1 = new LatLng(mLocationLat, mLocationLng);
                LatLng latLng2 = new LatLng(poiItem.getLatLng().getLat(), poiItem.getLatLng().getLng());
                float distance = JiujiMapUtils.calculateLineDistance(latLng1, latLng2);
                map.put(distance, poiItem);
            } else {
                items.add(poiItem);
            }
        }
        if (!isSort)
            return items;
        TreeMap<Float, PoiItem> mapResult = new TreeMap<>();
        for (Map.Entry<Float, PoiItem> entry : map.entrySet()) {
            mapResult.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Float, PoiItem> entry : mapResult.entrySet()) {
            items.add(entry.getValue());
        }
        return items;
    }


    /**
     * mCountyId must parse as an int; parse or lookup errors are ignored, and the title changes
     * only when a name is found.
     */
    private void setCityNameByCityId() {
        try {
            String localCityName = getCityName(Integer.parseInt(mCountyId));
            if (!TextUtils.isEmpty(localCityName)) {
                mCity = localCityName;
                mAreaTitleV.setText(localCityName);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Searches only the third level of the tree (province, then city, then county) for a matching
     * id. The break ends only the innermost loop, so the outer loops still run over the rest of
     * the tree.
     */
    private String getCityName(int localCityId) {
        String cityName = "";
        if (mCitySelDatas != null) {
            for (int i = 0; i < mCitySelDatas.size(); i++) {
                for (int j = 0; j < mCitySelDatas.get(i).getChildren().size(); j++) {
                    for (int k = 0; k < mCitySelDatas.get(i).getChildren().get(j).getChildren().size(); k++) {
                        if (localCityId == mCitySelDatas.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                            cityName = mCitySelDatas.get(i).getChildren().get(j).getChildren().get(k).getName();
                            break;
                        }
                    }
                }
            }
        }
        return cityName;
    }
}
