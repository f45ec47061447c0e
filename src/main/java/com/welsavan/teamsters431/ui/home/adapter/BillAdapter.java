/*
 * Shows a list of bills as rows holding only a title, and reports row taps to an optional
 * listener. onCreateViewHolder inflates each row, and the new holder wires its click handler and
 * applies the stored menu text and arrow colours once. onBindViewHolder then only fills in the
 * title for the row's position. A tap passes the row view and its layout position, and is dropped
 * while no listener is set.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.Bill;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the owner makes to it show only after the adapter is notified.
     * getItemCount reads its size, so it must not be null.
     */
    private List<Bill> billList;
    /**
     * Each instance keeps its own listener, so two bill lists open at once each send their rows'
     * clicks to their own screen.
     */
    private OnItemClickListener listener;
    private Context context;
    public BillAdapter(Context context, List<Bill> billList) {
        this.billList = billList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's root layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bill billData = billList.get(position);
        holder.title.setText(billData.getTitle());


    }

    @Override
    public int getItemCount() {
        return billList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView rightArrow;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.title =  itemView.findViewById(R.id.bill_title);
            this.rightArrow =  itemView.findViewById(R.id.arrowIcon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the row's place in the current layout, which can
                    // briefly differ from the adapter position while updates are pending.
                    if (listener != null) {
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });


            // Colours are applied once per holder rather than on each bind. Recycled rows keep the
            // colours read when the holder was created, so a later preference change reaches only
            // newly inflated rows.
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));
            rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Replaces any earlier listener. Passing null stops tap delivery because the click handler
     * checks for null.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
