/*
 * Lists the news of one menu item. The "type" extra decides which stored set is read and which
 * AppModel fetch runs. readNews and the fetch choice make the same type checks, and any type other
 * than "16" or "18" falls back to plain news by category. loadNews shows the stored rows, or
 * fetches when none are stored or on a pull to refresh and then reads the rows back. showNews
 * applies the login filter and switches to the empty-page screen when nothing is left. AppModel
 * reaches this screen through two listener fields, and both callbacks re-read and redraw.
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
import com.welsavan.teamsters431.databinding.ActivityNewsBinding;
import com.welsavan.teamsters431.listeners.NewsVersionUpdateListener;
import com.welsavan.teamsters431.listeners.SectionedNewsVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.NewsAdapter;
import com.welsavan.teamsters431.ui.home.model.News;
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
 * News of one menu item: type "1" lists the news of the category in submenu_id, "18" the bills and
 * news of that category, and "16" (sectioned news) the news whose type_id is in navigation_id.
 */
public class NewsActivity extends CustomActivity implements NewsVersionUpdateListener, SectionedNewsVersionUpdateListener {

    ActivityNewsBinding binding;
    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    DatabaseHelper databaseHelper;
    NewsAdapter mRecylerViewAdapter;
    /**
     * Passed to the adapter by reference; showNews refills it in place.
     */
    final List<News> newsList = new ArrayList<>();
    /**
     * id is the only key readNews passes to the database.
     */
    String type, id, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        // Example: type "16" with navigation_id "7" sets id to "7". Type "1" or "18" reads the
        // submenu_id extra instead, and so does a null type.
        id = intent.getStringExtra("16".equals(type) ? "navigation_id" : "submenu_id");
        init();
        titleText.setText(title);
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.newsSwipeRefresh);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        AppModel.getInstance().newsUpdateListener = this;
        // This screen registers for both plain and sectioned updates, replacing whatever listener
        // each of those single fields held before.
        AppModel.getInstance().sectionedNewsUpdateListener = this;
        loadNews(false);

        binding.newsSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        mRecylerViewAdapter = new NewsAdapter(this, newsList);
        binding.newsListView.setLayoutManager(new LinearLayoutManager(this));
        binding.newsListView.setAdapter(mRecylerViewAdapter);
        mRecylerViewAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the filtered newsList, which is the same list the adapter
                // draws.
                News news = newsList.get(position);
                Intent intent = new Intent(NewsActivity.this, WebViewActivity.class);
                intent.putExtra("title", news.getTitle());
                intent.putExtra("category", news.getCategory());
                // Besides the title, the web view receives this row's category and its html body.
                intent.putExtra("html", news.getHtml());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    private List<News> readNews() {
        // Uses the same branch order as the fetch choice in loadNews, so the rows read back are
        // the same kind that was fetched.
        if ("16".equals(type)) {
            return databaseHelper.getNewsAgainstTypeID(id);
        } else if ("18".equals(type)) {
            return databaseHelper.getBillsAndNewsAgainstCategoryID(id);
        }
        return databaseHelper.getNewsAgainstCategoryID(id);
    }

    /**
     * Shows the stored rows; the server is asked only when nothing is stored or on a pull to
     * refresh, and the rows are then read back from the database.
     */
    private void loadNews(boolean forceRefresh) {
        List<News> dbNews = readNews();
        // Example: on a first load with stored rows, they are shown without any network call. A
        // pull to refresh fetches even when rows exist. With no stored rows, the first load
        // fetches immediately.
        if (!dbNews.isEmpty() && !forceRefresh) {
            showNews(dbNews);
        } else if (NetworkHandler.isOnline()) {
            showProgressBar();
            // One callback is shared by all three fetches. On success it calls readNews, so the
            // same type decides what is shown.
            WebserviceCallback callback = new WebserviceCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideProgressBar();
                    showNews(readNews());
                }

                @Override
                public void onError(String error) {
                    AppLog.e("NewsError", error);
                    hideProgressBar();
                    // newsList is left unchanged; only the error view becomes visible.
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showSomethingWentWrongError();
                }
            };
            // Any type other than "16" and "18", including null, fetches plain news.
            if ("16".equals(type)) {
                AppModel.getInstance().fetchAllSectionedNews(callback);
            } else if ("18".equals(type)) {
                AppModel.getInstance().fetchAllBillsAndNews(callback);
            } else {
                AppModel.getInstance().fetchAllNews(callback);
            }
        } else {
            // Stops the pull spinner, because on this path hideProgressBar is never reached to do
            // it.
            binding.newsSwipeRefresh.setRefreshing(false);
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showNoInternetError();
        }
    }

    /**
     * Logged-out users see only public items (isPrivate "0").
     */
    private void showNews(List<News> dbNews) {
        newsList.clear();
        for (News news : dbNews) {
            // Example: a logged-out user with rows whose isPrivate is "0", "1" and "0" sees two
            // rows; a logged-in user sees all three.
            if ("0".equals(news.getIsPrivate()) || SharedPreferencHandler.getIsLogin()) {
                newsList.add(news);
            }
        }
        // An empty list after filtering shows the empty page. Otherwise any error view left from
        // an earlier failure is hidden.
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
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.loader.setVisibility(View.GONE);
        // The single end point for both the loader and the pull-to-refresh spinner.
        binding.newsSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void newsUpdated() {
        // Redraws using this screen's own type, whichever set the update concerned.
        showNews(readNews());
    }

    @Override
    public void sectionedNewsUpdated() {
        // Same re-read as newsUpdated, so a sectioned update also redraws a type "1" or "18"
        // screen.
        showNews(readNews());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide used when a news item is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
