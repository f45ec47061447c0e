/*
 * Robolectric tests of the notifications inbox, using the local test server and the app's SQLite
 * helper. In the first test the server's two items load; the first row opens the WebView activity
 * on a page URL and the second shows its text in an alert. The second test seeds an unread push,
 * checks it turns read only when its dialog is dismissed, and checks that pulls add only items not
 * already stored. The third makes the server report another app id and expects the error screen.
 */
package com.welsavan.teamsters431.ui.notifications.activity;

import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.pull;
import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.utils.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.StandInServer;

public class NotificationsActivityTest extends AppTest {

    @Test
    public void theInboxComesFromTheServerAndATapOpensTheLinkOrTheMessage() throws Exception {
        NotificationsActivity inbox = start(NotificationsActivity.class, new Intent());
        // The list fills asynchronously, so the test polls until both server items are present
        // before tapping.
        waitFor(() -> inbox.notificationsList.size() == 2);

        tapRow(inbox.binding.notificationListView, 0);
        Intent page = nextStarted(inbox);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8431/api/page.php?app_id=72&id=105", page.getStringExtra("initURL"));

        tapRow(inbox.binding.notificationListView, 1);
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The hall is closed on Monday.", shadowOf(message).getMessage().toString());
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(message.isShowing());
    }

    @Test
    public void aStoredUnreadPushIsMarkedReadOnDismissAndAPullAddsOnlyUnseenOnes() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Stores one push with the flag "0", the same value the unread count is queried by, so the
        // count starts at 1.
        db.insertIntoNotifications(new Notifications("Meeting moved", "Meeting", "72", Utility.localToGMT(), "", "os-push"), "0");
        NotificationsActivity inbox = start(NotificationsActivity.class, new Intent());
        assertEquals(1, inbox.notificationsList.size());

        tapRow(inbox.binding.notificationListView, 0);
        // Opening the row alone leaves the flag unchanged. Only the dialog's positive button takes
        // the count from 1 to 0 and the item's status to "1".
        assertEquals(1, db.checkUnreadNotificationCount("0"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, db.checkUnreadNotificationCount("0"));
        assertEquals("1", inbox.notificationsList.get(0).getNotificationStatus());

        pull(inbox.binding.swipeRefreshLayout);
        waitFor(() -> !inbox.binding.swipeRefreshLayout.isRefreshing());
        // One seeded push plus the server's two gives 3 rows, and the server's os-n1 is stored
        // exactly once.
        assertEquals(3, db.getAllNotifications().size());
        assertEquals(1, db.checkIfOneSignalExist("os-n1"));
        // A second pull against the same server data must add no duplicates, so the list stays at
        // 3.
        pull(inbox.binding.swipeRefreshLayout);
        waitFor(() -> !inbox.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(3, inbox.notificationsList.size());
    }

    @Test
    public void aPullAnsweredWithAnotherStatusShowsTheError() throws Exception {
        NotificationsActivity inbox = start(NotificationsActivity.class, new Intent());
        waitFor(() -> inbox.notificationsList.size() == 2);
        // Reaches the server's static data object by reflection and sets app_id to "0". The
        // finally block puts back "72" because later tests share that object.
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject server = (JsonObject) data.get(null);
        server.addProperty("app_id", "0");
        try {
            pull(inbox.binding.swipeRefreshLayout);
            waitFor(() -> !inbox.binding.swipeRefreshLayout.isRefreshing());
        } finally {
            server.addProperty("app_id", "72");
        }
        assertEquals(View.VISIBLE, inbox.binding.errorScreen.getVisibility());
    }
}
