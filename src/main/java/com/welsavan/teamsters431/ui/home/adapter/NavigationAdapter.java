/*
 * Shows a list of Navigation entries as grid items, each with a name and an icon fetched over the
 * network, and reports taps to one listener. The stored theme is read twice for each new holder.
 * onCreateViewHolder reads it to pick the layout, and the ViewHolder constructor reads it to
 * decide whether to look up and tint the arrow. Both reads go to the same preference, so the
 * layout and the arrow lookup agree only while that value does not change between the two calls.
 * Binding only fills text and starts the image load.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    private List<Navigation> navigationList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;

    public NavigationAdapter(Context contex, List<Navigation> navigationList) {
        this.context = contex;
        this.navigationList = navigationList;
    }

    @Override
    public NavigationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact string "1" selects the themed layout. Any other stored value, such as "2"
        // or "", falls through to the default layout.
        if(SharedPreferencHandler.getTheme().equals("1")){

            // Inflate the custom layout
            View contactView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.navigation_grid_item_theme1, parent, false);

            // Return a new holder instance
            NavigationAdapter.ViewHolder viewHolder = new NavigationAdapter.ViewHolder(contactView);
            return viewHolder;

        }else{

            // Inflate the custom layout
            View contactView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.navigation_grid_item, parent, false);

            // Return a new holder instance
            NavigationAdapter.ViewHolder viewHolder = new NavigationAdapter.ViewHolder(contactView);
            return viewHolder;

        }
    }

    @Override
    public void onBindViewHolder(NavigationAdapter.ViewHolder viewHolder, int position) {
        // Get the data model based on position
        Navigation navigation = navigationList.get(position);

        // Set item views based on your views and data model
        TextView textView = viewHolder.navigationName;
        textView.setText(navigation.getName());
        // The full icon URL is the fixed base path with the icon name added to its end. For
        // example, an icon of "home.png" gives PATH_FOR_NAVIGATION_ICONS + "home.png".
        String imageUrl = API.PATH_FOR_NAVIGATION_ICONS+navigation.getIcon();
        // The menu_logo placeholder is shown until the download ends. fit() scales the image to
        // the ImageView's measured size, and centerInside() keeps the whole image visible. Because
        // holders are recycled, loading into the same ImageView replaces that view's earlier
        // request.
        Picasso.get()
                .load(imageUrl)
                .placeholder(context.getResources().getDrawable(R.drawable.menu_logo))
                .fit()
                .centerInside()
                .into(viewHolder.icon);

        // Logs the same URL built above, so a missing icon can be matched to its path.
        AppLog.e("ImagePath", API.PATH_FOR_NAVIGATION_ICONS+navigation.getIcon());
    }

    @Override
    public int getItemCount() {
        // The list is kept as passed, not copied, so the caller must notify the adapter after
        // changing it.
        return navigationList.size();
    }

    /**
     * Gets the tapped item's root view and its adapter layout position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported, because onClick
     * checks for null.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView navigationName;
        public ImageView icon,rightArrow;
        public RelativeLayout nav_bg;
        public ViewHolder(final View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);
            navigationName = (TextView) itemView.findViewById(R.id.nav_title);
            icon = (ImageView) itemView.findViewById(R.id.img);
            nav_bg = (RelativeLayout)itemView.findViewById(R.id.nav_bg);

            // The colour is applied once per holder, not on each bind. A colour change only
            // reaches holders created afterwards.
            navigationName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));


            // Under any theme other than "1", rightArrow is never assigned and stays null, so
            // other code must check the theme before using it.
            if(SharedPreferencHandler.getTheme().equals("1")){
                rightArrow = (ImageView) itemView.findViewById(R.id.right_icon);
                rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
            }
            // The listener field is read at tap time, not at holder creation. A listener set after
            // rows exist still receives their taps.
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
