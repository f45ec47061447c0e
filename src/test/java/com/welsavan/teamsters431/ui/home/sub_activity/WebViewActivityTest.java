/*
 * Tests WebViewActivity under Robolectric. Each test starts the screen through open with a title
 * and either an "html" or an "initURL" extra, and sometimes a "category". The first test checks
 * what the WebView loads and when the error screen appears. The other two switch the
 * ConnectivityManager's active network to null and back. They check that a visit made offline is
 * kept as a row in DatabaseHelper and is then sent to the "visited_page" submissions that
 * StandInServer records. start and waitFor come from AppTest.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.ErrorView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.StandInServer;

public class WebViewActivityTest extends AppTest {

    /**
     * The "category" extra is added only when a category is given, so passing null leaves the
     * extra out entirely rather than storing a null value.
     */
    private static WebViewActivity open(String extra, String value, String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("title", "Page").putExtra(extra, value);
        return start(WebViewActivity.class, category == null ? intent : intent.putExtra("category", category));
    }

    /**
     * Reads the message line of the error screen included in the activity's binding, which is
     * where both the not-found and the generic messages appear.
     */
    private static String errorBody(WebViewActivity page) {
        return ((TextView) page.binding.errorScreen.findViewById(R.id.error_body)).getText().toString();
    }

    @Test
    public void aPageShowsItsHtmlOrItsUrlAndTheErrorViewsOtherwise() {
        WebViewActivity html = open("html", "<p>Hi</p>", null);
        // Inline HTML goes through loadDataWithBaseURL, so the shadow's last call holds the markup
        // unchanged.
        assertEquals("<p>Hi</p>", shadowOf(html.binding.webView).getLastLoadDataWithBaseURL().data);

        String url = API.INFO_WEB_VIEW("about", "english");
        WebViewActivity page = open("initURL", url, null);
        WebView webView = page.binding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.binding.errorScreen.getVisibility());
        ShadowWebView shadow = shadowOf(webView);
        // Calls the WebViewClient's error callback directly with code 404, since no real load
        // happens. The screen must then switch from GONE to VISIBLE and show the not-found text.
        shadow.getWebViewClient().onReceivedError(webView, 404, "Not found", url);
        assertEquals(View.VISIBLE, page.binding.errorScreen.getVisibility());
        assertEquals(page.getString(R.string.error_notfound), errorBody(page));

        // An empty initURL shows the generic error as soon as the screen starts, with no error
        // callback needed.
        WebViewActivity nothing = open("initURL", "", null);
        assertEquals(View.VISIBLE, nothing.binding.errorScreen.getVisibility());
        assertEquals(nothing.getString(R.string.error_webView_something_went_wrong), errorBody(nothing));

        // A separately built ErrorView checks the no-connection text on its own, outside any page.
        ErrorView made = new ErrorView(nothing);
        made.showNoInternetError();
        assertEquals(nothing.getString(R.string.error_connection_lost), ((TextView) made.findViewById(R.id.error_body)).getText().toString());
    }

    @Test
    public void aPageOpenedOfflineIsQueuedAndPostedWhenAPageIsNextOpenedOnline() throws Exception {
        // A fresh user ID per run keeps submissions left on the server by earlier runs from
        // satisfying the checks below.
        SharedPreferencHandler.setAppUserID("visitor-" + System.nanoTime());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original NetworkInfo is saved so it can be restored; setting null makes the app see
        // no connection.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        open("html", "<p>News</p>", "101");
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // An offline visit with category 101 must be stored as exactly one analytics row holding
        // that category.
        assertEquals(1, db.getAllAnalytics().size());
        assertEquals("101", db.getAllAnalytics().get(0).getCategory_id());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Opening any page online sends the queue; this page carries no category of its own, so a
        // submission with 101 can only come from the stored row.
        open("initURL", API.DEFAULT_WEB_URL + "105", null);
        waitFor(() -> StandInServer.submissions("visited_page").stream()
                .anyMatch(p -> p.get("user_id").getAsString().equals(SharedPreferencHandler.getAppUserID())
                        && p.get("category").getAsString().equals("101")));
    }

    @Test
    public void aQueuedVisitIsPostedOnceAndThenDropped() throws Exception {
        SharedPreferencHandler.setAppUserID("visitor-" + System.nanoTime());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        open("html", "<p>News</p>", "101");
        shadowOf(cm).setActiveNetworkInfo(network);
        open("initURL", API.DEFAULT_WEB_URL + "105", null);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The row disappears from the database once it has been posted.
        waitFor(() -> db.getAllAnalytics().isEmpty());

        // A further online visit must not resend it, so this user ends with exactly one
        // submission.
        open("initURL", API.DEFAULT_WEB_URL + "105", null);
        assertEquals(1, StandInServer.submissions("visited_page").stream()
                .filter(p -> p.get("user_id").getAsString().equals(SharedPreferencHandler.getAppUserID())).count());
    }
}
