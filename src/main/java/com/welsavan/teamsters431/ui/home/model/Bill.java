/*
 * Holds one bill entry as three Strings: an id, an image value and a title. Each stays null until
 * its setter runs.
 */
package com.welsavan.teamsters431.ui.home.model;

public class Bill {

    String id;
    String image;
    String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
