package com.welsavan.teamsters431.ui.notifications.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context context;
    private List<Notifications> notificationsList;


    public NotificationAdapter(Context context,  List<Notifications> notificationsList) {
        this.context = context;
        // The list is held by reference, not copied, so the owner's changes appear after
        // notifyDataSetChanged().
        this.notificationsList = notificationsList;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.navigation_list_item, parent, false);

        // Return a new holder instance
        return new ViewHolder(contactView);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(final NotificationAdapter.ViewHolder viewHolder, int position) {


        // Get the data model based on position
        final Notifications mNotifications = this.notificationsList.get(position);

        // Set item views based on your views and data model
        viewHolder.notiName.setText(mNotifications.getTitle());
        // The server timestamp is shown in the user's time zone, with two spaces between the date
        // and the time.
        viewHolder.date.setText(Utility.convertServerDateToUserTimeZone(mNotifications.getTimeStamp(), "EEEE, d-MMM-yyyy  h:mm a"));

        AppLog.e("Status", ""+mNotifications.getNotificationStatus());

        // Only a status of "0" shows the badge; any other value hides it. The status must be
        // non-null.
        if(mNotifications.getNotificationStatus().equals("0")) {

            // Both branches set visibility because recycled holders keep the state of their
            // previous row.
            viewHolder.notification_badge.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.notification_badge.setVisibility(View.GONE);
        }
    }

    // Return the total count of items
    @Override
    public int getItemCount() {
        return this.notificationsList.size();
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public TextView notiName, date;
        public TextView notification_badge;
        public ImageView rightArrow;
        public ImageView notiImage;


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(final View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            this.notiName = itemView.findViewById(R.id.title);
            this.date = itemView.findViewById(R.id.noti_date);
            this.notification_badge = itemView.findViewById(R.id.item_notification_badge);
            this.rightArrow = itemView.findViewById(R.id.right_icon);
            this.notiImage = itemView.findViewById(R.id.NotiIcon);

            // The listener is read at click time, so a listener set after holders were created
            // still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getLayoutPosition() gives the row's position as currently laid out.
                        listener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Each instance keeps its own listener, so it goes with its screen when that is destroyed.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener Listeners) {
        this.listener = Listeners;
    }

}
