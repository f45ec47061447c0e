/*
 * Lists ElectedCandidatesInfoModel entries as rows with a full name line and a location line. The
 * location line gets a "District " prefix only when the district id parses as an int. Each holder
 * forwards taps, with the current layout position, to the listener set on this instance.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.ui.home.model.ElectedCandidatesInfoModel;

import java.util.List;

public class SearchElectedAdapter extends RecyclerView.Adapter<SearchElectedAdapter.ViewHolder> {
    private List<ElectedCandidatesInfoModel> electedPeoples;
    private Context context;
    /**
     * Each instance keeps its own listener, so it goes with the screen that set it.
     */
    private OnItemClickListener listener;
    /**
     * Unlike the other adapters in this package, this one takes the list first and the context
     * second.
     */
    public SearchElectedAdapter(List<ElectedCandidatesInfoModel> electedList, Context context) {
        this.electedPeoples = electedList;
        this.context = context;
    }
    @Override
    public SearchElectedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.elected_list_item, parent, false);

        // Return a new holder instance
        SearchElectedAdapter.ViewHolder viewHolder = new SearchElectedAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(SearchElectedAdapter.ViewHolder viewHolder, int position) {
        ElectedCandidatesInfoModel electedCandidatesInfoModel = electedPeoples.get(position);
        // The name line is built from title, first name and last name, joined by single spaces.
        // For example, "Dr", "Ann" and "Lee" give "Dr Ann Lee".
        viewHolder.elected_name.setText(electedCandidatesInfoModel.getTitle()+" "+electedCandidatesInfoModel.getFirst_name() + " " + electedCandidatesInfoModel.getLast_name());

        // Numeric district ids get a "District " prefix, others are shown as they are
        try {
            // The parsed value is thrown away. The call only tests whether the id is a plain int.
            Integer.parseInt(electedCandidatesInfoModel.getDistrict_id());
            // For example, "12" or "-3" parse, so they show as "District 12" or "District -3".
            viewHolder.elected_location.setText("District "+electedCandidatesInfoModel.getDistrict_id());

        }catch (NumberFormatException e){
            // Text such as "At Large", a value with spaces such as " 12", or a number past the int
            // range such as "99999999999" all fail to parse and are shown unchanged. A null id
            // also throws NumberFormatException and ends up here.
            viewHolder.elected_location.setText(electedCandidatesInfoModel.getDistrict_id());
        }
    }
    @Override
    public int getItemCount() {
        return electedPeoples.size();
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
        public CustomTextView elected_name,elected_location;
        public ViewHolder(final View itemView) {
            super(itemView);
            elected_name = (CustomTextView)itemView.findViewById(R.id.elected_list_name);
            elected_location = (CustomTextView) itemView.findViewById(R.id.elected_list_location);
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
