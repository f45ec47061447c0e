/*
 * Drives push notifications through the OneSignal receive and open entry points and checks what
 * the app stores and opens. The first test receives and then opens a push without a link, and
 * checks the unread count and the stored record in DatabaseHelper. It then follows the restart
 * intent through SplashActivity and HomeActivity to NotificationsActivity, which carries the push
 * id. The second test starts HomeActivity with a linked push's extras and checks that it opens
 * WebViewActivity at that link and leaves nothing unread.
 */
package com.welsavan.teamsters431.listeners;

import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.follow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.notifications.activity.NotificationsActivity;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PushNotificationTest extends AppTest {

    /**
     * Every push built here has the same title and body; only the id and the optional url vary
     * between tests.
     */
    private static OSNotification push(String id, String url) {
        return new OSNotification(new OSNotificationPayload(id, "Strike vote", "Vote on Friday.", url));
    }

    @Test
    public void aReceivedPushIsCountedUnreadAndOnceOpenedStoredReadAndRoutedFromSplashToTheInbox() throws Exception {
        // With first launch done and the user logged in, the splash is expected to route past the
        // walkthrough and Login to Home, as the follow call below requires.
        SharedPreferencHandler.setIsFirstLaunch(false);
        SharedPreferencHandler.setIsLogin(true);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        OneSignal.receive(push("os-opened", null));
        // Receiving alone stores the push and counts it as one unread.
        assertEquals(1, db.checkUnreadNotificationCount("0"));
        OneSignal.open(new OSNotificationOpenResult(push("os-opened", null), new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        // Opening marks that same entry read: it is found once by its OneSignal id, and the unread
        // count drops from 1 to 0.
        assertEquals(1, db.checkIfOneSignalExist("os-opened"));
        assertEquals(0, db.checkUnreadNotificationCount("0"));

        // The splash intent is recorded on the application's shadow, not an activity's. NEW_TASK
        // together with CLEAR_TASK makes it replace whatever task is running.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        SplashActivity splash = start(SplashActivity.class, restart);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Home, reached from the splash, starts the inbox next, passing the opened push's id under
        // "one_signal_id".
        HomeActivity home = follow(splash, HomeActivity.class);
        Intent inbox = nextStarted(home);
        assertEquals(NotificationsActivity.class.getName(), inbox.getComponent().getClassName());
        assertEquals("os-opened", inbox.getStringExtra("one_signal_id"));
    }

    @Test
    public void aPushWithALinkOpensItOnHomeAndTheWebPageMarksItRead() throws Exception {
        String link = "http://127.0.0.1:8431/api/page.php?app_id=72&id=105";
        OneSignal.receive(push("os-link", link));
        // Home is started directly with from "oneSignal", the push id and its url as extras,
        // skipping the splash.
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("from", "oneSignal").putExtra("one_signal_id", "os-link").putExtra("url", link));
        assertEquals(link, follow(home, WebViewActivity.class).getIntent().getStringExtra("initURL"));
        // Nothing is unread once the page has opened, so the received push was marked read on the
        // way.
        assertEquals(0, new DatabaseHelper(RuntimeEnvironment.getApplication()).checkUnreadNotificationCount("0"));
    }
}
