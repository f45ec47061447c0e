/*
 * One walkthrough page as Gson reads it from the walkthrough call's Data array; getWalkthrough
 * clears the table before storing the new list.
 */
package com.welsavan.teamsters431.ui.walk_through.model;

public class Walkthrough {

    String id;
    String title;
    String image;
    String body;
    /**
     * Held as text, exactly as the JSON gives it; nothing here turns it into a number.
     */
    String order;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
