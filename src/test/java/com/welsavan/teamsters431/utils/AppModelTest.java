/*
 * Tests of the shared AppModel refresh, the API model's user id URL, and Utility's colour, hour
 * and date helpers. The refresh test registers a listener on the singleton and runs refreshAppData
 * on its own thread. Its success callback records whether both listener hooks had already fired,
 * then the stored settings and the English navigation table are checked. The helper tests pin
 * exact conversions, including a time zone shift.
 */
package com.welsavan.teamsters431.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class AppModelTest extends AppTest {

    @Test
    public void aRefreshStoresTheSettingsAndMenusThenTellsTheRegisteredScreens() throws Exception {
        AtomicInteger appearance = new AtomicInteger(), data = new AtomicInteger(), done = new AtomicInteger();
        AppModel.getInstance().versionUpdateListener.add(new AppVersionUpdateListener() {
            @Override
            public void refreshAppearance() {
                appearance.incrementAndGet();
            }

            @Override
            public void refreshData() {
                data.incrementAndGet();
            }
        });
        // done stays 0 until a callback runs. 1 means both hooks fired before success, -1 that one
        // was missing, and -2 an error.
        new Thread(() -> AppModel.getInstance().refreshAppData(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                done.set(appearance.get() > 0 && data.get() > 0 ? 1 : -1);
            }

            @Override
            public void onError(String error) {
                done.set(-2);
            }
        })).start();
        waitFor(() -> done.get() != 0);

        assertEquals(1, done.get());
        assertEquals("primary_logo.png", SharedPreferencHandler.getPrimaryLogoImage());
        assertEquals("72", SharedPreferencHandler.getAppID());
        assertFalse(new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllEnglishNavigation().isEmpty());
    }

    @Test
    public void theUserIdUrlIsTheMenuUrlWithTheAppUserId() {
        SharedPreferencHandler.setAppUserID("55");
        assertEquals(APIModel.getInstance().GET_NAVIGATION + "&user_id=55", new APIModel().getUSER_ID());
    }

    @Test
    public void coloursTimesAndDatesReadAsTheScreensExpect() {
        // Empty and "clear" both give transparent, and a hex string without # reads as opaque:
        // 16216a becomes 0xFF16216A.
        assertEquals(Color.TRANSPARENT, Utility.hexToColour(""));
        assertEquals(Color.TRANSPARENT, Utility.hexToColour("clear"));
        assertEquals(Color.WHITE, Utility.hexToColour("#ffffff"));
        assertEquals(0xFF16216A, Utility.hexToColour("16216a"));

        // 9:00 AM to 5:30 PM is 8.5 hours. The reversed order gives -8, a negative count rather
        // than a wrap past midnight.
        assertEquals(8.5, Utility.getHours("9:00 AM", "5:30 PM"), 0);
        assertEquals(-8.0, Utility.getHours("5:00 PM", "9:00 AM"), 0);

        // Work-schedule dates are day/month/year: 5/3/2019 is 5 March 2019, a Tuesday.
        assertEquals("Mar 5, 2019", Utility.getDateForWorkSchedule("5/3/2019"));
        assertEquals("5/3/2019", Utility.getSimpleDateFormatForWorkSchedule("Mar 5, 2019"));
        assertEquals("Tuesday", Utility.getDay("Mar 5, 2019"));

        TimeZone zone = TimeZone.getDefault();
        try {
            // With the default zone at GMT+2, server time 09:30 reads as 11:30, so server times
            // are taken as GMT. The finally block restores the zone for other tests.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            assertEquals("2024-06-15 11:30:00", Utility.convertServerDateToUserTimeZone("2024-06-15 09:30:00", "yyyy-MM-dd HH:mm:ss"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
