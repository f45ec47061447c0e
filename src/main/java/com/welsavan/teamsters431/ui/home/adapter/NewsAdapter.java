/*
 * Binds News records to rows of one layout, showing the title, the body text from getNews_table
 * and an image built from the news image base path. Each holder sends its taps, with the current
 * layout position, to this instance's listener.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.home.model.News;
import com.welsavan.teamsters431.utils.AppLog;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for News rows showing a title, body text and a cropped image. Clicks go to the listener
 * set on this instance.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private List<News> newsList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;
    public NewsAdapter(Context context, List<News> newsList) {
        this.newsList = newsList;
        this.context = context;
    }
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_item, parent, false);

        // Return a new holder instance
        NewsAdapter.ViewHolder viewHolder = new NewsAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder viewHolder, int position) {
        News news = newsList.get(position);
        // The news title goes into the view held in branchName, which is R.id.title.
        viewHolder.branchName.setText(news.getTitle());
        viewHolder.desc.setText(news.getNews_table());
        // The file name is added to the base path as it is. For example, a file of "a.jpg" gives
        // PATH_FOR_NEWS_IMAGES + "a.jpg".
        String imgURL = API.PATH_FOR_NEWS_IMAGES + news.getFile();
        // Logs each image URL as it is bound.
        AppLog.e("news_image_url",imgURL);
        // fit() sizes the image to the view, and centerCrop() fills the view and trims what
        // overflows. menu_logo shows while the image loads, and a recycled view's earlier request
        // is replaced.
        Picasso.get()
                .load(imgURL)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.menu_logo)
                .into(viewHolder.icon);

    }
    @Override
    public int getItemCount() {
        // The count is read from the list passed to the constructor, which is kept by reference.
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
            // Taps report getLayoutPosition(), the row's position in the latest layout pass.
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
