/*
 * Holds one push notification record as plain strings. Gson's SerializedName annotations map JSON
 * keys such as pushID, pushMessage and TimeStamp onto fields whose Java names differ. Every field
 * is a String, including the timestamp and the clicked value, so any parsing or comparison is left
 * to callers. The getters and setters only read and write the fields, without checks.
 */
package com.welsavan.teamsters431.ui.notifications.model;

import com.google.gson.annotations.SerializedName;

public class Notifications {


    /**
     * The JSON key pushID fills id, so getId and setId work on the server's push identifier.
     */
    @SerializedName("pushID")
    String id;
    @SerializedName("app_id")
    String app_id;
    @SerializedName("title")
    String title;
    @SerializedName("pushMessage")
    String pushMessage;
    /**
     * The key is TimeStamp with a capital T; JSON that spells it any other way leaves this field
     * null.
     */
    @SerializedName("TimeStamp")
    String timeStamp;
    @SerializedName("topics")
    String topics;
    @SerializedName("image")
    String image;
    @SerializedName("last_edited")
    String last_edited;
    @SerializedName("news_url")
    String news_url;
    @SerializedName("oneSignalID")
    String oneSignalID;
    /**
     * There is no SerializedName here, so Gson matches this field through its naming policy, which
     * by default uses the field name notificationStatus itself.
     */
    String notificationStatus;

    @SerializedName("clicked")
    String clicked;

    /**
     * Arguments come in the order message, title, app id, timestamp, news URL, OneSignal id, which
     * differs from the field order. id, topics, image, last_edited, notificationStatus and clicked
     * stay null.
     */
    public Notifications(String pushMessage, String title, String app_id, String TimeStamp, String news_url, String oneSignalID) {
        this.pushMessage = pushMessage;
        this.title = title;
        this.app_id = app_id;
        this.timeStamp = TimeStamp;
        this.news_url = news_url;
        this.oneSignalID=oneSignalID;
    }

    /**
     * No-argument constructor, which Gson can use to create an instance before filling its fields
     * from JSON.
     */
    public Notifications() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLast_edited() {
        return last_edited;
    }

    public void setLast_edited(String last_edited) {
        this.last_edited = last_edited;
    }


    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public String getOneSignalID() {
        return oneSignalID;
    }

    public void setOneSignalID(String oneSignalID) {
        this.oneSignalID = oneSignalID;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(String  notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getClicked() {
        return clicked;
    }

    public void setClicked(String clicked) {
        this.clicked = clicked;
    }
}
