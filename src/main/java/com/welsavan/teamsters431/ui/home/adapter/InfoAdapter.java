/*
 * Shows navigation entries as rows with a single label, and reports row taps to an optional
 * listener. Each holder applies the stored menu text colour and arrow tint once when created. It
 * also wires a click handler that forwards the row and its layout position. Binding picks the
 * label text: one entry type gets a fixed English label when the language is English. Every other
 * entry shows its stored name with a placeholder token replaced.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

/**
 * Lists navigation entries. Clicks go to the listener set on this instance.
 */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * Held by reference and read for size and binding, so it must not be null.
     */
    private List<Navigation> navigationList;
    private Context context;

    public InfoAdapter(Context context, List<Navigation> navigationList) {
        this.context = context;
        this.navigationList = navigationList;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Navigation navData = navigationList.get(position);
        // Only an entry of type "34" while the app language is "en" gets the fixed label. In any
        // other language that entry falls through to its own name. getType and getLang must not
        // return null, or the equals calls throw.
        if (navData.getType().equals("34") && Utility.getLang().equals("en")) {
            holder.navigationName.setText("Contact Teamsters 431");
        } else {
            // Every occurrence of the literal token app_name is replaced with the fixed name, so
            // "About app_name" shows the name in the token's place. Names without the token pass
            // through unchanged.
            holder.navigationName.setText(navData.getName().replace("app_name", "Teamsters 431"));
        }
    }

    @Override
    public int getItemCount() {
        return navigationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView navigationName;
        public ImageView icon;
        public RelativeLayout nav_bg;
        public ImageView rightArrow;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.navigationName = itemView.findViewById(R.id.info_title);
            this.icon = itemView.findViewById(R.id.img);
            this.nav_bg = itemView.findViewById(R.id.nav_bg);
            this.rightArrow = itemView.findViewById(R.id.right_icon);

            // Tinted once per holder, so recycled rows keep the colours read when the holder was
            // created.
            rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
            navigationName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Sends the layout position, which can differ from the adapter position
                        // while updates are pending. Taps are dropped while no listener is set.
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }
}
