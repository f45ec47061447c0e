/*
 * Shows saved work schedule entries one Sunday-to-Saturday week at a time, with previous and next
 * arrows and a button that opens an entry form. onCreateView binds the views, loads every entry
 * from DatabaseHelper into workScheduleList, sets current to this week's Sunday, and filters the
 * entries into currentWeekSchedule for the adapter. The Calendar field current is the shared
 * state: the arrows shift it by seven days, set_week rewrites the week label, and show_list
 * rebuilds the list from it. When onActivityResult receives result code 20 or 30, the entries are
 * reloaded from the database and the same week is refiltered in place.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.fragment_handler.FragmentUtils;
import com.welsavan.teamsters431.ui.home.adapter.WorkScheduleAdapter;
import com.welsavan.teamsters431.ui.home.model.WorkSchedule;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkScheduleFragment extends Fragment {
    View view;
    RelativeLayout workScheduleLayout, navBarTopPanel, relativeLayout;
    RecyclerView tableView;
    /**
     * Public and static, so other classes reach it without a fragment instance; each onCreateView
     * overwrites it with the widget of the newest view.
     */
    public static ImageView btn_add_work;
    ImageView btn_next, btn_previous;
    DatabaseHelper databaseHelper;
    /**
     * Every schedule entry from the database; get_data_from_db replaces it and nothing filters it.
     */
    private List<WorkSchedule> workScheduleList;
    private WorkScheduleAdapter adapter;
    /**
     * Static like btn_add_work; it is given the screen title, then hidden while the entry form is
     * shown.
     */
    public  static CustomTextView titleText;
    TextView textWeek;
    /**
     * Sunday of the displayed week, keeping the time of day it was created with; show_list and
     * onActivityResult count seven days forward from it, so every method that moves it must leave
     * it on a Sunday.
     */
    private Calendar current;
    /**
     * Entries of workScheduleList that fall within the displayed week; this list is passed to the
     * adapter, and onActivityResult refills it in place before notifying the adapter.
     */
    ArrayList<WorkSchedule> currentWeekSchedule;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        view = layoutInflater.inflate(R.layout.fragment_work_schedule, container, false);
        // init must run first because every later step reads the views and databaseHelper it
        // assigns; get_data_from_db and init_calendar must come before show_list, which reads
        // workScheduleList and current.
        init();
        titleText.setText("Work Schedule Recorder");
        get_data_from_db();
        init_calendar();
        show_list();
        inflateView();
        AppLog.e("onCreate", "Running");

        btn_add_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkScheduleForm workScheduleForm = new WorkScheduleForm();

                Bundle bundle = new Bundle();
                bundle.putString("title", "Add Work Schedule");
                workScheduleForm.setArguments(bundle);
                // The form gets this fragment as its target with request code 20; onActivityResult
                // below branches on the result code, not on this request code.
                workScheduleForm.setTargetFragment(WorkScheduleFragment.this, 20);
                FragmentUtils.replace((FragmentActivity) getContext(), workScheduleForm, R.id.work_content, true, false, "");
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The add button and title are hidden while the form covers the list;
                // onActivityResult and onViewCreated make the button visible again.
                btn_add_work.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next_week();
            }
        });
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previous_week();
            }
        });
        return view;

    }

    /**
     * Applies the colours SharedPreferencHandler stores as hex strings: the navigation bar
     * background, and the primary text colour as a tint on both week arrows.
     */
    private void inflateView() {
        Utility.setStatusBarColour(getActivity());
        ViewStub viewStub = view.findViewById(R.id.layout_stub);
        ((BaseActivity) getActivity()).loadPrimaryLogoView(viewStub, workScheduleLayout, 20);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        btn_next.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour())));
        btn_previous.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour())));
        btn_add_work.setVisibility(View.VISIBLE);
    }

    private void init_calendar() {
        current = Calendar.getInstance();
        // Weeks run from Sunday to Saturday whatever the locale's first day, so setting Sunday
        // moves current back to the start of this week.
        current.setFirstDayOfWeek(Calendar.SUNDAY);
        current.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Calendar.MONTH is zero-based while getMonth expects 1 to 12, hence the +1.
        int month = current.get(Calendar.MONTH) + 1;
        // wraps December over to January
        int next_month = (current.get(Calendar.MONTH) + 1) % 12 + 1;
        String txt = "";
        // WEEK_OF_MONTH is counted with the Sunday start set above; weeks 5 and 6 are always
        // labelled as running into the next month, so week 5 of March gives "5th week of March -
        // 1st Week of April".
        int current_week = current.get(Calendar.WEEK_OF_MONTH);
        if (current_week == 5 || current_week == 6) {
            txt = convertToEnglish(current_week) + " week of " + getMonth(month) + " - 1st Week of " + getMonth(next_month);
        } else {
            txt = convertToEnglish(current_week) + " week of " + getMonth(month);
        }
        textWeek.setText(txt);


    }

    /**
     * Adding to DAY_OF_WEEK adds days and rolls over month and year ends; set_week must run before
     * show_list because it moves current to Saturday and then back to Sunday.
     */
    private void next_week() {
        current.add(Calendar.DAY_OF_WEEK, +7);
        set_week();
        show_list();
    }

    /**
     * Unlike init_calendar, this checks whether the week's Saturday actually passes the first of
     * the following month before naming that month, and it leaves current on Sunday again.
     */
    private void set_week() {
        Calendar firstOfNextMonth = Calendar.getInstance();
        firstOfNextMonth.set(Calendar.YEAR, current.get(Calendar.YEAR));
        firstOfNextMonth.set(Calendar.DAY_OF_YEAR, current.get(Calendar.DAY_OF_YEAR));
        firstOfNextMonth.set(Calendar.MONTH, current.get(Calendar.MONTH));
        // When the copied month is not already past current's, one month is added; setting DATE to
        // 1 then moves to the first day of that month.
        if (firstOfNextMonth.get(Calendar.MONTH) <= current.get(Calendar.MONTH)) {
            firstOfNextMonth.add(Calendar.MONTH, 1);
        }
        firstOfNextMonth.set(Calendar.DATE, 1);
        int month = current.get(Calendar.MONTH) + 1;
        // Week number and month are read while current is still on Sunday, so a week spanning two
        // months is named after the month of its Sunday.
        int current_week = current.get(Calendar.WEEK_OF_MONTH);
        // move to the last day of the week to see whether it reaches into the next month
        current.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        // convertToEnglish returns an empty string for any number outside 1 to 6, such as a
        // WEEK_OF_MONTH of 0, and such weeks are labelled as the 5th of the month.
        if (convertToEnglish(current_week).isEmpty()) {
            String txt = "5th week of " + getMonth(month);
            // A Saturday later than the first of next month means the week crosses into it: with a
            // first of 1 May and a Saturday of 4 May, " - 1st Week of May" is appended.
            if (current.getTimeInMillis() > firstOfNextMonth.getTimeInMillis()) {
                int next_month = firstOfNextMonth.get(Calendar.MONTH) + 1;
                txt = txt + " - 1st Week of " + getMonth(next_month);
            }
            textWeek.setText(txt);
            // Back to Sunday, because show_list and onActivityResult count the week's seven days
            // forward from current.
            current.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        } else {
            String txt = convertToEnglish(current_week) + " week of " + getMonth(month);
            if (current.getTimeInMillis() > firstOfNextMonth.getTimeInMillis()) {
                int next_month = firstOfNextMonth.get(Calendar.MONTH) + 1;
                txt = txt + " - 1st Week of " + getMonth(next_month);
            }
            textWeek.setText(txt);
            current.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
    }

    /**
     * Same as next_week but seven days back; set_week must again run before show_list.
     */
    private void previous_week() {
        current.add(Calendar.DAY_OF_WEEK, -7);
        set_week();
        show_list();
    }

    /**
     * Replaces workScheduleList with a fresh read of every entry; no filtering happens here.
     */
    private void get_data_from_db() {
        workScheduleList = databaseHelper.getAllWorkSchedule();
    }

    /**
     * Builds a new currentWeekSchedule, adapter and layout manager on each call, so the
     * RecyclerView shows the week that current points to.
     */
    private void show_list() {
        try {
            currentWeekSchedule = new ArrayList<>();
            // Each entry is compared by YEAR and DAY_OF_YEAR against the seven days starting at
            // current.
            for (int i = 0; i < workScheduleList.size(); i++) {
                // Utility.getDate converts the stored date string using the two given patterns;
                // the result is then compared day by day against the week.
                Date date = Utility.getDate(workScheduleList.get(i).getDate(), "dd-M-yyyy", "MMM d, yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTime(current.getTime());
                // Tries current and the six days after it, matching only YEAR and DAY_OF_YEAR so
                // time of day is ignored; with current on Sunday 7 January, an entry dated 10
                // January matches at j = 3, and break stops it from being added twice.
                for (int j = 0; j < 7; j++) {

                    if (calendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                        currentWeekSchedule.add(workScheduleList.get(i));
                        break;
                    }
                    else {
                        currentTime.add(Calendar.DAY_OF_WEEK, +1);
                    }
                }
            }
            adapter = new WorkScheduleAdapter(getContext(), currentWeekSchedule);
            // Gives the adapter a reference back to this fragment.
            adapter.parentFragment = WorkScheduleFragment.this;
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            tableView.setLayoutManager(mLayoutManager);
            tableView.setAdapter(adapter);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the layout's views by id and opens a DatabaseHelper; onCreateView must set view before
     * this runs.
     */
    private void init() {
        relativeLayout = view.findViewById(R.id.relativeLayout);
        workScheduleLayout = view.findViewById(R.id.workScheduleLayout);
        tableView = view.findViewById(R.id.tableView);
        textWeek = view.findViewById(R.id.txt_week);
        databaseHelper = new DatabaseHelper(getContext());
        btn_add_work = view.findViewById(R.id.btn_add_work);
        btn_next = view.findViewById(R.id.btn_next);
        btn_previous = view.findViewById(R.id.btn_previous);
        navBarTopPanel = view.findViewById(R.id.navBarTopPanel);
        titleText = view.findViewById(R.id.navBarTitleTxt);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 20) {
            get_data_from_db();
            currentWeekSchedule.clear();
            for (int i = 0; i < workScheduleList.size(); i++) {
                Date date = Utility.getDate(workScheduleList.get(i).getDate(), "dd-M-yyyy", "MMM d, yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTime(current.getTime());
                for (int j = 0; j < 7; j++) {

                    if (calendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                        currentWeekSchedule.add(workScheduleList.get(i));
                        break;
                    }
                    else {
                        currentTime.add(Calendar.DAY_OF_WEEK, +1);
                    }
                }
            }
            // Shows again the add button that the form click hid.
            btn_add_work.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            AppLog.d("DATA_RECEIVED", "YO");
        } else if (resultCode == 30) {
            get_data_from_db();
            currentWeekSchedule.clear();
            for (int i = 0; i < workScheduleList.size(); i++) {
                Date date = Utility.getDate(workScheduleList.get(i).getDate(), "dd-M-yyyy", "MMM d, yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTime(current.getTime());
                for (int j = 0; j < 7; j++) {

                    if (calendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                        currentWeekSchedule.add(workScheduleList.get(i));
                        break;
                    }
                    else {
                        currentTime.add(Calendar.DAY_OF_WEEK, +1);
                    }
                }
            }
            btn_add_work.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            AppLog.d("DATA_DELETED", "YO");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_add_work.setVisibility(View.VISIBLE);
    }

    /**
     * Maps 1 to 6 to ordinal text such as "3rd"; any other number yields an empty string, which
     * set_week tests for.
     */
    private String convertToEnglish(int number) {
        String txt = "";
        switch (number) {
            case 1:
                txt = "1st";
                break;
            case 2:
                txt = "2nd";
                break;
            case 3:
                txt = "3rd";
                break;
            case 4:
                txt = "4th";
                break;
            case 5:
                txt = "5th";
                break;
            case 6:
                txt = "6th";
                break;
        }
        return txt;
    }

    /**
     * Maps a 1-based month number to its English name; anything outside 1 to 12 yields an empty
     * string, so callers add 1 to Calendar.MONTH first.
     */
    private String getMonth(int number) {
        String month = "";
        switch (number) {
            case 1:
                month = "January";
                break;
            case 2:
                month = "February";
                break;
            case 3:
                month = "March";
                break;
            case 4:
                month = "April";
                break;
            case 5:
                month = "May";
                break;
            case 6:
                month = "June";
                break;
            case 7:
                month = "July";
                break;
            case 8:
                month = "August";
                break;
            case 9:
                month = "September";
                break;
            case 10:
                month = "October";
                break;
            case 11:
                month = "November";
                break;
            case 12:
                month = "December";
                break;
        }
        return month;
    }
}
