/*
 * Lazily created singleton that builds navigation request URLs from API constants. getUSER_ID
 * joins its parts at call time, so later changes to test or USER_ID show up in it. GET_NAVIGATION
 * and the first USER_ID are fixed when the instance is first built.
 */
package com.welsavan.teamsters431.utils;

import com.welsavan.teamsters431.config.API;

public class APIModel {
    private static APIModel _apiModel;

    public String getUSER_ID() {
        return API.BASE_URL + "navigation.php" + API.APP_ID + "&tag=isAndroid" + test + USER_ID;
    }


    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String USER_ID = "&user_id=" + SharedPreferencHandler.getAppUserID();
    public String test = "";

    public static APIModel getInstance() {
        if (_apiModel == null) {
            _apiModel = new APIModel();
        }
        return _apiModel;
    }

    public String GET_NAVIGATION = API.BASE_URL + "navigation.php" + API.APP_ID + "&tag=isAndroid" + test;
}
