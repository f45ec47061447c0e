package com.welsavan.teamsters431.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void firstLaunchStoresSettingsRegistersTheUserAndOpensLogin() throws Exception {
        String defaultUserId = SharedPreferencHandler.getAppUserID();
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                && !SharedPreferencHandler.getAppUserID().equals(defaultUserId));

        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreferencHandler.getIsFirstLaunch());
        assertNotEquals(defaultUserId, SharedPreferencHandler.getAppUserID());
    }
}
