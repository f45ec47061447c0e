/*
 * Shows StayConnected entries by name in single-line rows with an arrow. The title and arrow are
 * coloured from the stored menu-item colours. Colours are applied once when each holder is built,
 * and binding only sets the text. Taps go, with the current layout position, to this instance's
 * listener.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.StayConnected;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class StayConnectedAdapter extends RecyclerView.Adapter<StayConnectedAdapter.ViewHolder> {
    private List<StayConnected> type3List;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;
    public StayConnectedAdapter(Context context, List<StayConnected> type3List) {
        this.type3List = type3List;
        this.context = context;
    }
    @Override
    public StayConnectedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stay_connected_list_item, parent, false);

        // Return a new holder instance
        StayConnectedAdapter.ViewHolder viewHolder = new StayConnectedAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(StayConnectedAdapter.ViewHolder viewHolder, int position) {
        StayConnected stayConnected = type3List.get(position);
        // Only the name is shown. Recycled rows keep the colours set when their holder was built.
        viewHolder.title.setText(stayConnected.getName());
    }
    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference.
        return type3List.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener. Passing null silences taps.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView rightArrow;
        public ViewHolder(final View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.type3_title);
            rightArrow = (ImageView) itemView.findViewById(R.id.arrowIcon);
            // The listener field is read at tap time, so a listener set after rows exist still
            // receives their taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
            // Colours are read once per holder, so a change to the stored colours only reaches
            // holders created later.
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));
            rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
        }
    }
}
