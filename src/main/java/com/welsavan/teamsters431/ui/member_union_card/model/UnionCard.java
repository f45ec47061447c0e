/*
 * Holds the member details for the union card. AppModel builds it with Gson from the same Data
 * object as MemberProfile, and each field here shares its name, and so its JSON key, with a
 * MemberProfile field. It is written to its own table, which fetchMyData clears before each insert
 * and logoutUser clears.
 */
package com.welsavan.teamsters431.ui.member_union_card.model;

public class UnionCard {

    String name;
    String address;
    String city;
    String state;
    String zip;
    String cell;
    String email;
    /**
     * Same file name as the profile's user_image, read from the same key.
     */
    String user_image;
    String industry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
