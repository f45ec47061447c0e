/*
 * Shows member documents as rows with a title, short description, a remote image and a lock
 * overlay, reusing the discount row layout. Each bind loads the image from a fixed document path
 * joined to the item's image name. It then shows the lock overlay only to signed-out users on
 * items whose published flag is "1". The same test runs again at tap time: such an item sends a
 * signed-out user to the login screen. Any other tap opens the web view screen on a document page
 * built from the stored user ID and the item's id.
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
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MemberDocumentAdapter extends RecyclerView.Adapter<MemberDocumentAdapter.ViewHolder> {

    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder is never called
     * against a null list.
     */
    private List<MemberDocuments> memberDocumentsList;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Taps start activities from this context, and starting one from a non-activity context
     * without FLAG_ACTIVITY_NEW_TASK throws.
     */
    public MemberDocumentAdapter(List<MemberDocuments> memberDocumentsList, Context context) {
        this.memberDocumentsList = memberDocumentsList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as the discount list, so the holder below looks up the same
        // view IDs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberdiscount_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberDocuments memberDocumentsData = memberDocumentsList.get(position);
        holder.branchName.setText(memberDocumentsData.getTitle());
        holder.desc.setText(memberDocumentsData.getShort_description());

        String imageUrl = API.PATH_FOR_MEMBER_DOCUMENTS + memberDocumentsData.getImage();
        AppLog.e("document_Image_Path", imageUrl);

        // fit() and centerCrop fill the view's measured bounds, and the placeholder shows while
        // loading. Loading into a reused view cancels its earlier request, so an old image cannot
        // land on a new row.
        Picasso.get().load(imageUrl).
                fit().
                centerCrop().
                placeholder(R.drawable.menu_logo).
                into(holder.icon);

        // The overlay shows when the user is signed out and getPublished returns exactly "1", and
        // a null flag makes equals throw. Both overlay views are set in each branch because
        // holders are reused, so a row that once showed the lock must have it hidden again.
        if (!SharedPreferencHandler.getIsLogin() && memberDocumentsData.getPublished().equals("1")) {
            holder.locked_bg.setVisibility(View.VISIBLE);
            holder.locked.setVisibility(View.VISIBLE);
            holder.locked.setBackground(context.getResources().getDrawable(R.drawable.locked_bg));
            holder.locked.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour())));
        } else {
            holder.locked.setVisibility(View.INVISIBLE);
            holder.locked_bg.setVisibility(View.INVISIBLE);
        }

        // A new handler replaces the previous one on each bind. It captures this bind's item and
        // position rather than reading the row's current layout position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked again at tap time, so a user who signs in after the bind goes
                // straight to the document page.
                if (!SharedPreferencHandler.getIsLogin() && memberDocumentsData.getPublished().equals("1")) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Sends the same "from" value, "discount", that the discount list sends.
                    intent.putExtra("from", "discount");
                    context.startActivity(intent);
                } else {
                    MemberDocuments documentData = memberDocumentsList.get(position);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", documentData.getTitle());
                    intent.putExtra("category", documentData.getCategory());
                    // The URL is built from the stored app user ID and the document id, so the
                    // same document opens on a different page for each user ID.
                    intent.putExtra("initURL", API.MEMBER_DOCUMENTS_WEB_VIEW(SharedPreferencHandler.getAppUserID(), documentData.getId()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (memberDocumentsList != null) return memberDocumentsList.size();
        else return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as RecyclerView.ViewHolder's own itemView field and hides it under
         * the same name. The bind reaches it as holder.itemView.
         */
        public View itemView;
        public TextView branchName;
        public ImageView locked;
        public ImageView locked_bg;
        public ImageView icon;
        public TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.branchName = itemView.findViewById(R.id.member_title);
            this.locked = itemView.findViewById(R.id.locked);
            this.locked_bg = itemView.findViewById(R.id.locked_bg);
            this.icon = itemView.findViewById(R.id.member_icon);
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
