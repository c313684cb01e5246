/*
 * Lists map POI results in a RecyclerView, each row showing a title and a line built from city,
 * district and snippet. The type string passed to the constructor or to setData picks the row
 * mode. "map" marks the row at selectIndex with visible icons and full opacity and reports clicks
 * with their position. "search" hides the icons and reports clicks with -1. A keyword from
 * setKeyWord tints its first match in each title, and the selection setters only store values, so
 * callers must refresh the list before a new selectIndex shows.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.user.R;
import com.gardevex.mylib.Tools.Tools;

import java.util.List;

public class NewMapAddressAdapter extends RecyclerView.Adapter<NewMapAddressAdapter.ContentViewHolder> {
    private Context context;
    private List<PoiItem> poiItems;
    private String type = "";//map代表地图选择 search代表地址列表
    private String mKeyWord;
    /**
     * Defaults to the first row, so in map mode row 0 is highlighted until setSelectIndex is
     * called and the list is redrawn.
     */
    private int selectIndex = 0;
    private PoiItem selectPoiItem;
    CallBack callback;
    public void setSelectIndex(int index){
        this.selectIndex = index;
    }
    public int getSelectIndex(){
        return selectIndex;
    }
    public void setSelectPoiItem(PoiItem poiItem){
        this.selectPoiItem = poiItem;
    }
    public PoiItem getSelectPoiItem(){
        return selectPoiItem;
    }

    public NewMapAddressAdapter(Context context, List<PoiItem> poiItems, String type, CallBack callback) {
        this.context = context;
        this.poiItems = poiItems;
        this.type = type;
        this.callback = callback;
    }

    public List<PoiItem> getPoiItems() {
        return poiItems;
    }

    /**
     * Replaces the list and the mode together, then redraws every row so the new mode applies
     * everywhere.
     */
    public void setData(List<PoiItem> data, String type) {
        this.poiItems = data;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public NewMapAddressAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_new_search_add, parent,false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewMapAddressAdapter.ContentViewHolder holder, int position) {
        PoiItem poiItem = poiItems.get(position);
        if (type.equals("map")){//地图选择
            //选中时显示图标
            if(position == selectIndex){//选中
                holder.map_loc.setVisibility(View.VISIBLE);
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.shap.setAlpha(1);
            } else {//未选中
                holder.map_loc.setVisibility(View.INVISIBLE);
                holder.iv_check.setVisibility(View.INVISIBLE);
                // Unselected rows stay visible but are dimmed to 60% opacity, while INVISIBLE
                // keeps the icon space so rows do not shift.
                holder.shap.setAlpha(0.6f);
            }
            // The click passes the position captured when this row was bound, together with its
            // item.
            holder.itemView.setOnClickListener(v -> {
                callback.itemClick(position,poiItem);
            });
        } else if (type.equals("search")){
            //隐藏图标
            holder.map_loc.setVisibility(View.GONE);
            holder.iv_check.setVisibility(View.GONE);
            holder.shap.setAlpha(1);
            // Search rows report -1 instead of a position, so the callback can tell a list pick
            // from a map pick.
            holder.itemView.setOnClickListener(v -> callback.itemClick(-1,poiItem));
        }
        holder.shap.setText(getAddrText(poiItem.getTitle()));
        // The three parts are joined with no separator between them.
        holder.addr.setText(String.format("%s%s%s",poiItem.getCityName(),poiItem.getAdName(),poiItem.getSnippet()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return poiItems != null ? poiItems.size() : 0;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView map_loc,iv_check;
        TextView shap;
        TextView addr;

        public ContentViewHolder(View itemView) {
            super(itemView);
            map_loc = itemView.findViewById(R.id.map_loc);
            shap = itemView.findViewById(R.id.shap);
            addr = itemView.findViewById(R.id.addr);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface CallBack{
        void itemClick(int position,PoiItem poiItem);
    }

    /**
     * Returns the title as a span string and tints only the first case-sensitive match of mKeyWord
     * with the theme colour. For example, the title "Central Park Mall" with the keyword "Park"
     * gives start 8 and a span from 8 to 12. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
     * at either edge is not tinted. With no keyword, or no match, the title comes back plain.
     */
    public SpannableString getAddrText(String address) {
        SpannableString spannableString = new SpannableString(address);
        if (Tools.isEmpty(this.mKeyWord)) {
            return spannableString;
        } else {
            int start = address.indexOf(this.mKeyWord);
            int end;
            if (start >= 0) {
                // end holds only the keyword length, so the span's end index is start plus that
                // length.
                end = this.mKeyWord.length();
                spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_theme)), start, end + start, 33);
            }
            return spannableString;
        }
    }
}
