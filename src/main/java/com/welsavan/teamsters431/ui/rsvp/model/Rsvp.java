/*
 * One RSVP link as Gson reads it from the Data array of the RSVP call; fetchAllRSVPs replaces the
 * stored table with these.
 */
package com.welsavan.teamsters431.ui.rsvp.model;

import com.google.gson.annotations.SerializedName;

public class Rsvp {

    String id;
    String title;
    String url;
    String app_id;
    /**
     * Maps the lower-case JSON key "timestamp" to the camel-case field, which Gson would otherwise
     * leave null.
     */
    @SerializedName("timestamp")
    String timeStamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
