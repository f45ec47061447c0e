/*
 * Robolectric test of the walkthrough reached from login's skip button, using SignInTest's helpers
 * to open login and record requested image paths. The walkthrough must show the server's page
 * text, request the page image under the walkthrough path and the background under the logo path.
 * Its own skip must open home with "from" set to "tutorial" and record that the walkthrough was
 * shown.
 */
package com.welsavan.teamsters431.ui.walk_through.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.authentication.activity.SignInTest;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

import java.util.List;

public class WalkThroughActivityTest extends SignInTest {

    @Test
    public void firstSkipShowsTheServersPagesOnTheWalkthroughBackgroundThenSkipOpensHome() throws Exception {
        // Recording starts before login opens, so image requests from either screen land in the
        // list.
        List<String> images = recordImages();

        LoginActivity login = openLogin();
        login.findViewById(R.id.skip).performClick();
        Intent toWalkthrough = nextStarted(login);
        assertEquals(WalkThroughActivity.class.getName(), toWalkthrough.getComponent().getClassName());
        WalkThroughActivity walkthrough = start(WalkThroughActivity.class, toWalkthrough);
        View screen = walkthrough.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Welcome"));
        assertTrue(shows(screen, "Your union in your pocket."));
        assertTrue(images.contains(API.PATH_FOR_WALK_THROUGH + "welcome.png"));
        assertTrue(images.contains(API.APP_LOGO_IMAGE_PATH + "walkthrough_bg.png"));

        walkthrough.findViewById(R.id.skipTxt).performClick();
        Intent toHome = nextStarted(walkthrough);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals("tutorial", toHome.getStringExtra("from"));
        assertTrue(SharedPreferencHandler.getDidShowWalkthrough());
    }
}
