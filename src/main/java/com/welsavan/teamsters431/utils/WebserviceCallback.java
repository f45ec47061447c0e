package com.welsavan.teamsters431.utils;

import org.json.JSONObject;

/**
 * Result of an AppModel web call, delivered on the main thread.
 */
public interface WebserviceCallback {
    void onSuccess(JSONObject response);

    void onError(String error);
}
