/*
 * Shows a form for adding, editing or deleting one work schedule entry (date, start and end time,
 * note, reminder switch), stores it through DatabaseHelper and schedules reminder alarms through
 * Alarm. onCreateView inflates the layout, binds views and dialogs in init and themes them in
 * inflateView. When the arguments carry isEdit, it also fills the fields from the stored row and
 * keeps that row's two alarm request codes. Dates and times are entered only through dialogs: a
 * date dialog, and a time picker whose single listener reads the static startTimeClicked flag to
 * choose the field. Save and update first run validation, which sets the valid flag they read,
 * then write the row, set or cancel alarms, report to the target fragment through
 * onActivityResult, show the host list's static add button and title again and pop the back stack.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.ui.home.model.WorkSchedule;
import com.welsavan.teamsters431.utils.Alarm;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.CustomTimePickerDialog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick handles the save, update and delete buttons
 * and the two time fields; init registers this fragment on each of them.
 */
public class WorkScheduleForm extends Fragment implements View.OnClickListener {

    DatabaseHelper databaseHelper;
    View view;
    View view2;
    EditText edtTxt_note;
    CustomTextView edtTxt_date, edtTxt_start_time, edtTxt_end_time;
    RelativeLayout relativeLayout;
    RelativeLayout navBarTopPanel;
    RelativeLayout page_wrapper;
    CustomTextView titleText;
    CustomTextView note, reminder;

    CustomTextView select_date2;
    CustomTextView select_time;

    String title;
    /**
     * Set from the arguments. It decides whether the form opens blank with Save or pre-filled with
     * Update and Delete, and whether the time pickers start from the field text.
     */
    private boolean isEdit = false;
    /**
     * Id of the row being edited. Every database read, update and delete in edit mode uses it, and
     * callSave also stores it on workSchedule.
     */
    String workId;
    TextView save, update, delete;
    Switch tglBtn_reminder;
    Bitmap icon;

    /**
     * Alarm request codes of the row being edited, kept as strings and filled by setEditFields.
     * Update and delete parse them with Integer.parseInt, so they must hold whole numbers by then.
     */
    String startRequestCode, endRequestCode;
    /**
     * This static flag tells the shared time listener which field to fill. The start picker sets
     * it, the end picker clears it, and onTimeSet clears it once the start time is chosen.
     */
    public static Boolean startTimeClicked = false;

    List<WorkSchedule> workScheduleList;
    private WorkSchedule workSchedule;
    /**
     * Built once in init. The date dialog holds datePicker and setDate, and this class only shows
     * and dismisses it.
     */
    Dialog dateDialog, startTimeDialog, endTimeDialog;
    DatePicker datePicker;
    TextView setDate;
    /**
     * Last date read from datePicker by setDate, with mMonth already shifted to the range 1..12.
     */
    int mYear, mMonth, mDay;
    String mDate;
    /**
     * Result of the latest validation call. callSave and callUpdate do nothing while it is false,
     * so validation must run right before them.
     */
    private boolean valid = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_work_schedule_form, container, false);
        // init must run before the code below, which uses the views and dialogs it looks up.
        init();
        inflateView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            isEdit = bundle.getBoolean("isEdit", false);
            workId = bundle.getString("work_id");
            titleText.setText(title);
        }

        // In edit mode the row is loaded, and its fields and request codes are copied in. Save is
        // hidden, so only Update and Delete act on the stored row.
        if (isEdit) {
            save.setVisibility(View.GONE);
            update.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);        /*This method is to bring data from the database and put it into the EditTexts*/
            setEditFields(databaseHelper.getWorkScheduleAgainstWorkId(workId));
        }


        // This replaces the listener that init set on this field, so taps on the date come here
        // and not to onClick, which has no case for it.
        edtTxt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing opens the picker at the stored date, read again from the database rather
                // than from the field text. The helper's result is split on '/' into day, month
                // and year. The day loses its spaces, and the month drops by one because
                // DatePicker months start at 0, so a stored month of 3 opens the picker on index
                // 2.
                if (isEdit) {
                    datePicker.setMinDate(System.currentTimeMillis() - 1000); // set calender with current date
                    String getSavedWorkDate = databaseHelper.getWorkScheduleAgainstWorkId(workId).get(0).getDate();
                    String getSimpleDate = Utility.getSimpleDateFormatForWorkSchedule(getSavedWorkDate);
                    String date[] = getSimpleDate.split("/");
                    String day = date[0].replace(" ", "");

                    datePicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(day));//set date for update
                    dateDialog.show();
                } else {
                    datePicker.setMinDate(System.currentTimeMillis() - 1000); // set calender with current date
                    dateDialog.show();
                }
            }
        });
         /* To check and Set Date of Calendar */
        setDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate();
            }
        });

        // The root view must hold focus to receive key events, so it is made focusable and asked
        // for focus. Back then pops this form and shows the host list's add button and title
        // again.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppLog.e("OnBackPress", "Running");
                    getFragmentManager().popBackStack();
                    WorkScheduleFragment.btn_add_work.setVisibility(View.VISIBLE);
                    WorkScheduleFragment.titleText.setVisibility(View.VISIBLE);
                    return true;
                }

                return false;
            }
        });

        // Key events go to the focused view, so while the note field has focus the root listener
        // above does not see back. This listener repeats the same steps for that case.
        edtTxt_note.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppLog.e("OnBackPress", "Running");
                    getFragmentManager().popBackStack();
                    WorkScheduleFragment.btn_add_work.setVisibility(View.VISIBLE);
                    WorkScheduleFragment.titleText.setVisibility(View.VISIBLE);

                    return true;
                }

                return false;

            }
        });
        return view;
    }

    /**
     * Applies the colours stored in SharedPreferencHandler to the form: nav bar background, label
     * text, button tints and the arrow icons on the three picker fields.
     */
    private void inflateView() {
        Utility.setStatusBarColour(getActivity());
        ViewStub stub = view.findViewById(R.id.layout_stub);

        ((BaseActivity) getActivity()).loadPrimaryLogoView(stub, view2, 20);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));

        select_date2.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        select_time.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        note.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        reminder.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));

        save.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour())));
        update.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour())));

        // One drawable instance is tinted and set on all three fields, so they share the same
        // tint.
        Drawable drawable = getResources().getDrawable(R.drawable.downarrow);
        drawable.setColorFilter(new PorterDuffColorFilter(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()), PorterDuff.Mode.SRC_IN));
        edtTxt_date.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        edtTxt_end_time.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        edtTxt_start_time.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

        // setThumbTintList exists only from API 23, hence the version check; older devices keep
        // the default thumb colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            tglBtn_reminder.setThumbTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour())));
        }
    }

    /**
     * Looks up the form views and builds the three dialogs. datePicker and setDate are found
     * inside dateDialog's content, not in the fragment layout.
     */
    private void init() {
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        workSchedule = new WorkSchedule();
        workScheduleList = new ArrayList<>();

        databaseHelper = new DatabaseHelper(getContext());
        relativeLayout = view.findViewById(R.id.addFormLayout);
        save = view.findViewById(R.id.btn_save);
        update = view.findViewById(R.id.btn_update);
        delete = view.findViewById(R.id.btn_delete);
        edtTxt_date = view.findViewById(R.id.edtTxt_date);
        edtTxt_start_time = view.findViewById(R.id.edtTxt_start_time);
        edtTxt_end_time = view.findViewById(R.id.edtTxt_end_time);
        edtTxt_note = view.findViewById(R.id.edtTxt_note);
        tglBtn_reminder = view.findViewById(R.id.tglBtn_reminder);
        navBarTopPanel = view.findViewById(R.id.navBarTopPanel);
        page_wrapper = view.findViewById(R.id.page_wrapper);
        titleText = view.findViewById(R.id.navBarTitleTxt);
        select_date2 = view.findViewById(R.id.select_date2);
        select_time = view.findViewById(R.id.select_time);
        note = view.findViewById(R.id.note);
        reminder = view.findViewById(R.id.reminder);

        view2 = view.findViewById(R.id.view2);

        dateDialog = new Dialog(getContext());
        dateDialog.setContentView(R.layout.custom_date_picker);

        startTimeDialog = new Dialog(getContext());
        startTimeDialog.setContentView(R.layout.custom_start_timepicker);

        endTimeDialog = new Dialog(getContext());
        endTimeDialog.setContentView(R.layout.custom_end_timepicker);

        datePicker = dateDialog.findViewById(R.id.datePicker);
        setDate = dateDialog.findViewById(R.id.setDate);

        edtTxt_date.setOnClickListener(this);
        edtTxt_start_time.setOnClickListener(this);
        edtTxt_end_time.setOnClickListener(this);
        save.setOnClickListener(this);
        update.setOnClickListener(this);
        delete.setOnClickListener(this);

        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));

    }

    @Override
    public void onClick(View v) {
        // Save and update run validation first because it sets the valid flag that their methods
        // check. Delete skips it because it needs no field values.
        switch (v.getId()) {
            case R.id.btn_save:
                validation();
                callSave();
                break;

            case R.id.btn_update:
                validation();
                callUpdate();
                break;

            case R.id.btn_delete:
                callDelete();
                break;

            case R.id.edtTxt_start_time:
                showStartTimePicker();
                break;

            case R.id.edtTxt_end_time:
                showEndTimePicker();
                break;
        }

    }

    /**
     * Checks the three picker fields in the order date, start, end and reports only the first
     * empty one, so with all three empty the user sees "Please select date". The note and the
     * reminder are optional.
     */
    private void validation() {
        String date, start_time, end_time;
        date = edtTxt_date.getText().toString();
        start_time = edtTxt_start_time.getText().toString();
        end_time = edtTxt_end_time.getText().toString();

        if (TextUtils.isEmpty(date)) {
            Toast.makeText(getContext(), "Please select date", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (TextUtils.isEmpty(start_time)) {
            Toast.makeText(getContext(), "Please select start time", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (TextUtils.isEmpty(end_time)) {
            Toast.makeText(getContext(), "Please select end time", Toast.LENGTH_SHORT).show();
            valid = false;
        } else
            valid = true;
    }

    /**
     * Removes the row and cancels both of its alarms by the request codes loaded in setEditFields.
     * The delete button is made visible only in edit mode, where those codes have been set. This
     * method passes result code 30, while save and update pass 20.
     */
    private void callDelete() {
        databaseHelper.deleteWorkSchedule(workId);
        Alarm.cancelStartAlarm(getContext(), Integer.parseInt(startRequestCode));
        Alarm.cancelEndAlarm(getContext(), Integer.parseInt(endRequestCode));
        // The intent only carries the refreshData extra. It is passed straight to the target
        // fragment's onActivityResult and is never started.
        Intent intent = new Intent(getContext(), WorkScheduleForm.class);
        intent.putExtra("refreshData", "true");
        // Whoever opened this form must have set a target fragment, since the result is delivered
        // to it directly.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 30, intent);
        WorkScheduleFragment.btn_add_work.setVisibility(View.VISIBLE);
        WorkScheduleFragment.titleText.setVisibility(View.VISIBLE);
        getFragmentManager().popBackStack();

    }

    /**
     * Saves a new row only when Utility.getHours on the start and end texts gives more than zero.
     * Otherwise a snack bar shows and nothing is stored.
     */
    private void callSave() {
        if (valid) {
            double diff = Utility.getHours(edtTxt_start_time.getText().toString(), edtTxt_end_time.getText().toString());
            if (diff > 0d) {
                AppLog.e("Diff", "" + diff);
                workSchedule.setNote(edtTxt_note.getText().toString());
                workSchedule.setStart_time(edtTxt_start_time.getText().toString());
                workSchedule.setEnd_time(edtTxt_end_time.getText().toString());
                workSchedule.setDate(edtTxt_date.getText().toString());
                workSchedule.setWork_id(workId);
                workSchedule.setUser_id(SharedPreferencHandler.getAppUserID());
                workSchedule.setReminder(tglBtn_reminder.isChecked() ? "yes" : "no");

                String status = tglBtn_reminder.isChecked() ? "yes" : "no";


                // Each save takes the next value of two counters kept in SharedPreferencHandler
                // and writes it back before use, so every new row gets its own pair of alarm
                // request codes. For example, stored counters of 7 and 7 give this row 8 and 8 and
                // leave 8 saved for the next save.
                int startTimeReqCode, endTimeReqCode;
                startTimeReqCode = SharedPreferencHandler.getStartTimeReqCode();
                startTimeReqCode++;
                SharedPreferencHandler.setStartTimeReqCode(startTimeReqCode);

                endTimeReqCode = SharedPreferencHandler.getEndTimeReqCode();
                endTimeReqCode++;
                SharedPreferencHandler.setEndTimeReqCode(endTimeReqCode);

                // The row stores the request codes as strings, so that a later edit or delete can
                // reset or cancel the same alarms.
                databaseHelper.insertIntoWorkScheduleTable(new WorkSchedule(SharedPreferencHandler.getAppUserID(),
                        edtTxt_date.getText().toString(), edtTxt_start_time.getText().toString(),
                        edtTxt_end_time.getText().toString(), edtTxt_note.getText().toString(),
                        status, String.valueOf(startTimeReqCode), String.valueOf(endTimeReqCode)));

                if (tglBtn_reminder.isChecked()) {
                    // Alarms are scheduled only when the start is over an hour away: the hours
                    // from now's clock time to the start time, plus 24 for each day to the date.
                    double hoursToStart = Utility.getHours(getCurrentTime(), edtTxt_start_time.getText().toString())
                            + 24 * daysFromToday(edtTxt_date.getText().toString());
                    if (hoursToStart > 1d) {
                        setNotificationOnStartTime(edtTxt_start_time.getText().toString(),
                                edtTxt_date.getText().toString(), startTimeReqCode);

                        setNotificationOnEndTime(edtTxt_end_time.getText().toString(),
                                edtTxt_date.getText().toString(), endTimeReqCode);
                    }
                }


                DatabaseUtils.peekAllDataFromWorkSchedule(getContext());
                Toast.makeText(getContext(), "Work Schedule Added", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getContext(), WorkScheduleForm.class);
                intent.putExtra("refreshData", "true");

                getTargetFragment().onActivityResult(getTargetRequestCode(), 20, intent);
                WorkScheduleFragment.btn_add_work.setVisibility(View.VISIBLE);
                WorkScheduleFragment.titleText.setVisibility(View.VISIBLE);
                getFragmentManager().popBackStack();
            } else {
                AppLog.e("Diff", "" + diff);
                Utility.callSnackBar(getContext(), page_wrapper, "End time should be greater than start time");
            }
        }
    }

    /**
     * Writes the form values over the row with workId, then brings the alarms into line with the
     * switch. They are set when the reminder is on and the start is over an hour away, and
     * cancelled otherwise. It reuses the request codes saved with the row, so it addresses the
     * alarms by the same codes used at save time.
     */
    private void callUpdate() {
        if (valid) {
            double diff = Utility.getHours(edtTxt_start_time.getText().toString(), edtTxt_end_time.getText().toString());
            WorkSchedule updatedSchedule = new WorkSchedule();
            if (diff > 0d) {
                updatedSchedule.setNote(edtTxt_note.getText().toString());
                updatedSchedule.setStart_time(edtTxt_start_time.getText().toString());
                updatedSchedule.setEnd_time(edtTxt_end_time.getText().toString());
                updatedSchedule.setDate(edtTxt_date.getText().toString());
                updatedSchedule.setWork_id(workId);
                updatedSchedule.setUser_id(SharedPreferencHandler.getAppUserID());
                updatedSchedule.setReminder(tglBtn_reminder.isChecked() ? "yes" : "no");
                String status = tglBtn_reminder.isChecked() ? "yes" : "no";

                databaseHelper.updateWorkSchedule(workId, updatedSchedule);
                DatabaseUtils.peekAllDataFromWorkSchedule(getContext());
                Toast.makeText(getContext(), "Work Schedule Updated", Toast.LENGTH_SHORT).show();

                if (status.equalsIgnoreCase("yes")) {
                    double hoursToStart = Utility.getHours(getCurrentTime(), edtTxt_start_time.getText().toString())
                            + 24 * daysFromToday(edtTxt_date.getText().toString());
                    if (hoursToStart > 1d) {
                        setNotificationOnStartTime(edtTxt_start_time.getText().toString(),
                                edtTxt_date.getText().toString(), Integer.parseInt(startRequestCode));

                        setNotificationOnEndTime(edtTxt_end_time.getText().toString(),
                                edtTxt_date.getText().toString(), Integer.parseInt(endRequestCode));
                    } else {
                        // Too late for a reminder: the alarms set for the earlier time go.
                        Alarm.cancelStartAlarm(getContext(), Integer.parseInt(startRequestCode));
                        Alarm.cancelEndAlarm(getContext(), Integer.parseInt(endRequestCode));
                    }
                } else {
                    // Reminder switched off: both alarms under the row's codes are cancelled.
                    Alarm.cancelStartAlarm(getContext(), Integer.parseInt(startRequestCode));
                    Alarm.cancelEndAlarm(getContext(), Integer.parseInt(endRequestCode));

                }
                Intent intent = new Intent(getContext(), WorkScheduleForm.class);
                intent.putExtra("refreshData", "true");
                getTargetFragment().onActivityResult(getTargetRequestCode(), 20, intent);
                WorkScheduleFragment.btn_add_work.setVisibility(View.VISIBLE);
                WorkScheduleFragment.titleText.setVisibility(View.VISIBLE);
                getFragmentManager().popBackStack();
            } else {
                AppLog.e("Diff", "" + diff);
                Utility.callSnackBar(getContext(), page_wrapper, "Time Difference is less than 0");
                Utility.callSnackBar(getContext(), page_wrapper, "Time Difference is less than 0");
            }
        }
    }

    /**
     * Parses the "MMM d, yyyy" date text and the "h:mm AM/PM" start time text, then sets an alarm
     * one hour before the start. The date is split on the comma. The part before it splits on the
     * space into month name and day, and the part after it, with spaces removed, is the year.
     */
    private void setNotificationOnStartTime(String start_time, String date, int startTimeReqCode) {
        String dates[] = date.split(",");
        String monthAndDay = dates[0];
        String year = dates[1].replace(" ", "");
        String monthDay[] = monthAndDay.split(" ");
        String mMonth = monthDay[0];
        String mDay = monthDay[1];

        String times[] = start_time.split(" ");
        String hourMin[] = times[0].split(":");
        int mHour = Integer.parseInt(hourMin[0]);
        String mMin = hourMin[1];

        // Converts the 12-hour clock to 24-hour: "1:05 PM" gives 13, "12:30 PM" stays 12 and
        // "12:30 AM" gives 0. Other AM hours stay as written.
        if (times[1].equalsIgnoreCase("PM")) {
            if (mHour < 12)
                mHour += 12;
            else if (mHour == 12)
                mHour = 12;
            else
                mHour = 00;
        } else if (times[1].equalsIgnoreCase("AM") && mHour == 12) {
            // 12 AM is midnight
            mHour = 0;
        }

        // Set Start Time Alarm
        Calendar startTime = Calendar.getInstance();
        // The month is the 0-based index from convertMonthNameToMonthNumber. A -1 from a name that
        // fails to parse rolls back to December of the previous year, because a default Calendar
        // is lenient.
        startTime.set(Calendar.MONTH, WorkScheduleForm.this.convertMonthNameToMonthNumber(mMonth));
        startTime.set(Calendar.YEAR, Integer.parseInt(year));
        startTime.set(Calendar.DATE, Integer.parseInt(mDay));
        // Subtracting one hour gives the reminder time. Leniency lets a start of 0:20 set hour -1,
        // which rolls back to 23:20 on the previous day.
        startTime.set(Calendar.HOUR_OF_DAY, (mHour - 1));
        startTime.set(Calendar.MINUTE, Integer.parseInt(mMin));
        startTime.set(Calendar.SECOND, 00);

        // The log adds 1 to show the month in the range 1..12, and it prints the start hour, not
        // the alarm hour.
        AppLog.e("Alarm Set at ", mDay + "/" + (WorkScheduleForm.this.convertMonthNameToMonthNumber(mMonth) + 1) + "/" + year + " " + mHour + ":" + mMin);

        new Alarm().setAlarmOnStartTime(startTime, "Reminder: Work Schedule", getContext(), startTimeReqCode);
    }

    /**
     * Uses the same parsing as setNotificationOnStartTime, but the alarm goes off thirty minutes
     * before the end time.
     */
    private void setNotificationOnEndTime(String end_time, String date, int endTimeReqCode) {

        /* Handle Date */
        String dates[] = date.split(",");
        String monthAndDay = dates[0];
        String year = dates[1].replace(" ", "");
        String monthDay[] = monthAndDay.split(" ");
        String mMonth = monthDay[0];
        String mDay = monthDay[1];

        String times[] = end_time.split(" ");
        String hourMin[] = times[0].split(":");
        int mHour = Integer.parseInt(hourMin[0]);
        String mMin = hourMin[1];

        if (times[1].equalsIgnoreCase("PM")) {
            if (mHour < 12)
                mHour += 12;
            else if (mHour == 12)
                mHour = 12;
            else
                mHour = 00;
        } else if (times[1].equalsIgnoreCase("AM") && mHour == 12) {
            // 12 AM is midnight
            mHour = 0;
        }

        // Set End Time Alarm
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.MONTH, WorkScheduleForm.this.convertMonthNameToMonthNumber(mMonth));
        endTime.set(Calendar.YEAR, Integer.parseInt(year));
        endTime.set(Calendar.DATE, Integer.parseInt(mDay));
        endTime.set(Calendar.HOUR_OF_DAY, mHour);
        // Minutes minus 30 may go negative, and leniency carries the shortfall into the hour. An
        // end of "5:15 PM" becomes 17:-15, which is 16:45.
        endTime.set(Calendar.MINUTE, Integer.parseInt(mMin) - 30);
        endTime.set(Calendar.SECOND, 00);


        AppLog.e("Alarm Set at ", mDay + "/" + (WorkScheduleForm.this.convertMonthNameToMonthNumber(mMonth) + 1) + "/" + year + " " + mHour + ":" + mMin);

        new Alarm().setAlarmOnEndTime(endTime, "Reminder: Work Schedule", getContext(), endTimeReqCode);

    }

    /**
     * Parses a month name with a "MMMM" pattern in the default locale. When parsing,
     * SimpleDateFormat accepts both full and short names for text fields, so "Mar" and "March"
     * both give 2. Returns the Calendar month index 0..11, or -1 when the text does not parse.
     */
    private int convertMonthNameToMonthNumber(String mMonth) {
        int mMonthNumber = -1;
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM");
        Date date = null;
        try {
            date = inputFormat.parse(mMonth);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            mMonthNumber = cal.get(Calendar.MONTH);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mMonthNumber;
    }

    /**
     * Copies the loaded row into the fields and keeps its request codes. With several rows the
     * last one wins; with none, the fields stay empty and the codes stay null.
     */
    private void setEditFields(List<WorkSchedule> workSchedules) {
        for (WorkSchedule ws : workSchedules) {
            edtTxt_date.setText(ws.getDate());
            edtTxt_start_time.setText(ws.getStart_time());
            edtTxt_end_time.setText(ws.getEnd_time());
            edtTxt_note.setText(ws.getNote());
            // The switch is on only for the exact text "yes", which is the value save and update
            // write.
            tglBtn_reminder.setChecked(ws.getReminder().equals("yes"));

            startRequestCode = ws.getStartReqCode();
            endRequestCode = ws.getEndReqCode();
        }
    }

    /* Start Time Picker */
    private void showStartTimePicker() {
        // Marks the start field as the target, then opens the picker at the field's time. On a new
        // form with an empty field it opens at the current hour and minute instead. In edit mode
        // the field was filled from the row, so its text is parsed without an empty check.
        startTimeClicked = true;
        if (isEdit) {
            String startTime = edtTxt_start_time.getText().toString();
            getTimeFromText(startTime);
        } else {
            if (edtTxt_start_time.getText().toString().isEmpty()) {
                Date date = new Date();
                int mHour = date.getHours();
                int mMin = date.getMinutes();
                showTimePicker(mHour, mMin);

            } else {
                String startTime = edtTxt_start_time.getText().toString();
                getTimeFromText(startTime);
            }
        }
    }

    /* End Time Picker */
    private void showEndTimePicker() {
        // Clears the flag so that the shared listener writes to the end field; the rest mirrors
        // showStartTimePicker.
        startTimeClicked = false;
        if (isEdit) {
            String endTime = edtTxt_end_time.getText().toString();
            getTimeFromText(endTime);
        } else {
            if (edtTxt_end_time.getText().toString().isEmpty()) {
                Date date = new Date();
                int mHour = date.getHours();
                int mMin = date.getMinutes();
                showTimePicker(mHour, mMin);

            } else {
                String endTime = edtTxt_end_time.getText().toString();
                getTimeFromText(endTime);
            }
        }
    }

    /**
     * One listener serves both pickers. It reads startTimeClicked to choose the field and resets
     * the flag after filling the start time.
     */
    private TimePickerDialog.OnTimeSetListener mTimePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
            if (startTimeClicked) {
                startTimeClicked = false;
                edtTxt_start_time.setText(convert24HourFormatTo12HourFormat(selectedHour, selectedMinute));
            } else {
                edtTxt_end_time.setText(convert24HourFormatTo12HourFormat(selectedHour, selectedMinute));
            }
        }
    };

    /**
     * Reads the chosen day from datePicker, adds 1 to its 0-based month and builds a "d/M/yyyy"
     * string; day 5 at month index 2 gives "5/3/" followed by the year. Utility then reformats
     * that string for the field. The field text must end up in the "MMM d, yyyy" form that
     * daysFromToday and the alarm setters parse.
     */
    private void setDate() {
        mYear = datePicker.getYear();
        mMonth = datePicker.getMonth() + 1;
        mDay = datePicker.getDayOfMonth();
        mDate = mDay + "/" + mMonth + "/" + mYear;
        edtTxt_date.setText(Utility.getDateForWorkSchedule(mDate));
        dateDialog.dismiss();
    }

    /* 24hour_format to 12hr_format */
    private String convert24HourFormatTo12HourFormat(int selectedHour, int selectedMinute) {
        // convert to 12 hr format
        String ampm = "";
        // Maps the picker's 0..23 hour to 12-hour text. 0 gives "12:mm AM", 1..11 keep their
        // number with AM, 12 gives "12:mm PM" and 13..23 subtract 12 and use PM. For example, hour
        // 13 with 7 minutes gives "1:07 PM". The hour is not zero padded.
        if (selectedHour > 12) {
            selectedHour -= 12;
            ampm = "PM";
        } else if (selectedHour == 0) {
            selectedHour += 12;
            ampm = "AM";
        } else if (selectedHour == 12)
            ampm = "PM";
        else
            ampm = "AM";

        String aTime = selectedHour + ":" + pad(selectedMinute) + " " + ampm;
        AppLog.e("aTime", "" + aTime);
        return aTime;
    }

    /**
     * Pads a minute to two digits: 5 gives "05", and values of 10 and above are returned as they
     * are.
     */
    private static String pad(int c) {
        if (c >= 10) return String.valueOf(c);
        else return "0" + String.valueOf(c);
    }

    /**
     * Opens the custom time picker at the given 24-hour hour and minute, wired to
     * mTimePickerListener. setCancelable(false) stops back presses and outside taps from
     * dismissing it.
     */
    private void showTimePicker(int hour, int minute) {
        CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(getContext(), mTimePickerListener, hour, minute, false);
        timePickerDialog.setCancelable(false);
        timePickerDialog.show();
    }

    /**
     * Formats the current time as "hh:mm a", the same hour, minute and marker shape as the form's
     * time texts, so Utility.getHours can compare it with the start time. At 9:05 in the morning
     * it gives "09:05 AM".
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        String formattedDate = df.format(c.getTime());
        AppLog.e("currentTime", "" + formattedDate);
        return formattedDate;

    }

    /**
     * Whole days from today to the form's date ("MMM d, yyyy"); negative for an earlier day.
     */
    private long daysFromToday(String date) {
        // Today is cut to midnight so that only whole days count. Rounding absorbs a
        // daylight-saving day of 23 or 25 hours, where the raw quotient would be about 0.96 or
        // 1.04, so the result is still 1. A date two days ahead gives 2.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date day = Utility.getDate(date, "dd-M-yyyy", "MMM d, yyyy");
        return Math.round((day.getTime() - today.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Parses "h:mm AM/PM" text back into a 24-hour hour and opens the picker there: "3:40 PM"
     * opens at 15:40, "12:10 PM" at 12:10, "12:10 AM" at 0:10, and other AM times as written.
     * Spaces are removed from both parts, and text lacking a space or a colon throws when its
     * parts are indexed.
     */
    private void getTimeFromText(String text) {
        String time[] = text.split(" ");

        String hourMin[] = time[0].split(":");
        String hour = hourMin[0].replace(" ", "");
        int hou = Integer.parseInt(hour);
        String min = hourMin[1].replace(" ", "");
        int mm = Integer.parseInt(min);

        if (time[1].equalsIgnoreCase("PM")) {
            int mHour = 0;
            if (hou < 12) {
                mHour = hou + 12;
            } else if (hou == 12) {
                mHour = 12;
            }
            showTimePicker(mHour, mm);

        } else if (time[1].equalsIgnoreCase("AM") && hou == 12) {
            int mHour = 0;
            showTimePicker(mHour, mm);

        } else {
            showTimePicker(hou, mm);
        }
    }

}
