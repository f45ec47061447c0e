/*
 * Shows a month calendar of one menu category's events and lists the events of the chosen day. On
 * creation it uses the events AppModel holds. If none are held and the device is online, it
 * fetches them first. If the fetch fails, or when offline, it falls back to the database rows.
 * showEvents rebuilds every calendar marker, each carrying its Events object as data. It then
 * calls showDay, which rebuilds the list from the markers on the selected date, so the list is
 * always derived from the calendar. AppModel calls eventsUpdated on this activity, which repeats
 * the whole rebuild.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityEventBinding;
import com.welsavan.teamsters431.listeners.EventsVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.EventAdapter;
import com.welsavan.teamsters431.ui.home.model.Events;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar with a marker on the start day of every event of the menu; the events of the
 * selected day are listed below it.
 */
public class EventActivity extends CustomActivity implements EventsVersionUpdateListener {

    ActivityEventBinding binding;
    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    DatabaseHelper databaseHelper;
    EventAdapter mRecylerViewAdapter;
    /**
     * The adapter was built with this exact instance, so the list is cleared and refilled in place
     * rather than replaced.
     */
    final List<Events> eventList = new ArrayList<>();
    /**
     * The day whose events are listed. It starts as the current moment and is remembered so that a
     * rebuild of the markers lists the same day again.
     */
    Date selectedDate = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event);
        init();
        titleText.setText(getIntent().getStringExtra("title"));
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.headerLayout);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        setMonthTitle();
        // This is a single field, so whichever screen assigns it last receives the updates. It is
        // set before any fetch so that an update arriving during loading also redraws this
        // calendar.
        AppModel.getInstance().eventsUpdateListener = this;

        // Fetches only when nothing has been loaded in this run. Both callbacks end in showEvents,
        // so a failed fetch still shows what the database holds.
        if (AppModel.getInstance().events == null && NetworkHandler.isOnline()) {
            AppModel.getInstance().fetchAllEvents(new WebserviceCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    showEvents(storedEvents());
                }

                @Override
                public void onError(String error) {
                    AppLog.e("EventsError", error);
                    showEvents(storedEvents());
                }
            });
        } else {
            showEvents(storedEvents());
        }
    }

    /**
     * The events of this run's fetch, which carry the all-day flag, else the stored rows.
     */
    private List<Events> storedEvents() {
        List<Events> events = AppModel.getInstance().events;
        return events != null ? events : databaseHelper.getAllEvents();
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);
        mRecylerViewAdapter = new EventAdapter(this, eventList);
        binding.bottomView.setLayoutManager(new LinearLayoutManager(this));
        binding.bottomView.setAdapter(mRecylerViewAdapter);
        mRecylerViewAdapter.setOnItemClickListener(new EventAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes eventList, which showDay keeps in step with the adapter through
                // notifyDataSetChanged.
                Events event = eventList.get(position);
                Intent intent = new Intent(EventActivity.this, WebViewActivity.class);
                intent.putExtra("title", event.getName());
                intent.putExtra("html", event.getDetail());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                showDay(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                setMonthTitle();
                // On a month change the list switches to the first day of the new month, so it
                // never shows a day outside the visible month.
                showDay(firstDayOfNewMonth);
            }
        });
        binding.ibPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.compactcalendarView.scrollLeft();
            }
        });
        binding.IbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.compactcalendarView.scrollRight();
            }
        });
    }

    private void setMonthTitle() {
        // The title comes from the calendar's own current month, formatted in the device locale as
        // the full month name and a four-digit year.
        binding.tvMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(binding.compactcalendarView.getFirstDayOfCurrentMonth()));
    }

    /**
     * Puts one marker per event of this menu's category on its start day (local time zone); the
     * event itself rides along as the marker's data. Logged-out users get only public events.
     */
    private void showEvents(List<Events> events) {
        // Cleared first so that repeated calls, such as a fetch result followed by eventsUpdated,
        // do not stack duplicate markers.
        binding.compactcalendarView.removeAllEvents();
        int colour = Utility.hexToColour(SharedPreferencHandler.getStateButtonColor());
        for (Events event : events) {
            // An event is skipped unless its category equals the "menu_id" extra and it is either
            // public ("0") or the user is logged in. If the extra is null, equals returns false
            // for every event and the calendar stays empty.
            if (!event.getCategory().equals(getIntent().getStringExtra("menu_id"))
                    || !("0".equals(event.getIs_private()) || SharedPreferencHandler.getIsLogin())) {
                continue;
            }
            try {
                // The local start text must match "yyyy-MM-dd HH:mm:ss". A row that fails to parse
                // is logged and left off the calendar, and the remaining rows still load.
                Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(event.getStartDateInLocalTimeZone());
                binding.compactcalendarView.addEvent(new Event(colour, start.getTime(), event));
            } catch (Exception e) {
                AppLog.e("Exception", e + "");
            }
        }
        // Lists the remembered day again so the list matches the new markers.
        showDay(selectedDate);
    }

    private void showDay(Date date) {
        selectedDate = date;
        eventList.clear();
        // The calendar returns the markers it holds for that day, so the day's list comes entirely
        // from what showEvents added.
        for (Event event : binding.compactcalendarView.getEvents(date)) {
            eventList.add((Events) event.getData());
        }
        // The count is not pluralised; a single event reads "1 Events".
        binding.eventsCountsss.setText(eventList.size() + " Events");
        mRecylerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void eventsUpdated() {
        // Reads AppModel's events, or the database rows if AppModel holds none, and redraws both
        // the calendar and the list.
        showEvents(storedEvents());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide used when a child screen is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
