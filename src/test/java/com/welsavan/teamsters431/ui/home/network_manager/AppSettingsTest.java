/*
 * Checks that a language saved through one AppSettings instance is read back by a new one: its
 * locale is "es_ES" and the static AppLanguage returns to SPANISH.
 */
package com.welsavan.teamsters431.ui.home.network_manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welsavan.teamsters431.model.Enums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsTest {

    @Test
    public void chosenLanguageIsKeptAcrossInstances() {
        new AppSettings(RuntimeEnvironment.getApplication()).saveLocale(Enums.LANGUAGE_TYPE.SPANISH);
        // The static is overwritten first, so SPANISH afterwards must come from the new instance's
        // stored setting.
        AppSettings.AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;

        assertEquals("es_ES", new AppSettings(RuntimeEnvironment.getApplication()).getLocale());
        assertEquals(Enums.LANGUAGE_TYPE.SPANISH, AppSettings.AppLanguage);
    }
}
