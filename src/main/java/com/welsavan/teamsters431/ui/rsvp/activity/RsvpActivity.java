/*
 * Shows a list of RSVP entries, each of which opens a link. Entries come from the local database
 * when it has rows, and otherwise from the API.RSVP endpoint. onCreate reads the screen title from
 * the intent, init wires the adapter to the shared rsvpList, inflateView applies the theme
 * colours, and getRsvp fills the list. Pull-to-refresh sets forceRefreshed so that getRsvp skips
 * the cache; a successful fetch then replaces the stored rows. Every load clears and refills
 * rsvpList in place and then calls notifyDataSetChanged, because the adapter holds that same list
 * instance.
 */
package com.welsavan.teamsters431.ui.rsvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityRsvpBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.rsvp.adapter.RsvpAdapter;
import com.welsavan.teamsters431.ui.rsvp.model.Rsvp;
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

public class RsvpActivity extends CustomActivity {
    /**
     * This list is final and shared with RsvpAdapter by reference, so it is cleared and refilled
     * rather than reassigned; a new list would leave the adapter reading the old one.
     */
    final List<Rsvp> rsvpList = new ArrayList<>();
    DatabaseHelper databaseHelper;
    String title;
    ActivityRsvpBinding binding;
    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    RsvpAdapter mRecylerViewAdapter;
    /**
     * Starts false so the first load may use cached rows. A swipe sets it true and nothing here
     * sets it back, so every later getRsvp in this activity goes to the network.
     */
    Boolean forceRefreshed = false;
    /**
     * Kept as a field so the OK button's click handler can dismiss the same dialog it was created
     * with.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init attaches the adapter to
        // binding.rsvpListView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rsvp);

        Intent intent = getIntent();
        // title stays null when the intent carries no title extra.
        if (null != intent) {
            title = intent.getStringExtra("title");
        }
        // init must run before setText and inflateView, since it looks up the titleText and
        // navBarTopPanel views they use.
        init();
        titleText.setText(title);
        inflateView();
        getRsvp();

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forceRefreshed = true;
                if (NetworkHandler.isOnline()) {
                    getRsvp();
                } else {
                    // When offline, the swipe spinner is stopped and the no-internet screen is
                    // shown; rsvpList keeps its current rows, and the flag stays set, so the next
                    // load still bypasses the cache.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showNoInternetError();
                }
            }
        });
    }


    private void inflateView() {
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView(findViewById(R.id.layout_stub), binding.swipeRefreshLayout);
        // The navigation bar colour comes from a hex string stored in shared preferences and is
        // converted by Utility.hexToColour.
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    private void showProgressBar() {
        binding.loader.setVisibility(View.VISIBLE);
        // The spinner is tinted with the stored state button colour each time it is shown.
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * Builds the adapter around rsvpList, attaches it with a vertical LinearLayoutManager, and
     * installs the click handler that opens an entry's URL.
     */
    private void init() {
        databaseHelper = new DatabaseHelper(this);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecylerViewAdapter = new RsvpAdapter(this, rsvpList);
        binding.rsvpListView.setAdapter(mRecylerViewAdapter);
        binding.rsvpListView.setLayoutManager(mLayoutManager);


        mRecylerViewAdapter.setOnItemClickListener(new RsvpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is the layout position passed by RsvpAdapter and is used directly as an
                // index into rsvpList.
                Rsvp obj = rsvpList.get(position);
                Intent intent = new Intent(RsvpActivity.this, WebViewActivity.class);
                // The title extra is set before the URL check, but the intent is started only when
                // a URL exists.
                intent.putExtra("title", obj.getTitle());
                // When the URL is empty, only the dialog is shown; otherwise WebViewActivity opens
                // the URL.
                if (obj.getUrl().isEmpty()) {
                    dialog = Utility.showCustomDialogWithoutClose(RsvpActivity.this, "Status", "No Url Found", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    intent.putExtra("initURL", obj.getUrl());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    //Get RSVP
    private void getRsvp() {
        // The spinner is shown first; the cache path and both network callbacks hide it and stop
        // the swipe indicator when they finish.
        showProgressBar();
        List<Rsvp> dbRsvpData = databaseHelper.getAllRsvp();
        // Cached rows are used only when at least one exists and no swipe has forced a refresh; an
        // empty table or a swipe both lead to the network call. For example, 3 stored rows with
        // forceRefreshed false take the cached path.
        if (dbRsvpData.size() > 0 && !forceRefreshed) {
            hideProgressBar();
            binding.swipeRefreshLayout.setRefreshing(false);
            // The list is cleared and refilled in place so the adapter, which holds this same
            // list, sees the new rows after notifyDataSetChanged.
            rsvpList.clear();
            for (Rsvp rsvp : dbRsvpData) {
                rsvpList.add(rsvp);
            }
            if (rsvpList.size() == 0) {
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showEmptyPageError();
            } else {
                binding.errorScreen.setVisibility(View.GONE);
            }
            mRecylerViewAdapter.notifyDataSetChanged();
        } else {
            // Requests API.RSVP; the success or fail callback then updates the list and the status
            // views.
            NetworkHandler.getInstance().invokeWithoutStatus(1, API.RSVP, "", null,
                    new ServiceListener() {
                        @Override
                        public void success(@Nullable Object jsonObject) {
                            // The list is cleared first so the response replaces the earlier rows
                            // instead of being appended to them.
                            rsvpList.clear();
                            hideProgressBar();
                            binding.swipeRefreshLayout.setRefreshing(false);
                            try {
                                // The response is parsed again from its string form; malformed
                                // text goes to the JSONException branch.
                                JSONObject object = new JSONObject(jsonObject.toString());
                                if (object.has("Data")) {
                                    JSONArray jsonArray = object.getJSONArray("Data");
                                    // Gson turns the Data array into Rsvp objects. Arrays.asList
                                    // gives a fixed-size list, so the rows are copied into the
                                    // shared rsvpList instead of replacing it.
                                    List<Rsvp> itemList = Arrays.asList(new Gson().fromJson(jsonArray.toString(), Rsvp[].class));
                                    // Stored rows are deleted and then reinserted, so the table
                                    // mirrors the last Data array. An empty array leaves the table
                                    // empty, so the next getRsvp falls through to the network
                                    // again.
                                    databaseHelper.deleteAllRsvp();
                                    databaseHelper.insertIntoRsvp(itemList);
                                    for (Rsvp obj : itemList) {
                                        rsvpList.add(obj);
                                    }
                                    if (rsvpList.size() == 0) {
                                        binding.errorScreen.setVisibility(View.VISIBLE);
                                        binding.errorScreen.showEmptyPageError();
                                    } else {
                                        binding.errorScreen.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A response without a Data key shows the empty page and
                                    // leaves the database table unchanged.
                                    binding.errorScreen.setVisibility(View.VISIBLE);
                                    binding.errorScreen.showEmptyPageError();
                                }
                                mRecylerViewAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                // Only org.json's JSONException is caught here; the generic error
                                // screen is shown and the exception is logged.
                                binding.errorScreen.setVisibility(View.VISIBLE);
                                binding.errorScreen.showSomethingWentWrongError();
                                e.printStackTrace();
                                AppLog.e("Exception", "" + e);
                            }
                        }

                        @Override
                        public void fail(@Nullable Object error) {
                            // A network failure keeps whatever rsvpList already held and shows the
                            // error screen over it.
                            hideProgressBar();
                            binding.swipeRefreshLayout.setRefreshing(false);
                            binding.errorScreen.setVisibility(View.VISIBLE);
                            binding.errorScreen.showSomethingWentWrongError();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide animation mirrors the slide_in_right and slide_out_left pair used when
        // opening WebViewActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
