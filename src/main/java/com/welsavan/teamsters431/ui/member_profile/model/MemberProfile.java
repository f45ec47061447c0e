/*
 * Holds one member's profile as plain String fields. AppModel fills it with Gson, either from the
 * server's member Data object or from the user object of a login, matching each JSON key to the
 * field of the same name. Keys absent from the answer leave their fields null. The filled object
 * is stored whole in the member profile table, and the same Data object also yields the UnionCard.
 */
package com.welsavan.teamsters431.ui.member_profile.model;

public class MemberProfile {

    /**
     * user_id and app_user_id come from different keys and are set independently.
     */
    String user_id;
    String app_user_id;
    String name;
    String email;
    /**
     * A file name, not a URL: the profile picture screen appends it to
     * API.USER_PROFILE_IMAGE_PATH.
     */
    String user_image;
    String industry;
    /**
     * industry_1 and industry_2 are separate JSON keys, each read on its own like industry.
     */
    String industry_1;
    String industry_2;
    String address;
    String city;
    String state;
    String zip;
    String cell;
    /**
     * Kept as whatever text the server sends; nothing here turns it into a boolean.
     */
    String registeredToVote;
    String employeeID;
    String socialSecurityNumber;
    /**
     * A String in the server's format; no date parsing happens in this class.
     */
    String dateOfBirth;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getIndustry_1() {
        return industry_1;
    }

    public void setIndustry_1(String industry_1) {
        this.industry_1 = industry_1;
    }

    public String getIndustry_2() {
        return industry_2;
    }

    public void setIndustry_2(String industry_2) {
        this.industry_2 = industry_2;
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

    public String getRegisteredToVote() {
        return registeredToVote;
    }

    public void setRegisteredToVote(String registeredToVote) {
        this.registeredToVote = registeredToVote;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
