/*
 * Shows either an HTML string or a URL passed in the launching intent inside a WebView, with back,
 * forward, reload and cancel buttons whose enabled state and icons follow the page load. onCreate
 * reads the extras, starts the load, marks the notification as read, sets up the views and button
 * listeners, and then installs the WebView clients and settings. The WebViewClient subclass drives
 * the progress bar, the error screen and the button state from page callbacks, while the
 * WebChromeClient subclass lays fullscreen video over the window and later restores it. Alongside
 * this, a visit is stored in a local analytics table when offline, and stored rows are posted to
 * the server when online, each row deleted once the server confirms it.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.databinding.ActivityWebViewBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.model.Analytics;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.net.HttpURLConnection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields shared between the lifecycle methods and the two inner client classes: errorOnLoad is
 * written by the load callbacks and read when a page finishes, and mShouldPause is written by
 * resource loads and read in onPause.
 */
public class WebViewActivity extends CustomActivity {
    CustomTextView titleText;
    RelativeLayout navBarTopPanel;
    DatabaseHelper databaseHelper;
    ActivityWebViewBinding binding;
    String url;
    String name;
    String category_id;
    String html;
    /**
     * Set true when a resource whose URL contains "youtube.com" is loaded; onPause pauses the
     * WebView only then and resets the flag to false afterwards.
     */
    private boolean mShouldPause = false;
    /**
     * Only feeds setBuiltInZoomControls; nothing in this class changes it from true.
     */
    private boolean allowZoom = true;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so onPageFinished knows not to hide an
     * error screen that the same load produced.
     */
    private boolean errorOnLoad = false;

    String oneSignalId;
    /**
     * Holds the time of the latest sendOfflineDataToApi call.
     */
    Timestamp ts;

    public WebViewActivity() {
        // Built in the constructor with the activity as its context, so the helper exists before
        // onCreate runs.
        databaseHelper = new DatabaseHelper(this);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the load below, since every later step reaches the views through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("initURL")) {
                url = intent.getStringExtra("initURL");
                AppLog.e("WebViewUrl","" + url);
            }

            if (intent.hasExtra("title")) {
                name = intent.getStringExtra("title");
                AppLog.e("WebViewTitleText","" + name);
            }

            if (intent.hasExtra("category")) {
                category_id = intent.getStringExtra("category");
                AppLog.e("WebViewCategory","" + category_id);
            }

            if (intent.hasExtra("html")) {
                html = intent.getStringExtra("html");
                AppLog.e("WebViewHtml","" + html);
            }

            // Read without a hasExtra check, so when the extra is absent getStringExtra yields
            // null and that null is what updateNotificationStatus receives.
            oneSignalId = intent.getStringExtra("one_signal_id");
        }
        // HTML wins over the URL: if both extras are non-empty only the HTML is shown, loaded with
        // a null base URL; if neither is set, the error screen is shown instead of a page.
        if(html != null  && !html.equals("")) {
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else if(url != null && !url.equals("")) {
            binding.webView.loadUrl(url);
        }else {
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.webViewSomethingWentWrongError();
        }

        // Marks the notification identified by the intent's id with status "1".
        databaseHelper.updateNotificationStatus(oneSignalId,"1");



        // init must run before inflateView, because inflateView colours navBarTopPanel, which init
        // looks up.
        init();
        inflateView();
        Log.e("maxMemory", Long.toString(Runtime.getRuntime().maxMemory()));

        binding.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.reload();
            }
        });


        binding.forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardPage();
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backwardPage();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.stopLoading();
            }
        });
        // When offline, the table is cleared and one row for this category is written, so
        // afterwards it holds only this visit.
        if (NetworkHandler.isOnline() == false) {
            List<Analytics> analyticsList = new ArrayList<>();
            analyticsList.add(new Analytics(category_id));
            databaseHelper.deleteAllAnalytics();
            databaseHelper.insertIntoAnalytics(analyticsList);
            DatabaseUtils.peekAllDataFromAnalytics(WebViewActivity.this);
        }

        // Starts in the idle state, with cancel disabled and reload enabled; the WebView clients
        // and settings are installed afterwards by setWebViewSettings.
        updateReloadButtons(false);
        updateBarButtons();
        setWebViewSettings();
        // Runs on every creation; when offline or when the table is empty it only logs.
        sendOfflineDataToApi();
    }

    private void sendOfflineDataToApi() {
        Date date = new java.util.Date();
         ts = new Timestamp(date.getTime());

        // Timestamp.toString gives the form "yyyy-mm-dd hh:mm:ss.f..."; the space becomes %20 so
        // the value can sit inside the URL built by API.VISITED_PAGE.
        String formatted_date = String.valueOf(ts).replace(" ", "%20");

        // getAllAnalytics is called twice, once for the size check and again for the loop.
        if (databaseHelper.getAllAnalytics().size() > 0) {
            if (NetworkHandler.isOnline() == true) {

                for (Analytics item : databaseHelper.getAllAnalytics()) {

                    // Every row is sent with the same timestamp, the time of this call, not the
                    // time the visit was stored.
                    postVisitedPageData(item.getId(), item.getCategory_id(), formatted_date);
                }
            } else {
                AppLog.e("Connection:", "Analytics contains but No Internet");
            }

        } else {
            AppLog.e("Analytics Size", "0");
        }
    }

    /**
     * Posts one stored visit as form fields category and user_id; the row identified by
     * analytics_id is removed only when the server answers with status "1".
     */
    private void postVisitedPageData(String analytics_id, String category_id,String timestamp) {
        AppLog.e("Api","hit");
        Map<String, String> formParams = new HashMap<>();
        formParams.put("category", category_id);
        formParams.put("user_id", SharedPreferencHandler.getAppUserID());
        NetworkHandler.getInstance().invoke(1, API.VISITED_PAGE(timestamp),
                "", formParams, new ServiceListener() {
                    @Override
                    public void success(@Nullable Object response) {
                        try {
                            JSONObject resObj = new JSONObject(response.toString());
                            // Three outcomes: status "1" deletes the row; any other status does
                            // nothing, so the row is sent again on a later call; a reply with no
                            // status field shows its developer_message, or a fallback text, in a
                            // toast. A reply that is not JSON ends in the catch and also leaves
                            // the row.
                            if (resObj.has("status")) {
                                if (resObj.getString("status").equalsIgnoreCase("1")) {
                                    // The visit is recorded, so it is not sent again.
                                    databaseHelper.deleteAnalyticsAgainstID(analytics_id);
                                    AppLog.e("VisitedDataResponse", resObj.getString("developer_message"));
                                    AppLog.e("API_Response", API.VISITED_PAGE(timestamp));
                                }
                            } else {
                                Toast.makeText(WebViewActivity.this, resObj.optString("developer_message", "Something went wrong, please reload the page."), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException je) {
                            je.printStackTrace();
                            AppLog.e("Exception",""+je);
                        }
                    }

                    @Override
                    public void fail(@Nullable Object error) {
                        // A failed request leaves the row in the table, so it is retried the next
                        // time the activity is created while online.
                        AppLog.e("fail",""+error.toString());
                    }
                });

    }



    private void init() {
        titleText = (CustomTextView) findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = (RelativeLayout) findViewById(R.id.navBarTopPanel);
        // name is null when the intent had no title extra.
        titleText.setText(name);
    }

    private void inflateView() {
        Utility.setStatusBarColour(WebViewActivity.this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.webView);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    /**
     * isLoading true enables cancel and disables reload, false does the reverse; the icons are
     * swapped to match, the "_enabled" drawable marking the active button.
     */
    private void updateReloadButtons(boolean isLoading) {
        binding.cancelBtn.setEnabled(isLoading);
        binding.reloadBtn.setEnabled(!isLoading);
        if (isLoading) {
            binding.cancelBtn.setImageDrawable(getResources().getDrawable(R.drawable.cancelled_enabled));
            binding.reloadBtn.setImageDrawable(getResources().getDrawable(R.drawable.refresh));
        } else {
            binding.cancelBtn.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
            binding.reloadBtn.setImageDrawable(getResources().getDrawable(R.drawable.refresh_enabled));
        }
    }

    /**
     * Reads canGoBack and canGoForward from the WebView history on each call; runs after the bar
     * buttons are pressed and whenever a page finishes loading.
     */
    private void updateBarButtons() {
        binding.backBtn.setEnabled(binding.webView.canGoBack());
        binding.forwardBtn.setEnabled(binding.webView.canGoForward());
        if (binding.webView.canGoBack()) {
            binding.backBtn.setImageDrawable(getResources().getDrawable(R.drawable.backward_enabled));
        } else {
            binding.backBtn.setImageDrawable(getResources().getDrawable(R.drawable.backward));
        }

        if(binding.webView.canGoForward()){
            binding.forwardBtn.setImageDrawable(getResources().getDrawable(R.drawable.forward_enabled));
        } else{
            binding.forwardBtn.setImageDrawable(getResources().getDrawable(R.drawable.forward));
        }
    }

    /**
     * Buttons are refreshed right away, and again by onPageFinished once the navigation has
     * loaded.
     */
    private void backwardPage() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
        updateBarButtons();
    }

    private void forwardPage() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
        updateBarButtons();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = binding.webView.getSettings();

        // Replaces the WebView's default user agent with one fixed string, so servers see the same
        // browser identity on every device.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.4; Nexus 5 Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/41.0.0.0 Mobile Safari/537.36");
        // File access is on, but pages loaded from file URLs may not read other files or reach
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets https pages load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBuiltInZoomControls(allowZoom);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * count limits the document-viewer redirect in onLoadResource to the first document seen by
     * this client, that is, once per activity.
     */
    private class MyWebViewClient extends WebViewClient {
        private int count = 0;
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
            String message = "SSL Certificate error.";
            // Error kinds not listed here keep the generic message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " Do you want to continue anyway?";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);

            // The load stays paused until the user picks a button: continue calls proceed and
            // shows the loading state, cancel calls cancel and returns the buttons to idle.
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Ignore SSL certificate errors
                    handler.proceed();
                    updateReloadButtons(true);
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    updateReloadButtons(false);
                }
            });
            final AlertDialog dialog = builder.create();
            // If showing the dialog throws, the error screen and idle buttons are shown instead,
            // and the handler gets neither proceed nor cancel.
            try {
                dialog.show();
            } catch (Exception e) {
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showSomethingWentWrongError();
                updateReloadButtons(false);
                e.printStackTrace();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the URL itself. URLs ending in .pdf,
            // .doc or .docx go to an app chooser; tel: opens the dialer with that URI; mailto:
            // opens a send intent; everything else is loaded in this same view. The suffix checks
            // are case-sensitive, so a URL ending in ".PDF" is loaded in the view.
            if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx")) {
                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Open Document");
                startActivity(intent);
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/octet-stream");
                // Only the prefix is stripped, so for "mailto:" plus an address the address alone
                // becomes EXTRA_EMAIL; any query part after it stays in the string.
                String emailOnly = url.replace("mailto:", "");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailOnly});
                startActivity(intent);
                return true;
            }else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Picks the error screen from the code: 404 and 500 get their own screens, a host
            // lookup failure gets the no-internet screen, and any other code gets the generic one.
            AppLog.e("errorCode",""+errorCode);
            hideProgressBar();
            binding.errorScreen.setVisibility(View.VISIBLE);
            // Tells onPageFinished, which still fires for the failed load, to keep the error
            // screen visible.
            errorOnLoad = true;
            if (errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                binding.errorScreen.show404Error();
            } else if (errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                binding.errorScreen.show500Error();
            }else if(errorCode == WebViewClient.ERROR_HOST_LOOKUP){
                binding.errorScreen.showNoInternetError();
            } else {
                binding.errorScreen.showSomethingWentWrongError();
            }
            updateReloadButtons(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressBar();
            updateReloadButtons(true);
            // Reset at each new load so an earlier failure does not keep the error screen up for a
            // page that loads fine.
            errorOnLoad = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressBar();
            updateReloadButtons(false);
            updateBarButtons();
            if (!errorOnLoad) {
                binding.errorScreen.setVisibility(View.GONE);
                // The bar shows the intent's title, not the page's; it is only re-set when the
                // page reports a non-empty title.
                if (!view.getTitle().isEmpty()) {
                    titleText.setText(name);
                }
                AppLog.e("WebViewTitleText","" + name);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Any resource from a youtube.com URL marks the page as playing video, which lets
            // onPause pause the WebView.
            if (url.contains("youtube.com")) {
                mShouldPause = true;
            }
            // The first document resource reloads the view through a document viewer URL with the
            // resource URL appended; count then stays 1, so later documents load as plain
            // resources.
            if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx")) {
                if(count == 0) {
                    view.loadUrl("https://docs.google.com/viewer?url=" + url);
                    count++;
                }
            }
        }
    }

    /**
     * Handles fullscreen custom views such as video: the fields save the view, its callback and
     * the window's orientation and system UI state so onHideCustomView can put them back.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        public MyWebChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is supplied only while a custom view is shown; otherwise null is returned.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A show request while a view is already shown hides the current one instead of
            // showing the new one.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Saved before being changed below, so onHideCustomView restores exactly what was
            // there.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of system UI visibility flags while the custom view covers the
            // window.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            // Tells the WebView its custom view is gone; this needs a callback stored by
            // onShowCustomView, and the callback is cleared right after.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

    }

    private void showProgressBar() {
        binding.webViewLoader.setVisibility(View.VISIBLE);
        // The spinner tint is re-read from preferences on every show.
        binding.webViewLoader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.webViewLoader.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused only after a video resource was seen; the flag is cleared after
        // every pause, so a later pause without a new video resource leaves the WebView running.
        if (mShouldPause) {
            binding.webView.onPause();
        }
        mShouldPause = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes the activity with a slide animation rather than stepping back through the
        // WebView history; the bar's back button does that.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
