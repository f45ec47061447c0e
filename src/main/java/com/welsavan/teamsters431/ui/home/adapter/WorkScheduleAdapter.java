/*
 * Shows a work schedule as a table with a header row, one row per WorkSchedule entry and a bottom
 * row with the summed hours, so the item count is the list size plus two. Content rows get day,
 * date, start and end time and hours through Utility. The edit button opens WorkScheduleForm in
 * R.id.work_content with the entry's work id, and sets parentFragment as its target with request
 * code 20. The header colour, the hour text and the total label follow the stored primary text
 * colour.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.fragment_handler.FragmentUtils;
import com.welsavan.teamsters431.ui.home.fragment.WorkScheduleForm;
import com.welsavan.teamsters431.ui.home.fragment.WorkScheduleFragment;
import com.welsavan.teamsters431.ui.home.model.WorkSchedule;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;

public class WorkScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<WorkSchedule> list;
    private Context context;
    /**
     * The owner must set this before an edit tap, because it becomes the form's target fragment.
     */
    public Fragment parentFragment;
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;
    private static final int BOTTOM_TYPE = 2;

    /**
     * context must be a FragmentActivity, because the edit handler casts it to one in order to
     * replace fragments.
     */
    public WorkScheduleAdapter(Context context, ArrayList<WorkSchedule> arrayList) {
        this.context = context;
        this.list = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEADER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_work_schedule_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (viewType == BOTTOM_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_work_schedule_bottom, parent, false);
            holder = new BottomViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_work_schedule_row, parent, false);
            holder = new ContentViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Positions 1 through the list size are content rows and map to list index position minus
        // 1. With 3 entries, positions 1, 2 and 3 read indices 0, 1 and 2. Position 0 is the
        // header, which needs no binding.
        if (position > 0 && position < list.size() + 1 && list.size() > 0) {
            WorkSchedule mModel = list.get(position - 1);
            ContentViewHolder mHolder = (ContentViewHolder) holder;

            AppLog.e("getDate",mModel.getDate());
            mHolder.day.setText(Utility.getDay(mModel.getDate()));
            mHolder.date.setText(mModel.getDate());
            // The newline puts the start time and the end time on separate lines in the cell.
            mHolder.time.setText(mModel.getStart_time() + " - \n" + mModel.getEnd_time());

            mHolder.hours.setText(String.valueOf(Utility.getHours(mModel.getStart_time(), mModel.getEnd_time())));
            mHolder.edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the value captured when the row was bound, so this reads the
                    // entry the row showed at that bind.
                    WorkSchedule ws = list.get(position-1);
                    Bundle bundle = new Bundle();
                    bundle.putString("title","Edit Work Schedule");
                    bundle.putBoolean("isEdit",true);
                    bundle.putString("work_id",ws.getWork_id());

                    WorkScheduleForm workScheduleForm = new WorkScheduleForm();
                    workScheduleForm.setArguments(bundle);
                    workScheduleForm.setTargetFragment(parentFragment,20);

                    FragmentUtils.replace((FragmentActivity) context,workScheduleForm,R.id.work_content,true,false,"");

                    // These are static views of WorkScheduleFragment. Hiding them keeps the add
                    // button and the list title off screen while the form is shown.
                    WorkScheduleFragment.btn_add_work.setVisibility(View.GONE);
                    WorkScheduleFragment.titleText.setVisibility(View.GONE);

                }
            });

        } else if (position == list.size() + 1){
            // With 3 entries, position 4 is the bottom row. With no entries, position 1 is the
            // bottom row and the total is 0.0.
            double hours = getTotalHours();
            BottomViewHolder mHolder = (BottomViewHolder) holder;
            mHolder.hours.setText(String.valueOf(hours));
        }

    }

    /**
     * Adds Utility.getHours for each entry's start and end time, the same values the content rows
     * show, so the total equals the sum of those rows.
     */
    public double getTotalHours(){
        double hours = 0;

        for (int i=0;i<list.size();i++){
            hours+=Utility.getHours(list.get(i).getStart_time(),list.get(i).getEnd_time());
        }
        return hours;
    }

    @Override
    public int getItemCount() {
        return list.size() + 2;
    }

    /**
     * The types must match the casts in onBindViewHolder: the content positions get
     * ContentViewHolder and the last position gets BottomViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == list.size() + 1) {
            return BOTTOM_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
            LinearLayout headerView = view.findViewById(R.id.linearLayout);
            headerView.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView hours, day, date, time;
        public ImageView edit_btn;
        public View itemView;

        public ContentViewHolder(View v) {
            super(v);
            itemView = v;
            hours = v.findViewById(R.id.txt_hrs);
            day = v.findViewById(R.id.txt_day);
            date = v.findViewById(R.id.txt_date);
            time = v.findViewById(R.id.txt_time);
            edit_btn = v.findViewById(R.id.btn_edit_work);
            // The colour is read once when the holder is built, not again on each bind.
            hours.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public TextView hours;

        public BottomViewHolder(View view) {
            super(view);
            hours = view.findViewById(R.id.txt_total_hrs);
            TextView total_txt = view.findViewById(R.id.total_hours_label);
            total_txt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

}
