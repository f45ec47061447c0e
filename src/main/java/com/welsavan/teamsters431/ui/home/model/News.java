/*
 * Plain holder for one news row. Every field is a String with a public getter and setter, and
 * nothing is validated or converted, so ids, flags and dates all stay as text. NewsActivity
 * filters these objects on the isPrivate text and passes title, category and html to the web view
 * screen when a row is tapped.
 */
package com.welsavan.teamsters431.ui.home.model;

public class News {

    String news_id;
    String category;
    String news_description;
    String title;
    String file;
    String news_table;
    /**
     * Compared as text. Only the exact string "0" lets a logged-out user see the item in
     * NewsActivity; null or any other value hides it until the user logs in.
     */
    String isPrivate;
    String last_edited;
    String created_date;
    String type;
    String type_id;
    /**
     * Passed unchanged as the "html" extra when a row is tapped in NewsActivity, so this field,
     * not news_description, is the body shown there.
     */
    String html;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNews_description() {
        return news_description;
    }

    public void setNews_description(String news_description) {
        this.news_description = news_description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getNews_table() {
        return news_table;
    }

    public void setNews_table(String news_table) {
        this.news_table = news_table;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getLast_edited() {
        return last_edited;
    }

    public void setLast_edited(String last_edited) {
        this.last_edited = last_edited;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
