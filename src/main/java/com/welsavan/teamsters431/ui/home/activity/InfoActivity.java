/*
 * Shows an info screen with a list of navigation entries read from the local database, plus the
 * app name, version, a share button and a link, all coloured and branded from stored preferences.
 * onCreate builds the adapter over navigationInfoList before anything fills it.
 * retrieveNavigationsFromDB then refills that same list and notifies the adapter. If the list is
 * still empty, getInfo fetches from the network and reloads from the database on success.
 * Pull-to-refresh follows the same path through AppModel.refreshAppData on a background thread,
 * and tapping an entry turns it into an Intent via navigationSelected and opens it.
 */
package com.welsavan.teamsters431.ui.home.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityInfoBinding;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.InfoAdapter;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Class responsible for Displaying information about Application
 */
public class InfoActivity extends CustomActivity {

    ActivityInfoBinding binding;
    RelativeLayout infoContainer;

    private InfoAdapter mRecylerViewAdapter;

    /**
     * Shared between the adapter and the click handler: it is created once and only ever cleared
     * and refilled in place, so the object handed to InfoAdapter in showdata and the list that
     * onItemClick indexes by position stay the same.
     */
    final List<Navigation> navigationInfoList = new ArrayList<Navigation>();
    DatabaseHelper databaseHelper;
    /**
     * Results of the last database read for each language; retrieveNavigationsFromDB replaces both
     * on every call and copies one of them into navigationInfoList.
     */
    List<Navigation> englishNavigationList = new ArrayList<>();
    List<Navigation> spanishNavigationList = new ArrayList<>();
    SwipeRefreshLayout infoSwipe;
    // logo tap count; the fifth tap switches the base url
    int logoTapCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because init, showdata and inflateView all look up views
        // in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        // init must run before the refresh listener below is set, since it assigns infoSwipe, and
        // showdata must run before retrieveNavigationsFromDB, which calls notifyDataSetChanged on
        // the adapter created there.
        init();
        showdata();
        inflateView();
        binding.appName.setText("Union Local 100 " + getResources().getString(R.string.mobile_strong));
        binding.appName.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.version.setText("V " + "10.5");
        binding.copyRights.setText("EXAMPLE APPS LLC");
        // OR-ing the underline flag into the current paint flags keeps any flags already set on
        // the view.
        binding.copyRights.setPaintFlags(binding.copyRights.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        binding.copyRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://unionapps.example/"));
                startActivity(intent);
            }
        });


        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share_app string is a format pattern filled with the app name and this
                // package name.
                String shareBody = String.format(getString(R.string.share_app), "Union Local 100", getPackageName());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share App with"));
            }
        });


        binding.menuLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoTapCount = logoTapCount + 1;
                if (logoTapCount == 5) {
                    // Clearing the login flag and then calling finishAffinity and System.exit
                    // means the app does not keep running against the old url with the old login
                    // state.
                    SharedPreferencHandler.setIsLogin(false);
                    // The comparison ignores case; any stored value other than the first url,
                    // including the second one, is switched to the first.
                    if (SharedPreferencHandler.getBaseUrl().equalsIgnoreCase("unionapps" + "." + "example/")) {
                        SharedPreferencHandler.setBaseUrl("unionapps-alt" + "." + "example/");
                    } else {
                        SharedPreferencHandler.setBaseUrl("unionapps" + "." + "example/");
                    }
                    finishAffinity();
                    System.exit(0);
                }
            }
        });

        infoSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The catch stops the spinner for any exception thrown while starting the refresh,
                // so the indicator does not stay on after a failure here.
                try {
                    if (NetworkHandler.isOnline()) {
                        // refreshAppData runs on a new thread. Both callbacks stop the spinner,
                        // but only success reloads the list from the database, so a failed refresh
                        // leaves the old entries shown.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AppModel.getInstance().refreshAppData(true, new WebserviceCallback() {
                                    @Override
                                    public void onSuccess(JSONObject result) {

                                        infoSwipe.setRefreshing(false);
                                        retrieveNavigationsFromDB();
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        infoSwipe.setRefreshing(false);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // When offline, no request is made: the spinner is stopped at once and a
                        // snackbar says why.
                        infoSwipe.setRefreshing(false);
                        Utility.callSnackBar(InfoActivity.this, infoContainer, "No Internet Connection");
                    }
                } catch (Exception ex) {
                    infoSwipe.setRefreshing(false);
                    ex.printStackTrace();
                    AppLog.e("NAVIGATION_REFRESH", ex.getLocalizedMessage());
                }
            }
        });
        // The first load reads only the local database. An empty result falls through to getInfo,
        // which calls retrieveNavigationsFromDB again once its request succeeds.
        retrieveNavigationsFromDB();
        if (navigationInfoList.isEmpty()) {
            getInfo();
        }
    }

    private void init() {
        infoContainer = (RelativeLayout) findViewById(R.id.infoContainer);
        databaseHelper = new DatabaseHelper(this);
        infoSwipe = (SwipeRefreshLayout) findViewById(R.id.infoSwipe);
    }

    private void inflateView() {
        binding.topPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));

        // The logo URL is the server image path plus the stored secondary logo name; the bundled
        // menu_logo drawable shows until the image loads.
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(binding.menuLogo);
    }

    /**
     * Rebuilds navigationInfoList from the database. If no Spanish entries exist, English is used
     * whatever the app language; otherwise English is used only when Utility.getLang() is "en",
     * and Spanish for any other value. In every branch, type "31" entries are skipped while the
     * show-walkthrough preference is "0". Example: 4 Spanish rows and language "es" gives the
     * Spanish list, while 0 Spanish rows gives English even for "es".
     */
    private void retrieveNavigationsFromDB() {
        englishNavigationList = databaseHelper.getAllEnglishInfoNavigation();
        spanishNavigationList = databaseHelper.getAllSpanishInfoNavigation();
        // Cleared before refilling so that repeated calls (first load, getInfo, pull-to-refresh)
        // do not append duplicates.
        navigationInfoList.clear();
        if (spanishNavigationList.size() == 0) {// spanish not configured at cms
            for (Navigation navigation : englishNavigationList) {
                if (SharedPreferencHandler.getShowWalkThrough().equals("0") && navigation.getType().equals("31")) {
                    // walkthrough entry is hidden
                } else {
                    navigationInfoList.add(navigation);
                }
            }
        } else {
            if (Utility.getLang().equals("en")) { // spanish not selected from app
                for (Navigation navigation : englishNavigationList) {
                    if (SharedPreferencHandler.getShowWalkThrough().equals("0") && navigation.getType().equals("31")) {
                        AppLog.e("info", "restrict");
                    } else {
                        navigationInfoList.add(navigation);
                    }
                }
            } else {// other language selected
                for (Navigation navigation : spanishNavigationList) {
                    if (SharedPreferencHandler.getShowWalkThrough().equals("0") && navigation.getType().equals("31")) {
                        AppLog.e("info", "restrict");
                    } else {
                        navigationInfoList.add(navigation);
                    }
                }
            }
        }
        // The adapter is notified after every rebuild, including when the result is empty.
        mRecylerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called from onCreate only when the database gave no entries. On success the list is read
     * back from the database rather than from the returned JSON.
     */
    private void getInfo() {
        AppModel.getInstance().getInfo(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                infoSwipe.setRefreshing(false);
                retrieveNavigationsFromDB();
            }

            @Override
            public void onError(String errorMessage) {
                infoSwipe.setRefreshing(false);
                AppLog.e("fail", errorMessage);
            }

        });
    }

    private void showdata() {
        // The adapter is given navigationInfoList itself, which later rebuilds fill.
        mRecylerViewAdapter = new InfoAdapter(InfoActivity.this, navigationInfoList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(InfoActivity.this);
        // The adapter, layout manager and click listener are attached only when the binding has
        // the list view.
        if (binding.infoListView != null) {
            binding.infoListView.setHasFixedSize(true);
            binding.infoListView.setAdapter(mRecylerViewAdapter);
            binding.infoListView.setLayoutManager(mLayoutManager);
            mRecylerViewAdapter.setOnItemClickListener(new InfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // position indexes navigationInfoList, the same list the adapter was built on.
                    Navigation navigation = navigationInfoList.get(position);
                    didSelectMenuItem(navigation);
                }
            });
        }
    }

    private void didSelectMenuItem(Navigation navigation) {
        // The inherited navigationSelected returns the Intent to open for this entry, or null; in
        // the null case nothing is opened and the case is only logged.
        Intent intent = navigationSelected(navigation, this, "info");
        if (intent != null) {
            startActivity(intent);
            // Slides the new screen in from the right; onBackPressed plays the mirror animation.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            AppLog.e("Type", "Not Exist");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The exit transition is the reverse of the slide used when an entry is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }
}
