/*
 * Takes a one-time position snapshot in the constructor, and the getters only return the stored
 * pair. A fresher reading therefore needs a new instance.
 */
package com.welsavan.teamsters431.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the newest last known fix of the enabled location providers when created. Without
 * permission or a fix, both coordinates stay 0.0.
 */
public class GPS_Tracker {

    private double latitude;
    private double longitude;

    public GPS_Tracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        Location best = null;
        try {
            // Only enabled providers are asked, and the fix with the largest timestamp wins,
            // whichever provider it came from.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException stops the loop but keeps any fix already chosen, which is still
            // applied below.
            AppLog.e("GPS_Tracker", e.getMessage());
        }
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
