/*
 * Plain String holder for one work shift: its user, date, start and end times, note, reminder
 * setting and two request codes. The full constructor fills every field except work_id. That field
 * stays null until setWork_id is called, so an object built that way has no id yet.
 */
package com.welsavan.teamsters431.ui.home.model;

/**
 * One locally saved work shift. work_id is assigned by SQLite.
 */
public class WorkSchedule {

    String work_id;
    String user_id;
    String date;
    String start_time;
    String end_time;
    String note;
    String reminder;
    /**
     * The start and the end of the shift each keep their own code. Both are null when the object
     * is built with the no-argument constructor and never set.
     */
    String startReqCode;
    String endReqCode;

    /**
     * Leaves every field null, to be filled later through the setters.
     */
    public WorkSchedule() {
    }

    /**
     * All eight parameters are Strings, so the argument order is the only guard. Swapping
     * start_time and end_time, or the two request codes, still compiles and silently stores the
     * wrong values.
     */
    public WorkSchedule(String user_id, String date, String start_time, String end_time, String note, String reminder,
                        String startReqCode, String endReqCode) {
        this.user_id = user_id;
        this.date = date;
        this.start_time = start_time;
        this.end_time = end_time;
        this.note = note;
        this.reminder = reminder;
        this.startReqCode = startReqCode;
        this.endReqCode = endReqCode;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getStartReqCode() {
        return startReqCode;
    }

    public void setStartReqCode(String startReqCode) {
        this.startReqCode = startReqCode;
    }

    public String getEndReqCode() {
        return endReqCode;
    }

    public void setEndReqCode(String endReqCode) {
        this.endReqCode = endReqCode;
    }
}
