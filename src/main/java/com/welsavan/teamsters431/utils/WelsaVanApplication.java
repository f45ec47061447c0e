package com.welsavan.teamsters431.utils;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.listeners.NotificationOpenListener;
import com.welsavan.teamsters431.listeners.NotificationRecieverListener;
import com.welsavan.teamsters431.ui.home.network_manager.NetworkManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the application context for the static helpers, registers the push handlers and sets up
 * the elected-official service's Retrofit.
 */
public class WelsaVanApplication extends Application {

    private static Context ctx;

    public static Context getCtx() {
        return ctx;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First thing: SharedPreferencHandler's static block reads this context.
        ctx = getApplicationContext();
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationOpenListener(this))
                .setNotificationReceivedHandler(new NotificationRecieverListener(this))
                .init();
        NetworkManager.initExternal(new Retrofit.Builder()
                .baseUrl(API.ELECTED_OFFICIAL_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build());
    }
}
