/*
 * Shows events as rows with a name and formatted start and end dates, and reports row taps to an
 * optional listener. Each bind parses the event's local-time date strings and picks a date-only or
 * date-and-time pattern from the all-day flag. It adds an all-day marker to both dates and colours
 * the title from stored preferences. Holders wire their click handler once when created, and each
 * tap reads the listener field at that moment, so a listener set later still receives taps.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.Events;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

/**
 * Lists events with a title and start and end dates. Clicks go to the listener set on this
 * instance.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    /**
     * Held by reference and read for size and binding, so it must not be null.
     */
    private List<Events> eventList;
    private OnItemClickListener listener;
    private Context context;

    public EventAdapter(Context context, List<Events> eventList) {
        this.eventList = eventList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Events eventData = eventList.get(position);
        holder.title.setText(eventData.getName());

        String dateFormat;

        // Only a flag of exactly "1" marks an all-day event; any other value gets the pattern with
        // a 12-hour time and AM/PM marker. getAllDayEvent must not return null, or the equals call
        // throws.
        if (eventData.getAllDayEvent().equals("1")) {
            dateFormat = "EEEE, d-MMM-yyyy";
        } else {
            dateFormat = "EEEE, d-MMM-yyyy  h:mm a";
        }

        // Both the start and end strings are parsed with this pattern, so the model's local-time
        // getters must return 24-hour values in this form.
        String inputFormat = "yyyy-MM-dd HH:mm:ss"; // Date format received from server

        String startDateString = Utility.getDateString(eventData.getStartDateInLocalTimeZone(), dateFormat, inputFormat);
        String endDateString = Utility.getDateString(eventData.getEndDateInLocalTimeZone(), dateFormat, inputFormat);

        // The same check runs for both dates, so an all-day event shows the marker on both lines.
        // The marker is fixed English text, which is why the SetTextI18n warning is suppressed on
        // this method.
        holder.startDate.setText(startDateString + (eventData.getAllDayEvent().equals("1") ? " All Day" : ""));
        holder.endDate.setText(endDateString + (eventData.getAllDayEvent().equals("1") ? " All Day" : ""));

        // The title colour is set again on every bind, so a changed preference takes effect as
        // rows rebind.
        holder.title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView startDate;
        public TextView endDate;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.eventTitleText);
            this.startDate = itemView.findViewById(R.id.eventStartDateText);
            this.endDate = itemView.findViewById(R.id.eventEndDateText);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the layout position, which can lag the adapter position while
                        // updates are pending.
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Replaces any earlier listener; null turns tap delivery off.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
