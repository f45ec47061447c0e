/*
 * Shows member discounts as rows with a title, short description, a remote image and a lock
 * overlay, and opens a screen when a row is tapped. Each bind loads the image from a fixed
 * discount path joined to the item's image name. It then shows the lock overlay only to signed-out
 * users on items flagged as locked. The same test runs again at tap time. A locked item sends a
 * signed-out user to the login screen, and any other tap opens the web view screen on the item's
 * discount page.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MemberDiscountAdapter extends RecyclerView.Adapter<MemberDiscountAdapter.ViewHolder> {

    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder is never called
     * against a null list.
     */
    private List<MemberDiscount> memberDiscountList;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Takes the list first and the context second. Taps start activities from this context, and
     * starting one from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
     */
    public MemberDiscountAdapter(List<MemberDiscount> memberDiscountList, Context context) {
        this.memberDiscountList = memberDiscountList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberdiscount_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberDiscount memberDiscountData = memberDiscountList.get(position);
        holder.branchName.setText(memberDiscountData.getTitle());
        holder.desc.setText(memberDiscountData.getShort_description());

        // The image name is joined directly to the base path, with no separator added here.
        String imageUrl = API.PATH_FOR_MEMBER_DISCOUNTS + memberDiscountData.getImage();
        // fit() sizes the image to the view's measured bounds, and centerCrop fills them and crops
        // the overflow. The placeholder shows while loading. Loading into a recycled holder's view
        // cancels that view's earlier request, so an old image cannot land on a new row.
        Picasso.get().load(imageUrl).
                fit().
                centerCrop().
                placeholder(R.drawable.menu_logo).
                into(holder.icon);

        // Locked only when the user is signed out and the flag is exactly "1"; signed-in users see
        // every item unlocked. Both overlay views are set in each branch because holders are
        // reused, so a row that once showed the lock must have it hidden again.
        if (!SharedPreferencHandler.getIsLogin() && memberDiscountData.getIsLocked().equals("1")) {
            holder.locked_bg.setVisibility(View.VISIBLE);
            holder.locked.setVisibility(View.VISIBLE);
            holder.locked.setBackground(context.getResources().getDrawable(R.drawable.locked_bg));
            holder.locked.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour())));
        } else {
            holder.locked.setVisibility(View.INVISIBLE);
            holder.locked_bg.setVisibility(View.INVISIBLE);
        }

        // A new handler replaces the previous one on each bind. It captures this bind's item and
        // position, so a tap acts on those rather than on the row's current layout position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked again at tap time, so a user who signs in after the row was
                // bound goes straight to the web view.
                if (!SharedPreferencHandler.getIsLogin() && memberDiscountData.getIsLocked().equals("1")) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("from", "discount");
                    context.startActivity(intent);
                } else {
                    // Reads the item again at the captured position. This is the same item as
                    // memberDiscountData unless the list changed after the bind.
                    MemberDiscount discountData = memberDiscountList.get(position);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", discountData.getTitle());
                    intent.putExtra("category", discountData.getCategory());
                    // The page URL is the discount web-view base joined directly to the item's id,
                    // and the same string is logged just below.
                    intent.putExtra("initURL", API.MEMBER_DISCOUNT_WEB_VIEW + discountData.getId());

                    AppLog.e("memberUrl", API.MEMBER_DISCOUNT_WEB_VIEW + discountData.getId());

                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (memberDiscountList != null) return memberDiscountList.size();
        else return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as RecyclerView.ViewHolder's own itemView field and hides it under
         * the same name. onBindViewHolder reaches it as holder.itemView.
         */
        public View itemView;
        public TextView branchName;
        public TextView desc;
        public ImageView icon;
        public ImageView locked;
        public ImageView locked_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.branchName = itemView.findViewById(R.id.member_title);
            this.icon = itemView.findViewById(R.id.member_icon);
            this.locked = itemView.findViewById(R.id.locked);
            this.locked_bg = itemView.findViewById(R.id.locked_bg);
            this.desc = itemView.findViewById(R.id.member_desc);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
