/*
 * Opens each of the six sign-in screens under theme "2" and then "1", and checks which layout is
 * used and which logo is requested. recordImages installs a Picasso that notes the address of
 * every requested image. The list is cleared before each screen, so only that screen's requests
 * are seen.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

import java.util.List;

public class SignInScreensTest extends SignInTest {

    /** Theme "1" opens the *_theme1 layouts (no logo border), others the default ones; each shows the authentication logo. */
    @Test
    public void everySignInScreenOpensInBothThemesWithTheAuthenticationLogo() throws Exception {
        openLogin();
        List<String> images = recordImages();
        // One intent serves every screen; its email and from extras are the ones VerifyCode and
        // ResetPassword read.
        Intent withEmail = new Intent().putExtra("email", newEmail()).putExtra("from", "register");
        for (String theme : new String[]{"2", "1"}) {
            SharedPreferencHandler.setTheme(theme);
            for (Class<? extends Activity> screen : List.of(LoginActivity.class, LanguageSelectionActivity.class, RegisterActivity.class,
                    ForgetPasswordActivity.class, VerifyCodeActivity.class, ResetPasswordActivity.class)) {
                images.clear();
                Activity activity = start(screen, withEmail);
                String where = screen.getSimpleName() + " theme " + theme;
                // The logo border exists exactly when the theme is not "1".
                assertEquals(where, theme.equals("1"), activity.findViewById(R.id.logoBorder) == null);
                assertTrue(where, images.contains(API.APP_LOGO_IMAGE_PATH + "authentication_logo.png"));
            }
        }
    }
}
