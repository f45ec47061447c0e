/*
 * Robolectric tests of SubMenuActivity, reached by tapping rows of the home grid. Row 1 opens a
 * 16-entry sub menu: its last row opens a nested sub menu and row 6 opens a web page. Row 11 opens
 * two news sections. These must survive a first launch, plain pulls, and pulls made after the
 * last-updated timestamp is changed, and a section's news opens with its type and id.
 */
package com.welsavan.teamsters431.ui.home.activity;

import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.follow;
import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.pull;
import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.home.sub_activity.NewsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

public class SubMenuActivityTest extends AppTest {

    /**
     * Waits for all 12 home entries so grid positions 1 and 11 exist.
     */
    private static HomeActivity home() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        waitFor(() -> home.navigationList.size() == 12);
        return home;
    }

    @Test
    public void aSubMenuListsItsEntriesAndOpensTheOneTapped() throws Exception {
        HomeActivity home = home();
        tapRow(home.gridListView, 1);
        SubMenuActivity subMenu = follow(home, SubMenuActivity.class);
        assertEquals("Resources", subMenu.titleText.getText().toString());
        assertEquals(16, subMenu.binding.submenuListView.getAdapter().getItemCount());
        // Position 15 is the last of the 16 rows. It only gets a view holder because tapRow lays
        // the list out 8000 pixels tall.
        tapRow(subMenu.binding.submenuListView, 15);
        SubMenuActivity updates = follow(subMenu, SubMenuActivity.class);
        // The error screen going away is taken as the sign that the nested list loaded.
        waitFor(() -> updates.binding.errorScreen.getVisibility() == View.GONE);
        assertEquals("Schedule", updates.subMenuNavigationList.get(0).getName());
        updates.onBackPressed();

        tapRow(subMenu.binding.submenuListView, 6);
        Intent page = nextStarted(subMenu);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address is the default web URL followed by the tapped entry's id.
        assertEquals(API.DEFAULT_WEB_URL + "207", page.getStringExtra("initURL"));
        assertEquals("Bylaws", page.getStringExtra("title"));
    }

    @Test
    public void sectionedNewsShowsItsSectionsOnAFirstLaunchAndAfterAPullThenOpensTheNewsOfASection() throws Exception {
        // The splash screen runs first, and the test waits until it starts its next screen, so the
        // sections are checked after a first launch.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = home();
        tapRow(home.gridListView, 11);
        SubMenuActivity sections = follow(home, SubMenuActivity.class);
        waitFor(() -> sections.binding.errorScreen.getVisibility() == View.GONE);
        assertEquals(2, sections.binding.submenuListView.getAdapter().getItemCount());

        // A pull must reload the same two sections, with Wages first.
        pull(sections.binding.sectionedModuleSwipeRefresh);
        waitFor(() -> !sections.binding.sectionedModuleSwipeRefresh.isRefreshing());
        assertEquals(2, sections.binding.submenuListView.getAdapter().getItemCount());
        assertEquals("Wages", sections.subMenuNavigationList.get(0).getName());

        tapRow(sections.binding.submenuListView, 0);
        Intent news = nextStarted(sections);
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // The section's news opens with type "16", which the home table gives to the sectioned sub
        // menu.
        assertEquals("16", news.getStringExtra("type"));
        assertEquals("1", news.getStringExtra("navigation_id"));
    }

    @Test
    public void aPullThatBringsOnlyNewerNewsKeepsTheSectionsStoredBefore() throws Exception {
        HomeActivity home = home();
        tapRow(home.gridListView, 11);
        SubMenuActivity sections = follow(home, SubMenuActivity.class);
        waitFor(() -> sections.binding.errorScreen.getVisibility() == View.GONE);

        // Each pass changes the stored last-updated timestamp before pulling. Whatever that reply
        // brings, the screen must show no error and still list the two sections stored earlier.
        for (String since : new String[]{"2024-02-21 00:00:00", "2099-01-01 00:00:00"}) {
            SharedPreferencHandler.setLastUpdatedSectionedNewsTimeStamp(since);
            pull(sections.binding.sectionedModuleSwipeRefresh);
            waitFor(() -> !sections.binding.sectionedModuleSwipeRefresh.isRefreshing());
            assertEquals(View.GONE, sections.binding.errorScreen.getVisibility());
            assertEquals(2, sections.binding.submenuListView.getAdapter().getItemCount());
            assertEquals("Wages", sections.subMenuNavigationList.get(0).getName());
        }
    }
}
