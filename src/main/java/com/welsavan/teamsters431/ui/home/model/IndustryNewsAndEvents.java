/*
 * Holds one industry news or event record as Gson maps it from JSON, where each field takes the
 * value of the key named in its @SerializedName annotation. Every field is a String. Gson fills
 * the package-private fields directly by reflection, so the getters and setters are for other code
 * and do no conversion.
 */
package com.welsavan.teamsters431.ui.home.model;

import com.google.gson.annotations.SerializedName;

public class IndustryNewsAndEvents {

    /**
     * The annotation, not the field name, sets the JSON key, so a field can be renamed without
     * losing its mapping as long as the annotation stays the same.
     */
    @SerializedName("id")
    String id;
    @SerializedName("type")
    String type;
    @SerializedName("news_table")
    String news_table;
    @SerializedName("title")
    String title;
    @SerializedName("news_description")
    String news_description;
    @SerializedName("time_cone")
    String time_cone;
    @SerializedName("app_id")
    String app_id;
    @SerializedName("new_image")
    String new_image;
    @SerializedName("is_private")
    String is_private;
    /**
     * The JSON key "order" fills the field orders, which getOrders and setOrders reach.
     */
    @SerializedName("order")
    String orders;
    @SerializedName("added_by")
    String added_by;
    @SerializedName("last_edited")
    String last_edited;
    @SerializedName("last_edited_by")
    String last_edited_by;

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

    public String getNews_table() {
        return news_table;
    }

    public void setNews_table(String news_table) {
        this.news_table = news_table;
    }

    public String getNews_description() {
        return news_description;
    }

    public void setNews_description(String news_description) {
        this.news_description = news_description;
    }

    public String getTime_cone() {
        return time_cone;
    }

    public void setTime_cone(String time_cone) {
        this.time_cone = time_cone;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getNew_image() {
        return new_image;
    }

    public void setNew_image(String new_image) {
        this.new_image = new_image;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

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

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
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

    /**
     * Declared after the accessors but mapped like the other fields, since Gson reads field
     * annotations wherever the field sits in the class.
     */
    @SerializedName("published")
    String published;

    public String getIndustry_news_type() {
        return industry_news_type;
    }

    public void setIndustry_news_type(String industry_news_type) {
        this.industry_news_type = industry_news_type;
    }

    /**
     * Filled from the "industry_news_type" key like the fields above, and reached through
     * getIndustry_news_type and setIndustry_news_type.
     */
    @SerializedName("industry_news_type")
    String industry_news_type;
}
