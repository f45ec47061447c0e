/*
 * Shows SubMenuMemberTools entries by name in the shared type-2 row layout and reports taps to one
 * listener. It uses the same layout and view ids as the sub-menu navigation list but applies no
 * stored colours, so rows keep whatever the layout defines.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.member_profile.model.SubMenuMemberTools;

import java.util.List;

public class SubMenuMemberToolsAdapter extends RecyclerView.Adapter<SubMenuMemberToolsAdapter.ViewHolder>{
    private List<SubMenuMemberTools> subMenuMemberToolList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;

    public SubMenuMemberToolsAdapter(Context context, List<SubMenuMemberTools> subMenuMemberToolList) {
        this.context = context;
        this.subMenuMemberToolList = subMenuMemberToolList;
    }

    @NonNull
    @Override
    public SubMenuMemberToolsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.type_2_list_item, parent, false);

        // Return a new holder instance
        SubMenuMemberToolsAdapter.ViewHolder viewHolder = new SubMenuMemberToolsAdapter.ViewHolder(view);
        // Each holder wires its own click handler at creation, so binding never has to touch it.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubMenuMemberToolsAdapter.ViewHolder viewHolder, int position) {
        SubMenuMemberTools subMenuMemberTools = subMenuMemberToolList.get(position);
        // Only the name is bound. The arrow view is looked up in the holder but left as the layout
        // defines it.
        viewHolder.branchName.setText(subMenuMemberTools.getName());
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference.
        return subMenuMemberToolList.size();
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
            // Taps report getLayoutPosition(), which the listener can use to index the list it
            // gave the constructor.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }
}
