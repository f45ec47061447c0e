/*
 * Binds a list of Rsvp entries to rows that each show a title, and reports row taps back through
 * an OnItemClickListener. It keeps the list it was given rather than a copy, so the owner changes
 * that list and calls notifyDataSetChanged to refresh the rows.
 */
package com.welsavan.teamsters431.ui.rsvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.rsvp.model.Rsvp;

import java.util.List;

public class RsvpAdapter extends RecyclerView.Adapter<RsvpAdapter.ViewHolder> {

    private List<Rsvp> rsvpList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with its screen when that is destroyed.
     */
    private OnItemClickListener listener;

    /**
     * Stores the caller's list by reference; getItemCount and onBindViewHolder read it at the time
     * they run.
     */
    public RsvpAdapter(Context context, List<Rsvp> rsvpList) {
        this.context = context;
        this.rsvpList = rsvpList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView branchName;
        public ImageView rightArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            branchName = itemView.findViewById(R.id.info_title);
            rightArrow = itemView.findViewById(R.id.right_icon);
            // The click handler is set once per holder and reads listener at click time, so a
            // listener set after holders exist still receives taps; when none is set, taps are
            // ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition gives the row's current position in the layout, which
                        // the caller uses as an index into the same list.
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }


    @Override
    public RsvpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsvp_list_item, parent, false);
        return new RsvpAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RsvpAdapter.ViewHolder holder, int position) {
        Rsvp obj = rsvpList.get(position);
        // Only the title is bound; rightArrow keeps whatever the layout defines.
        holder.branchName.setText(obj.getTitle());
    }

    @Override
    public int getItemCount() {
        return rsvpList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listeners) {
        listener = listeners;
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);
    }
}
