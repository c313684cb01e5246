/*
 * Lists the log entries of one delivery stage, each with text, a time and an optional button for
 * viewing carrier tracking. Phone numbers found in the text are drawn in red and react to taps.
 * Tapping the tracking button queries OrderControl with that carrier and tracking number while a
 * progress dialog shows. It then either lists the returned entries in a modal dialog backed by
 * WuliuLogsAdapter or shows a message. DeliveryDetailAdapter creates one instance per stage row
 * and feeds it through setOrderLogisticsList, which needs the adapter already attached to its
 * RecyclerView.
 */
package com.ch999.product.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDProgressDialog;
import com.ch999.baselib.request.ResultCallback;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.commonUI.autolinktextview.AutoLinkMode;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.product.R;
import com.ch999.product.entity.DeliveryDetailData;
import com.ch999.product.entity.WuliuLogs;
import com.ch999.product.view.logistics.OrderControl;
import com.gardevex.mylib.Tools.Tools;

import java.util.List;

import okhttp3.Call;

public class DeliveryLogAdapter extends RecyclerView.Adapter<DeliveryLogAdapter.ViewHolder> {
    private Activity activity;
    private List<DeliveryDetailData.Log> logList;
    private RecyclerView recyclerView;


    public DeliveryLogAdapter(Activity activity){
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
     * Swaps in the new entries, redraws all rows and replays the layout animation, then returns
     * this for chaining. recyclerView is set only on attach, so attaching must come first. A null
     * list gives no rows.
     */
    public DeliveryLogAdapter setOrderLogisticsList(List<DeliveryDetailData.Log> logList) {
        this.logList = logList;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        return this;
    }

    @NonNull
    @Override
    public DeliveryLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_order_detail_log,parent,false);
        DeliveryLogAdapter.ViewHolder viewHolder = new DeliveryLogAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryLogAdapter.ViewHolder holder, int position) {
        DeliveryDetailData.Log log = logList.get(position);

        // Same divider rule as the link list: with two entries, only row 0 shows it, and a lone
        // entry shows none.
        if (getItemCount() > 1 && position != getItemCount()-1){
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.divider.setVisibility(View.GONE);
        }

        holder.logContent.setText(log.getLabel());
        //点击文字中的电话号码时拨号
        holder.logContent.setAutoLinkOnClickListener((autoLinkMode, matchedText) -> {
            if(autoLinkMode == AutoLinkMode.MODE_PHONE ){
                Tools.tel(activity, matchedText);
            }
        });

        if(holder.logContent.getText() instanceof Spannable){
            Spannable spans = (Spannable) holder.logContent.getText();
        }
        // The tracking button appears only when the entry has a link object with a non-null
        // tracking number. The company may still be null and is passed on as it is.
        if(log.getLogisticsDetailLink()!=null&&log.getLogisticsDetailLink().getLogisticsNo()!=null){
            holder.llViewWuliu.setVisibility(View.VISIBLE);
            holder.llViewWuliu.setOnClickListener(view -> {
                getWuliuLogs(log.getLogisticsDetailLink().getCompany(),log.getLogisticsDetailLink().getLogisticsNo());
            });
        }else {
            holder.llViewWuliu.setVisibility(View.GONE);
        }
        holder.time.setText(log.getTime());
    }
    /**
     * The progress dialog is shown before the request and dismissed in both callbacks, so it stays
     * up until the request succeeds or fails.
     */
    private void getWuliuLogs(String wlCompany,String wlNum){
        MDProgressDialog mdProgressDialog=new MDProgressDialog(activity);
        mdProgressDialog.show();
        OrderControl orderControl=new OrderControl();
        orderControl.getWuliuLog(activity, wlCompany, wlNum, new ResultCallback<WuliuLogs>(activity) {


            @Override
            public void onSucc(WuliuLogs wuliuLogs, String msg, String other,int code) {
                mdProgressDialog.dismiss();
                // A null result, a null list and an empty list all lead to the no-information
                // message instead of an empty dialog.
                if(wuliuLogs!=null&&wuliuLogs.getLogs()!=null&&wuliuLogs.getLogs().size()>0){
                    showWuliuInfoDialog(wuliuLogs.getLogs());
                }else {
                    UITools.showMsg(activity,"暂无物流信息");
                }
            }

            @Override
            public void onError(Call call, Exception e,int code) {
                mdProgressDialog.dismiss();
                // On failure, the exception's localized message is shown to the user.
                UITools.showMsg(activity,e.getLocalizedMessage());
            }
        });
    }

    private void showWuliuInfoDialog(List<WuliuLogs.LogsBean> list){
        MDCoustomDialog builder;
        builder = new MDCoustomDialog(activity);
        LinearLayout dialogContain = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_wuliulogs, null);
        RecyclerView rvMsgs=(RecyclerView)dialogContain.findViewById(R.id.rv_msgs);
        TextView btnOk=(TextView)dialogContain.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> {
            builder.dismiss();
        });
        rvMsgs.setLayoutManager(new LinearLayoutManager(activity));
        rvMsgs.setAdapter(new WuliuLogsAdapter(list,activity));

        // Both sides come from the screen width alone. On a 1080 px wide screen the dialog is 756
        // px wide and 907 px tall, since 1080 × 0.7 × 1.2 = 907.2 is cut to an int.
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        builder.setCustomView(dialogContain);
        builder.setDialog_width((int)((width)*0.7));
        builder.setDialog_height((int) ((width)*0.7*1.2));
        builder.setGravity(Gravity.CENTER);
        builder.setBackgroundColor(Color.TRANSPARENT);
        builder.setAnim(false);
        builder.create();
        Dialog dialog = builder.getDialog();
        // With cancelling turned off, back presses and outside taps do not close the dialog, which
        // leaves the OK button as the way out.
        dialog.setCancelable(false);
        builder.show();
    }

    @Override
    public int getItemCount() {
        return logList != null ? logList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        AutoLinkTextView logContent;               // 物流更新文字
        LinearLayout llViewWuliu;                   //物流信息（查看物流）
        TextView time;                      //物流更新时间
        TextView divider;                    // 分割线
        public ViewHolder(View itemView) {
            super(itemView);
            logContent = (AutoLinkTextView) itemView.findViewById(R.id.log_content);
            llViewWuliu=(LinearLayout)itemView.findViewById(R.id.ll_viewWuliu);
            // Phone detection and the red colours are set once when the holder is built, and every
            // later bind reuses them.
            logContent.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
            logContent.setPhoneModeColor(Color.parseColor("#f21c1c")); // set to red
            logContent.setSelectedStateColor(Color.parseColor("#f21c1c"));
            time = (TextView) itemView.findViewById(R.id.time);
            divider = (TextView) itemView.findViewById(R.id.divider);
        }
    }
}
