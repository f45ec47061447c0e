/*
 * Exercises the app's tool screens through their real views under Robolectric: the
 * elected-official lookup, the work schedule with its reminders, and the workplace-violation
 * report. Each screen is reached through BaseActivity.navigationSelected with a bare Navigation of
 * a given type. Tests then drive clicks, pickers and dialogs, and check toasts, snackbars, list
 * rows, scheduled alarms, posted notifications and the submissions StandInServer received.
 * Platform services are steered through shadows: a Geocoder shadow answers with a fixed address, a
 * ContentProvider answers gallery queries, and the location, connectivity and alarm managers are
 * set or read through their shadows. itIsNow moves the default zone, and @After restores the zone
 * and locale a test may change.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.model.WorkSchedule;
import com.welsavan.teamsters431.ui.home.network_manager.NetworkManager;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.NotificationClass;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.StandInServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ToolsTest extends AppTest {

    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    /** The platform geocoder answers every fix with a Seattle street address. */
    @Implements(Geocoder.class)
    public static class SeattleGeocoder {
        /**
         * Replaces Geocoder.getFromLocation only in tests configured with this shadow. It ignores
         * the coordinates and max, and returns one address with two lines.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "600 4th Ave");
            address.setAddressLine(1, "Seattle, WA 98101");
            return Collections.singletonList(address);
        }
    }

    /** The device's gallery: every picture it is asked about lies at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself. It must be set before the
         * provider is queried.
         */
        static String path;

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor uses the caller's column names but holds a single value per row. A query
            // for more than one column makes addRow throw, because the value count must match the
            // column count.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        public String getType(Uri uri) { return "image/png"; }
        /**
         * Insert, delete and update change nothing, as only query is used.
         */
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /**
     * Runs with SeattleGeocoder, so the fix below turns into the two-line address, joined with a
     * space in the search field.
     */
    @Test
    @Config(shadows = SeattleGeocoder.class)
    public void myLocationFindsOfficialsByLevelAndARowOpensTheirContact() throws Exception {
        grantedLastKnownFix();
        // Type "4" is the navigation type whose intent is expected to open this screen.
        FindMyElectedOfficialActivity screen = start(FindMyElectedOfficialActivity.class, menuEntry("4"));
        screen.findViewById(R.id.use_my_location).performClick();
        assertEquals("600 4th Ave Seattle, WA 98101", text(screen, R.id.elected_search_field));

        RecyclerView list = screen.findViewById(R.id.elected_list_view);
        // Clicks search again on each round, sleeps 100 ms for the reply, and runs the main looper
        // so callbacks are delivered. It stops once the list has rows.
        waitFor(() -> {
            screen.findViewById(R.id.search_btn).performClick();
            Thread.sleep(100);
            idle();
            return list.getAdapter().getItemCount() > 0;
        });
        assertEquals("City Council Member Dana Reyes;", names(list));
        // The state and national buttons each switch the list to that level's officials.
        screen.findViewById(R.id.state_btn).performClick();
        assertEquals("State Senator Sam Okafor;", names(list));
        screen.findViewById(R.id.national_btn).performClick();
        assertEquals("U.S. Senator Lee Park;", names(list));
        // Keeps the national adapter, so a fresh search can be detected by a new adapter instance.
        // After it the list is back at the local level, and the local button shows the stored
        // local colour.
        RecyclerView.Adapter<?> national = list.getAdapter();
        screen.findViewById(R.id.search_btn).performClick();
        waitFor(() -> list.getAdapter() != national);
        assertEquals("City Council Member Dana Reyes;", names(list));
        assertEquals(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()), ((ColorDrawable) screen.findViewById(R.id.local_btn).getBackground()).getColor());

        screen.findViewById(R.id.local_btn).performClick();
        // Tapping the first local row fills the contact fields on the same screen.
        layout(list).getChildAt(0).performClick();
        idle();
        assertEquals("City Council Member Dana Reyes", text(screen, R.id.contact_info_name));
        assertEquals("WA,US", text(screen, R.id.contact_info_location));
    }

    @Test
    public void electedSearchNeedsAnAddressAndMyLocationItsPermissionAndAProvider() throws Exception {
        FindMyElectedOfficialActivity screen = start(FindMyElectedOfficialActivity.class, menuEntry("4"));
        // The keyboard is not raised when the screen opens.
        assertFalse(shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        screen.findViewById(R.id.search_btn).performClick();
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.use_my_location).performClick();
        // Reads the request code of the last permission request and feeds back a denial of both
        // location permissions.
        int request = shadowOf(screen).getLastRequestedPermission().requestCode;
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        screen.onRequestPermissionsResult(request, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to use GPS", ShadowToast.getTextOfLatestToast());

        // With the permissions granted but the GPS and network providers both off, the screen asks
        // for GPS instead of locating.
        shadowOf(getApplication()).grantPermissions(permissions);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        screen.findViewById(R.id.use_my_location).performClick();
        assertEquals("Please enable your GPS to get your location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myLocationWithoutAnAddressLeavesTheFieldAndStopsListening() throws Exception {
        // This test has no SeattleGeocoder, so the fix yields no address and the search field
        // stays empty.
        Location fix = grantedLastKnownFix();
        FindMyElectedOfficialActivity screen = start(FindMyElectedOfficialActivity.class, menuEntry("4"));
        screen.findViewById(R.id.use_my_location).performClick();
        assertEquals("", text(screen, R.id.elected_search_field));

        // Clearing the last known fix makes the screen listen for updates. After the simulated fix
        // arrives, the loader must be hidden and every listener removed.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        screen.findViewById(R.id.use_my_location).performClick();
        shadowOf(locationManager()).simulateLocation(fix);
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.find_loader).getVisibility());
        assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void electedSearchBeforeTheTokenStopsItsLoader() throws Exception {
        // The callback executor drops each runnable, so no Retrofit reply ever reaches the screen.
        // Even so, the loader must be hidden right after the click.
        NetworkManager.initExternal(new Retrofit.Builder().baseUrl(API.ELECTED_OFFICIAL_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(reply -> { }).build());
        FindMyElectedOfficialActivity screen = start(FindMyElectedOfficialActivity.class, menuEntry("4"));
        ((EditText) screen.findViewById(R.id.elected_search_field)).setText("Portland");
        screen.findViewById(R.id.search_btn).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.find_loader).getVisibility());
    }

    @Test
    public void electedSearchKeepsNamesakesClearsOnNoMatchAndOpensAWebAddress() throws Exception {
        FindMyElectedOfficialActivity screen = start(FindMyElectedOfficialActivity.class, menuEntry("4"));
        RecyclerView list = screen.findViewById(R.id.elected_list_view);
        search(screen, "Portland");
        // A search for "Portland" returns two officials sharing a first name. Both rows are kept,
        // separated by ';' in names.
        assertEquals("State Representative Robin Hale;State Senator Robin Ostrow;", names(list));
        // With no match the toast appears and the earlier rows are cleared.
        search(screen, "Nowhere");
        assertEquals("No Candidates Found", ShadowToast.getTextOfLatestToast());
        assertEquals("", names(list));

        search(screen, "Portland");
        layout(list).getChildAt(1).performClick();
        idle();
        screen.findViewById(R.id.contact_info_web).performClick();
        // The second row's web button starts an intent whose data is the official's web address.
        assertEquals("http://www.oregonlegislature.example/ostrow", nextStarted(screen).getDataString());
    }

    @Test
    public void scheduleEntryIsAddedEditedAndDeletedAndItsReminderFires() throws Exception {
        // The local clock reads 8 AM. The entry day is seven days later, so it falls in next
        // week's table.
        itIsNow(8);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 7);
        WorkScheduleActivity screen = start(WorkScheduleActivity.class, menuEntry("10"));
        // This week's label is saved, to check that the previous button returns to it at the end.
        String thisWeek = text(screen, R.id.txt_week);
        screen.findViewById(R.id.btn_add_work).performClick();
        idle();
        pickDate(screen, day);
        pickTime(screen, R.id.edtTxt_start_time, 10, 0);
        // An end at 9 AM before a start at 10 AM must be refused on save with a snackbar.
        pickTime(screen, R.id.edtTxt_end_time, 9, 0);
        ((Switch) screen.findViewById(R.id.tglBtn_reminder)).setChecked(true);
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("End time should be greater than start time", snackbar(screen));
        pickTime(screen, R.id.edtTxt_end_time, 18, 0);
        screen.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Work Schedule Added", ShadowToast.getTextOfLatestToast());

        RecyclerView table = screen.findViewById(R.id.tableView);
        // The current week's table has two adapter items. The next week, holding the new entry,
        // has three, with the entry at child 1.
        assertEquals(2, table.getAdapter().getItemCount());
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(3, table.getAdapter().getItemCount());
        assertEquals("10:00 AM - \n6:00 PM", ((TextView) layout(table).getChildAt(1).findViewById(R.id.txt_time)).getText().toString());
        // From 10:00 AM to 6:00 PM is 8 hours, shown as "8.0".
        assertEquals("8.0", total(table));
        // Compares times in whole minutes: the start reminder at 9:00 is one hour before the 10:00
        // start, and the end reminder at 17:30 is half an hour before the 18:00 end.
        assertEquals(Arrays.asList(at(day, 9, 0), at(day, 17, 30)), alarmTimes());

        // The start reminder fires; its notification leads to the schedule.
        Intent fired = shadowOf(alarms().get(0).operation).getSavedIntent();
        // Exactly one receiver is registered for the alarm's intent. NotificationClass is then run
        // directly with that intent instead of waiting for the alarm.
        assertEquals(1, getApplication().getPackageManager().queryBroadcastReceivers(fired, 0).size());
        new NotificationClass().onReceive(getApplication(), fired);
        // The reminder is posted with notification id 1.
        Notification posted = shadowOf((NotificationManager) getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Your Work Starts in 1 Hour", posted.extras.getString(Notification.EXTRA_TEXT));
        // The notification opens SplashActivity. Its extras, handed to Home, make Home start the
        // work schedule.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, new Intent().putExtras(tap.getExtras()));
        assertEquals(WorkScheduleActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Edit: the end moves to 5 PM, and so does its reminder.
        layout(table).getChildAt(1).findViewById(R.id.btn_edit_work).performClick();
        idle();
        // Moving the end to 5 PM gives a total of 7 hours and moves the end reminder to 16:30. The
        // start reminder stays at 9:00.
        pickTime(screen, R.id.edtTxt_end_time, 17, 0);
        screen.findViewById(R.id.btn_update).performClick();
        idle();
        assertEquals("7.0", total(table));
        assertEquals(Arrays.asList(at(day, 9, 0), at(day, 16, 30)), alarmTimes());

        layout(table).getChildAt(1).findViewById(R.id.btn_edit_work).performClick();
        idle();
        // Deleting the entry cancels both reminders and leaves the week with two items again.
        screen.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(2, table.getAdapter().getItemCount());
        assertTrue(alarmTimes().isEmpty());
        screen.findViewById(R.id.btn_previous).performClick();
        assertEquals(thisWeek, text(screen, R.id.txt_week));
    }

    @Test
    public void scheduleFormChecksItsFieldsAndEditsTheChosenRow() throws Exception {
        // The clock reads 8 AM. first is the Monday of the week seven days ahead, where Monday is
        // counted in the default locale's weeks, and second is the day after.
        itIsNow(8);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DATE, 7);
        first.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Calendar second = (Calendar) first.clone();
        second.add(Calendar.DATE, 1);
        DatabaseHelper db = new DatabaseHelper(getApplication());
        // The rows are written straight into the database before the screen opens. 9:00 to 12:30
        // is 3.5 hours and 12:00 to 4:15 is 4.25 hours, so the week totals 7.75.
        db.insertIntoWorkScheduleTable(new WorkSchedule("1", shown(first), "9:00 AM", "12:30 PM", "", "no", "1", "1"));
        db.insertIntoWorkScheduleTable(new WorkSchedule("1", shown(second), "12:00 PM", "4:15 PM", "", "no", "2", "2"));
        WorkScheduleActivity screen = start(WorkScheduleActivity.class, menuEntry("10"));
        RecyclerView table = screen.findViewById(R.id.tableView);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("7.75", total(table));

        screen.findViewById(R.id.btn_add_work).performClick();
        idle();
        // Saving an empty form reports the missing fields in order: the date first, then the start
        // time, then the end time.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        pickDate(screen, second);
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select start time", ShadowToast.getTextOfLatestToast());
        pickTime(screen, R.id.edtTxt_start_time, 0, 30);
        // Half past midnight is shown as "12:30 AM".
        assertEquals("12:30 AM", text(screen, R.id.edtTxt_start_time));
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select end time", ShadowToast.getTextOfLatestToast());
        // Back closes the form without saving anything.
        screen.onBackPressed();
        idle();

        // Editing the first of two rows presets that row's date, and refuses an end before the start.
        View firstRow = layout(table).getChildAt(1);
        // The order of the two rows in the table is not assumed. If child 1 is not the first day,
        // child 2 is used.
        if (!shown(first).equals(((TextView) firstRow.findViewById(R.id.txt_date)).getText().toString())) {
            firstRow = table.getChildAt(2);
        }
        firstRow.findViewById(R.id.btn_edit_work).performClick();
        idle();
        screen.findViewById(R.id.edtTxt_date).performClick();
        DatePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.datePicker);
        // The date picker opens preset to the row's own day.
        assertEquals(first.get(Calendar.DATE), picker.getDayOfMonth());
        ShadowDialog.getLatestDialog().dismiss();
        // An 8 AM end before the row's 9 AM start is refused with a snackbar, and the stored end
        // stays at 12:30 PM.
        pickTime(screen, R.id.edtTxt_end_time, 8, 0);
        screen.findViewById(R.id.btn_update).performClick();
        assertEquals("Time Difference is less than 0", snackbar(screen));
        assertEquals("12:30 PM", db.getWorkScheduleAgainstWorkId("1").get(0).getEnd_time());
    }

    @Test
    public void scheduleRemindersFollowTheDayAndACancelledStartPickerLeavesTheStart() throws Exception {
        itIsNow(8);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 7);
        WorkScheduleActivity screen = start(WorkScheduleActivity.class, menuEntry("10"));
        screen.findViewById(R.id.btn_add_work).performClick();
        idle();
        pickDate(screen, day);
        screen.findViewById(R.id.edtTxt_start_time).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_NEGATIVE).performClick();
        pickTime(screen, R.id.edtTxt_end_time, 18, 0);
        assertEquals("", text(screen, R.id.edtTxt_start_time));
        assertEquals("6:00 PM", text(screen, R.id.edtTxt_end_time));

        // A later day's start at 7 AM, before the clock time now, still gets its reminders.
        pickTime(screen, R.id.edtTxt_start_time, 7, 0);
        ((Switch) screen.findViewById(R.id.tglBtn_reminder)).setChecked(true);
        screen.findViewById(R.id.btn_save).performClick();
        idle();
        // A 7 AM start a week from now gets its reminder at 6:00, although 7 AM is before the
        // clock time now. The 18:00 end gets its reminder at 17:30.
        assertEquals(Arrays.asList(at(day, 6, 0), at(day, 17, 30)), alarmTimes());

        // Moved to half an hour from now: too late for a reminder, so the old ones go.
        RecyclerView table = screen.findViewById(R.id.tableView);
        // The new entry sits in next week's table, so the edit is made there.
        screen.findViewById(R.id.btn_next).performClick();
        layout(table).getChildAt(1).findViewById(R.id.btn_edit_work).performClick();
        idle();
        // The entry moves to today at 8:30 while the clock reads 8:00, so a one-hour start
        // reminder would fall at 7:30, already past. The test expects no alarm at all after the
        // update.
        pickDate(screen, Calendar.getInstance());
        pickTime(screen, R.id.edtTxt_start_time, 8, 30);
        screen.findViewById(R.id.btn_update).performClick();
        idle();
        assertTrue(alarmTimes().isEmpty());
    }

    @Test
    public void scheduleWeeksRunFromSundayInTheirOwnYear() throws Exception {
        // The UK locale starts Calendar weeks on Monday, which the Sunday-first weeks checked here
        // must not follow.
        Locale.setDefault(Locale.UK);
        Calendar today = Calendar.getInstance();
        Calendar lastYear = (Calendar) today.clone();
        lastYear.add(Calendar.YEAR, -1);
        // Last year's entry on the same day of the year has 4 hours. Only this year's 9-to-5 entry
        // counts, giving "8.0".
        lastYear.set(Calendar.DAY_OF_YEAR, today.get(Calendar.DAY_OF_YEAR));
        DatabaseHelper db = new DatabaseHelper(getApplication());
        db.insertIntoWorkScheduleTable(new WorkSchedule("1", shown(today), "9:00 AM", "5:00 PM", "", "no", "1", "1"));
        db.insertIntoWorkScheduleTable(new WorkSchedule("1", shown(lastYear), "9:00 AM", "1:00 PM", "", "no", "2", "2"));
        WorkScheduleActivity screen = start(WorkScheduleActivity.class, menuEntry("10"));
        assertEquals("8.0", total(screen.findViewById(R.id.tableView)));

        // Forward to the first week of next year that stays in one month: it names no next month.
        Calendar sunday = (Calendar) today.clone();
        // Steps back to this week's Sunday. Example: on a Thursday DAY_OF_WEEK is 5, so the step
        // is 1 - 5 = -4 days.
        sunday.add(Calendar.DATE, Calendar.SUNDAY - today.get(Calendar.DAY_OF_WEEK));
        Calendar saturday = (Calendar) sunday.clone();
        // Moves a week at a time, clicking next in step, until the Sunday lies in next year and
        // its Saturday in the same month. The first Sunday of a year falls on day 1 to 7 of
        // January and its Saturday on day 7 to 13, so the loop stops at that week.
        do {
            sunday.add(Calendar.DATE, 7);
            saturday.setTime(sunday.getTime());
            saturday.add(Calendar.DATE, 6);
            screen.findViewById(R.id.btn_next).performClick();
        } while (sunday.get(Calendar.YEAR) == today.get(Calendar.YEAR) || saturday.get(Calendar.MONTH) != sunday.get(Calendar.MONTH));
        // The label is also used as the failure message, to show what the screen named.
        assertFalse(text(screen, R.id.txt_week), text(screen, R.id.txt_week).contains(" - 1st Week of"));
    }

    @Test
    public void violationReportWithAPhotoIsPostedAndConfirmed() throws Exception {
        // Only the path of the temporary file is used, as the picked picture's location.
        File photo = File.createTempFile("site", ".png");
        // Storage permission is granted first, so the upload button goes straight to the picker.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WorkPlaceViolationActivity screen = start(WorkPlaceViolationActivity.class, menuEntry("6"));
        screen.findViewById(R.id.uploadPhoto).performClick();
        Intent pick = nextStarted(screen);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery path is set and the provider registered under the authority "media" before
        // the result arrives, so the screen's lookup of the picked content URI resolves to the
        // temporary file.
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkImageLayout).getVisibility());
        screen.findViewById(R.id.continueImage).performClick();

        WorkPlaceFormActivity form = start(WorkPlaceFormActivity.class, nextStarted(screen));
        RecyclerView rows = form.findViewById(R.id.workPlaceRecycler);
        // The form has 21 rows. The rows used here are 4 for the reporter name, 13 for the
        // follow-up box, 16 for the terms box and 20 for the submit button.
        assertEquals(21, rows.getAdapter().getItemCount());
        // The nano-time suffix makes this submission's name unique.
        String name = "Reporter " + System.nanoTime();
        ((EditText) row(rows, 4).findViewById(R.id.textField)).setText(name);
        ((CheckBox) row(rows, 13).findViewById(R.id.checkBox01)).setChecked(true);
        TextView submit = row(rows, 20).findViewById(R.id.left_button);
        assertEquals("SUBMIT", submit.getHint().toString());
        // Submitting without the terms box checked is refused with a toast.
        submit.performClick();
        assertEquals("Please fill 'I accept the terms above'", ShadowToast.getTextOfLatestToast());
        ((CheckBox) row(rows, 16).findViewById(R.id.termsCheckBoxx)).setChecked(true);
        row(rows, 20).findViewById(R.id.left_button).performClick();
        // The form finishes once the report has been sent.
        waitFor(form::isFinishing);

        JsonObject sent = last("violation");
        assertEquals(name, sent.get("reporterName").getAsString());
        assertEquals("true", sent.get("requestFollowUp").getAsString());
        assertEquals("true", sent.get("acceptTerms").getAsString());
        assertTrue(sent.get("VideoName").getAsString().endsWith(".png"));
        // Back on the violation screen, a snackbar confirms the report and the picked image is no
        // longer shown.
        assertEquals("Your Violation Report has been submitted.", snackbar(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.checkImageLayout).getVisibility());

        // A second report made straight from the form sends no VideoName, since the image was
        // cleared after the first one.
        screen.findViewById(R.id.fillOutForm).performClick();
        form = start(WorkPlaceFormActivity.class, nextStarted(screen));
        rows = form.findViewById(R.id.workPlaceRecycler);
        ((CheckBox) row(rows, 13).findViewById(R.id.checkBox01)).setChecked(true);
        ((CheckBox) row(rows, 16).findViewById(R.id.termsCheckBoxx)).setChecked(true);
        row(rows, 20).findViewById(R.id.left_button).performClick();
        waitFor(form::isFinishing);
        assertFalse(last("violation").has("VideoName"));
    }

    @Test
    public void violationFormLocksFieldsWhenAnonymousAndNeedsTheFollowUpAndAConnection() throws Exception {
        WorkPlaceViolationActivity screen = start(WorkPlaceViolationActivity.class, menuEntry("6"));
        screen.findViewById(R.id.fillOutForm).performClick();
        WorkPlaceFormActivity form = start(WorkPlaceFormActivity.class, nextStarted(screen));
        RecyclerView rows = form.findViewById(R.id.workPlaceRecycler);
        ((CheckBox) row(rows, 2).findViewById(R.id.checkBoxx)).setChecked(true);
        idle();
        assertFalse(row(rows, 4).findViewById(R.id.textField).isEnabled());

        // The submission count is kept, so both refused submits below can be shown to have sent
        // nothing.
        int before = StandInServer.submissions("violation").size();
        row(rows, 20).findViewById(R.id.left_button).performClick();
        assertEquals("Please fill 'I would like to request a follow up regarding the situation'", ShadowToast.getTextOfLatestToast());
        // Removing the active network makes the submit stop with the no-connection toast.
        shadowOf(((android.net.ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE))).setActiveNetworkInfo(null);
        row(rows, 20).findViewById(R.id.left_button).performClick();
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInServer.submissions("violation").size());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void violationFormKeepsEachAnswerInItsRowWhenARowsViewIsReusedForAnother() throws Exception {
        WorkPlaceViolationActivity screen = start(WorkPlaceViolationActivity.class, menuEntry("6"));
        screen.findViewById(R.id.fillOutForm).performClick();
        WorkPlaceFormActivity form = start(WorkPlaceFormActivity.class, nextStarted(screen));
        RecyclerView rows = form.findViewById(R.id.workPlaceRecycler);
        RecyclerView.Adapter adapter = rows.getAdapter();
        // A view shows one row, then is bound to the next row of its kind, as a scrolled list does.
        for (int[] rowsAndField : new int[][]{{4, 5, R.id.textField}, {9, 10, R.id.productionTextField}, {11, 12, R.id.textField}}) {
            // Each holder is bound to one row, given an answer, then rebound to the next row of
            // the same view type, as recycling does. The pairs are rows 4 and 5, 9 and 10, and 11
            // and 12. The submitted values then show each answer stayed with its first row.
            RecyclerView.ViewHolder view = adapter.createViewHolder(rows, adapter.getItemViewType(rowsAndField[0]));
            adapter.bindViewHolder(view, rowsAndField[0]);
            ((EditText) view.itemView.findViewById(rowsAndField[2])).setText("Answer " + rowsAndField[0]);
            adapter.bindViewHolder(view, rowsAndField[1]);
        }
        ((CheckBox) row(rows, 2).findViewById(R.id.checkBoxx)).setChecked(true);
        // A fresh holder bound to row 2 still shows the box checked, so the state is kept per row
        // rather than per view.
        RecyclerView.ViewHolder anonymous = adapter.createViewHolder(rows, adapter.getItemViewType(2));
        adapter.bindViewHolder(anonymous, 2);
        assertTrue(((CheckBox) anonymous.itemView.findViewById(R.id.checkBoxx)).isChecked());

        ((CheckBox) row(rows, 13).findViewById(R.id.checkBox01)).setChecked(true);
        ((CheckBox) row(rows, 16).findViewById(R.id.termsCheckBoxx)).setChecked(true);
        row(rows, 20).findViewById(R.id.left_button).performClick();
        waitFor(form::isFinishing);
        JsonObject sent = last("violation");
        assertEquals("Answer 4", sent.get("reporterName").getAsString());
        assertEquals("Answer 9", sent.get("productionName").getAsString());
        assertEquals("Answer 11", sent.get("articlesVoilated").getAsString());
        assertEquals("true", sent.get("submitAnonymously").getAsString());
    }

    @Test
    public void violationFormSendsNoStudioUntilOneIsChosen() throws Exception {
        WorkPlaceViolationActivity screen = start(WorkPlaceViolationActivity.class, menuEntry("6"));
        screen.findViewById(R.id.fillOutForm).performClick();
        WorkPlaceFormActivity form = start(WorkPlaceFormActivity.class, nextStarted(screen));
        RecyclerView rows = form.findViewById(R.id.workPlaceRecycler);
        Spinner studio = row(rows, 8).findViewById(R.id.dropdownSpinner);
        // The spinner starts on its prompt item. Submitting without changing it sends an empty
        // reportingStudio.
        assertEquals("Select Studio/Company", studio.getSelectedItem());
        ((CheckBox) row(rows, 13).findViewById(R.id.checkBox01)).setChecked(true);
        ((CheckBox) row(rows, 16).findViewById(R.id.termsCheckBoxx)).setChecked(true);
        row(rows, 20).findViewById(R.id.left_button).performClick();
        waitFor(form::isFinishing);
        assertEquals("", last("violation").get("reportingStudio").getAsString());
    }

    /**
     * Builds a Navigation with only a type and a name, and asks a BaseActivity constructed
     * directly, never started, for the intent it would open.
     */
    private static Intent menuEntry(String type) {
        Navigation navigation = new Navigation();
        navigation.setType(type);
        navigation.setName("Menu " + type);
        return new BaseActivity().navigationSelected(navigation, getApplication(), "home");
    }

    /** Searches for the address, again while no request is out, until the answer is shown. */
    private static void search(Activity screen, String address) throws Exception {
        ((EditText) screen.findViewById(R.id.elected_search_field)).setText(address);
        // Clears earlier toasts, so an old one cannot end the wait.
        ShadowToast.reset();
        RecyclerView list = screen.findViewById(R.id.elected_list_view);
        RecyclerView.Adapter<?> before = list.getAdapter();
        waitFor(() -> {
            // Clicks only while the loader is hidden, so a new search is never sent while a
            // request is still out.
            if (screen.findViewById(R.id.find_loader).getVisibility() != View.VISIBLE) {
                screen.findViewById(R.id.search_btn).performClick();
            }
            Thread.sleep(100);
            idle();
            // The wait ends when the list gets a new adapter, for found officials, or when a toast
            // appears, as for no match.
            return list.getAdapter() != before || ShadowToast.getTextOfLatestToast() != null;
        });
    }

    /** Grants the location permission and leaves a last known GPS fix, which it returns. */
    private static Location grantedLastKnownFix() {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // This position is the last known GPS fix, and the returned Location is reused by a later
        // test as a simulated fix.
        fix.setLatitude(47.6);
        fix.setLongitude(-122.3);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return fix;
    }

    private static LocationManager locationManager() {
        return (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Moves the default time zone so that the local clock reads the given hour now. */
    private static void itIsNow(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // minutes is the offset that brings the current UTC time to the target hour. It is then
        // folded into -720..719. Example: for hour 8 at 20:15 UTC, 480 - 1215 = -735, and ((-735 %
        // 1440) + 1440 + 720) % 1440 - 720 = 705. The result is +11:45, and 20:15 plus 11:45 reads
        // 08:00.
        int minutes = hour * 60 - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        minutes = ((minutes % 1440) + 1440 + 720) % 1440 - 720;
        // A SimpleTimeZone with a raw offset has no daylight saving, so the local hour stays fixed
        // for the whole test.
        TimeZone.setDefault(new SimpleTimeZone(minutes * 60000, "Test"));
    }

    private static String shown(Calendar day) {
        // Formats the date as the schedule screens show and store it, in the default locale, which
        // a test may have changed.
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(day.getTime());
    }

    private static long at(Calendar day, int hour, int minute) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        // Whole minutes since the epoch, so comparisons ignore seconds and milliseconds.
        return c.getTimeInMillis() / 60000;
    }

    private static List<Long> alarmTimes() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            times.add(alarm.getTriggerAtMs() / 60000);
        }
        // Sorted, so the order in which alarms were scheduled does not matter.
        Collections.sort(times);
        return times;
    }

    private static void pickDate(Activity screen, Calendar day) {
        screen.findViewById(R.id.edtTxt_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        dialog.findViewById(R.id.setDate).performClick();
    }

    private static void pickTime(Activity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        // Confirming through the positive button runs the screen's time listener, and idle
        // delivers any work it posts.
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work takes effect before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String total(RecyclerView table) {
        return ((TextView) layout(table).findViewById(R.id.txt_total_hrs)).getText().toString();
    }

    private static RecyclerView layout(RecyclerView list) {
        idle();
        // An exact 720 by 6000 px layout binds the rows that fit into child views after pending
        // main-thread work has run.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, and .itemView then
        // throws.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < layout(list).getChildCount(); i++) {
            // Each name is followed by ';', so an empty list gives "" and two rows give "A;B;".
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.elected_list_name)).getText()).append(';');
        }
        return names.toString();
    }

    private static JsonObject last(String kind) {
        List<JsonObject> stored = StandInServer.submissions(kind);
        // Throws if nothing of that kind has been stored yet.
        return stored.get(stored.size() - 1);
    }

    /** The text of the snackbar the screen shows now; it is then let run out. */
    private static String snackbar(Activity screen) {
        // Half a second lets the snackbar appear before its text is read. The five seconds
        // afterwards let it run out, so a later call does not read it again. null means no
        // snackbar was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView shown = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shown == null ? null : shown.getText().toString();
    }
}
