/*
 * Lists the action buttons on a delivery detail page, each with an icon and a label, and runs an
 * action chosen by the row's type code when its content area is tapped. Type "1" opens a call
 * dialog for the row's phone number. Type "2" copies the order number if there is one and then
 * routes to the row's link. Type "3" only copies the order number. setLinkList replaces the data
 * and returns the adapter so calls can be chained. The copy and jump helpers act on the activity
 * given to the constructor.
 */
package com.ch999.product.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baselib.widget.CustomMsgDialog;
import com.ch999.commonUI.UITools;
import com.ch999.product.R;
import com.ch999.product.entity.DeliveryDetailData;
import com.gardevex.mylib.Routers.MDRouters;
import com.gardevex.mylib.Tools.Tools;
import com.gardevex.mylib.utils.AsynImageUtil;

import java.util.List;

public class DeliveryLinkAdapter extends RecyclerView.Adapter<DeliveryLinkAdapter.ViewHolder> {
    private static final String TYPE_SERVICE_PHONE = "1";   // 电话按钮
    private static final String TYPE_HOME_PAGE = "2";       // 返回首页按钮
    private static final String TYPE_COPY_ID = "3";         // 复制单号按钮

    private Activity activity;
    private List<DeliveryDetailData.Link> linkList;
    private RecyclerView recyclerView;

    public DeliveryLinkAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    /**
     * Redraws every row and returns this for chaining. A null list gives no rows.
     */
    public DeliveryLinkAdapter setLinkList(List<DeliveryDetailData.Link> linkList) {
        this.linkList = linkList;
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public DeliveryLinkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_order_detail_link,parent,false);
        DeliveryLinkAdapter.ViewHolder viewHolder = new DeliveryLinkAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryLinkAdapter.ViewHolder holder, int position) {
        DeliveryDetailData.Link link = linkList.get(position);

        // Draws a divider under every row but the last. With three links, rows 0 and 1 show it and
        // row 2 hides it; a single link shows none.
        if (getItemCount() > 1 && position != getItemCount()-1){
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.divider.setVisibility(View.GONE);
        }

        AsynImageUtil.display(link.getIcon(),holder.icon);
        holder.label.setText(link.getLabel());
        // The listener captures this position's link, so a recycled holder gets a fresh listener
        // on each bind. Type codes other than the three constants do nothing.
        holder.content.setOnClickListener(view -> {
            switch (link.getType()){
                case TYPE_SERVICE_PHONE:    // 弹出拨号对话框
                    // An empty phone number skips the dialog, so the tap has no effect.
                    if (!Tools.isEmpty(link.getPhone())){
                        UITools.showCallDialog(activity,"温馨提示",link.getPhone(),"确定", "取消");
                    }
                    break;
                case TYPE_HOME_PAGE:        // 复制单号并跳转
                    // With an order number, the jump is posted 2000 ms after the copy and its
                    // confirmation. Without one, it is posted with no delay.
                    if (!Tools.isEmpty(link.getOrderNo())){
                        copyID(link.getOrderNo());
                        jump(link.getLink(),2000);
                    }else {
                        jump(link.getLink(), 0);
                    }
                    break;
                case TYPE_COPY_ID:          // 复制单号
                    copyID(link.getOrderNo());
                    break;
            }
        });
    }

    /**
     * Puts the id on the system clipboard as plain text, replacing the previous clip, then
     * confirms with a toast-style dialog.
     */
    private void copyID(String id){
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("", id));
        CustomMsgDialog.showToastDilaog(activity, "快递单号复制成功");
    }

    private void jump(final String link, int time){
        // The Handler is bound to the looper of the calling thread. Here that is the main thread
        // running the click listener, so routing runs on the UI thread once the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only this one fixed address is routed with a bundle carrying index 0. Every
                // other link is routed with no extras.
                if(link.equals("https://www.shop.example")){
                    Bundle bundle=new Bundle();
                    bundle.putInt("index",0);
                    new MDRouters.Builder().build(link)
                            .bind(bundle)
                            .create(activity)
                            .go();
                }else {
                    new MDRouters.Builder().build(link).
                            create(activity)
                            .go();
                }
            }
        },time);
    }

    @Override
    public int getItemCount() {
        return linkList != null ? linkList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout content;
        ImageView icon;         // 图标
        TextView label;         // 标签
        View divider;           // 分割线
        public ViewHolder(View itemView) {
            super(itemView);
            content = (LinearLayout) itemView.findViewById(R.id.content);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            label = (TextView) itemView.findViewById(R.id.label);
            divider = (View) itemView.findViewById(R.id.divider);
        }
    }
}
