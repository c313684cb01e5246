/*
 * Builds a three-tier picker for a delivery location: a top level, a second level and a third
 * level, shown one tier at a time in a four-column grid. Data comes from either a ProvinceData
 * tree or a CitySelData tree; whenever the ProvinceData list is non-null it is used and the
 * CitySelData list is ignored. The `tier` field says which level the grid shows, and `positions`
 * holds the index picked at each level. Header tabs let the user step back up, and choosing a
 * third-level item reports colon-joined names and ids to the EventListener. When a starting id is
 * given, the view opens directly on the third tier with that entry's parents filled in.
 */
package com.ch999.baselib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baselib.R;
import com.ch999.baselib.adapter.ProvinceItemAdapter;
import com.ch999.baselib.entity.LocationCity;
import com.ch999.commonModel.CitySelData;
import com.ch999.commonModel.ProvinceData;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;

public class SelectCityView extends FrameLayout {
    /**
     * Separator used both to append the has-shop flag to ProvinceData item names and to strip it
     * again for display, e.g. "Name:true" is shown as "Name".
     */
    private static final String COLONS = ":";

    private Context context;

    private ArrayList<ProvinceData> mProvince;
    private ArrayList<CitySelData> mCitySels;
    private EventListener sucessListener;

    /**
     * Ids of the preselected top, second and third level entries, set only by the cityId search in
     * initView; they are handed to the adapter with each list and are not changed by later clicks.
     */
    private int mPid;
    private int mZid;
    private int mCId;

    private int cityId;

    private TextView mTvCityName, mTvTitle;

    private View mLLCurCity;
    private View mLLCurCityInfo;

    private View mLLToolbar, mTvSelectTitle;

    /**
     * Index chosen at each tier, so positions[0] indexes the top list, positions[1] the children
     * of that entry and positions[2] the grandchildren.
     */
    private int[] positions = {0, 0, 0};
    /**
     * Current level shown in the grid: 0 for the top level, 1 for the second level and 2 for the
     * third level.
     */
    private int tier = 0;

    private boolean needUpdateData;
    private boolean needUpdateUi;
    private boolean showCurLocView = true;;

    private LocationCity mLocationCity ;

    public void setSucessListener(EventListener sucessListener) {
        this.sucessListener = sucessListener;
    }

    /**
     * Only the data-taking constructors call init, which inflates the content; this one only
     * builds the empty FrameLayout.
     */
    public SelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectCityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Same as the next constructor with showCurLocView set to true.
     */
    public SelectCityView(Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citySels,
                          int cityId, boolean needUpdateData, boolean needUpdateUi) {
        super(context);
        init(context, provinces, citySels, cityId, needUpdateData, needUpdateUi, true);
    }

    public SelectCityView(Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citySels,
                          int cityId, boolean needUpdateData, boolean needUpdateUi, boolean showCurLocView) {
        super(context);
        init(context, provinces, citySels, cityId, needUpdateData, needUpdateUi, showCurLocView);
    }

    /**
     * Stores the data and flags before initView runs, because initView reads cityId, mProvince and
     * mCitySels while building the lists.
     */
    private void init(Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citySels,
                      int cityId, boolean needUpdateData, boolean needUpdateUi, boolean showCurLocView) {
        this.context = context;
        this.mProvince = provinces;
        this.mCitySels = citySels;
        this.cityId = cityId;
        this.needUpdateData = needUpdateData;
        this.needUpdateUi = needUpdateUi;
        this.showCurLocView = showCurLocView;
        initView();
    }

    private void initView() {
        // Clears earlier children so a second inflate does not stack a second layout inside this
        // FrameLayout.
        removeAllViews();
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_select_city, this, true);
        // The three header tabs, their labels and their indicators are kept in parallel arrays, so
        // index i always refers to tier i.
        LinearLayout[] llArr = {mView.findViewById(R.id.ll1), mView.findViewById(R.id.ll2),
                mView.findViewById(R.id.ll3)};
        TextView[] tvArr = {mView.findViewById(R.id.tv1), mView.findViewById(R.id.tv2),
                mView.findViewById(R.id.tv3)};
        TextView[] ivArr = {mView.findViewById(R.id.iv1), mView.findViewById(R.id.iv2),
                mView.findViewById(R.id.iv3)};
        RecyclerView rvPro = mView.findViewById(R.id.rv);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_dialog_title);
        mTvTitle.setText("配送至");
        mTvCityName = (TextView) mView.findViewById(R.id.current_city);
        mLLCurCity = mView.findViewById(R.id.ll_cur_location);
        mLLCurCityInfo = mView.findViewById(R.id.ll_cur_location_info);
        mLLToolbar = mView.findViewById(R.id.toolbar_title);
        mTvSelectTitle = mView.findViewById(R.id.tv_select_title);
        /**隐藏当前定位至配送至的UI*/
        mLLCurCity.setVisibility(View.GONE);

        // Uses the stored location only when it has an area with a positive county id and a
        // listener is set; it reports the same "name:name:name" and "id:id:id" formats as a grid
        // selection.
        mLLCurCityInfo.setOnClickListener(view -> {
            if(mLocationCity != null && mLocationCity.getArea() != null){
                if(mLocationCity.getArea().getCountyId() > 0 && sucessListener != null){
                    LocationCity.AreaBean area = mLocationCity.getArea();
                    String pcz = area.getProvinceName() +":" +
                            area.getCityName() + ":" +
                            area.getCountyName() ;

                    String pcz2 = area.getProvinceId() +":" +
                            area.getCityId() + ":" +
                            area.getCountyId() ;

                    sucessListener.selectSuccess(pcz,
                            pcz2);
                }
            }

        });
        mView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            sucessListener.closeCick();
        });

        ProvinceItemAdapter proAdapter = new ProvinceItemAdapter(context);
        rvPro.setAdapter(proAdapter);

        // One item list per tier; the tier-1 and tier-2 lists are refilled in place when a parent
        // is picked, so the tab listeners below keep seeing the current contents.
        ArrayList<ProvinceItemAdapter.ItemData>[] mLists = new ArrayList[3];
        mLists[0] = new ArrayList<>();
        mLists[1] = new ArrayList<>();
        mLists[2] = new ArrayList<>();

        // A non-zero cityId is matched against third-level ids, and the view opens on tier 2; if
        // nothing matches, positions stays {0,0,0} and the first entry at each level is shown.
        if (cityId != 0) {
            tier = 2;
            if (mProvince != null) {
                for (int i = 0; i < mProvince.size(); i++) {
                    for (int j = 0; j < mProvince.get(i).getChildren().size(); j++) {
                        for (int k = 0; k < mProvince.get(i).getChildren().get(j).getChildren().size(); k++) {
                            if (cityId == mProvince.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                                positions[0] = i;
                                positions[1] = j;
                                positions[2] = k;
                                mPid = mProvince.get(i).getId();
                                mZid = mProvince.get(i).getChildren().get(j).getId();
                                mCId = cityId;
                                // This break leaves only the innermost loop, so the outer loops
                                // keep scanning and a later match with the same id would overwrite
                                // the positions.
                                break;
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < mCitySels.size(); i++) {
                    for (int j = 0; j < mCitySels.get(i).getC().size(); j++) {
                        for (int k = 0; k < mCitySels.get(i).getC().get(j).getA().size(); k++) {
                            if (cityId == mCitySels.get(i).getC().get(j).getA().get(k).getSid()) {
                                positions[0] = i;
                                positions[1] = j;
                                positions[2] = k;
                                mPid = mCitySels.get(i).getPid();
                                mZid = mCitySels.get(i).getC().get(j).getNid();
                                mCId = cityId;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // With no starting id only the top list is built and shown; the other two tabs are hidden
        // and the first tab shows the placeholder text.
        if (tier == 0) {
            if (mProvince != null) {
                for (ProvinceData data : mProvince) {
                    mLists[0].add(new ProvinceItemAdapter.ItemData(data.getId(), data.getName() + COLONS + data.isHasShop()));
                    // mPid is still 0 here, so positions[0] changes only if a top-level entry has
                    // id 0.
                    if (mPid == data.getId()) {
                        positions[0] = mLists[0].size() - 1;
                    }
                }
            } else {
                for (CitySelData data : mCitySels) {
                    mLists[0].add(new ProvinceItemAdapter.ItemData(data.getPid(), data.getP()));
                    if (mPid == data.getPid()) {
                        positions[0] = mLists[0].size() - 1;
                    }
                }
            }
            setAdapterData(proAdapter, mLists[0], mPid);

            llArr[1].setVisibility(GONE);
            llArr[2].setVisibility(GONE);
            tvArr[0].setText("请选择");
            tvArr[0].setTypeface(Typeface.DEFAULT);
            tvArr[0].setTextColor(getResources().getColor(R.color.blue_master));
        } else {
            // Rebuilds all three lists along the preselected path; each loop also re-derives the
            // index from the stored id, so a later list is built from the children of the entry
            // found by the previous loop.
            if (mProvince != null) {
                for (ProvinceData data : mProvince) {
                    mLists[0].add(new ProvinceItemAdapter.ItemData(data.getId(), data.getName() + COLONS + data.isHasShop()));
                    if (mPid == data.getId()) {
                        positions[0] = mLists[0].size() - 1;
                    }
                }
                for (ProvinceData.ChildrenBeanX childrenBeanX : mProvince.get(positions[0]).getChildren()) {
                    mLists[1].add(new ProvinceItemAdapter.ItemData(childrenBeanX.getId(), childrenBeanX.getName() + COLONS + childrenBeanX.isHasShop()));
                    if (mZid == childrenBeanX.getId()) {
                        positions[1] = mLists[1].size() - 1;
                    }
                }
                for (ProvinceData.ChildrenBeanX.ChildrenBean childrenBean : mProvince.get(positions[0]).getChildren().get(positions[1]).getChildren()) {
                    mLists[2].add(new ProvinceItemAdapter.ItemData(childrenBean.getId(), childrenBean.getName() + COLONS + childrenBean.isHasShop()));
                    if (mCId == childrenBean.getId()) {
                        positions[2] = mLists[2].size() - 1;
                    }
                }
            } else {
                for (CitySelData data : mCitySels) {
                    mLists[0].add(new ProvinceItemAdapter.ItemData(data.getPid(), data.getP()));
                    if (mPid == data.getPid()) {
                        positions[0] = mLists[0].size() - 1;
                    }
                }
                for (CitySelData.CBean cBean : mCitySels.get(positions[0]).getC()) {
                    mLists[1].add(new ProvinceItemAdapter.ItemData(cBean.getNid(), cBean.getN()));
                    if (mZid == cBean.getNid()) {
                        positions[1] = mLists[1].size() - 1;
                    }
                }
                for (CitySelData.CBean.ABean aBean : mCitySels.get(positions[0]).getC().get(positions[1]).getA()) {
                    mLists[2].add(new ProvinceItemAdapter.ItemData(aBean.getSid(), aBean.getS()));
                    if (mCId == aBean.getSid()) {
                        positions[2] = mLists[2].size() - 1;
                    }
                }
            }
            // The grid opens on the third-level list, with mCId passed to the adapter.
            setAdapterData(proAdapter, mLists[2], mCId);

            // The first two tabs show the names of the chosen parents, with any ":flag" suffix
            // removed, and the third tab shows the bold placeholder because no third-level entry
            // is committed yet.
            for (int i = 0; i < 3; i++) {
                llArr[i].setVisibility(VISIBLE);
                if (i < 2) {
                    ivArr[i].setVisibility(GONE);
                    tvArr[i].setTypeface(Typeface.DEFAULT);
                    tvArr[i].setText(mLists[i].get(positions[i]).getName().contains(COLONS) ? mLists[i].get(positions[i]).getName().split(COLONS)[0] : mLists[i].get(positions[i]).getName());
                } else {
                    tvArr[i].setText("请选择");
                    tvArr[i].setTypeface(Typeface.DEFAULT_BOLD);
                    tvArr[i].setTextColor(getResources().getColor(R.color.blue_master));
                }
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPro.setLayoutManager(layoutManager);

        // Tapping the first tab from tier 1 or 2 goes back to the top list; the deeper tabs are
        // hidden, but their lists are kept until a new top entry is picked.
        llArr[0].setOnClickListener(view -> {
            if (tier > 0) {
                tier = 0;
                setAdapterData(proAdapter, mLists[0], mPid);
                llArr[1].setVisibility(GONE);
                llArr[2].setVisibility(GONE);
                ivArr[0].setVisibility(VISIBLE);
                tvArr[0].setText("请选择");
                tvArr[0].setTypeface(Typeface.DEFAULT);
                tvArr[0].setTextColor(getResources().getColor(R.color.blue_master));
            }
        });

        // Tapping the second tab works only from tier 2; it shows the current second-level list
        // again and hides the third tab.
        llArr[1].setOnClickListener(view -> {
            if (tier > 1) {
                tier = 1;
                setAdapterData(proAdapter, mLists[1], mZid);
                llArr[2].setVisibility(GONE);
                ivArr[1].setVisibility(VISIBLE);
                tvArr[1].setText("请选择");
                tvArr[1].setTypeface(Typeface.DEFAULT);
                tvArr[1].setTextColor(getResources().getColor(R.color.blue_master));
            }
        });

        // Grid taps move one tier down: at tier 0 the tap fills the second-level list from the
        // tapped entry's children, at tier 1 it fills the third-level list, and at tier 2 it
        // completes the selection.
        proAdapter.setItemClicklistener(position -> {
            if (tier == 0) {
                tier = 1;
                positions[0] = position;
                // The tab keeps the display name only, e.g. "Name:true" becomes "Name", while
                // CitySelData names without a colon are shown as they are.
                tvArr[0].setText(mLists[0].get(position).getName().contains(COLONS) ? mLists[0].get(position).getName().split(COLONS)[0] : mLists[0].get(position).getName());
                tvArr[0].setTextColor(getResources().getColor(R.color.dark));
                tvArr[0].setTypeface(Typeface.DEFAULT_BOLD);
                ivArr[0].setVisibility(GONE);
                llArr[1].setVisibility(VISIBLE);
                // The list is cleared and refilled rather than replaced, because the tab listeners
                // and the adapter hold this same ArrayList object.
                mLists[1].clear();
                if (mProvince != null) {
                    for (ProvinceData.ChildrenBeanX childrenBeanX : mProvince.get(position).getChildren()) {
                        mLists[1].add(new ProvinceItemAdapter.ItemData(childrenBeanX.getId(), childrenBeanX.getName() + COLONS + childrenBeanX.isHasShop()));
                    }
                } else {
                    for (CitySelData.CBean cBean : mCitySels.get(position).getC()) {
                        mLists[1].add(new ProvinceItemAdapter.ItemData(cBean.getNid(), cBean.getN()));
                    }
                }
                tvArr[1].setText("请选择");
                tvArr[1].setTypeface(Typeface.DEFAULT);
                tvArr[1].setTextColor(getResources().getColor(R.color.blue_master));
                setAdapterData(proAdapter, mLists[1], mZid);
            } else if (tier == 1) {
                tier = 2;
                positions[1] = position;
                tvArr[1].setText(mLists[1].get(position).getName().contains(COLONS) ? mLists[1].get(position).getName().split(COLONS)[0] : mLists[1].get(position).getName());
                tvArr[1].setTextColor(getResources().getColor(R.color.dark));
                tvArr[1].setTypeface(Typeface.DEFAULT_BOLD);
                ivArr[1].setVisibility(GONE);
                llArr[2].setVisibility(VISIBLE);
                mLists[2].clear();
                if (mProvince != null) {
                    // The parent path uses positions[0], saved by the earlier tier-0 tap, together
                    // with the index just tapped.
                    for (ProvinceData.ChildrenBeanX.ChildrenBean childrenBean : mProvince.get(positions[0]).getChildren().get(position).getChildren()) {
                        mLists[2].add(new ProvinceItemAdapter.ItemData(childrenBean.getId(), childrenBean.getName() + COLONS + childrenBean.isHasShop()));
                    }
                } else {
                    for (CitySelData.CBean.ABean aBean : mCitySels.get(positions[0]).getC().get(position).getA()) {
                        mLists[2].add(new ProvinceItemAdapter.ItemData(aBean.getSid(), aBean.getS()));
                    }
                }
                tvArr[2].setText("请选择");
                tvArr[2].setTypeface(Typeface.DEFAULT);
                tvArr[2].setTextColor(getResources().getColor(R.color.blue_master));
                setAdapterData(proAdapter, mLists[2], mCId);
            } else {
                // The final tap records the third index and then reads the whole path from the
                // source tree, not from the display lists, so names here keep no ":flag" suffix.
                positions[2] = position;
                // The third-level name is posted on the event bus only for ProvinceData input with
                // needUpdateUi set; CitySelData input never posts.
                if (needUpdateUi && mProvince != null) {
                    BusEvent busEvent = new BusEvent();
                    busEvent.setObject(mProvince.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).getName());
                    BusProvider.getInstance().post(busEvent);
                }
                String pcz;
                String pcz2;
                // Both strings join the three levels with ":"; for example, ids 1, 20 and 300 give
                // pcz2 "1:20:300", and pcz follows the same order with names.
                if (mProvince != null) {
                    pcz = mProvince.get(positions[0]).getName() + ":" +
                            mProvince.get(positions[0]).getChildren().get(positions[1]).getName() + ":" +
                            mProvince.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).getName();
                    pcz2 = mProvince.get(positions[0]).getId() + ":" +
                            mProvince.get(positions[0]).getChildren().get(positions[1]).getId() + ":" +
                            mProvince.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).getId();
                } else {
                    pcz = mCitySels.get(positions[0]).getP() + ":" +
                            mCitySels.get(positions[0]).getC().get(positions[1]).getN() + ":" +
                            mCitySels.get(positions[0]).getC().get(positions[1]).getA().get(positions[2]).getS();
                    pcz2 = mCitySels.get(positions[0]).getPid() + ":" +
                            mCitySels.get(positions[0]).getC().get(positions[1]).getNid() + ":" +
                            mCitySels.get(positions[0]).getC().get(positions[1]).getA().get(positions[2]).getSid();
                }
                // If no listener is set, the selection is recorded in positions but not reported.
                if (null != sucessListener)
                    sucessListener.selectSuccess(pcz, pcz2);
            }
        });
    }

    /**
     * Hides the current-location row, the toolbar title and the select title, leaving the tabs and
     * the grid; it needs initView to have run first, or these views are still null.
     */
    public void showOnlyCityView(){
        mLLCurCity.setVisibility(GONE);
        mLLToolbar.setVisibility(GONE);
        mTvSelectTitle.setVisibility(GONE);
    }

    /**
     * Forwards the list together with an id to the adapter; callers pass mPid, mZid or mCId to
     * match the tier being shown.
     */
    private void setAdapterData(ProvinceItemAdapter adapter, ArrayList<ProvinceItemAdapter.ItemData> mLists, int id) {
        adapter.setLists(mLists, id);
    }

    /**
     * Callback for the host: closeCick is called by the close button, and selectSuccess receives
     * the names string first and the ids string second, both joined with ":".
     */
    public interface EventListener {
        void closeCick();

        void selectSuccess(String city, String id);

    }

    /**
     * Replaces the fixed header text set in initView, so it must be called after a data-taking
     * constructor has inflated the layout.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
