/*
 * Holds one menu entry as six String fields plus a public list of sub-entries. Getters and setters
 * exist for the strings only.
 */
package com.welsavan.teamsters431.ui.home.model;

import java.util.List;

/**
 * One menu entry (main, info or member-tools menu). SubCategory holds its sub-menu entries.
 */
public class Navigation {

    String navigation_id;
    String name;
    String icon;
    String type;
    String url;
    /**
     * Kept as text. Integer.parseInt throws NumberFormatException on a non-numeric value, so check
     * the value before using it as a number.
     */
    String count;
    /**
     * Public, with no getter or setter, so code reads and writes it directly. It stays null until
     * assigned, so check it before iterating.
     */
    public List<SubMenuNavigation> SubCategory;

    public String getNavigation_id() {
        return navigation_id;
    }

    public void setNavigation_id(String navigation_id) {
        this.navigation_id = navigation_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
