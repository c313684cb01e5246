/*
 * Shows delivery stages as a vertical timeline, one row per stage, and each row holds its own
 * nested list of log entries. The owner passes the stage list to setOrderLogisticsList once the
 * adapter is attached to a RecyclerView. Binding then hands each stage's logs to the
 * DeliveryLogAdapter that the row's holder built once.
 */
package com.ch999.product.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.entity.DeliveryDetailData;
import com.gardevex.mylib.Tools.Tools;

import java.util.List;

public class DeliveryDetailAdapter extends RecyclerView.Adapter<DeliveryDetailAdapter.ViewHolder> {
    private Activity activity;
    private List<DeliveryDetailData.OrderLogistics> orderLogisticsList;
    private RecyclerView recyclerView;


    public DeliveryDetailAdapter(Activity activity){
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
     * Replaces the whole list and redraws every row. recyclerView is set only in
     * onAttachedToRecyclerView, so this must be called after the adapter is attached. A null list
     * gives no rows.
     */
    public void setOrderLogisticsList(List<DeliveryDetailData.OrderLogistics> orderLogisticsList) {
        this.orderLogisticsList = orderLogisticsList;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_delivery_detail,parent,false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryDetailData.OrderLogistics orderLogistics = orderLogisticsList.get(position);
        // A recycled holder keeps its nested adapter and only swaps that adapter's log list.
        holder.logAdapter.setOrderLogisticsList(orderLogistics.getLogs());

        // A stage with no label hides both its title and the divider under it, so only its log
        // entries show.
        if (Tools.isEmpty(orderLogistics.getLabel())){
            holder.stepTitle.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.stepTitle.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.stepTitle.setText(orderLogistics.getLabel());
        }

        // With three stages, row 0 gets the red dot and an invisible upper line that still takes
        // up its space, which keeps the dots aligned. Rows 1 and 2 get grey dots and visible lines
        // joining them to the row above.
        if (position == 0){
            holder.upLine.setVisibility(View.INVISIBLE);
            holder.dot.setBackground(activity.getResources().getDrawable(R.drawable.red_dot));
        }else {
            holder.upLine.setVisibility(View.VISIBLE);
            holder.dot.setBackground(activity.getResources().getDrawable(R.drawable.grey_dot));
        }
    }

    @Override
    public int getItemCount() {
        return orderLogisticsList != null ? orderLogisticsList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        View upLine;    // 上线
        View dot;      // 小点
        View downLine;  // 下线
        TextView stepTitle; //订单状态
        View divider;       // 分割线
        RecyclerView logsList; //订单详情列表
        DeliveryLogAdapter logAdapter;
        RecyclerView linksList; // 订单详情列表
        public ViewHolder(View itemView) {
            super(itemView);
            upLine = (View) itemView.findViewById(R.id.up_line);
            dot = (View) itemView.findViewById(R.id.dot);
            downLine = (View) itemView.findViewById(R.id.down_line);
            stepTitle = (TextView) itemView.findViewById(R.id.step_title);
            divider = (View) itemView.findViewById(R.id.divider);

            logsList = (RecyclerView) itemView.findViewById(R.id.logs);
            logsList.setNestedScrollingEnabled(false);
            // setAdapter calls the log adapter's onAttachedToRecyclerView, which stores logsList
            // and gives it a layout manager. That happens before binding calls
            // setOrderLogisticsList on it.
            logAdapter = new DeliveryLogAdapter(activity);
            logsList.setAdapter(logAdapter);
        }
    }
}
