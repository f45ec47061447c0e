/*
 * Binds IndustryNewsAndEvents records to the same row layout as the plain news list. It fills the
 * title and body, colours the title, and loads the image with Glide. The public flag fromIndustry
 * picks which base path the image name is added to. Taps go, with the layout position, to this
 * instance's listener.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.home.model.IndustryNewsAndEvents;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class NewsAndEventsAdapter extends RecyclerView.Adapter<NewsAndEventsAdapter.ViewHolder> {
    private List<IndustryNewsAndEvents> newsList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;
    /**
     * Read on every bind. Setting it after rows are shown changes only rows bound later, unless
     * the adapter is notified.
     */
    public boolean fromIndustry=false;
    public NewsAndEventsAdapter(Context context, List<IndustryNewsAndEvents> newsList) {
        this.newsList = newsList;
        this.context = context;
    }
    @Override
    public NewsAndEventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_item, parent, false);

        // Return a new holder instance
        NewsAndEventsAdapter.ViewHolder viewHolder = new NewsAndEventsAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(NewsAndEventsAdapter.ViewHolder viewHolder, int position) {
        IndustryNewsAndEvents news = newsList.get(position);
        viewHolder.branchName.setText(news.getTitle());
        viewHolder.desc.setText(news.getNews_table());
        // The title colour is set on each bind from the stored primary text colour, so a recycled
        // row takes the current value.
        viewHolder.branchName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));

        // The news image path is the default. For example, with fromIndustry true and an image of
        // "x.png", the URL becomes PATH_FOR_INDUSTRY_NEWS_EVENTS + "x.png" instead.
        String imgURL = API.PATH_FOR_NEWS_IMAGES + news.getNew_image();
        if(fromIndustry){
            imgURL = API.PATH_FOR_INDUSTRY_NEWS_EVENTS + news.getNew_image();

        }

        // Glide ties the request to the given context's lifecycle, and a new load into a recycled
        // ImageView clears the earlier one. No placeholder is set, so the view shows nothing until
        // the image arrives.
        Glide.with(context).load(imgURL).into(viewHolder.icon);
    }
    @Override
    public int getItemCount() {
        return newsList.size();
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
        public ImageView icon;
        public TextView desc;
        public ViewHolder(final View itemView) {
            super(itemView);
            branchName = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.news_icon);
            desc = (TextView)itemView.findViewById(R.id.desc);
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
