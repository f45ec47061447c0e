/*
 * Shows each News entry's type as a row in the bill list layout, with the title and arrow coloured
 * from the stored menu-item colours. Colours are applied once when a holder is built, and binding
 * only sets the text. Taps go, with the current layout position, to this instance's listener.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.News;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class SectionedNewsAdapter extends RecyclerView.Adapter<SectionedNewsAdapter.ViewHolder> {
    private List<News> sectionedNewsList;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;

    public SectionedNewsAdapter(Context context, List<News> sectionedNewsList) {
        this.sectionedNewsList = sectionedNewsList;
        this.context = context;
    }

    @Override
    public SectionedNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_list_item, parent, false);
        SectionedNewsAdapter.ViewHolder viewHolder = new SectionedNewsAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(SectionedNewsAdapter.ViewHolder viewHolder, int position) {
        News sectionedNews = sectionedNewsList.get(position);
        // Only the type field is shown in each row, not the title or body.
        viewHolder.title.setText(sectionedNews.getType());
    }
    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference.
        return sectionedNewsList.size();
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
        public TextView title;
        public ImageView rightArrow;
        public ViewHolder(final View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.bill_title);
            rightArrow = (ImageView) itemView.findViewById(R.id.arrowIcon);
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
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getMenuItemTextColour()));
            rightArrow.setImageTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getMenuItemArrowColour())));
        }
    }
}
