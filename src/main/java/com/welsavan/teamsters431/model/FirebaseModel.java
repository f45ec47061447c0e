/*
 * Holds version numbers, flags and force-update details as public fields. Every number is a
 * Double, the show_ flags included, so a field that is never assigned stays null rather than zero.
 */
package com.welsavan.teamsters431.model;

public class FirebaseModel {

    public Double android_version_code;

    public Double events_version;

    public Double news_version;

    public Double show_app_logo_on_main_menu;

    public Double show_local_logo_on_splash;

    public Double version;

    public Double walkthrough_version;

    public Double union_representative_version;

    public Double member_tools_version;

    public Double member_documents_version;

    public Double industry_event_version;

    public Double member_discount_version;

    public Double industry_news_version;

    public Double rsvp_version;

    public Double stay_connected_version;

    public Double bill_version;

    /**
     * The three force_update fields are the only values held as text.
     */
    public String force_update_app_id;

    public String force_update_app_name;

    public String force_update_app_path;

    public Double force_refresh;

    public Double members_data_upload_version;

    public Double sectioned_news_version;

}
