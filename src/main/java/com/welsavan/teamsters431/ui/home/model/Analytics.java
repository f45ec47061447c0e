package com.welsavan.teamsters431.ui.home.model;

import java.sql.Timestamp;

/**
 * One page visit queued while offline. id is assigned by SQLite.
 */
public class Analytics {

    String id;
    String category_id;
    String time_stamp;

    public Analytics() {
    }

    /**
     * Queues a visit of the given category stamped with the current time; id stays null so SQLite
     * assigns it.
     */
    public Analytics(String category_id) {
        this.category_id = category_id;
        this.time_stamp = String.valueOf(new Timestamp(System.currentTimeMillis()));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
