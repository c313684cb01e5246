/*
 * Shows an order's delivery progress as a map with markers and a planned route, under a bottom
 * sheet that holds the delivery steps, a courier or shop card, product photos and carrier links.
 * onCreateView binds the views and creates the map. setUp then reads the "orderid" argument and
 * asks NewOrderPresenter for the delivery data, which the IOrderView callbacks getDeliveryData,
 * getLocation and onFail handle. getDeliveryData stores a DeliveryDetailData and runs
 * processGPSData, showServantData and showDeliveryStepData in that order. The map path picks a
 * status branch that fills the shared startPosition, endPosition and passPosition arrays, places
 * markers through setMarker, and starts a RouteSearchTask whose result callbacks draw route
 * overlays.
 */
package com.ch999.product.view.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.View.MDToolbar;
import com.ch999.baselib.widget.CustomMsgDialog;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.UITools;
import com.ch999.commonUI.ticketview.TicketView;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.interfaces.IMarker;
import com.ch999.lib.map.core.utils.JiujiMapUtils;
import com.ch999.lib.map.core.utils.SensorEventHelper;
import com.ch999.lib.map.widget.JiujiMapView;
import com.ch999.product.R;
import com.ch999.product.adapter.DeliveryDetailAdapter;
import com.ch999.product.adapter.DeliveryLinkAdapter;
import com.ch999.product.adapter.OrderPhotoAdapter;
import com.ch999.product.entity.DeliveryDetailData;
import com.ch999.product.entity.InvoiceOrderInfoEntity;
import com.ch999.product.widget.DriveRouteOverlay;
import com.ch999.product.widget.RideRouteOverlay;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingLayoutConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.mylib.Tools.Logs;
import com.gardevex.mylib.Tools.Tools;
import com.gardevex.mylib.utils.Gps;
import com.gardevex.mylib.utils.PositionUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单动态
 */

public class OrderStateFragment extends BaseFragment implements IOrderView, MDToolbar.OnMenuClickListener,
        LoadingLayoutConfig.IOnLoadingRepeat, RouteSearchTask.OnGetRouteSearchListener {

    /**
     * Selectors passed to setMarker; each value picks one of the set...MarkerOption methods, and
     * every call also re-aims the camera through setMapBounds.
     */
    private static final int SHOW_DELIVER_POSITION = 0; //配送员坐标
    private static final int SHOW_RECEIVER_POSITION = 1; // 用户坐标
    private static final int SHOW_CURRENT_POSITION = 2; //自身定位坐标
    private static final int SHOW_AREA_POSITION = 3; //门店坐标
    private static final int SHOW_DELIVERY_CAR_POSITION = 4; //配送车辆坐标
    /**
     * Compared with LogisticsTab.getStatus(); processGPSData chooses the map branch from these
     * values and showServantData chooses the card layout from them.
     */
    private static final int STATUS_JIUJI_DELIVER = 1; //自营派送
    private static final int STATUS_JIUJI_SHOP = 2; //去门店
    private static final int STATUS_OTHER_DELIVER = 3; //第三方物流
    /**
     * With this status processGPSData hides the map and lets the bottom sheet peek over the whole
     * coordinator height.
     */
    private static final int STATUS_NONE = 4;

    //布局
    private View mFragmentView;
    private MDToolbar mToolbar;
    private RecyclerView mRecyclerView, photoRecycleLayout;
    private LoadingLayout mLoadingLayout;
    private NestedScrollView nestedScrollView;
    private LinearLayout swipeTarget, topArea, titleArea, insideArea;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Bottom-sheet behaviour of nestedScrollView; processGPSData sets its peek height again on
     * each load, once it has decided whether the map is visible.
     */
    private BottomSheetBehavior behavior;
    private CircleImageView serviceHeader;
    private TextView serviceName;
    private TextView serviceEvaluate;
    private TextView productId;
    private TextView amountCounting;
    private TextView serviceTitle;
    private TextView timeCounting;
    private TextView serviceStatus;
    private TicketView ticketView;
    private TextView tvDeliverId;
    private TextView tvDeliverCompanyName;
    private TextView tvDeliverCompanyPhone;

    /**
     * adapter
     */
    private DeliveryDetailAdapter deliveryDetailAdapter;
    private OrderPhotoAdapter orderPhotoAdapter;

    //中心点配送员marker标记
    private IMarker driverMarker;
    /**
     * Car marker for a third-party delivery; setDeliveryCarMarkerOption removes the old one before
     * adding a new one, so at most one of these is held.
     */
    private IMarker deliveryCarMaeker;
    //用户marker标记
    private IMarker receiveMarker;

    //提货点marker标记
    private IMarker areaMarker;

    /**
     * Route start as {latitude, longitude}. A latitude of 0 means no position is known;
     * setMapBounds, goRouteSearch and the image callbacks all test index 0 against 0.
     */
    private double[] startPosition = {0, 0};  //起点经纬度
    /**
     * Latest trace point of a third-party delivery, or null until one parses. It keeps its value
     * between loads, and while it is non-null getDriveRouteSearch draws only as far as this point.
     */
    private double[] passPosition;  //途径点
    /**
     * Route end as {latitude, longitude}, with the same zero-latitude rule as startPosition; the
     * car marker's heading also points at this position.
     */
    private double[] endPosition = {0, 0};  //终点经纬度


    //传感器工具类
    private SensorEventHelper sensorHelper;

    private RecyclerView linksList;

    /**
     * Created anew on every setUp, so a retry through the loading layout gets a fresh presenter.
     */
    private NewOrderPresenter mNewOrderPresenter;
    private String mOrderId;
    private DeliveryDetailData deliveryDetailData;
    private RouteSearchTask routeSearchTask;
    /**
     * Set true once the view exists and false in onDestroyView. getDeliveryData and onFail return
     * at once when it is false, so a late network result never touches views that are gone.
     */
    private boolean isAlive = false;

    private CircleImageView littleDeliverHead;
    /**
     * Icon view for the courier marker. createDriverView replaces it, and setDriverMarkerOption
     * uses whatever it holds at the moment of the call.
     */
    private View deliverLocationView;

    private JiujiMapView mMapView;

    /**
     * Eight car images for headings in 45-degree steps starting at 0; createDeliveryCarView picks
     * the index from the bearing bucket.
     */
    int[] catResIds = new int[]{
            R.mipmap.logistic_car_angle_0,
            R.mipmap.logistic_car_angle_45,
            R.mipmap.logistic_car_angle_90,
            R.mipmap.logistic_car_angle_135,
            R.mipmap.logistic_car_angle_180,
            R.mipmap.logistic_car_angle_225,
            R.mipmap.logistic_car_angle_270,
            R.mipmap.logistic_car_angle_315
    }; //配送员图标资源

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_order_state, null);
        mFragmentView = view;

        FullScreenUtils.setFullScreenDefault(getActivity(), view.findViewById(R.id.fake_status_bar), true);

        // findView reads mFragmentView, so the field must be assigned first.
        findView();

        mMapView = (JiujiMapView) view.findViewById(R.id.mpv_orderstate);
        // The map gets its create call with the saved state here; the later lifecycle methods
        // forward resume, pause, save and destroy to it.
        mMapView.onMapCreate(savedInstanceState);

        // From here on the presenter callbacks may update the views.
        isAlive = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUp runs only after onCreateView has bound every view that it and initMap touch.
        setUp();
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight OkHttp requests tagged with the context while the views still exist.
        // isAlive is cleared afterwards so any callback that still arrives returns early.
        new OkHttpUtils().cancelTag(context);
        super.onDestroyView();
        isAlive = false;
    }

    @Override
    public void findView() {
        mRecyclerView = (RecyclerView) mFragmentView.findViewById(R.id.recycler_view);
        photoRecycleLayout = (RecyclerView) mFragmentView.findViewById(R.id.photo_list);
        mLoadingLayout = (LoadingLayout) mFragmentView.findViewById(R.id.loading_layout);
        nestedScrollView = (NestedScrollView) mFragmentView.findViewById(R.id.nested_scroll_view);
        coordinatorLayout = (CoordinatorLayout) mFragmentView.findViewById(R.id.coordinatorLayout);

        // BottomSheetBehavior.from only works when nestedScrollView is a direct child of the
        // CoordinatorLayout with a bottom-sheet behaviour set in the layout.
        behavior = BottomSheetBehavior.from(nestedScrollView);

        serviceHeader = (CircleImageView) mFragmentView.findViewById(R.id.service_header);
        serviceName = (TextView) mFragmentView.findViewById(R.id.service_name);
        serviceEvaluate = (TextView) mFragmentView.findViewById(R.id.service_evaluate);
        productId = (TextView) mFragmentView.findViewById(R.id.product_id);
        amountCounting = (TextView) mFragmentView.findViewById(R.id.amount_counting);
        serviceTitle = (TextView) mFragmentView.findViewById(R.id.service_title);
        timeCounting = (TextView) mFragmentView.findViewById(R.id.time_counting);
        serviceStatus = (TextView) mFragmentView.findViewById(R.id.service_status);//已签收已取件
        swipeTarget = (LinearLayout) mFragmentView.findViewById(R.id.swipe_target);
        topArea = (LinearLayout) mFragmentView.findViewById(R.id.top_area);
        titleArea = (LinearLayout) mFragmentView.findViewById(R.id.ll_title_area);
        insideArea = (LinearLayout) mFragmentView.findViewById(R.id.ll_inside_area);
        ticketView = (TicketView) mFragmentView.findViewById(R.id.ticket_view);

        tvDeliverId = mFragmentView.findViewById(R.id.deliver_id);//物流单号
        tvDeliverCompanyName = mFragmentView.findViewById(R.id.deliver_company_name);//物流公司名称
        tvDeliverCompanyPhone = mFragmentView.findViewById(R.id.deliver_company_phone);//物流公司电话
        linksList = (RecyclerView) mFragmentView.findViewById(R.id.deliver_message_links);
        // Nested scrolling is off so the link list moves with the bottom sheet instead of
        // scrolling on its own.
        linksList.setNestedScrollingEnabled(false);
        linksList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Each adapter is built once per view; showServantData and showDeliveryStepData push new
        // data into them on every load.
        deliveryDetailAdapter = new DeliveryDetailAdapter(activity);
        mRecyclerView.setAdapter(deliveryDetailAdapter);

        orderPhotoAdapter = new OrderPhotoAdapter(context);
        photoRecycleLayout.setAdapter(orderPhotoAdapter);
    }

    @Override
    public void setUp() {
        mLoadingLayout.prepare();
        mLoadingLayout.setOnLoadingRepeatListener(this);
        // A tap on the loading layout reruns all of setUp: it rebuilds the toolbar, the presenter
        // and the map setup before fetching again.
        mLoadingLayout.setOnClickListener(view -> setUp());

        initToolBar();
        mNewOrderPresenter = new NewOrderPresenter(getActivity(), this);

        // Requires an arguments bundle with a non-null "orderid" string.
        mOrderId = getArguments().getString("orderid");

        initMap();

        // An empty id skips the request, so the loading layout stays as prepare() left it.
        if (!mOrderId.equals(""))
            mNewOrderPresenter.getDeliveryData(mOrderId);
        // Runs whatever the order data is: when the app's notifications are turned off, a service
        // dialog is shown.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            UITools.showServiceDialog(context, 16789506);
        }
    }

    /**
     * Tool Bar
     */
    private void initToolBar() {
        mToolbar = (MDToolbar) mFragmentView.findViewById(R.id.toolbar);
        mToolbar.setBackTitle(" ");
        mToolbar.setBackTitleColor(getResources().getColor(R.color.font_dark));
        mToolbar.setBackIcon(R.mipmap.icon_back_black);

        mToolbar.setMainTitle("订单动态");
        mToolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));

        // The right title is empty, so onRigthClick has nothing visible to fire it; the back icon
        // finishes the activity through onBackClick.
        mToolbar.setRightTitle("");
        mToolbar.setRightTitleColor(getResources().getColor(R.color.font_dark));
        mToolbar.setOnMenuClickListener(this);
        mToolbar.setToolbarBackgroud(getResources().getColor(R.color.es_w));
    }


    /**
     * 更新自身位置
     *
     * @param object
     */
    @Override
    public void getLocation(Object object) {
        // The object must be a Gps. A state of -1 or an empty string form counts as a failed fix
        // and only shows a toast.
        Gps currentPosition = (Gps) object;
        if (currentPosition.getState() != -1 && !Tools.isEmpty(currentPosition.toString())) {
            startPosition[0] = currentPosition.getWgLat();
            startPosition[1] = currentPosition.getWgLon();

            //从国际地图转换为中国大陆地图
            if (startPosition[0] != 0) {
                Gps centerGps = PositionUtil.gps84_To_Gcj02(startPosition[0], startPosition[1]);
                startPosition[0] = centerGps.getWgLat();
                startPosition[1] = centerGps.getWgLon();
            }

            // Places the device marker, which also re-aims the camera, then plans a route from the
            // device to endPosition. In the shop case toShop has already set that end to the shop
            // point.
            setMarker(SHOW_CURRENT_POSITION, startPosition, "");
            goRouteSearch();
        } else {
            CustomMsgDialog.showToastDilaog(context, "定位失败");
        }
    }


    @Override
    public void getDeliveryData(Object object) {
        if (!isAlive)
            return;
        // Switches the loading layout to its content layer before the data is drawn; onFail uses a
        // different layer.
        mLoadingLayout.setDisplayViewLayer(4);
        // Cast without checks, so the object delivered here must be a DeliveryDetailData.
        deliveryDetailData = (DeliveryDetailData) object;
        showDeliveryData();
    }

    @Override
    public void onExpetion(String msg) {
        CustomMsgDialog.showToastDilaog(getContext(),msg);
    }


    /**
     * 展示数据
     */
    private void showDeliveryData() {
        // Order matters. showServantData may start the header image load, whose callbacks rebuild
        // the courier marker from the startPosition set here. showDeliveryStepData runs last so it
        // can show second_sharpe_line again when carrier links exist.
        processGPSData();
        showServantData();
        showDeliveryStepData();
    }


    /**
     * GPS定位数据处理
     */
    private void processGPSData() {
        // The map is shown only with network access, a LogisticsTab and a status other than
        // STATUS_NONE. A status matching no case still shows the map but places no markers.
        if (Tools.isNetworkAvailable(context) &&
                deliveryDetailData.getLogisticsTab() != null && deliveryDetailData.getLogisticsTab().getStatus() != STATUS_NONE) {
            mMapView.setVisibility(View.VISIBLE);
            //设置地图动态高度
            coordinatorLayout.post(() -> {

                        int pagerViewHeight = coordinatorLayout.getHeight();
                        int mNestedScrollViewHeight = mMapView.getHeight();

                        // Example: coordinator 2000 px, map 1400 px, and 60 dp at density 3 is 180
                        // px, so the sheet peeks at 780 px and covers the bottom 60 dp of the map.
                        int childViewHeight = pagerViewHeight - mNestedScrollViewHeight + UITools.dip2px(context, 60);


                        behavior.setPeekHeight(childViewHeight);

                    }
            );
            DeliveryDetailData.LogisticsTab logistic = deliveryDetailData.getLogisticsTab();
            switch (deliveryDetailData.getLogisticsTab().getStatus()) {
                case STATUS_JIUJI_DELIVER:
                    toReceiver(logistic);
                    break;
                case STATUS_JIUJI_SHOP:
                    toShop(logistic);
                    break;
                case STATUS_OTHER_DELIVER:
                    otherDeliver(logistic);
                    break;
            }
        } else {
            mMapView.setVisibility(View.GONE);
            coordinatorLayout.post(() -> {

                        int pagerViewHeight = coordinatorLayout.getHeight();
                        // With no map, the sheet peeks at the full coordinator height and so fills
                        // the screen.
                        behavior.setPeekHeight(pagerViewHeight);

                    }
            );
        }
    }

    /**
     * 自营派送
     *
     * @param logistic
     */
    private void toReceiver(DeliveryDetailData.LogisticsTab logistic) {
        // GPS strings are "longitude,latitude", so index 1 becomes the latitude. Example:
        // "100.0,30.0" gives startPosition {30.0, 100.0} before conversion. A string without a
        // comma throws during the split indexing.
        if (!Tools.isEmpty(logistic.getSenderGps())) {
            String[] point1 = logistic.getSenderGps().split(",");
            startPosition[0] = Double.parseDouble(point1[1]);
            startPosition[1] = Double.parseDouble(point1[0]);

            //从国际地图转换为中国大陆地图
            if (startPosition[0] != 0) {
                Gps centerGps = PositionUtil.gps84_To_Gcj02(startPosition[0], startPosition[1]);

                startPosition[0] = centerGps.getWgLat();
                startPosition[1] = centerGps.getWgLon();
            }

            // The courier marker uses deliverLocationView as it stands. getImage later rebuilds
            // that view with the loaded head image and places the marker again.
            setMarker(SHOW_DELIVER_POSITION, startPosition, "");
        } else if (!Tools.isEmpty(logistic.getAreaGps())) {
            String[] point1 = logistic.getAreaGps().split(",");
            startPosition[0] = Double.parseDouble(point1[1]);
            startPosition[1] = Double.parseDouble(point1[0]);

            //从国际地图转换为中国大陆地图
            if (startPosition[0] != 0) {
                Gps centerGps = PositionUtil.gps84_To_Gcj02(startPosition[0], startPosition[1]);

                startPosition[0] = centerGps.getWgLat();
                startPosition[1] = centerGps.getWgLon();
            }

            // createDriverView with null inflates the motorbike layout and places the courier
            // marker at the new startPosition.
            createDriverView(null);
        }
        if (!Tools.isEmpty(logistic.getAddressGps())) {
            String[] point2 = logistic.getAddressGps().split(",");
            endPosition[0] = Double.parseDouble(point2[1]);
            endPosition[1] = Double.parseDouble(point2[0]);

            //从国际地图转换为中国大陆地图
            if (endPosition[0] != 0) {
                Gps centerGps = PositionUtil.gps84_To_Gcj02(endPosition[0], endPosition[1]);

                endPosition[0] = centerGps.getWgLat();
                endPosition[1] = centerGps.getWgLon();
            }
            // The receiver marker goes on the delivery address, which is the route end.
            setMarker(SHOW_RECEIVER_POSITION, endPosition, "");
        }

        // A route is searched only when both ends have a non-zero latitude; otherwise
        // goRouteSearch shows a toast.
        goRouteSearch();

    }


    /**
     * 手动交付
     *
     * @param logistic
     */
    private void toShop(DeliveryDetailData.LogisticsTab logistic) {

        // The shop point becomes the route end. The start is left for the device position.
        if (!Tools.isEmpty(logistic.getAreaGps())) {
            String[] point1 = logistic.getAreaGps().split(",");
            endPosition[0] = Double.parseDouble(point1[1]);
            endPosition[1] = Double.parseDouble(point1[0]);

            //从国际地图转换为中国大陆地图
            if (endPosition[0] != 0) {
                Gps centerGps = PositionUtil.gps84_To_Gcj02(endPosition[0], endPosition[1]);

                endPosition[0] = centerGps.getWgLat();
                endPosition[1] = centerGps.getWgLon();
            }
            setMarker(SHOW_AREA_POSITION, endPosition, "");

        }
        // Requests the device position. getLocation handles it by using it as the route start and
        // starting the search.
        mNewOrderPresenter.location();
    }

    /**
     * 第三方
     *
     * @param logistic
     */
    private void otherDeliver(DeliveryDetailData.LogisticsTab logistic) {

        // toGps returns null for a zero latitude. In that case startPosition keeps its previous
        // value and the store marker is placed there.
        if (!Tools.isEmpty(logistic.getAreaGps())) {
            Gps centerGps = toGps(logistic.getAreaGps());
            if (centerGps != null) {
                startPosition[0] = centerGps.getWgLat();
                startPosition[1] = centerGps.getWgLon();
            }

            setMarker(SHOW_AREA_POSITION, startPosition, "");
        }
        if (!Tools.isEmpty(logistic.getAddressGps())) {
            Gps centerGps = toGps(logistic.getAddressGps());
            if (centerGps != null) {
                endPosition[0] = centerGps.getWgLat();
                endPosition[1] = centerGps.getWgLon();
            }
            setMarker(SHOW_RECEIVER_POSITION, endPosition, "");
        }
        // Traces are read oldest first: the last one is the car's current position and the earlier
        // ones become waypoints in order. Example: with traces A, B, C, passPosition is C, waylist
        // is [A, B] and the tip text comes from C.
        List<DeliveryDetailData.LogisticsTab.LogisticsTraces> listLogisticsTrace = logistic.getLogisticsTraces();
        if (listLogisticsTrace != null && listLogisticsTrace.size() > 0) {

            // Stays null when there is a single trace, so the search then has no intermediate
            // points.
            List<LatLng> waylist = null;

            String driverTip;


            if (listLogisticsTrace.size() == 1) {//只有一个轨迹点
                Gps centerGps = toGps(listLogisticsTrace.get(0).getPos());
                if (centerGps != null) {
                    passPosition = new double[]{centerGps.getWgLat(), centerGps.getWgLon()};
                }


                //覆盖物的show标签文案
                driverTip = listLogisticsTrace.get(0).getTip();
            } else {
                //最新的轨迹点作为当前位置
                Gps centerGps = toGps(listLogisticsTrace.get(listLogisticsTrace.size() - 1).getPos());
                if (centerGps != null) {
                    passPosition =
                            new double[]{centerGps.getWgLat(), centerGps.getWgLon()};
                }

                //覆盖物的show标签文案
                driverTip = listLogisticsTrace.get(listLogisticsTrace.size() - 1).getTip();

                //拼接中间途径点
                waylist = new ArrayList<>();
                // Trace points whose latitude parses to 0 are dropped from the waypoints.
                for (int i = 0; i < listLogisticsTrace.size() - 1; i++) {
                    Gps gps = toGps(listLogisticsTrace.get(i).getPos());
                    if (gps != null)
                        waylist.add(new LatLng(gps.getWgLat(), gps.getWgLon()));
                }

            }

            // If no trace point had a usable position, passPosition keeps its previous value and
            // may still be null; then the plain route search is used.
            if (passPosition == null) {
                goRouteSearch();
                return;
            }
            // The car marker shows the tip text and is turned toward endPosition, which was set
            // just above.
            setMarker(SHOW_DELIVERY_CAR_POSITION, passPosition, driverTip);

            //驾车模式
            if (routeSearchTask == null) {
                // Created lazily and shared with goRouteSearch, with this fragment as its
                // listener.
                routeSearchTask = new RouteSearchTask(context);
                routeSearchTask.setRouteSearchListener(this);
            }
            // This overload also takes the waypoints and the pass point. getDriveRouteSearch draws
            // the start-to-pass leg in the darker blue and getDriveRouteSearchForPass draws the
            // pass-to-end leg in the lighter one.
            routeSearchTask.getDriveRouteSearched(new LatLng(startPosition[0], startPosition[1]),
                    new LatLng(endPosition[0], endPosition[1]), waylist,
                    new LatLng(passPosition[0], passPosition[1]));
        } else
            goRouteSearch();
    }


    /**
     * Parses "longitude,latitude" and converts the point. It returns null when the latitude is 0,
     * so every caller must check for null. Example: "100.0,30.0" returns the converted point for
     * latitude 30.0 and longitude 100.0.
     */
    private Gps toGps(String gps) {
        String[] gpsArr = gps.split(",");
        double[] pointArr = new double[]{Double.parseDouble(gpsArr[1]), Double.parseDouble(gpsArr[0])};
        Gps centerGps = null;
        if (pointArr[0] != 0) {
            centerGps = PositionUtil.gps84_To_Gcj02(pointArr[0],
                    pointArr[1]);
            pointArr[0] = centerGps.getWgLat();
            pointArr[1] = centerGps.getWgLon();
        }
        return centerGps;
    }


    private void showServantData() {
        // Without a LogisticsTab, the whole top card and the photo list are hidden.
        if (deliveryDetailData.getLogisticsTab() == null) {

            photoRecycleLayout.setVisibility(View.GONE);
            topArea.setVisibility(View.GONE);
        } else {
            topArea.setVisibility(View.VISIBLE);
            // The listener removes itself on its first call, so the scallop is placed once per
            // load. The extra 100 ms delay lets the inner areas settle their heights first.
            topArea.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    topArea.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ticketView.postDelayed(() -> {
                        // Example: title area 120 px, inside area 200 px, top area 500 px gives
                        // (120 + 100) * 100 / 500 = 44 percent down the ticket.
                        int height = titleArea.getHeight() + insideArea.getHeight() / 2;
                        ticketView.setScallopPositionPercent((float) height * 100 / topArea.getHeight());
                    }, 100);

                }
            });
            DeliveryDetailData.LogisticsTab logisticsTab = deliveryDetailData.getLogisticsTab();

            // The photo row and the line under it are shown only for a non-empty image list.
            if (logisticsTab.getProductImgs() != null && logisticsTab.getProductImgs().size() > 0) {

                orderPhotoAdapter.setUrlList(logisticsTab.getProductImgs());
                photoRecycleLayout.setVisibility(View.VISIBLE);
                mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.VISIBLE);
            } else {
                photoRecycleLayout.setVisibility(View.GONE);
                mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.GONE);
            }

            if (logisticsTab.getStatus() == STATUS_JIUJI_DELIVER) {//自营快递

                // Every space is removed from the label and the arrival time, not just the leading
                // and trailing ones.
                serviceTitle.setText(logisticsTab.getLabel().replace(" ", ""));
                timeCounting.setText(logisticsTab.getEstimatedArrivalTime().replace(" ", ""));
                serviceStatus.setText(logisticsTab.getSubStatusLabel());
                serviceName.setText(logisticsTab.getSender());
                serviceEvaluate.setText(logisticsTab.getSenderSatisfaction());

                // The tag text is the short name from resources followed by a fixed suffix.
                TextView tv = mFragmentView.findViewById(R.id.jiuji_tag);
                tv.setVisibility(View.VISIBLE);
                tv.setText(getString(R.string.comp_jiuji_short_name) + "快递");

                mFragmentView.findViewById(R.id.msg_btn).setVisibility(View.VISIBLE);

                // Loads the sender image into the header; its callbacks may also rebuild the
                // courier map marker.
                getImage(logisticsTab.getSenderImg(), serviceHeader);
                // The listener reads the sender phone when tapped, from the LogisticsTab of this
                // load.
                mFragmentView.findViewById(R.id.phone_call_btn).setOnClickListener(view ->
                        UITools.showCallDialog(context, "温馨提示", logisticsTab.getSenderPhone(), "确定", "取消"));

                // With no sender name, the courier card and its line are hidden; this overrides
                // the line visibility set for the photos.
                if (Tools.isEmpty(logisticsTab.getSender())) {

                    mFragmentView.findViewById(R.id.service_area).setVisibility(View.GONE);
                    mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.GONE);
                } else {
                    mFragmentView.findViewById(R.id.service_area).setVisibility(View.VISIBLE);
                    mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.VISIBLE);
                }


            } else if (logisticsTab.getStatus() == STATUS_JIUJI_SHOP) {
                // Shop pickup: the card shows the store name and address with a fixed shop image,
                // and there is no message button or tag.
                serviceTitle.setText(logisticsTab.getLabel());
                timeCounting.setText(logisticsTab.getEstimatedArrivalTime());
                serviceStatus.setText(logisticsTab.getSubStatusLabel());
                serviceName.setText(logisticsTab.getAreaName());
                serviceEvaluate.setText(logisticsTab.getAreaAddress());
                serviceHeader.setImageResource(R.mipmap.img_shop);

                mFragmentView.findViewById(R.id.msg_btn).setVisibility(View.GONE);
                mFragmentView.findViewById(R.id.jiuji_tag).setVisibility(View.GONE);

                mFragmentView.findViewById(R.id.service_area).setVisibility(View.VISIBLE);
                // The call button dials the store phone for this status.
                mFragmentView.findViewById(R.id.phone_call_btn).setOnClickListener(view ->
                        UITools.showCallDialog(context, "温馨提示", logisticsTab.getAreaPhone(), "确定", "取消"));


            } else if (logisticsTab.getStatus() == STATUS_OTHER_DELIVER && deliveryDetailData.getLogisticsInfo() != null
                    && !Tools.isEmpty(deliveryDetailData.getLogisticsInfo().getCompany())) {//第三方物流
                // This branch needs logisticsInfo with a non-empty company. Status
                // STATUS_OTHER_DELIVER without it goes to the final else.
                DeliveryDetailData.LogisticCompanyInfo company = deliveryDetailData.getLogisticsInfo();

                tvDeliverId.setText(company.getLogisticsNo());//物流单号
                tvDeliverCompanyName.setText(company.getCompany());//物流公司名称
                tvDeliverCompanyPhone.setText(company.getPhone());//物流公司电话
                tvDeliverCompanyPhone.setOnClickListener((v) ->
                        UITools.showCallDialog(context, "温馨提示", company.getPhone(), "确定", "取消"));

                // The copy button does nothing for an empty tracking number. Otherwise it puts a
                // plain-text clip with an empty label on the clipboard and shows a toast.
                mFragmentView.findViewById(R.id.tv_copy_id).setOnClickListener(view -> {
                    if (!Tools.isEmpty(company.getLogisticsNo())) {
                        ClipboardManager copy = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("", company.getLogisticsNo());
                        copy.setPrimaryClip(clipData);
                        CustomMsgDialog.showToastDilaog(context, "复制成功");
                    }

                });

                serviceTitle.setText(logisticsTab.getLabel());
                timeCounting.setText(logisticsTab.getEstimatedArrivalTime());
                serviceStatus.setText(logisticsTab.getSubStatusLabel());
                mFragmentView.findViewById(R.id.service_area).setVisibility(View.GONE);


            } else {

                // Fallback card with title and status only.
                serviceTitle.setText(logisticsTab.getLabel());
                timeCounting.setText(logisticsTab.getEstimatedArrivalTime());
                serviceStatus.setText(logisticsTab.getSubStatusLabel());
                mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.GONE);
                mFragmentView.findViewById(R.id.service_area).setVisibility(View.GONE);
                // Clears the call listener so a tap no longer dials a number set by an earlier
                // load.
                mFragmentView.findViewById(R.id.phone_call_btn).setOnClickListener(null);


            }
        }

    }

    private void showDeliveryStepData() {
        // Product id and count labels are shown for every status, including when there is no
        // LogisticsTab.
        productId.setText(deliveryDetailData.getSubIdLabel());
        amountCounting.setText(deliveryDetailData.getSubCountLabel());

        deliveryDetailAdapter.setOrderLogisticsList(deliveryDetailData.getOrderLogistics());

        // Links are shown only for a non-empty list; otherwise the list keeps whatever visibility
        // it had.
        if (deliveryDetailData.getLogisticsInfo() != null && deliveryDetailData.getLogisticsInfo().getLinks() != null
                && deliveryDetailData.getLogisticsInfo().getLinks().size() > 0) {
            mFragmentView.findViewById(R.id.second_sharpe_line).setVisibility(View.VISIBLE);
            // A new link adapter is built on every load, replacing the previous one.
            DeliveryLinkAdapter linkAdapter = new DeliveryLinkAdapter(activity).setLinkList(deliveryDetailData.getLogisticsInfo().getLinks());
            linksList.setAdapter(linkAdapter);
            linksList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Dispatches to the marker method for the selector and then always calls setMapBounds, so each
     * marker placed re-aims the camera from the current start and end.
     */
    private void setMarker(int whichMarker, double[] markerLatLng, String driverTip) {
        switch (whichMarker) {
            case SHOW_DELIVER_POSITION://配送员坐标
                setDriverMarkerOption(markerLatLng);
                break;
            case SHOW_RECEIVER_POSITION: // 用户坐标
                setReceiverMarkerOption(markerLatLng);
                break;
            case SHOW_CURRENT_POSITION:
                setCurrentMarkerOption(markerLatLng);
                break;
            case SHOW_AREA_POSITION:
                setAreaMarkerOption(markerLatLng);
                break;
            case SHOW_DELIVERY_CAR_POSITION:
                setDeliveryCarMarkerOption(markerLatLng, driverTip);
            default:
                break;
        }
        setMapBounds();
    }


    /**
     * 设置配送员marker
     *
     * @param markerLatLng
     */
    private void setDriverMarkerOption(double[] markerLatLng) {
        // Both coordinates must be non-zero; otherwise the earlier courier marker stays where it
        // is.
        if (markerLatLng[0] != 0 && markerLatLng[1] != 0) {
            if (driverMarker != null) {
                driverMarker.remove();
            }
            driverMarker = mMapView.addMarker(new MarkerOptions(new LatLng(markerLatLng[0], markerLatLng[1]))
                    .icon(deliverLocationView).anchor(0.5f, 0.83f).draggable(false));

        }
    }

    /**
     * 设置收件人marker
     *
     * @param markerLatLng
     */
    private void setReceiverMarkerOption(double[] markerLatLng) {

        // Replaces any earlier receiver marker and places the new one at whatever coordinates are
        // passed in.
        if (receiveMarker != null) {
            receiveMarker.remove();
        }

        receiveMarker = mMapView.addMarker(new MarkerOptions(new LatLng(markerLatLng[0], markerLatLng[1]))
                .icon(createReceiveView()).anchor(0.5f, 1f).draggable(false));
    }

    /**
     * 设置配送员实时位置marker
     *
     * @param markerLatLng
     */
    private void setDeliveryCarMarkerOption(double[] markerLatLng, String tag) {
        if (deliveryCarMaeker != null) {
            deliveryCarMaeker.remove();
        }
        double angle;
        // The heading is measured from the car to endPosition, so the end must be set before this
        // call.
        angle = getAngle1(markerLatLng[0], markerLatLng[1], endPosition[0], endPosition[1]);
        Logs.Debug("jingweidujiajiao:"+angle);
        deliveryCarMaeker = mMapView.addMarker(new MarkerOptions(new LatLng(markerLatLng[0], markerLatLng[1]))
                .icon(createDeliveryCarView(tag, angle)).anchor(0.5f, 1f).draggable(false));
    }


    /**
     * Initial great-circle bearing from point a to point b in degrees, clockwise from north, in
     * the range [0, 360). Example: from (0, 0) to (0, 1), y = sin(1°) and x = 0, so atan2 gives
     * 90, which is due east.
     */
    private double getAngle1(double lat_a, double lng_a, double lat_b, double lng_b)
    {
        // 三角函数需要弧度
        lat_a = Math.toRadians(lat_a);
        lng_a = Math.toRadians(lng_a);
        lat_b = Math.toRadians(lat_b);
        lng_b = Math.toRadians(lng_b);
        double y = Math.sin(lng_b - lng_a) * Math.cos(lat_b);
        double x = Math.cos(lat_a) * Math.sin(lat_b) - Math.sin(lat_a)
                * Math.cos(lat_b) * Math.cos(lng_b - lng_a);
        double bearing = Math.atan2(y, x);
        bearing = Math.toDegrees(bearing);
        // atan2 returns -180 to 180 degrees; adding 360 maps a negative result, for example -90,
        // to 270.
        if (bearing < 0)
            bearing += 360;

        return bearing;
    }
    /**
     * 设置门店marker
     *
     * @param markerLatLng
     */
    private void setAreaMarkerOption(double[] markerLatLng) {
        // The icon comes from createAreaView, which reads the area name from the loaded
        // LogisticsTab, so deliveryDetailData must be set.
        if (areaMarker != null) {
            areaMarker.remove();
        }
        areaMarker = mMapView.addMarker(new MarkerOptions(new LatLng(markerLatLng[0], markerLatLng[1]))
                .icon(createAreaView()).anchor(0.5f, 0.8f).draggable(false));
    }

    /**
     * 设置自身定位
     *
     * @param markerLatLng
     */
    private void setCurrentMarkerOption(double[] markerLatLng) {
        // Adds a device marker and hands it to the sensor helper, which turns it with the device
        // heading.
        IMarker mMarker = mMapView.addMarker(new MarkerOptions(new LatLng(markerLatLng[0], markerLatLng[1]))
                .icon(createCurrentView()).anchor(0.5f, 0.6f).draggable(false));

        initSensor(mMarker);
    }

    private void initSensor(IMarker mMarker) {
        if (sensorHelper == null) {
            sensorHelper = new SensorEventHelper(context);
        }
        if (sensorHelper != null) {
            // Unregistering first keeps the listener from being registered twice when this method
            // runs again.
            sensorHelper.unRegisterSensorListener();
            sensorHelper.registerSensorListener();
        }
        sensorHelper.setCurrentMarker(mMarker);
    }

    /**
     * A null drawable gives the motorbike layout. Any other drawable gives the head layout with
     * that image set in it.
     */
    private void createDriverView(Drawable drawable) {
        if (drawable == null) {
            deliverLocationView = LayoutInflater.from(context).inflate(R.layout.item_deliver_motobike_location, null);
        } else {
            deliverLocationView = LayoutInflater.from(context).inflate(R.layout.item_deliver_location, null);
            littleDeliverHead = (CircleImageView) deliverLocationView.findViewById(R.id.little_head_img);
            littleDeliverHead.setImageDrawable(drawable);
        }
        // Always places the courier marker again at the current startPosition with the new icon.
        setMarker(SHOW_DELIVER_POSITION, startPosition, "");
    }

    private View createReceiveView() {
        return LayoutInflater.from(context).inflate(R.layout.item_receive_address_laction, null);
    }

    private View createDeliveryCarView(String tag, double angle) {
        View car = LayoutInflater.from(context).inflate(R.layout.item_delivery_car_laction, null);
        TextView tv_tips = car.findViewById(R.id.tv_tips);
        ImageView iv_car = car.findViewById(R.id.iv_car);
        // Each 45-degree bucket is centred on a multiple of 45. Example: 350 is above 337.5, so it
        // gets index 0; 100 falls in (67.5, 112.5] and gets index 2.
        if (angle > 337.5 || angle <= 22.5) {
            iv_car.setImageResource(catResIds[0]);
        } else if (angle > 22.5 && angle <= 67.5) {
            iv_car.setImageResource(catResIds[1]);
        } else if (angle > 67.5 && angle <= 112.5) {
            iv_car.setImageResource(catResIds[2]);
        } else if (angle > 112.5 && angle <= 157.5) {
            iv_car.setImageResource(catResIds[3]);
        } else if (angle > 157.5 && angle <= 202.5) {
            iv_car.setImageResource(catResIds[4]);
        } else if (angle > 202.5 && angle <= 247.5) {
            iv_car.setImageResource(catResIds[5]);
        } else if (angle > 247.5 && angle <= 292.5) {
            iv_car.setImageResource(catResIds[6]);
        } else if (angle > 292.5 && angle <= 337.5) {
            iv_car.setImageResource(catResIds[7]);
        }

        tv_tips.setText(tag);
        return car;
    }


    private View createAreaView() {
        View mapView = LayoutInflater.from(context).inflate(R.layout.item_area_address_laction, null);
        ImageView home = (ImageView) mapView.findViewById(R.id.little_head_img);
        home.setImageResource(R.mipmap.img_shop_circle);

        TextView areaName = (TextView) mapView.findViewById(R.id.area_name);
        // Reads the LogisticsTab area name, so this is only valid after the data has loaded.
        areaName.setText(deliveryDetailData.getLogisticsTab().getAreaName());

        return mapView;
    }

    private View createCurrentView() {
        return LayoutInflater.from(context).inflate(R.layout.item_current_address_laction, null);
    }


    /**
     * 加载配送员头像，并用于配送员marker
     *
     * @param id
     */
    private void getImage(String id, ImageView headImage) {
        // The decoded image is cached on disk (DiskCacheStrategy.RESOURCE) and fades in. Both
        // callbacks write to serviceHeader directly, which is the view passed in here.
        Glide.with(context).load(id)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new DrawableImageViewTarget(headImage) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the header shows a default contact image.
                        serviceHeader.setImageDrawable(context.getResources().getDrawable(R.mipmap.contancts));
                        // The courier marker is rebuilt only in the STATUS_JIUJI_DELIVER case with
                        // a sender position and a known start, which is the case where toReceiver
                        // placed a courier marker from the sender GPS.
                        if (startPosition[0] != 0 && deliveryDetailData.getLogisticsTab().getStatus() == STATUS_JIUJI_DELIVER && !Tools.isEmpty(deliveryDetailData.getLogisticsTab().getSenderGps())) {
                            createDriverView(context.getResources().getDrawable(R.mipmap.contancts));
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super
                            Drawable> transition) {
                        super.onResourceReady(drawable, transition);

                        serviceHeader.setImageDrawable(drawable);
                        // The marker then carries the loaded head image instead of the icon it had
                        // before.
                        if (startPosition[0] != 0 && deliveryDetailData.getLogisticsTab().getStatus() == STATUS_JIUJI_DELIVER && !Tools.isEmpty(deliveryDetailData.getLogisticsTab().getSenderGps())) {
                            //设置配送员图标
                            createDriverView(drawable);

                        }
                    }
                });
    }


    /**
     * 设置地图动态显示区域的大小
     */
    private void setMapBounds() {
        CameraPosition cameraPosition;
        // With both ends known, the camera fits both points with 32 dp of padding. With only a
        // start it centres on the start. Otherwise it centres on endPosition.
        if (startPosition[0] != 0 && endPosition[0] != 0) {
            cameraPosition = new CameraPosition(null, 15, 0, 30);
            cameraPosition.setRadiusBound(UITools.dip2px(context, 32));
            cameraPosition.setBoundLatLng(Arrays.asList(new LatLng(startPosition[0], startPosition[1]),
                    new LatLng(endPosition[0], endPosition[1])));
        } else if (startPosition[0] != 0 && endPosition[0] == 0) {
            cameraPosition = new CameraPosition(new LatLng(startPosition[0], startPosition[1]), 15, 0, 30);
        } else {
            cameraPosition = new CameraPosition(new LatLng(endPosition[0], endPosition[1]), 15, 0, 30);
        }
        mMapView.animateCamera(cameraPosition);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        MapConfig mapConfig = new MapConfig();
        // The map's own location layer and traffic layer stay off; the device position is drawn
        // only through setCurrentMarkerOption.
        mapConfig.setMyLocationEnabled(false);
        mMapView.init(mapConfig);
        mMapView.setTrafficEnabled(false);
        mMapView.setMyLocationEnabled(false);
    }

    @Override
    public void refreshView() {

    }


    @Override
    public void onSuccOrderInfo(Object object) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onMapResume();
        // A helper exists here only if a device marker was placed after the last pause, because
        // onPause discards the helper.
        if (sensorHelper != null) {
            sensorHelper.registerSensorListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onMapPause();
        // Releases the sensor helper fully: the heading sensor stays off until
        // setCurrentMarkerOption runs again and creates a new one.
        if (sensorHelper != null) {
            sensorHelper.unRegisterSensorListener();
            sensorHelper.setCurrentMarker(null);
            sensorHelper = null;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map's destroy call is forwarded after the fragment's own.
        mMapView.onMapDestroy();
    }

    @Override
    public void onErrorRepeat() {

    }

    @Override
    public void onNoNetworkRepeat() {

    }

    @Override
    public void onLoading() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the outgoing state to the map so the map can restore itself through
        // onMapCreate.
        mMapView.onMapSaveInstanceState(outState);
    }

    @Override
    public void onFail(String msg) {
        // Ignored once the view is gone; otherwise it switches the loading layout to another layer
        // and shows the message.
        if (!isAlive)
            return;
        mLoadingLayout.setDisplayViewLayer(2);
        CustomMsgDialog.showToastDilaog(context, msg);
    }

    @Override
    public void onSucc(Object object) {

    }

    @Override
    public void onBackClick() {
        // Back finishes the whole host activity, not just this fragment.
        getActivity().finish();

    }

    @Override
    public void onRigthClick() {
    }

    private void goRouteSearch() {
        // The task is created here too, so whichever path runs first creates the shared instance.
        if (routeSearchTask == null) {
            routeSearchTask = new RouteSearchTask(context);
            routeSearchTask.setRouteSearchListener(this);
        }

        // A zero latitude at either end means a position is missing, so only a toast is shown.
        if (startPosition[0] == 0 || endPosition[0] == 0) {
            CustomMsgDialog.showToastDilaog(context, "无位置信息");
        } else {
            LatLng start = new LatLng(startPosition[0], startPosition[1]);
            LatLng end = new LatLng(endPosition[0], endPosition[1]);

            // Riding needs planWay 1 and a straight-line distance of at most 30000 from
            // calculateLineDistance. Example: 12000 with planWay 1 gives a riding route; 45000, or
            // any other planWay, gives a driving route.
            if (deliveryDetailData.getLogisticsTab().getPlanWay() == 1 && JiujiMapUtils.calculateLineDistance(start, end) <= 30000) {
                routeSearchTask.getRideRouteSearched(start, end);
            } else

                routeSearchTask.getDriveRouteSearched(start, end);
        }


    }

    @Override
    public void getRideRouteSearch(List<RoutePath> rideRouteResult) {
        // Draws only the first path, so the result list must not be empty.
        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(context, mMapView,
                rideRouteResult.get(0), new LatLng(startPosition[0], startPosition[1]),
                new LatLng(endPosition[0], endPosition[1]));
        // Removes the overlay's own drawing and then adds it to the map.
        rideRouteOverlay.removeFromMap();
        rideRouteOverlay.addToMap();

    }

    @Override
    public void getWeChatInvoiceData(boolean isCanInvoice, String url) {
        //此页面暂时占位，暂时用不到

    }

    @Override
    public void onInvoiceOrder(InvoiceOrderInfoEntity entity) {
        //此页面暂时占位，暂时用不到
    }

    /**
     * 路径规划，有途径点时只画到途径点
     *
     * @param paths
     */
    @Override
    public void getDriveRouteSearch(List<RoutePath> paths) {
        // With a pass point, only the leg from the start to the car is drawn here, in darker blue.
        if (passPosition != null) {
            DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(context, mMapView,
                    paths.get(0), new LatLng(startPosition[0], startPosition[1]),
                    new LatLng(passPosition[0], passPosition[1]));
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap("#387df7");
        } else {
            // Without a pass point, the first path is drawn from start to end.
            DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(context, mMapView,
                    paths.get(0), new LatLng(startPosition[0], startPosition[1]),
                    new LatLng(endPosition[0], endPosition[1]));
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap("#387df7");
        }
    }

    @Override
    public void getDriveRouteSearchForPass(List<RoutePath> path) {

        // Draws the remaining leg from the car to the end in lighter blue. passPosition must be
        // non-null when this is called.
        DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(context, mMapView,
                path.get(0), new LatLng(passPosition[0], passPosition[1]),
                new LatLng(endPosition[0], endPosition[1]));
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap("#9fc2ff");

    }

    @Override
    public void routeSearchFailed(String msg) {
        // A route failure only shows a toast; the markers that were already placed stay on the
        // map.
        CustomMsgDialog.showToastDilaog(context, msg);
    }

}
