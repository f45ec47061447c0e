/*
 * Holds thirteen display strings for one official. Each is set individually by a caller, and most
 * are read back through matching getters, with no conversion or validation.
 */
package com.welsavan.teamsters431.ui.home.model;

import java.io.Serializable;

/**
 * One elected official as shown in the search results. Serializable so it can travel in a Bundle.
 */
public class ElectedCandidatesInfoModel implements Serializable {

    /**
     * Every field is a String, so default serialization covers the whole object. No
     * serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
     * retyping a field makes copies serialized before the change fail to load.
     */
    String title;
    String first_name;
    String last_name;
    String address;
    String district_address;
    String phone;
    String fax;
    String email;
    String web;
    String photo;
    String district_id;
    String district_type;
    String type;

    /**
     * Each getter returns null until the matching setter has run.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict_address() {
        return district_address;
    }

    public void setDistrict_address(String district_address) {
        this.district_address = district_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_type(String district_type) {
        this.district_type = district_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
