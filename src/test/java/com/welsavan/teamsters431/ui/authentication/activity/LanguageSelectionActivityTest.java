/*
 * Checks that choosing the second spinner entry switches the app to Spanish: the button text
 * changes at once, and after submit Login, the stored language and locale, and Home's menu all use
 * Spanish.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.home.network_manager.AppSettings;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import org.junit.Test;

public class LanguageSelectionActivityTest extends SignInTest {

    @Test
    public void choosingSpanishKeepsItAndShowsSpanishStringsAndMenus() throws Exception {
        LoginActivity login = openLogin();
        login.lang.performClick();
        LanguageSelectionActivity languages = (LanguageSelectionActivity) follow(login);
        languages.langCodesSpinner.setSelection(1);
        // Spinner selection is delivered through the main looper, so the looper is idled before
        // the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ENVIAR", languages.submit.getText().toString());
        languages.submit.performClick();

        LoginActivity spanish = (LoginActivity) follow(languages);
        assertEquals("es", Utility.getLang());
        assertEquals("es_ES", new AppSettings(spanish).getLocale());
        assertEquals("Contraseña", spanish.passwordLayout.getHint().toString());
        assertEquals("Iniciar sesión", spanish.login.getText().toString());
        // With the walkthrough marked as shown, skip goes straight to Home.
        SharedPreferencHandler.setDidShowWalkthrough(true);
        spanish.skip.performClick();
        HomeActivity home = (HomeActivity) follow(spanish);
        // Home's menu text appears later, so the test waits for the Spanish label before checking
        // that the English one is absent.
        waitFor(() -> shows(home.getWindow().getDecorView(), "Noticias"));
        assertFalse(shows(home.getWindow().getDecorView(), "News"));
    }
}
