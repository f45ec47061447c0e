/*
 * Lists industry news or industry events for the category passed as the "type" extra, always
 * showing what the database holds. loadNews shows the stored rows. When no rows are stored, or the
 * user pulls to refresh, it fetches from the server if online and reads the rows back from the
 * database on success. showNews applies the login filter to the list shared with the adapter and
 * switches between the list and the empty-page screen. AppModel notifies this activity through
 * industryNewsAndEventsUpdated, which repeats the read and the display.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityIndustryNewsAndEventsBinding;
import com.welsavan.teamsters431.listeners.IndustryNewsAndEventsVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.NewsAndEventsAdapter;
import com.welsavan.teamsters431.ui.home.model.IndustryNewsAndEvents;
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
 * Industry news (extra type "1") or industry events (type "2"), stored under that category.
 */
public class IndustryNewsAndEventsActivity extends CustomActivity implements IndustryNewsAndEventsVersionUpdateListener {

    ActivityIndustryNewsAndEventsBinding binding;
    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    DatabaseHelper databaseHelper;
    NewsAndEventsAdapter mRecylerViewAdapter;
    /**
     * Passed by reference to the adapter, so showNews clears and refills it instead of assigning a
     * new list.
     */
    final List<IndustryNewsAndEvents> newsList = new ArrayList<>();
    String category, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_news_and_events);
        Intent intent = getIntent();
        // The "type" extra is the category key for both the database read and the fetch. A null
        // extra is passed through to both unchanged.
        category = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        init();
        titleText.setText(title);
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.swipeRefreshLayout);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        // This is a single listener field, so the last screen to register receives the update
        // callbacks.
        AppModel.getInstance().industryNewsAndEventsUpdateListener = this;
        loadNews(false);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNews(true);
            }
        });
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);
        mRecylerViewAdapter = new NewsAndEventsAdapter(this, newsList);
        mRecylerViewAdapter.fromIndustry = true;
        binding.newsListView.setLayoutManager(new LinearLayoutManager(this));
        binding.newsListView.setAdapter(mRecylerViewAdapter);
        mRecylerViewAdapter.setOnItemClickListener(new NewsAndEventsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes newsList, which holds only the rows that passed the login
                // filter, not the raw database rows.
                IndustryNewsAndEvents news = newsList.get(position);
                Intent intent = new Intent(IndustryNewsAndEventsActivity.this, WebViewActivity.class);
                intent.putExtra("title", news.getTitle());
                // The body sent to the web view is the description text.
                intent.putExtra("html", news.getNews_description());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Shows the stored rows; the server is asked only when nothing is stored or on a pull to
     * refresh, and the rows are then read back from the database.
     */
    private void loadNews(boolean forceRefresh) {
        List<IndustryNewsAndEvents> dbNews = databaseHelper.getIndustryNewsOrEventsAgainstType(category);
        // Example: with 5 stored rows, the first load shows them without any network call. A pull
        // to refresh with the same 5 rows triggers a fetch. With 0 stored rows, the first load
        // fetches immediately.
        if (!dbNews.isEmpty() && !forceRefresh) {
            showNews(dbNews);
        } else if (NetworkHandler.isOnline()) {
            showProgressBar();
            AppModel.getInstance().fetchAllIndustryNewsAndEvents(category, new WebserviceCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideProgressBar();
                    // The response itself is not used; the list is read again from the database.
                    showNews(databaseHelper.getIndustryNewsOrEventsAgainstType(category));
                }

                @Override
                public void onError(String error) {
                    AppLog.e("IndustryNewsError", error);
                    hideProgressBar();
                    // newsList and the adapter are left as they were; only the error view is made
                    // visible.
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showSomethingWentWrongError();
                }
            });
        } else {
            // Stops the pull-to-refresh spinner here, because on this path hideProgressBar is
            // never reached to do it.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showNoInternetError();
        }
    }

    /**
     * Logged-out users see only public items (is_private "0").
     */
    private void showNews(List<IndustryNewsAndEvents> dbNews) {
        newsList.clear();
        for (IndustryNewsAndEvents news : dbNews) {
            // Login state is checked for each row on every call, so a login change takes effect on
            // the next showNews.
            if ("0".equals(news.getIs_private()) || SharedPreferencHandler.getIsLogin()) {
                newsList.add(news);
            }
        }
        // An empty result shows the empty-page screen, including when every row is private and the
        // user is logged out. Once rows exist, any error view left over from earlier is hidden
        // again.
        if (newsList.isEmpty()) {
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showEmptyPageError();
        } else {
            binding.errorScreen.setVisibility(View.GONE);
        }
        mRecylerViewAdapter.notifyDataSetChanged();
    }

    private void showProgressBar() {
        binding.loader.setVisibility(View.VISIBLE);
        // The loader is tinted with the stored state-button colour each time it is shown.
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.loader.setVisibility(View.GONE);
        // Also ends a pull-to-refresh, so both a first fetch and a refresh finish through this
        // method.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void industryNewsAndEventsUpdated() {
        // Re-reads the database with no network call and redraws the list.
        showNews(databaseHelper.getIndustryNewsOrEventsAgainstType(category));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
