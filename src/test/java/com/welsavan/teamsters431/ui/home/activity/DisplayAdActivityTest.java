/*
 * Checks the full-screen ad. The app starts DisplayAdActivity when the server's ad settings enable
 * it, the close control stays disabled until a countdown ends, and a tap on the X or on the
 * picture is reported to ad_analytics with clicked "0" or "1". The second test shows that the
 * countdown also completes when the picture cannot load. Reports are read back through
 * StandInServer.submissions.
 */
package com.welsavan.teamsters431.ui.home.activity;

import static com.welsavan.teamsters431.ui.home.activity.HomeActivityTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.StandInServer;

public class DisplayAdActivityTest extends AppTest {

    /**
     * True once any stored report matches this click value, ad id "1" and the current app user id.
     */
    private static boolean reported(String clicked) {
        return StandInServer.submissions("ad_analytics").stream().anyMatch(p -> p.get("clicked").getAsString().equals(clicked)
                && p.get("ad_id").getAsString().equals("1") && p.get("app_user_id").getAsString().equals(SharedPreferencHandler.getAppUserID()));
    }

    @Test
    public void theServersAdCountsDownThenATapOnTheXReportsItsCloseAndOnThePictureItsClickThrough() throws Exception {
        // A fresh user id keeps reports left from earlier runs from matching.
        SharedPreferencHandler.setAppUserID("ad-" + System.nanoTime());
        // The server's ad settings are reached by reflection. They are switched on only while the
        // ad module runs, and the finally block restores "0" so other tests see ads disabled.
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject ad = ((JsonObject) data.get(null)).getAsJsonObject("ad");
        Application app = RuntimeEnvironment.getApplication();
        ad.addProperty("ad_enabled", "1");
        try {
            AppModel.getInstance().runAdModule();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            ad.addProperty("ad_enabled", "0");
        }
        // The ad is started from the application, so its intent is taken from the application's
        // shadow.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(DisplayAdActivity.class.getName(), shown.getComponent().getClassName());

        DisplayAdActivity first = start(DisplayAdActivity.class, shown);
        View close = first.findViewById(R.id.circularProgressbar);
        assertFalse(close.isEnabled());
        // The countdown advances with the main looper, so each check moves it on one second until
        // the close control is enabled.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return close.isEnabled();
        });
        View x = first.findViewById(R.id.crossBtn);
        int[] at = new int[2];
        x.getLocationInWindow(at);
        // The tap lands at the centre of the X in window coordinates: an X 40 by 40 placed at
        // (300, 20) is hit at (320, 40). The down and up events go through the decor view, so the
        // layout routes the touch as it would a finger's.
        float cx = at[0] + x.getWidth() / 2f, cy = at[1] + x.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        first.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        first.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, cx, cy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertFalse(AppModel.getInstance().isApiHit);
        waitFor(() -> reported("0"));

        // The same intent shows the ad again, this time for the picture tap.
        DisplayAdActivity second = start(DisplayAdActivity.class, shown);
        second.findViewById(R.id.displayAdImage).performClick();
        WebViewActivity page = follow(second, WebViewActivity.class);
        // The picture opens the ad's link in the web view.
        assertEquals("http://127.0.0.1:8431/api/page.php?app_id=72&id=105", page.getIntent().getStringExtra("initURL"));
        waitFor(() -> reported("1"));
    }

    @Test
    public void anAdWhosePictureCannotLoadStillCountsDownToItsX() throws Exception {
        // The image address points where no picture is served, so the load is expected to fail.
        SharedPreferencHandler.setAdImage("http://127.0.0.1:8431/missing/ad.png");
        DisplayAdActivity ad = start(DisplayAdActivity.class, new Intent());
        View close = ad.findViewById(R.id.circularProgressbar);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return close.isEnabled();
        });
        // Pressing the enabled close control finishes the screen.
        close.performClick();
        assertTrue(ad.isFinishing());
    }
}
