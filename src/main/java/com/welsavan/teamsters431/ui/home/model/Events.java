/*
 * Holds one event as strings, filled from a reply, from the events table or through setters. Dates
 * stay in the server's form. Only the two getters at the end convert them, on every call, and the
 * stored values stay unchanged.
 */
package com.welsavan.teamsters431.ui.home.model;

import com.welsavan.teamsters431.utils.Utility;

public class Events {

    String id;
    String name;
    String app_id;
    String start_date;
    String end_date;
    String location;
    String detail;
    /**
     * These flags are strings. Nothing here turns them into booleans, so callers compare the text.
     */
    String is_private;
    String is_rsvp;
    String notification;
    String category;
    String created_by;
    String edited_by;
    /**
     * "1" marks an all-day event. The events table has no column for it, so rows read back from
     * the table keep this default.
     */
    String allDayEvent = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getStart_date() {
        return start_date;
    }

    /**
     * Keep the server's value as received. Converting it before storing would make the local-time
     * getters shift it a second time whenever the zones differ.
     */
    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public String getIs_rsvp() {
        return is_rsvp;
    }

    public void setIs_rsvp(String is_rsvp) {
        this.is_rsvp = is_rsvp;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getEdited_by() {
        return edited_by;
    }

    public void setEdited_by(String edited_by) {
        this.edited_by = edited_by;
    }

    /**
     * There is no setter. Apart from the "0" default, the value can be written only by code in
     * this package or by field reflection.
     */
    public String getAllDayEvent() {
        return allDayEvent;
    }

    /**
     * start_date ("yyyy-MM-dd HH:mm:ss", server time) in the device's time zone, same pattern.
     */
    public String getStartDateInLocalTimeZone() {
        // Recomputed from start_date on each call, with nothing cached, so a later setStart_date
        // shows up at once.
        return Utility.convertServerDateToUserTimeZone(start_date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Same conversion as the start getter, applied to end_date. Both use one pattern for input and
     * output, so changing only one call's pattern would leave the two dates in different formats.
     */
    public String getEndDateInLocalTimeZone() {
        return Utility.convertServerDateToUserTimeZone(end_date, "yyyy-MM-dd HH:mm:ss");
    }
}
