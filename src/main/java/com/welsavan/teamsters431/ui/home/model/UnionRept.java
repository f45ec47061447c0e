/*
 * Plain holder for one union contact: name, designation, two phone numbers, fax, email, website,
 * image, an HTML body, a category, a public flag and a timestamp. Every field is a package-private
 * String with a public getter and setter. Nothing is parsed, trimmed or validated, so callers get
 * back exactly the text that was set, or null if that setter was never called.
 */
package com.welsavan.teamsters431.ui.home.model;

public class UnionRept {

    String contact_id;
    String name;
    String designation;
    /**
     * The two phone fields are independent. Either one may be null or empty without the other, so
     * each has to be handled on its own.
     */
    String phone_no1;
    String phone_no2;
    String fax_no;
    String email;
    /**
     * Kept as text like the other flags; this class does not interpret the value.
     */
    String isPublic;
    String image;
    /**
     * Text timestamp with no enforced format. Ordering by it as a String is only chronological if
     * every value uses the same fixed-width format.
     */
    String timestamp;
    String html;
    String category;
    String website;

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getPhone_no1() {
        return phone_no1;
    }

    public void setPhone_no1(String phone_no1) {
        this.phone_no1 = phone_no1;
    }

    public String getPhone_no2() {
        return phone_no2;
    }

    public void setPhone_no2(String phone_no2) {
        this.phone_no2 = phone_no2;
    }

    public String getFax_no() {
        return fax_no;
    }

    public void setFax_no(String fax_no) {
        this.fax_no = fax_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
