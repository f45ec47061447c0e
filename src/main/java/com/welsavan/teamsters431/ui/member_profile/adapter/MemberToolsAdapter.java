/*
 * Shows member tools as a grid in a RecyclerView, one cell per Navigation entry with its name and
 * a remote icon. onCreateViewHolder inflates a cell, and each new ViewHolder sets its text colour
 * and a click handler; onBindViewHolder then fills it from the list. Clicks are passed to the
 * OnItemClickListener given through setOnItemClickListener, along with the cell's layout position,
 * so the caller can look up the entry in the same list.
 */
package com.welsavan.teamsters431.ui.member_profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MemberToolsAdapter extends RecyclerView.Adapter<MemberToolsAdapter.ViewHolder> {


    private Context context;
    private List<Navigation> memberToolsList;
    /**
     * Each instance keeps its own listener, so it goes with its screen when that is destroyed.
     * Clicks are dropped while it is null.
     */
    private OnItemClickListener listener;

    /**
     * The adapter keeps the caller's list itself, and getItemCount and onBindViewHolder read it
     * directly, so changes to that list need a RecyclerView notify call to show up.
     */
    public MemberToolsAdapter(Context context, List<Navigation> memberToolsList) {
        this.context = context;
        this.memberToolsList = memberToolsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_tools_grid_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Navigation navigation = memberToolsList.get(position);
        holder.navigationName.setText(navigation.getName());
        String newIcon = navigation.getIcon().substring(0, 4) + 's' + navigation.getIcon().substring(4, navigation.getIcon().length());
        // menu_logo stays in the cell until Picasso finishes loading the rewritten URL.
        Picasso.get().load(newIcon).placeholder(context.getResources().getDrawable(R.drawable.menu_logo)).into(holder.icon);

        AppLog.e("ImagePath",newIcon);
    }

    @Override
    public int getItemCount() {
        return memberToolsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView navigationName;
        public ImageView icon;
        public RelativeLayout nav_bg;

        public ViewHolder(final View itemView) {
            super(itemView);
            navigationName = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.img);
            nav_bg = itemView.findViewById(R.id.nav_bg);
            // The colour is read from preferences once, when a holder is created, so recycled
            // holders keep the colour they started with.
            this.navigationName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getLayoutPosition gives the cell's place as currently laid out, which is
                        // the index in memberToolsList used when binding.
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
