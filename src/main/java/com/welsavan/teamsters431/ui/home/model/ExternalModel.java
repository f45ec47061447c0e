package com.welsavan.teamsters431.ui.home.model;

/**
 * Token reply of the elected-official search service.
 */
public class ExternalModel {

    String token;
    String user;

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }
}
