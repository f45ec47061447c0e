/*
 * Answers one location-permission question through the support library check, returning a boolean
 * without ever requesting the permission.
 */
package com.welsavan.teamsters431.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * True when fine or coarse location is granted.
     */
    public static boolean LocationPermission(Activity activity) {
        // Either grant is enough, so a true result may mean only coarse accuracy is available.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
