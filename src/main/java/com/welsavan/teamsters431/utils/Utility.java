/*
 * Converts between the string forms the app stores or receives and the values Android needs. It
 * turns hex colours into ints, applies the saved language, and reformats dates between server,
 * work-schedule and display patterns. The date helpers share one private parse routine that
 * returns null on any failure. The public methods build on that null to return null, zero, an
 * empty string or the original text instead of throwing. Locale-sensitive steps read the current
 * device locale, so results can change when the language changes.
 */
package com.welsavan.teamsters431.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.WindowManager;

import com.welsavan.teamsters431.model.Enums;
import com.welsavan.teamsters431.ui.home.network_manager.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for colours, dialogs, language and dates. Server timestamps are
 * "yyyy-MM-dd HH:mm:ss" in GMT; work-schedule dates are stored as "MMM d, yyyy".
 */
public class Utility {
    /**
     * Written by localToGMT and read back by convertServerDateToUserTimeZone, both with Locale.US
     * and GMT, so the two stay compatible.
     */
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String WORK_DATE_FORMAT = "MMM d, yyyy";

    /**
     * "rrggbb", "#rrggbb" or "aarrggbb"; "", "clear", null or anything unreadable is transparent.
     */
    public static int hexToColour(String hex) {
        if (hex == null) return Color.TRANSPARENT;
        String value = hex.trim().replace("#", "");
        try {
            // Six digits get full alpha, so "ff0000" becomes 0xFFFF0000. Parsing as a long lets
            // eight digits such as "80ff0000" exceed the int range, and the cast keeps the same 32
            // bits.
            if (value.length() == 6) return (int) (0xFF000000L | Long.parseLong(value, 16));
            if (value.length() == 8) return (int) Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            AppLog.e("hexToColour", hex);
        }
        // Any other length, such as three-digit shorthand, also ends as transparent.
        return Color.TRANSPARENT;
    }

    public static void callSnackBar(Context context, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows a dialog that only its button leaves; the button does not dismiss it, the listener does.
     */
    public static Dialog showCustomDialogWithoutClose(Context context, String title, String message, String buttonText, View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .setCancelable(false)
                .create();
        dialog.show();
        // The button exists only after show(). Replacing its click listener is what removes the
        // automatic dismissal.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
        return dialog;
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void setStatusBarColour(Activity activity) {
        if (activity == null) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // An unreadable saved colour yields a transparent status bar rather than an exception.
        activity.getWindow().setStatusBarColor(hexToColour(SharedPreferencHandler.getStatusBarBackgroundColour()));
    }

    /**
     * "en" or "es", from the locale applyLanguage saved.
     */
    public static String getLang() {
        // Reads through the application context, so WelsaVanApplication.onCreate must have run.
        // Any saved locale string other than "es_ES" yields "en".
        return AppSettings.sharedInstance(WelsaVanApplication.getCtx()).getLocale().equals("es_ES") ? "es" : "en";
    }

    public static void applyLanguage(Enums.LANGUAGE_TYPE type, Context context) {
        // Saved first so getLang reflects the choice. Any type other than SPANISH maps to English.
        AppSettings.sharedInstance(context).saveLocale(type);
        Locale locale = new Locale(type == Enums.LANGUAGE_TYPE.SPANISH ? "es" : "en");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Sets the hint and tints the hint, text and underline with colour.
     */
    public static void editTextPreferences(View container, Context context, TextInputLayout layout, TextInputEditText editText, String hint, int colour) {
        ColorStateList tint = ColorStateList.valueOf(colour);
        layout.setHint(hint);
        layout.setDefaultHintTextColor(tint);
        editText.setTextColor(colour);
        ViewCompat.setBackgroundTintList(editText, tint);
    }

    /**
     * Any failure, including a null value or a bad pattern, becomes null. DateFormat.parse reads
     * only a leading match, so trailing text after a valid date is ignored.
     */
    private static Date parse(String value, String pattern, Locale locale, TimeZone zone) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            if (zone != null) format.setTimeZone(zone);
            return format.parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    private static Date parseTime(String time) {
        // US markers are tried first so "AM"/"PM" parse even when the device locale uses other
        // words, and the device locale is the fallback.
        Date date = parse(time, "h:mm a", Locale.US, null);
        return date != null ? date : parse(time, "h:mm a", Locale.getDefault(), null);
    }

    /**
     * Hours from start to end ("h:mm AM"), rounded to two places; negative when end is earlier.
     */
    public static double getHours(String start, String end) {
        Date from = parseTime(start);
        Date to = parseTime(end);
        if (from == null || to == null) return 0;
        // Both times fall on the same epoch day, so nothing wraps past midnight. For example,
        // "9:00 AM" to "5:30 PM" is 30,600,000 ms, divided by 36000 is 850, and divided by 100 is
        // 8.5. "11:00 PM" to "1:00 AM" gives -22.0.
        return Math.round((to.getTime() - from.getTime()) / 36000.0) / 100.0;
    }

    /**
     * Parses value with inFormat and returns the day as outFormat reads it, or null.
     */
    public static Date getDate(String value, String outFormat, String inFormat) {
        // Round-tripping through outFormat drops whatever that pattern lacks: with "yyyy-MM-dd"
        // the time is lost and the Date is midnight.
        String text = getDateString(value, outFormat, inFormat);
        return text == null ? null : parse(text, outFormat, Locale.getDefault(), null);
    }

    public static String getDateString(String value, String outFormat, String inFormat) {
        // Parsing and formatting both use the device locale, so stored "MMM" month names
        // round-trip only while the language stays the same.
        Date date = parse(value, inFormat, Locale.getDefault(), null);
        return date == null ? null : new SimpleDateFormat(outFormat, Locale.getDefault()).format(date);
    }

    /**
     * "5/3/2019" (d/M/yyyy) becomes "Mar 5, 2019".
     */
    public static String getDateForWorkSchedule(String dayMonthYear) {
        return getDateString(dayMonthYear, WORK_DATE_FORMAT, "d/M/yyyy");
    }

    public static String getSimpleDateFormatForWorkSchedule(String storedDate) {
        // The inverse of getDateForWorkSchedule: "Mar 5, 2019" becomes "5/3/2019".
        return getDateString(storedDate, "d/M/yyyy", WORK_DATE_FORMAT);
    }

    public static String getDay(String storedDate) {
        // "Mar 5, 2019" becomes "Tuesday" under an English locale, and the day name follows the
        // device language.
        return getDateString(storedDate, "EEEE", WORK_DATE_FORMAT);
    }

    public static String localToGMT() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public static String getNotificationTimeStamp() {
        return localToGMT();
    }

    /**
     * A GMT server timestamp shown in the device's time zone; unreadable input comes back as is.
     */
    public static String convertServerDateToUserTimeZone(String serverDate, String outFormat) {
        Date date = serverDate == null ? null : parse(serverDate, SERVER_FORMAT, Locale.US, TimeZone.getTimeZone("GMT"));
        // A null input gives "", and an unparseable one is returned unchanged so callers still
        // have something to display.
        if (date == null) return serverDate == null ? "" : serverDate;
        return new SimpleDateFormat(outFormat, Locale.getDefault()).format(date);
    }

    public static int getVersionCode(Context context) {
        try {
            // Any lookup failure yields 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The asset's text, or null when it cannot be read.
     */
    public static String loadCountries(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the asset, which ends the loop, and the whole asset is
            // gathered before decoding as UTF-8.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            AppLog.e("loadCountries", e.getMessage());
            return null;
        }
    }

    public static long convertSecondsToMilliSeconds(long seconds) {
        return seconds * 1000;
    }
}
