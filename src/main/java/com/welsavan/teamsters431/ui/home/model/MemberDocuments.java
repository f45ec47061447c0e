/*
 * Holds one member-document entry as fifteen String fields, each with a getter and a setter. The
 * only field renamed for JSON is orders; every other field maps by its own name.
 */
package com.welsavan.teamsters431.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so a tab page can keep its list in its arguments Bundle.
 */
public class MemberDocuments implements Serializable {

    /**
     * Every field is a String, so default Java serialization covers the object. With no
     * serialVersionUID declared, changing the fields changes the derived one and breaks loading of
     * older copies.
     */
    String id;
    String title;
    String app_id;
    String website;
    String image;
    /**
     * Both description fields are kept side by side. Nothing here derives the short one from the
     * full one.
     */
    String full_description;
    String short_description;
    String category;
    /**
     * Gson reads and writes this field under the JSON key "order". Java code reaches it as orders,
     * through getOrders and setOrders.
     */
    @SerializedName("order")
    String orders;
    String type;
    /**
     * Kept as the raw text received, with no date parsing.
     */
    String last_edited;
    String last_edited_by;
    /**
     * published and is_public are text flags. Nothing here converts them, so callers compare their
     * string values.
     */
    String published;
    String is_public;
    String industry_news_type;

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

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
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

    public String getFull_description() {
        return full_description;
    }

    public void setFull_description(String full_description) {
        this.full_description = full_description;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * A String, so sorting entries by it compares text: "10" sorts before "2" unless each value is
     * parsed first.
     */
    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getIndustry_news_type() {
        return industry_news_type;
    }

    public void setIndustry_news_type(String industry_news_type) {
        this.industry_news_type = industry_news_type;
    }
}
