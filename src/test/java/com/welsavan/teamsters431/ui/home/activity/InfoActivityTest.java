/*
 * Robolectric tests of InfoActivity. In English the page lists 9 entries. Row 0 opens
 * WebViewActivity on the about page, row 6 offers a support mail through a chooser, row 7 opens
 * the app's store page, and the share button offers text naming the package. In Spanish, with the
 * walkthrough setting off, the page lists 8 entries.
 */
package com.welsavan.teamsters431.ui.home.activity;

import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.follow;
import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.model.Enums;
import com.welsavan.teamsters431.ui.home.network_manager.AppSettings;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InfoActivityTest extends AppTest {

    /**
     * Mail and share go through a chooser, so this checks the chooser action and returns the
     * intent it wraps under EXTRA_INTENT for the caller to inspect.
     */
    private static Intent chosen(InfoActivity info) {
        Intent chooser = nextStarted(info);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theInfoPageListsItsEntriesAndOpensPagesSupportMailStoreAndShare() throws Exception {
        InfoActivity info = start(InfoActivity.class, new Intent());
        waitFor(() -> info.navigationInfoList.size() == 9);

        tapRow(info.binding.infoListView, 0);
        WebViewActivity about = follow(info, WebViewActivity.class);
        // The shadow WebView reports the last URL loaded, which shows the page the intent asked
        // for was actually loaded.
        assertEquals(API.INFO_WEB_VIEW("about", "english"), shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("About", about.getIntent().getStringExtra("title"));

        tapRow(info.binding.infoListView, 6);
        assertEquals("support@unionapp.example", chosen(info).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tapRow(info.binding.infoListView, 7);
        // The store intent's data must end in this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + info.getPackageName(), nextStarted(info).getData().toString());
        info.binding.shareBtn.performClick();
        assertTrue(chosen(info).getStringExtra(Intent.EXTRA_TEXT).contains(info.getPackageName()));
    }

    @Test
    public void spanishListsTheSpanishEntriesAndHidesAnOffWalkthrough() throws Exception {
        // The walkthrough setting "0" drops one entry, leaving 8 instead of 9.
        SharedPreferencHandler.setShowWalkThrough("0");
        AppSettings.sharedInstance(RuntimeEnvironment.getApplication()).saveFirstTimeLangDetect(false);
        Utility.applyLanguage(Enums.LANGUAGE_TYPE.SPANISH, RuntimeEnvironment.getApplication());
        InfoActivity info = start(InfoActivity.class, new Intent());
        waitFor(() -> info.navigationInfoList.size() == 8);
        assertEquals("Acerca de", info.navigationInfoList.get(0).getName());
        // The entry after About has type 32, which the home navigation table maps to
        // MembershipFeedback.
        assertEquals("32", info.navigationInfoList.get(1).getType());
    }
}
