/*
 * Shows the user's notifications in a list, served from a local database table and refreshed from
 * a server endpoint. onCreate wires the views and an adapter that shares the activity's
 * notificationsList, so every load clears and refills that same list and then notifies the
 * adapter. getNotifications reads the stored table first and calls the network only when the table
 * is empty or a swipe-to-refresh has set forceRefreshed; server results are written to the table,
 * and the list is then rebuilt from the table. Tapping a row either opens its news URL in a web
 * view or shows its message in a dialog, and marks the row read in both the table and the list,
 * which hides its unread badge.
 */
package com.welsavan.teamsters431.ui.notifications.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityNotificationsBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.notifications.adapter.NotificationAdapter;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends CustomActivity, whose loadPrimaryLogoView is used by inflateView; the activity's state
 * lives in the fields declared at the end of the class.
 */
public class NotificationsActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Databinding, used instead of setContentView
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);

        final Intent mIntent = getIntent();

        if (mIntent != null) {


            //read title, message, one_signal_id and from extras of the launching intent
            this.title = mIntent.getStringExtra("title");
            this.message = mIntent.getStringExtra("message");
            this.one_signal_id = mIntent.getStringExtra("one_signal_id");
            this.from = mIntent.getStringExtra("from");
            // When the url extra is absent the field holds the literal placeholder "empty" rather
            // than null.
            if (mIntent.hasExtra("url")) {
                this.url = mIntent.getStringExtra("url");

            } else {
                this.url = "empty";
            }
        }

        //initialize all view
        this.init();

        //set the nav bar top title
        this.titleText.setText(getResources().getString(R.string.noti));

        //notify the adapter about the changes
        this.mNotificationAdapter.notifyDataSetChanged();

        // Must run after init, because it uses navBarTopPanel, which init assigns; the reverse
        // order would dereference null.
        inflateView();

        //get notifications data
        this.getNotifications();

        this.mNotificationAdapter.setOnItemClickListener(new NotificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // position comes from the holder's getLayoutPosition, so it indexes the same
                // shared list the adapter is displaying.
                final Notifications mNotifications = notificationsList.get(position);
                if (mNotifications != null) {

                    //if url exist load web-view page to display news url or display the notification message in an alert dialog if
                    //url does not exist
                    if (mNotifications.getNews_url() != null && !mNotifications.getNews_url().isEmpty() &&
                            URLUtil.isValidUrl(mNotifications.getNews_url())) {
                        // Reached only for a non-null, non-empty URL that URLUtil accepts; any
                        // other value falls to the dialog branch, so a blank news_url shows the
                        // push message instead.
                        Intent webViewIntent = new Intent(NotificationsActivity.this, WebViewActivity.class);
                        webViewIntent.putExtra("title", mNotifications.getTitle());
                        webViewIntent.putExtra("initURL", mNotifications.getNews_url());
                        startActivity(webViewIntent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        // Marks the row read both in the database and in the in-memory list; the
                        // adapter draws the badge only for status "0", so this refresh hides it.
                        // Both must change, because the list is not re-read from the table here.
                        databaseHelper.updateNotificationStatus(mNotifications.getOneSignalID(), "1");
                        notificationsList.get(position).setNotificationStatus("1");
                        mNotificationAdapter.notifyDataSetChanged();
                    } else {
                        // The dialog is kept in a field so the button's listener can dismiss it;
                        // in this branch the row is marked read only when the Dismiss button is
                        // pressed.
                        dialog = Utility.showCustomDialogWithoutClose(NotificationsActivity.this, mNotifications.getTitle(), mNotifications.getPushMessage(), "Dismiss", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                databaseHelper.updateNotificationStatus(mNotifications.getOneSignalID(), "1");
                                notificationsList.get(position).setNotificationStatus("1");
                                mNotificationAdapter.notifyDataSetChanged();
                            }
                        });

                    }

                } else {
                    AppLog.e("Notification", "null");
                }

            }
        });

        //configure swipe refresh to refresh page with new data
        this.binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the connectivity check and never reset, so once the user has swiped,
                // every later getNotifications call skips the stored rows and goes to the network.
                forceRefreshed = true;
                if (NetworkHandler.isOnline())
                    getNotifications();
                else {
                    // Offline: stop the spinner that the swipe started and show the no-internet
                    // screen; the current list stays as it was.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showNoInternetError();
                }
            }
        });
    }

    //inflate all UI view
    private void inflateView() {

        Utility.setStatusBarColour(this);
        loadPrimaryLogoView(findViewById(R.id.layout_stub), this.binding.swipeRefreshLayout);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //show progress bar
    private void showProgressBar() {
        this.binding.loader.setVisibility(View.VISIBLE);
        // The spinner colour is read from the stored state button colour each time it is shown.
        this.binding.loader.setIndeterminateTintList(
                ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    //hide progress bar
    private void hideProgressBar() {
        this.binding.loader.setVisibility(View.GONE);
    }

    //initialize adapter, all views and assign layout manager to recycler view
    private void init() {

        // Runs before any load, since getNotifications and the click handlers use databaseHelper
        // and mNotificationAdapter.
        this.databaseHelper = new DatabaseHelper(this);
        this.navBarTopPanel = findViewById(R.id.navBarTopPanel);
        this.titleText = findViewById(R.id.navBarTitleTxt);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // The adapter stores this list reference, not a copy, so loads mutate the list in place
        // and then call notifyDataSetChanged.
        this.mNotificationAdapter = new NotificationAdapter(this, this.notificationsList);
        binding.notificationListView.setAdapter(this.mNotificationAdapter);
        binding.notificationListView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Chooses between table and network: with, say, five stored rows and no swipe yet, the list is
     * filled from the table and no request is made; with an empty table on first launch, or after
     * a swipe, the server is queried. The progress bar is shown first and hidden again in each
     * branch.
     */
    private void getNotifications() {
        this.showProgressBar();


        final List<Notifications> notificationsListDB = databaseHelper.getAllNotifications();
        if (notificationsListDB.size() > 0 && !forceRefreshed) {
            this.hideProgressBar();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Cleared and refilled rather than replaced, because the adapter holds this same list
            // object.
            this.notificationsList.clear();
            for (Notifications mNotifications : notificationsListDB) {
                this.notificationsList.add(mNotifications);
            }

            if (notificationsList.size() == 0) {
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showEmptyPageError();
            } else {
                binding.errorScreen.setVisibility(View.GONE);
            }


            this.mNotificationAdapter.notifyDataSetChanged();
        } else {

            // The request URL is built from the stored app user ID; the response arrives through
            // success or fail, which update the views.
            NetworkHandler.getInstance().invokeWithoutStatus(1, API.NOTIFICATIONS(SharedPreferencHandler.getAppUserID()), "", null, new ServiceListener() {
                @Override
                public void success(@Nullable Object data) {
                    // Emptied before parsing so each branch below rebuilds the list from scratch.
                    notificationsList.clear();

                    hideProgressBar();
                    binding.swipeRefreshLayout.setRefreshing(false);

                    try {
                        JSONObject mObjet = new JSONObject(data.toString());


                        // org.json's getString coerces a numeric status, so both 1 and "1" pass; a
                        // missing status key throws JSONException and lands in the catch block.
                        if (mObjet.getString("status").equals(String.valueOf(1))) {


                            if (mObjet.has("Data")) {

                                JSONArray jsonarray = mObjet.getJSONArray("Data");
                                // Gson maps the Data array straight onto Notifications objects.
                                List<Notifications> dataModels = Arrays.asList(new Gson().fromJson(jsonarray.toString(), Notifications[].class));

                                // A forced refresh merges: if the table holds IDs A and B and the
                                // response carries B and C, only C is inserted and the stored rows
                                // for A and B are left as they are. A normal load instead replaces
                                // the whole table with the response.
                                if (forceRefreshed) {

                                    for (Notifications mNotifications : dataModels) {
                                        if (!checkOneSignalIdInList(databaseHelper.getAllNotifications(), mNotifications.getOneSignalID())) {
                                            databaseHelper.insertIntoNotifications(mNotifications, "1");
                                        } else {
                                            AppLog.e("OneSignal", "Exist");
                                        }
                                    }
                                } else {
                                    databaseHelper.deleteAllNotifications();
                                    databaseHelper.insertIntoNotifications(dataModels, "1");
                                }


                                // The list is rebuilt from the table, not from the response, so
                                // after a merge it also holds older stored rows that are absent
                                // from the server reply.
                                for (Notifications mNotifications : databaseHelper.getAllNotifications()) {
                                    notificationsList.add(mNotifications);
                                }

                                if (notificationsList.size() == 0) {
                                    binding.errorScreen.setVisibility(View.VISIBLE);
                                    binding.errorScreen.showEmptyPageError();
                                } else {
                                    binding.errorScreen.setVisibility(View.GONE);
                                }

                            } else {
                                // A success status without a Data key counts as no notifications:
                                // the empty page is shown, and the table and list are wiped.
                                binding.errorScreen.setVisibility(View.VISIBLE);
                                binding.errorScreen.showEmptyPageError();

                                databaseHelper.deleteAllNotifications();
                                notificationsList.clear();

                            }
                            mNotificationAdapter.notifyDataSetChanged();

                        } else {
                            // A non-success status wipes the local table and the list, and shows
                            // the error screen over the emptied list.
                            databaseHelper.deleteAllNotifications();
                            notificationsList.clear();
                            binding.errorScreen.setVisibility(View.VISIBLE);
                            binding.errorScreen.showSomethingWentWrongError();
                            mNotificationAdapter.notifyDataSetChanged();
                            AppLog.e("Developer_Message", "Something went wrong, please reload the page.");
                        }
                    } catch (JSONException e) {
                        binding.errorScreen.setVisibility(View.VISIBLE);
                        binding.errorScreen.showSomethingWentWrongError();
                        e.printStackTrace();
                        AppLog.e("Exception", "" + e);
                    }
                }

                @Override
                public void fail(@Nullable Object data) {
                    // On a failed call the list and table are left untouched; only the spinners
                    // stop and the error screen covers the list.
                    hideProgressBar();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showSomethingWentWrongError();
                }
            });
        }

    }

    /**
     * Linear scan by ID that returns true on the first match, and false when nothing matches or
     * the list is empty.
     */
    public boolean checkOneSignalIdInList(List<Notifications> notificationsListAll, String OneSignalID) {

        for (Notifications mNotifications : notificationsListAll) {
            if (mNotifications.getOneSignalID().equals(OneSignalID)) {
                return true;
            }

        }
        return false;
    }

    /**
     * The adapter is notified first so the list reflects its current contents. An empty list shows
     * the empty-page screen when online and the no-internet screen when offline; otherwise the
     * error screen is hidden.
     */
    private void reloadTable() {
        this.mNotificationAdapter.notifyDataSetChanged();

        if (this.notificationsList.isEmpty()) {
            binding.errorScreen.setVisibility(View.VISIBLE);

            if (NetworkHandler.isOnline())
                binding.errorScreen.showEmptyPageError();
            else
                binding.errorScreen.showNoInternetError();

        } else {
            binding.errorScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Held as a field so the anonymous dismiss listener can reach the dialog that is created in
     * the same call.
     */
    Dialog dialog;
    ActivityNotificationsBinding binding;
    NotificationAdapter mNotificationAdapter;
    CustomTextView titleText;
    RelativeLayout navBarTopPanel;
    String title, message, one_signal_id, url, from;

    /**
     * Shared with NotificationAdapter; final, so the reference the adapter holds never goes stale.
     */
    final List<Notifications> notificationsList = new ArrayList<>();
    DatabaseHelper databaseHelper;
    /**
     * False until the first swipe; it decides both whether getNotifications uses the stored rows
     * and whether server results are merged into the table or replace it.
     */
    Boolean forceRefreshed = false;
}
