/*
 * Shows read-only profile rows, each a field title above its value, and uses one cell layout for
 * every position. Values that hold several parts joined by "***" are shown separated by ", ". An
 * empty value shows "NOT AVAILABLE" in the hint colour.
 */
package com.welsavan.teamsters431.ui.member_profile.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;

import java.util.List;

public class MemberProfileAdapter extends RecyclerView.Adapter<MemberProfileAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so changes the caller makes appear after a notify
     * call.
     */
    private List<FormModel> formData;
    private Context context;

    public MemberProfileAdapter(@NonNull Context context, List<FormModel> data) {
        this.context = context;
        this.formData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a MemberProfileCellViewHolder and the
        // cast in onBindViewHolder holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_profile_textfield_cell, parent, false);
        return new MemberProfileCellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormModel data = formData.get(position);
        // A null row skips binding, so the recycled cell keeps whatever it last showed.
        if (data != null) {
            MemberProfileCellViewHolder cellVH = (MemberProfileCellViewHolder) holder;
            cellVH.titleLabel.setText(data.title);
            // For example, "Red***Blue" is shown as "Red, Blue". The colour is reset on each bind
            // because a recycled cell may still have the hint colour from an empty row.
            cellVH.bodyLabel.setText(data.value.replace("***", ", "));
            cellVH.bodyLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // An empty value replaces the text and colour that were just set.
            if (data.value.isEmpty()) {
                cellVH.bodyLabel.setText("NOT AVAILABLE");
                cellVH.bodyLabel.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return formData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row showing a field title and its value in the member profile screen.
     */
    public static class MemberProfileCellViewHolder extends ViewHolder {

        TextView titleLabel, bodyLabel;

        public MemberProfileCellViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.m_p_textFieldLabel);
            bodyLabel = itemView.findViewById(R.id.m_p_textField);
        }
    }

}
