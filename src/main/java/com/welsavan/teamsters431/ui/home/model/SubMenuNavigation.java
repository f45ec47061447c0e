/*
 * Plain String holder for one submenu navigation entry: its ids, subtype, icon, display name and
 * URL, each behind a public getter and setter, with nothing parsed or checked.
 */
package com.welsavan.teamsters431.ui.home.model;

public class SubMenuNavigation {

    String navigation_id;
    String subtype;
    String icon;
    String submenu_id;
    String name;
    /**
     * Stored exactly as set; nothing here checks that the text is a well-formed address, and it is
     * null until setUrl is called.
     */
    String url;

    public String getNavigation_id() {
        return navigation_id;
    }

    public void setNavigation_id(String navigation_id) {
        this.navigation_id = navigation_id;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubmenu_id() {
        return submenu_id;
    }

    public void setSubmenu_id(String submenu_id) {
        this.submenu_id = submenu_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
