package com.welsavan.teamsters431.utils;

import android.preference.PreferenceManager;

/**
 * The host's part of a run: the app's settings point it at the local stand-in server before the
 * app starts.
 */
public class TestWelsaVanApplication extends WelsaVanApplication {

    @Override
    public void onCreate() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("base_url", "127.0.0.1:8431/")
                .putString("elected_official_base_url", "http://127.0.0.1:8431/cicero/")
                .commit();
        super.onCreate();
    }
}
