/*
 * Binds a list of UnionRept entries to RecyclerView rows, one row per entry, showing name,
 * designation and a photo that Picasso loads from API.PATH_FOR_UNION_REPRESENTATIVE followed by
 * the entry's image value. For a user who is not logged in, an entry whose getIsPublic value is
 * "1" gets a lock overlay tinted with the stored primary text colour. A tap on a row goes to the
 * listener set through setOnItemClickListener, with the row's position, if a listener has been
 * set.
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
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.home.model.UnionRept;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UnionReptAdapter extends RecyclerView.Adapter<UnionReptAdapter.ViewHolder> {
    private List<UnionRept> unionReptList;
    private Context context;

    /**
     * The list is held by reference, so later changes to it appear only after the owner calls a
     * notify method. The context supplies the drawable and resources used in onBindViewHolder.
     */
    public UnionReptAdapter(List<UnionRept> unionReptArrayList, Context context) {
        this.unionReptList = unionReptArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.union_representative_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull UnionReptAdapter.ViewHolder holder, int position) {
        // position runs from 0 to the list size minus 1, because getItemCount returns the list
        // size, so it indexes the list directly.
        UnionRept unionRept = unionReptList.get(position);

        // Show the lock overlay for guests when the item is flagged
        if (!SharedPreferencHandler.getIsLogin() && unionRept.getIsPublic().equals("1")){
            holder.union_locked_bg.setVisibility(View.VISIBLE);
            holder.union_locked.setVisibility(View.VISIBLE);
            holder.union_locked.setBackground(context.getResources().getDrawable(R.drawable.locked_bg));
            // The tint is read from preferences as a hex colour each time a locked row is bound.
            holder.union_locked.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour())));

        }else{
            // Rows are recycled, so both lock views must be hidden here too; otherwise a lock
            // shown for one entry would stay on a reused row.
            holder.union_locked.setVisibility(View.INVISIBLE);
            holder.union_locked_bg.setVisibility(View.INVISIBLE);
        }

        holder.branchName.setText(unionRept.getName());
        holder.desc.setText(unionRept.getDesignation());

        // Picasso shows the profile placeholder while loading, and fit with centerCrop scales the
        // image to fill the circle view's bounds.
        String url = API.PATH_FOR_UNION_REPRESENTATIVE+unionRept.getImage();
        Picasso.get()
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.profile)
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return unionReptList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView branchName;
        public ImageView union_locked_bg, union_locked;
        public CircleImageView icon;
        public TextView desc, desc2;

        public ViewHolder(View itemView) {
            super(itemView);
            branchName = itemView.findViewById(R.id.union_title);
            icon = itemView.findViewById(R.id.union_icon);
            union_locked = itemView.findViewById(R.id.union_locked);
            union_locked_bg = itemView.findViewById(R.id.union_locked_bg);

            desc = itemView.findViewById(R.id.union_desc);
            // getLayoutPosition is read at tap time, so the listener gets the row's current
            // position rather than the position it had when it was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
