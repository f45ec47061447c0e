/*
 * Robolectric tests of the splash screen's start-up path against the local server. A first launch
 * must store settings, replace the default app user id with a registered one, and open login.
 * Offline, the splash waits on a dialog whose retry proceeds only once a network exists again. A
 * stored minimum version above the app's stops at the force-update dialog with nothing started. A
 * later launch refetches only the data whose server version was raised.
 */
package com.welsavan.teamsters431.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

public class SplashActivityTest extends AppTest {

    /**
     * Consumes the next started intent and returns its target class name, or null when the splash
     * started nothing; the force-update test relies on that null.
     */
    private static String nextScreen(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresSettingsRegistersTheUserAndOpensLogin() throws Exception {
        String defaultUserId = SharedPreferencHandler.getAppUserID();
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Waits for both a started screen and a changed user id, so the checks below do not run
        // while either is still pending.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                && !SharedPreferencHandler.getAppUserID().equals(defaultUserId));

        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        assertFalse(SharedPreferencHandler.getIsFirstLaunch());
        assertNotEquals(defaultUserId, SharedPreferencHandler.getAppUserID());
        assertFalse(SharedPreferencHandler.getPrimaryLogoImage().isEmpty());
    }

    @Test
    public void offlineFirstLaunchWaitsOnTheNoInternetDialogUntilRetryFindsTheServer() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection, so the no-internet dialog appears
        // instead of a server call.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retrying while still offline keeps the same dialog on screen.
        assertTrue(dialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(network);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void aMinimumVersionAboveTheAppsStopsAtTheForceUpdateDialog() throws Exception {
        SharedPreferencHandler.setIsFirstLaunch(false);
        // Not a first launch, and a stored Android version of 999. Even with the network off, the
        // version check must raise its dialog.
        SharedPreferencHandler.setAppVersionAndroid("999");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, new Intent());

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.app_version_code_title), shadowOf(dialog).getTitle().toString());
        assertNull(nextScreen(splash));
    }

    @Test
    public void aLaterLaunchRefetchesOnlyThePartWhoseVersionRose() throws Exception {
        SharedPreferencHandler.setIsFirstLaunch(false);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        SplashActivity first = start(SplashActivity.class, new Intent());
        waitFor(() -> !db.getAllNews().isEmpty() && !db.getBill().isEmpty()
                && shadowOf(first).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(first));

        // Empties both tables and raises only news_version, so the second launch should refill
        // news while the bill table stays empty.
        db.deleteAllNews();
        db.deleteAllBill();
        StandInServer.bumpVersion("news_version");
        SplashActivity later = start(SplashActivity.class, new Intent());
        waitFor(() -> !db.getAllNews().isEmpty() && shadowOf(later).peekNextStartedActivity() != null);
        assertTrue(db.getBill().isEmpty());
    }
}
