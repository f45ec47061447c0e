/*
 * Plain String holder for one stay-connected entry: its id, name, link, last edit and editor, and
 * order, each behind a public getter and setter with no checks.
 */
package com.welsavan.teamsters431.ui.home.model;

public class StayConnected {

    String id;
    String name;
    String link;
    String last_edited;
    String last_edited_by;
    /**
     * Held as text, so comparing two values as Strings goes character by character: "10" sorts
     * before "9".
     */
    String order;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLast_edited() {
        return last_edited;
    }

    public void setLast_edited(String last_edited) {
        this.last_edited = last_edited;
    }

    public String getLast_edited_by() {
        return last_edited_by;
    }

    public void setLast_edited_by(String last_edited_by) {
        this.last_edited_by = last_edited_by;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
