/*
 * Shows the Stay Connected rows stored in the local database as a vertical RecyclerView list, with
 * the shared error screen in their place when there is nothing to show. onCreate sets up the views
 * through init and registers the activity with AppModel as the Stay Connected listener. It then
 * takes one of three paths: stored rows are shown at once, an empty table is filled by a server
 * fetch while the loader spins, and with no network the no-internet error is shown. showData is
 * the one place that copies the table into stayConnectedList, which both the adapter and the click
 * handler index.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityStayConnectedBinding;
import com.welsavan.teamsters431.listeners.StayConnectedVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.StayConnectedAdapter;
import com.welsavan.teamsters431.ui.home.model.StayConnected;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored Stay Connected links; they are fetched when none is stored, and a tap opens the link.
 */
public class StayConnectedActivity extends CustomActivity implements StayConnectedVersionUpdateListener {

    ActivityStayConnectedBinding binding;
    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    DatabaseHelper databaseHelper;
    StayConnectedAdapter mRecylerViewAdapter;
    /**
     * Final and handed to the adapter by reference, so showData refills it in place instead of
     * replacing it.
     */
    final List<StayConnected> stayConnectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which attaches the adapter to
        // binding.stayConnectedListView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stay_connected);
        // init assigns titleText and navBarTopPanel, so it has to run before the lines below use
        // them.
        init();
        titleText.setText(getIntent().getStringExtra("title"));
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.stayConnectedListView);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        // Registered before any fetch because AppModel calls this listener from the fetch's
        // handler. A successful fetch therefore runs showData twice, once through the listener and
        // once in onSuccess, and the clear in showData keeps the list from doubling.
        AppModel.getInstance().stayConnectedUpdateListener = this;

        // Stored rows skip the network entirely; the server is asked only while the table is
        // empty.
        if (!databaseHelper.getAllStayConnectedData().isEmpty()) {
            showData();
        } else if (NetworkHandler.isOnline()) {
            showProgressBar();
            AppModel.getInstance().fetchAllStayConnectedData(new WebserviceCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideProgressBar();
                    showData();
                }

                @Override
                public void onError(String error) {
                    AppLog.e("StayConnectedError", error);
                    hideProgressBar();
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showSomethingWentWrongError();
                }
            });
        } else {
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showNoInternetError();
        }
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);
        mRecylerViewAdapter = new StayConnectedAdapter(this, stayConnectedList);
        binding.stayConnectedListView.setLayoutManager(new LinearLayoutManager(this));
        binding.stayConnectedListView.setAdapter(mRecylerViewAdapter);
        mRecylerViewAdapter.setOnItemClickListener(new StayConnectedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes stayConnectedList directly, since that is the list the adapter
                // was built with.
                StayConnected stayConnected = stayConnectedList.get(position);
                Intent intent = new Intent(StayConnectedActivity.this, WebViewActivity.class);
                intent.putExtra("title", stayConnected.getName());
                intent.putExtra("initURL", stayConnected.getLink());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    private void showData() {
        // Clearing first keeps repeated calls from stacking copies of the rows.
        stayConnectedList.clear();
        stayConnectedList.addAll(databaseHelper.getAllStayConnectedData());
        if (stayConnectedList.isEmpty()) {
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showEmptyPageError();
        } else {
            binding.errorScreen.setVisibility(View.GONE);
        }
        mRecylerViewAdapter.notifyDataSetChanged();
    }

    private void showProgressBar() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void stayConnectedUpdated() {
        showData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
