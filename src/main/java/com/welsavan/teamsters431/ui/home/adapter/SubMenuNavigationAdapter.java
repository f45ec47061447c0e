/*
 * Shows SubMenuNavigation entries by name in the shared type-2 row layout. The title and arrow are
 * coloured from the stored menu-item colours when each holder is built. Binding only sets the
 * name. Taps are sent, with the current layout position, to the listener held by this instance.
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
import com.welsavan.teamsters431.ui.home.model.SubMenuNavigation;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class SubMenuNavigationAdapter extends RecyclerView.Adapter<SubMenuNavigationAdapter.ViewHolder>{
    private List<SubMenuNavigation> subMenuNavigationList;
    private Context context;
    /**
     * Each instance keeps its own listener, so a sub-menu opened from a sub-menu leaves the first
     * list's listener in place.
     */
    private OnItemClickListener listener;

    public SubMenuNavigationAdapter(Context context, List<SubMenuNavigation> subMenuNavigationList) {
        this.context = context;
        this.subMenuNavigationList = subMenuNavigationList;
    }

    @NonNull
    @Override
    public SubMenuNavigationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.type_2_list_item, parent, false);

        // Return a new holder instance
        SubMenuNavigationAdapter.ViewHolder viewHolder = new SubMenuNavigationAdapter.ViewHolder(view);
        // A new holder is built only when RecyclerView has none to reuse, so the colouring in the
        // constructor runs once per holder, not once per row.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubMenuNavigationAdapter.ViewHolder viewHolder, int position) {
        SubMenuNavigation subMenuNavigation = subMenuNavigationList.get(position);
        // Only the name is bound. Colours stay as set when the holder was built.
        viewHolder.branchName.setText(subMenuNavigation.getName());
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference.
        return subMenuNavigationList.size();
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
        public TextView branchName;
        public ImageView rightArrow;
        public ViewHolder(final View itemView) {
            super(itemView);
            branchName = (TextView) itemView.findViewById(R.id.type2_title);
            rightArrow = (ImageView) itemView.findViewById(R.id.right_icon1);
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
            branchName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));
            rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
        }
    }
}
