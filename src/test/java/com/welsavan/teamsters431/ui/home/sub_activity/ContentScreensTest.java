/*
 * Drives the app's content screens end to end under Robolectric. Most tests walk from the Home
 * grid through the sub-menus to a screen, wait for its list to fill, compare the row titles, and
 * follow a row tap to the web page it opens. menuEntry loads the navigation, taps the named rows
 * and returns the last started intent without starting it, so a test can change the network first.
 * rows lays out the whole list so that child views line up with rows. The remaining helpers read
 * the error view, trigger a pull-to-refresh, swap the active network, or tap a calendar day.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest;
import com.welsavan.teamsters431.ui.rsvp.activity.RsvpActivity;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.WebserviceCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import backend.StandInServer;

public class ContentScreensTest extends AppTest {

    /** The intent the named menu entries lead to, tapped from Home and then from each sub-menu. */
    private static Intent menuEntry(String... names) throws Exception {
        // A one-element array lets the anonymous callback set a flag the lambda can read. Both
        // onSuccess and onError set it, so the wait ends however the navigation request answers,
        // and the Home grid is built only after that.
        boolean[] done = {false};
        AppModel.getInstance().getNavigation(new WebserviceCallback() {
            public void onSuccess(JSONObject r) { done[0] = true; }
            public void onError(String e) { done[0] = true; }
        });
        waitFor(() -> done[0]);
        // A fresh Home screen is started on every call, so earlier screens from the same test do
        // not affect the walk.
        Activity screen = start(HomeActivity.class, new Intent());
        Intent next = null;
        for (String name : names) {
            // From the second name on, the intent from the previous tap is started to reach that
            // sub-menu. The last intent is returned unstarted.
            if (next != null) screen = start(screenClass(next), next);
            // Home shows its entries in gridListView, and every other screen in submenuListView.
            RecyclerView list = screen.findViewById(screen instanceof HomeActivity ? R.id.gridListView : R.id.submenuListView);
            // Rows arrive asynchronously, so the wait lasts until the wanted title is present.
            // rows lays the list out, so the title's index is also its child index for the click
            // below.
            waitFor(() -> rows(list).contains(name));
            list.getChildAt(rows(list).indexOf(name)).performClick();
            next = nextStarted(screen);
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> screenClass(Intent intent) throws Exception {
        // The class is loaded from the component's class name, so one generic start can open
        // whichever screen the menu points at. The cast is unchecked.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static Activity open(String... names) throws Exception {
        Intent intent = menuEntry(names);
        return start(screenClass(intent), intent);
    }

    /** The first text of each row, all rows laid out. */
    private static List<String> rows(RecyclerView list) {
        // Measuring and laying out an exact 1000 by 20000 px box makes the RecyclerView bind many
        // more rows than a phone screen would hold. For the short lists used here, child i is then
        // row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<String> out = new ArrayList<>();
        // A row's title is taken as the first TextView in depth-first order. A row with no
        // TextView would make get(0) throw.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)).get(0));
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // Walks depth-first with the parent before its children, so a TextView's own text precedes
        // any texts nested inside it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The web page a tap on the row opens: its html, else its URL. */
    private static String tap(Activity screen, RecyclerView list, String row) {
        list.getChildAt(rows(list).indexOf(row)).performClick();
        Intent web = nextStarted(screen);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Rows with inline content carry an "html" extra, and that is preferred over "initURL".
        // Either way the result is null when neither extra is set.
        return web.hasExtra("html") ? web.getStringExtra("html") : web.getStringExtra("initURL");
    }

    private static String error(Activity screen) {
        View error = screen.findViewById(R.id.errorScreen);
        // Returns an empty string unless the error view is VISIBLE, so tests can assert "" for no
        // error and use contains for a specific message.
        return error.getVisibility() == View.VISIBLE ? String.join(" ", texts(error)) : "";
    }

    private static void pull(Activity screen, int id) throws Exception {
        // Reads the private mListener field of the support SwipeRefreshLayout and calls onRefresh
        // directly. This skips the drag gesture but runs the screen's refresh code.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(id))).onRefresh();
    }

    private static NetworkInfo online(NetworkInfo network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        // A null NetworkInfo leaves the device with no active network. The previous value is
        // returned so the caller can put it back.
        shadowOf(cm).setActiveNetworkInfo(network);
        return before;
    }

    /** Taps the day's cell of the drawn month. */
    private static void tapDay(CompactCalendarView calendar, int day) {
        // Draws the calendar once into an off-screen bitmap of its own size before its geometry is
        // read and the touch is sent.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        first.setTime(calendar.getFirstDayOfCurrentMonth());
        // The cell index assumes a grid whose weeks start on Monday. It is the first day's offset
        // from Monday plus day minus one. Example: if the first falls on a Wednesday, DAY_OF_WEEK
        // is 4 and MONDAY is 2, so the offset is (4-2+7)%7 = 2, and day 10 lands in cell 11. A
        // Sunday first gives (1-2+7)%7 = 6.
        int cell = day - 1 + (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        float w = calendar.getWidth() / 7f, h = calendar.getHeightPerDay();
        // Aims at the centre of the cell, one row lower than the cell's week, as the formula
        // reserves the top row. Example: cell 11 is column 4 and week 1, so x = 4.5w and y = 2.5h.
        float x = (cell % 7) * w + w / 2, y = (cell / 7 + 1) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, form a single tap.
        calendar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static long month(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Takes noon on the first of the month, so a time-zone shift of up to 12 hours stays
        // inside the month. Month numbers are zero-based Calendar constants such as
        // Calendar.APRIL.
        c.set(year, month, 1, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void newsShowsItsCategorysPublicItemsToGuestsAfterAPullAndOpensTheItem() throws Exception {
        Intent entry = menuEntry("News");
        // The entry is fetched while online, then the network is removed before the News screen
        // starts, so its first load fails with the connection-lost error.
        NetworkInfo network = online(null);
        Activity news = start(screenClass(entry), entry);
        assertTrue(error(news).contains(news.getString(R.string.error_connection_lost)));
        // Restores the saved network so the pull below can load the public items.
        online(network);
        pull(news, R.id.newsSwipeRefresh);
        RecyclerView list = list(news, R.id.newsListView);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(Collections.singletonList("Contract ratified"), rows(list));
        assertEquals("", error(news));
        assertEquals("<p>Members ratified the new agreement.</p>", tap(news, list, "Contract ratified"));
    }

    /** The sectioned-news menu's sections, refreshed by a pull, then the named section's news. */
    private static Activity openSection(String section, String... menu) throws Exception {
        Activity sections = open(menu);
        // The pull forces the sections list to refresh before its rows are read.
        pull(sections, R.id.sectionedModuleSwipeRefresh);
        RecyclerView list = list(sections, R.id.submenuListView);
        waitFor(() -> rows(list).contains(section));
        list.getChildAt(rows(list).indexOf(section)).performClick();
        // The section row starts its own news screen, which is then started here from the captured
        // intent.
        Intent next = nextStarted(sections);
        return start(screenClass(next), next);
    }

    @Test
    public void sectionedNewsListsTheChosenSectionsItems() throws Exception {
        Activity section = openSection("Benefits", "Contract News");
        RecyclerView list = list(section, R.id.newsListView);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(Collections.singletonList("Health article agreed"), rows(list));
        assertEquals("<p>Employer pays 90% of premiums.</p>", tap(section, list, "Health article agreed"));
    }

    @Test
    public void industryEventsThenIndustryNewsEachListTheirOwnItems() throws Exception {
        Activity events = open("Resources", "Industry Events");
        RecyclerView eventList = list(events, R.id.newsListView);
        waitFor(() -> !rows(eventList).isEmpty());
        assertEquals(Collections.singletonList("Logistics Expo"), rows(eventList));

        Activity news = open("Resources", "Industry News");
        RecyclerView newsList = list(news, R.id.newsListView);
        // Also stops on an error, so a failed load fails the assertion below instead of running
        // the wait out.
        waitFor(() -> !rows(newsList).isEmpty() || !error(news).isEmpty());
        assertEquals(Collections.singletonList("Port volumes up 6%"), rows(newsList));
        assertEquals("Container volumes rose for the third month.", tap(news, newsList, "Port volumes up 6%"));
    }

    @Test
    public void stayConnectedListsTheLinksAndOpensOne() throws Exception {
        Activity links = open("Stay Connected");
        RecyclerView list = list(links, R.id.stayConnectedListView);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(Arrays.asList("Facebook", "Twitter", "Newsletter"), rows(list));
        assertEquals("http://127.0.0.1:8431/api/page.php?app_id=72&id=105", tap(links, list, "Twitter"));
    }

    @Test
    public void billsListTheBillsAndOpenTheBillsPage() throws Exception {
        Activity bills = open("Resources", "Bills");
        RecyclerView list = list(bills, R.id.billListView);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(Arrays.asList("HB 1234: Driver rest hours", "SB 88: Warehouse heat safety"), rows(list));
        assertTrue(tap(bills, list, "SB 88: Warehouse heat safety").contains("bill_page.php"));
    }

    @Test
    public void twoBillListsOpenAtOnceEachHandleTheirOwnRowTaps() throws Exception {
        // Two separate menu walks open two bill screens. A tap on the first must start the web
        // page from the first screen and not from whichever was opened last.
        Activity first = open("Resources", "Bills"), second = open("Resources", "Bills");
        RecyclerView list = list(first, R.id.billListView);
        waitFor(() -> !rows(list).isEmpty() && !rows(list(second, R.id.billListView)).isEmpty());
        assertTrue(tap(first, list, "SB 88: Warehouse heat safety").contains("bill_page.php"));
        // The first screen recorded the slide-in-right enter animation for its transition.
        assertEquals(R.anim.slide_in_right, shadowOf(first).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void rsvpFromHomeListsTheLinksAndOpensOne() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // RSVP is reached from Home's rsvp button rather than through the menu list.
        home.findViewById(R.id.rsvp).performClick();
        RsvpActivity rsvp = start(RsvpActivity.class, nextStarted(home));
        RecyclerView list = list(rsvp, R.id.rsvpListView);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(Arrays.asList("General Membership Meeting", "Family Picnic", "Steward Training"), rows(list));
        assertEquals("http://127.0.0.1:8431/api/page.php?app_id=72&id=105", tap(rsvp, list, "Family Picnic"));
        // Steward Training opens a dialog instead of a page, so no activity is started.
        list.getChildAt(rows(list).indexOf("Steward Training")).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(rsvp));
    }

    /**
     * The h1000dp qualifier gives a tall screen so the calendar and the day's list below it both
     * get room. The default zone is set to GMT inside try, so event days do not shift with the
     * host's zone, and it is restored in finally.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void eventsCalendarMarksTheMonthsAndListsTheChosenDaysEvents() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        try {
            Activity events = open("Events");
            CompactCalendarView calendar = events.findViewById(R.id.compactcalendar_view);
            TextView month = events.findViewById(R.id.tv_month);
            RecyclerView list = list(events, R.id.bottomView);
            // Events for April are used as the sign that the events have loaded and been marked on
            // the calendar.
            waitFor(() -> !calendar.getEventsForMonth(month(2024, Calendar.APRIL)).isEmpty());
            assertEquals(1, calendar.getEventsForMonth(month(2024, Calendar.JUNE)).size());
            assertEquals(0, calendar.getEventsForMonth(month(2024, Calendar.MAY)).size());

            Calendar shown = Calendar.getInstance();
            shown.setTime(calendar.getFirstDayOfCurrentMonth());
            // Clicks back once for each month between the shown month and May 2024. Example: if
            // March 2025 is shown, (2025-2024)*12 + 2 - 4 = 10 clicks. If the shown month is
            // already May 2024 or earlier, the loop does not run.
            for (int i = (shown.get(Calendar.YEAR) - 2024) * 12 + shown.get(Calendar.MONTH) - Calendar.MAY; i > 0; i--) {
                events.findViewById(R.id.ib_prev).performClick();
            }
            assertEquals("May 2024", month.getText().toString());
            events.findViewById(R.id.ib_prev).performClick();
            assertEquals("April 2024", month.getText().toString());
            tapDay(calendar, 10);
            assertEquals(Collections.singletonList("General Membership Meeting"), rows(list));
            // A row's texts in order are its title, its start and its end.
            assertEquals(Arrays.asList("General Membership Meeting", "Wednesday, 10-Apr-2024  6:00 PM", "Wednesday, 10-Apr-2024  8:00 PM"), texts(list.getChildAt(0)));

            events.findViewById(R.id.Ib_next).performClick();
            events.findViewById(R.id.Ib_next).performClick();
            assertEquals("June 2024", month.getText().toString());
            tapDay(calendar, 15);
            assertEquals("1 Events", ((TextView) events.findViewById(R.id.eventsCountsss)).getText().toString());
            // Called only to lay the list out after the tap, so that getChildAt(0) below finds the
            // new row.
            rows(list);
            assertEquals("Saturday, 15-Jun-2024 All Day", texts(list.getChildAt(0)).get(1));
            assertEquals("Bring the family.", tap(events, list, "Family Picnic"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void membersAlsoSeePrivateItemsAndEachListKeepsToItsCategory() throws Exception {
        // Logs in through the member-profile test's helper before any screen opens, so every list
        // below is loaded as a member's.
        MemberProfileActivityTest.logInAsNewMember("content1@example.com");
        Activity news = open("News");
        RecyclerView newsList = list(news, R.id.newsListView);
        waitFor(() -> !rows(newsList).isEmpty());
        assertEquals(Arrays.asList("Contract ratified", "February minutes"), rows(newsList));

        Activity local = open("Resources", "Local News");
        RecyclerView localList = list(local, R.id.newsListView);
        waitFor(() -> !rows(localList).isEmpty());
        assertEquals(Collections.singletonList("HB 1234 passes committee"), rows(localList));

        Activity industry = open("Resources", "Industry News");
        RecyclerView industryList = list(industry, R.id.newsListView);
        waitFor(() -> !rows(industryList).isEmpty());
        assertEquals(Arrays.asList("Port volumes up 6%", "Studio season starts"), rows(industryList));

        Activity meetings = open("Resources", "Meetings");
        CompactCalendarView calendar = meetings.findViewById(R.id.compactcalendar_view);
        // This calendar has May events and none in April, while the Events calendar had April
        // events, which shows each calendar keeps to its own category.
        waitFor(() -> !calendar.getEventsForMonth(month(2024, Calendar.MAY)).isEmpty());
        assertEquals(0, calendar.getEventsForMonth(month(2024, Calendar.APRIL)).size());
    }

    @Test
    public void aSectionWithOnlyPrivateItemsShowsGuestsTheEmptyView() throws Exception {
        Activity section = openSection("Schedule", "Resources", "Bargaining Updates");
        // With no public items in the section, guests see the error view with the nothing-to-show
        // text, and the list stays empty.
        waitFor(() -> !error(section).isEmpty());
        assertTrue(error(section).contains(section.getString(R.string.error_nothing)));
        assertTrue(rows(list(section, R.id.newsListView)).isEmpty());
    }

    @Test
    public void aRaisedVersionRefetchesThePartIntoTheOpenScreen() throws Exception {
        // All four entries are captured while still online, before the stored versions are
        // changed.
        Intent newsEntry = menuEntry("News"), industryEntry = menuEntry("Resources", "Industry News");
        Intent linksEntry = menuEntry("Stay Connected"), eventsEntry = menuEntry("Events");
        // Marks the app as past its first launch and stores version 1.0 for each of the four
        // parts. The screens are then started offline, so each opens without its data.
        SharedPreferencHandler.setIsFirstLaunch(false);
        SharedPreferencHandler.setNewsVersion("1.0");
        SharedPreferencHandler.setIndustryNewsVersion("1.0");
        SharedPreferencHandler.setStayConnectedVersion("1.0");
        SharedPreferencHandler.setEventsVersion("1.0");
        NetworkInfo network = online(null);
        Activity news = start(screenClass(newsEntry), newsEntry);
        Activity industry = start(screenClass(industryEntry), industryEntry);
        Activity links = start(screenClass(linksEntry), linksEntry);
        Activity events = start(screenClass(eventsEntry), eventsEntry);
        CompactCalendarView calendar = events.findViewById(R.id.compactcalendar_view);
        online(network);

        // Raises each part's version in StandInServer. Starting the splash screen afterwards must
        // refetch every raised part into the screens that are already open, which the wait below
        // checks for all four.
        for (String part : new String[]{"news_version", "industry_news_version", "stay_connected_version", "events_version"}) {
            StandInServer.bumpVersion(part);
        }
        start(SplashActivity.class, new Intent());
        waitFor(() -> rows(list(news, R.id.newsListView)).contains("Contract ratified")
                && rows(list(industry, R.id.newsListView)).contains("Port volumes up 6%")
                && rows(list(links, R.id.stayConnectedListView)).size() == 3
                && !calendar.getEventsForMonth(month(2024, Calendar.APRIL)).isEmpty());
        assertEquals("", error(news));
    }
}
