/*
 * Handles a OneSignal notification as it arrives by logging it and storing it as one Notifications
 * record in the local database, without opening any screen. A null launch URL is stored as an
 * empty string, and the time comes from Utility.localToGMT. The record is inserted with "0", where
 * an opened notification uses "1".
 */
package com.welsavan.teamsters431.listeners;

import android.app.Application;

import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.Utility;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class NotificationRecieverListener implements OneSignal.NotificationReceivedHandler {
    private Application application;

    public NotificationRecieverListener(Application application){
        this.application = application;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        DatabaseHelper databaseHelper = new DatabaseHelper(application.getApplicationContext());
        AppLog.e("OneSignalNotification", "Received!!!!!!");
        AppLog.e("Body", notification.payload.body);

        List<Notifications> arrayList = new ArrayList<>();
        if (notification.payload.launchURL == null){
            Notifications item = new Notifications(notification.payload.body, notification.payload.title, "72", Utility.localToGMT(), "", notification.payload.notificationID);
            arrayList.add(item);
        } else {
            Notifications item = new Notifications(notification.payload.body, notification.payload.title, "72", Utility.localToGMT(), notification.payload.launchURL, notification.payload.notificationID);
            arrayList.add(item);
        }

        // No check for an existing row is made here. If the user later opens the notification,
        // NotificationOpenListener deletes this row by its OneSignal ID before inserting again.
        databaseHelper.insertIntoNotifications(arrayList, "0");
        DatabaseUtils.peekAllDataFromNotifications(application);
    }
}
