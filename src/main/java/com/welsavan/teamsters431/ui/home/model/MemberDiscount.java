/*
 * Holds one member-discount entry as ten String fields. Each is null until set and is read or
 * replaced through its own getter and setter.
 */
package com.welsavan.teamsters431.ui.home.model;

import java.io.Serializable;

/**
 * Serializable so a tab page can keep its list in its arguments Bundle.
 */
public class MemberDiscount implements Serializable {

    /**
     * No serialVersionUID is declared. Any change to the field list alters the derived one, and a
     * copy serialized before the change can no longer be read back.
     */
    String id;
    String title;
    String short_description;
    String website;
    String image;
    /**
     * A String, not a boolean, so callers compare its text. Its camel-case name differs from the
     * snake-case fields around it.
     */
    String isLocked;
    String category;
    String type;
    /**
     * Held as text, so sorting on it compares characters: "10" comes before "9" unless each value
     * is parsed to a number first.
     */
    String type_order;
    /**
     * Kept exactly as received, with no parsing or time zone conversion here.
     */
    String timestamp;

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

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_order() {
        return type_order;
    }

    public void setType_order(String type_order) {
        this.type_order = type_order;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
