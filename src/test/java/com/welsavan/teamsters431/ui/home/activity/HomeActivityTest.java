/*
 * Robolectric tests that drive HomeActivity and read its public fields and views. The first test
 * stores a fresh user id and one notification before starting the screen. It then checks the
 * fetched 12-entry menu, the badge, the location report recorded by StandInServer, a pull that
 * refills the emptied navigation table, the language toggle and the taps that start other screens.
 * Further tests cover the list theme with an offline pull, the content view count across a
 * leave-and-return cycle, and the intent navigationSelected builds for each menu type. The static
 * helpers tapRow, pull and follow are public so the other screen tests import them.
 */
package com.welsavan.teamsters431.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.sub_activity.NewsActivity;
import com.welsavan.teamsters431.ui.notifications.activity.NotificationsActivity;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.ui.rsvp.activity.RsvpActivity;
import com.welsavan.teamsters431.utils.CustomFragment;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import backend.StandInServer;

/**
 * start, waitFor and nextStarted are inherited from AppTest.
 */
public class HomeActivityTest extends AppTest {

    /** Lays the list out and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        // A RecyclerView under Robolectric has no window size, so it is measured and laid out at a
        // fixed 1080 by 8000 pixels first; otherwise no rows are bound and
        // findViewHolderForAdapterPosition returns null. The tall height lets rows far down, such
        // as position 15 of a 16-row sub menu, get a view holder.
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(8000, exactly));
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Pulls the list down, as a swipe would. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener, so it is
        // read by reflection and called directly instead of simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set before the listener runs, as a real swipe leaves it. Tests that wait
        // for isRefreshing to turn false then really wait for the screen to finish, instead of
        // passing at once.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Checks that from started the screen to, and starts it with the intent it got. */
    public static <T extends Activity> T follow(Activity from, Class<T> to) {
        // The recorded intent must target the expected class, and the same intent is used to start
        // it, so the new screen gets every extra the tap put in.
        Intent intent = nextStarted(from);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return start(to, intent);
    }

    /**
     * Joins the names at positions 0 and 11, so the list must hold at least 12 entries or this
     * throws. It is used to compare English and Spanish labels.
     */
    static String names(HomeActivity home) {
        return home.navigationList.get(0).getName() + "," + home.navigationList.get(11).getName();
    }

    @Test
    public void homeFetchesTheMenuSwitchesLanguageCountsUnreadRefreshesAndReportsTheLocation() throws Exception {
        // A new user id on each run lets the location check below match only this run's report,
        // not ones StandInServer recorded earlier.
        SharedPreferencHandler.setAppUserID("home-" + System.nanoTime());
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The second argument "0" leaves this notification counted, so the badge reads "1". The
        // theme-one test stores "1" instead and expects no badge.
        db.insertIntoNotifications(new Notifications("Body", "Title", "72", Utility.localToGMT(), "", "home-unread"), "0");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // All 12 entries must be in before names reads index 11.
        waitFor(() -> home.navigationList.size() == 12);

        // Default theme lays the menu out as a grid. With theme "1" the other test expects another
        // layout manager.
        assertTrue(home.gridListView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("News,Contract News", names(home));
        assertEquals("1", home.notification_badge.getText().toString());
        assertEquals(View.VISIBLE, home.notification_badge.getVisibility());
        // Not logged in, so the register area shows and the member area is hidden. The logged-in
        // test expects the reverse.
        assertEquals(View.VISIBLE, home.registerLayout.getVisibility());
        assertEquals(View.GONE, home.memberLayout.getVisibility());
        assertEquals("Notifications", home.notiTxt.getText().toString());
        // Passes once StandInServer holds a "location" submission whose app_user_id is the id set
        // above.
        waitFor(() -> StandInServer.submissions("location").stream()
                .anyMatch(p -> p.get("app_user_id").getAsString().equals(SharedPreferencHandler.getAppUserID())));

        // The stored English menu is deleted first, so finding 12 rows in the table afterwards
        // shows the pull fetched and saved the menu again.
        db.deleteAllEnglishNavigation();
        pull(home.swipeRefreshLayout);
        waitFor(() -> !home.swipeRefreshLayout.isRefreshing());
        assertEquals(12, home.navigationList.size());
        assertEquals(12, db.getAllEnglishNavigation().size());

        // Each click toggles the language: the first gives "es" and Spanish labels, the second
        // restores the English names.
        home.lang.performClick();
        assertEquals("es", Utility.getLang());
        assertEquals("Noticias,Noticias del contrato", names(home));
        assertEquals("Confirmar", home.rsvpTxt.getText().toString());
        home.lang.performClick();
        assertEquals("News,Contract News", names(home));

        // Row 0 is News, and its intent must carry the submenu_id "101" from the menu data.
        tapRow(home.gridListView, 0);
        Intent news = nextStarted(home);
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("101", news.getStringExtra("submenu_id"));

        // The two arrays are paired by index: bottomBar[i] must start screens[i].
        View[] bottomBar = {home.rsvp, home.noti, home.info, home.registerImage};
        Class<?>[] screens = {RsvpActivity.class, NotificationsActivity.class, InfoActivity.class, LoginActivity.class};
        for (int i = 0; i < bottomBar.length; i++) {
            bottomBar[i].performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void themeOneListsTheStoredMenuAndAnOfflinePullOnlySaysSo() throws Exception {
        // Theme and login are set before start so the screen is built with the list layout and the
        // member area.
        SharedPreferencHandler.setTheme("1");
        SharedPreferencHandler.setIsLogin(true);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Stored with "1", this notification is not counted, so the badge stays hidden.
        db.insertIntoNotifications(new Notifications("Body", "Title", "72", Utility.localToGMT(), "", "home-read"), "1");
        HomeActivity home = start(HomeActivity.class, new Intent());
        waitFor(() -> home.navigationList.size() == 12);
        assertFalse(home.gridListView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.VISIBLE, home.memberLayout.getVisibility());
        assertEquals(View.GONE, home.registerLayout.getVisibility());
        assertEquals(View.GONE, home.notification_badge.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline. After the table is emptied, the pull
        // must stop refreshing at once and leave the 12 entries already shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        db.deleteAllEnglishNavigation();
        pull(home.swipeRefreshLayout);
        assertFalse(home.swipeRefreshLayout.isRefreshing());
        assertEquals(12, home.navigationList.size());
    }

    @Test
    public void homeLeftAndReturnedToKeepsOneBackgroundImageAndAFragmentTakesItsOwnAlong() {
        // setup runs the whole start-up, and the child count of the content frame is the baseline.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        int children = content.getChildCount();
        // Leaving and returning must not add another view to the content frame.
        controller.pause().stop().restart().start().resume();
        assertEquals(children, content.getChildCount());

        CustomFragment fragment = new CustomFragment();
        // commitNow applies the transaction at once, so the count can be read next. Adding the
        // fragment must add exactly one view to content, and removing it must take that view away.
        controller.get().getFragmentManager().beginTransaction().add(fragment, "background").commitNow();
        assertEquals(children + 1, content.getChildCount());
        controller.get().getFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void everyMenuTypeOpensItsScreenWithItsExtras() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // Each row reads "<type> <Activity name without suffix> key=value ...". Cells are split on
        // spaces, so values must not contain one. Each key and value is split at the first '='.
        // For example, row "4" needs navigationSelected to return an intent whose class ends in
        // ".FindMyElectedOfficialActivity" with initURL equal to page. page ends in "id" because
        // nav sets that navigation id. Type 9 expects the navigation's own url.
        String page = API.DEFAULT_WEB_URL + "id";
        String[] table = {"1 News submenu_id=id type=1", "2 SubMenu navigation_name=Name type=2",
                "3 StayConnected submenu_id=id", "4 FindMyElectedOfficial initURL=" + page,
                "5 WebView initURL=" + page, "6 WorkPlaceViolation item=id", "7 MemberDiscounts item=id",
                "8 UnionRepresentative item=id", "9 WebView initURL=http://link", "10 WorkSchedule",
                "11 Event menu_id=id", "16 SubMenu navigation_name=Name type=16", "18 News submenu_id=id type=18",
                "20 IndustryNewsAndEvents type=1", "21 IndustryNewsAndEvents type=2", "22 MemberDocuments item=id",
                "24 Bill submenu_id=id", "30 WebView initURL=" + API.INFO_WEB_VIEW("about", "english"),
                "31 WalkThrough", "32 MembershipFeedback", "33 OrganizeMyWorkPlace",
                "34 WebView initURL=" + API.INFO_WEB_VIEW("contact", "english"),
                "35 WebView initURL=" + API.INFO_WEB_VIEW("privacy", "english"),
                "38 WebView initURL=" + API.INFO_WEB_VIEW("terms", "english")};
        for (String row : table) {
            String[] cells = row.split(" ");
            Intent intent = home.navigationSelected(nav(cells[0]), home, "home");
            assertTrue(row, intent.getComponent().getClassName().endsWith("." + cells[1] + "Activity"));
            // Every intent also carries the navigation's name, its id, and the third argument as
            // "from".
            assertEquals("Name", intent.getStringExtra("title"));
            assertEquals("id", intent.getStringExtra("navigation_id"));
            assertEquals("home", intent.getStringExtra("from"));
            for (int i = 2; i < cells.length; i++) {
                assertEquals(row, cells[i].substring(cells[i].indexOf('=') + 1), intent.getStringExtra(cells[i].substring(0, cells[i].indexOf('='))));
            }
        }
        // Type "12" has no screen, so no intent is built.
        assertNull(home.navigationSelected(nav("12"), home, "home"));
    }

    /**
     * Only the type varies. Id, name and url are fixed so the table above can name the extras they
     * produce.
     */
    static Navigation nav(String type) {
        Navigation navigation = new Navigation();
        navigation.setType(type);
        navigation.setNavigation_id("id");
        navigation.setName("Name");
        navigation.setUrl("http://link");
        return navigation;
    }
}
