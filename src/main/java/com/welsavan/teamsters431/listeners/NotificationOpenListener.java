/*
 * Handles a tap on a OneSignal notification by saving it in the local notifications table and then
 * reopening the app at the splash screen with its details. The payload's body, title, ID and
 * launch URL become one Notifications record. Any earlier row with the same OneSignal ID is
 * deleted first, then the record is inserted with "1" and
 * DatabaseUtils.peekAllDataFromNotifications is called on the application. The splash intent
 * carries the same fields, so the next screen can act on them.
 */
package com.welsavan.teamsters431.listeners;

import android.app.Application;
import android.content.Intent;

import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.Utility;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationOpenListener implements OneSignal.NotificationOpenedHandler {
    private Application application;

    public NotificationOpenListener(Application application){
        this.application = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult openedResult) {
        DatabaseHelper databaseHelper = new DatabaseHelper(application.getApplicationContext());
        AppLog.e("Result", openedResult.notification.payload.notificationID+"");
        OSNotificationAction.ActionType type = openedResult.action.type;
        String title = openedResult.notification.payload.title;
        JSONObject additionalData = openedResult.notification.payload.additionalData;
        String launchUrl = openedResult.notification.payload.launchURL;

        String bigText = openedResult.notification.payload.body;
        String notificationID = openedResult.notification.payload.notificationID;

        List<Notifications> notificationsList = new ArrayList<>();
        // Only the URL differs between the branches: a null launch URL is stored as an empty
        // string. The time comes from Utility.getNotificationTimeStamp, not the localToGMT used
        // when a notification arrives.
        if (openedResult.notification.payload.launchURL==null){
            Notifications notifications = new Notifications(bigText, openedResult.notification.payload.title, "72", Utility.getNotificationTimeStamp(), "", openedResult.notification.payload.notificationID);
            notificationsList.add(notifications);
        } else {
            Notifications notifications = new Notifications(bigText, openedResult.notification.payload.title, "72", Utility.getNotificationTimeStamp(), openedResult.notification.payload.launchURL, openedResult.notification.payload.notificationID);
            notificationsList.add(notifications);
        }

        // Deleting first keeps one row per OneSignal ID, for example when the same notification
        // was already inserted with "0" on arrival.
        if (databaseHelper.checkIfOneSignalExist(openedResult.notification.payload.notificationID)>0){
            databaseHelper.deleteNotificationsAgainstOneSignalID(openedResult.notification.payload.notificationID);
        }

        databaseHelper.insertIntoNotifications(notificationsList, "1");
        DatabaseUtils.peekAllDataFromNotifications(application);

        // The title, body, OneSignal ID and from=oneSignal always travel with the intent; url is
        // added only when the payload has a launch URL.
        Intent intent = new Intent(application, SplashActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", bigText);
        intent.putExtra("one_signal_id", notificationID);
        intent.putExtra("from", "oneSignal");
        if (launchUrl!=null){
            intent.putExtra("url", launchUrl);
        }
        // NEW_TASK is required to start an activity from an Application context, and CLEAR_TASK
        // drops the existing task, so the app restarts at SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
        // Only a tap on an action button, not on the notification body, logs the button ID, and
        // this happens after the splash screen has been started.
        if (type == OSNotificationAction.ActionType.ActionTaken)
            AppLog.e("OneSignalExample", "Button pressed with id: " + openedResult.action.actionID);
    }
}
