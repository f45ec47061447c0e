// Stand-in for the OneSignal push service: the fields of a notification that the app reads.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public String launchURL;
    public JSONObject additionalData;

    public OSNotificationPayload(String notificationID, String title, String body, String launchURL) {
        this.notificationID = notificationID;
        this.title = title;
        this.body = body;
        this.launchURL = launchURL;
    }
}
