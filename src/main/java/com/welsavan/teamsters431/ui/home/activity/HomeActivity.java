/*
 * Builds the app's main menu screen: it picks one of two layouts by a stored theme flag, shows
 * navigation items in a list or two-column grid, and routes launch extras to a follow-up screen.
 * Menu items are read from the local database into separate English and Spanish lists. The shown
 * list is refilled from whichever matches the current language, and the adapter is then notified.
 * onCreate must bind views, then create the database helper and adapter, then style the screen,
 * since later steps use what earlier ones set. While resumed, the activity is registered as an
 * app-version update listener, which can re-run styling or reload menu items.
 */
package com.welsavan.teamsters431.ui.home.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityHomeBinding;
import com.welsavan.teamsters431.databinding.ActivityHomeTheme1Binding;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.model.Enums;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.adapter.NavigationAdapter;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WorkScheduleActivity;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivity;
import com.welsavan.teamsters431.ui.notifications.activity.NotificationsActivity;
import com.welsavan.teamsters431.ui.rsvp.activity.RsvpActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.GPS_Tracker;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends the shared activity base for the inherited navigationSelected helper, and implements the
 * update listener so AppModel can call refreshAppearance and refreshData.
 */
public class HomeActivity extends CustomActivity implements AppVersionUpdateListener {
    private GridLayoutManager layoutManager;
    /**
     * The single list instance handed to the adapter in init; it is only cleared and refilled,
     * never reassigned, so the adapter always sees its current contents.
     */
    final List<Navigation> navigationList = new ArrayList<>();
    /**
     * Replaced with fresh lists from the database on every retrieveNavigationsFromDB call; the
     * shown list copies from whichever of these two fits the language.
     */
    List<Navigation> englishNavigationList = new ArrayList<>();
    List<Navigation> spanishNavigationList = new ArrayList<>();
    TextView membetRegister, rsvpTxt, notiTxt, langTxt, memberProfileTxt;
    RelativeLayout homeContainerTheme1;
    LinearLayout homeContainer, memberLayout, registerLayout, rsvpLayout, recycle, bottomBar, lang;
    RecyclerView gridListView;
    ImageView info, memberProfile, registerImage, noti, rsvp, menulogo, mainMenuBgImage, mainMenuBG;
    SwipeRefreshLayout swipeRefreshLayout;
    CustomTextView mainMenuTitle;
    TextView notification_badge, infoTxt;
    private NavigationAdapter mRecylerViewAdapter;
    DatabaseHelper databaseHelper;
    /**
     * Launch extras read in onCreate; url holds the literal "empty" when no url extra was passed,
     * so later checks compare against that marker.
     */
    String title, message, one_signal_id, from, rsvpTitle, url;
    /**
     * Bound only under theme "1" and used there to place the primary logo; it stays null under the
     * other theme.
     */
    ViewStub layoutStub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else touches a view field, because every view reference below
        // is assigned here.
        bindViews();

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            message = intent.getStringExtra("message");
            one_signal_id = intent.getStringExtra("one_signal_id");
            from = intent.getStringExtra("from");
            // The "empty" marker lets the routing checks below call equalsIgnoreCase on url
            // without testing for null when the extra is absent.
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url");
            } else {
                url = "empty";
            }
            AppLog.e("Home_title", "" + title);
            AppLog.e("Home_from", "" + from);
            AppLog.e("Home_url", "" + url);
            AppLog.e("Home_message", "" + message);
            AppLog.e("Home_one_signal_id", "" + one_signal_id);
        }

        // Checked in order, so a url takes precedence over the workSchedule route:
        // from="oneSignal" with no url opens notifications, while any real url opens the web view
        // whatever from says.
        if ("oneSignal".equalsIgnoreCase(from) && url.equalsIgnoreCase("empty")) {
            Intent notificationsIntent = new Intent(HomeActivity.this, NotificationsActivity.class);
            notificationsIntent.putExtra("message", message);
            notificationsIntent.putExtra("title", title);
            notificationsIntent.putExtra("one_signal_id", one_signal_id);
            notificationsIntent.putExtra("from", from);
            startActivity(notificationsIntent);
        } else if (!url.equalsIgnoreCase("empty")) {
            Intent webViewIntent = new Intent(HomeActivity.this, WebViewActivity.class);
            webViewIntent.putExtra("initURL", url);
            webViewIntent.putExtra("title", title);
            webViewIntent.putExtra("one_signal_id", one_signal_id);
            startActivity(webViewIntent);
        } else if ("workSchedule".equalsIgnoreCase(from)) {
            Intent workScheduleIntent = new Intent(HomeActivity.this, WorkScheduleActivity.class);
            startActivity(workScheduleIntent);
        } else {
            AppLog.e("Home_Intent", "Empty");
        }

        // init must precede setAppearance, which attaches mRecylerViewAdapter to the list view and
        // sets its click listener.
        init();
        setAppearance();

        AppLog.e("app_user_id", SharedPreferencHandler.getAppUserID());
        AppLog.e("anonymous_Id: ", SharedPreferencHandler.getAppUserID());
        GPS_Tracker gps = new GPS_Tracker(this);
        // Skips the location update only when the app user id is empty and both coordinates are
        // exactly 0.0; for example, an empty id with latitude 12.5 still updates.
        if (SharedPreferencHandler.getAppUserID().equals("") && gps.getLatitude() == 0.0 && gps.getLongitude() == 0.0) {
            AppLog.e("location and app id", "is null");
        } else {
            AppModel.getInstance().updateLocation("", "", "", "");
        }

        // Exactly one of the member or register sections is made visible, depending on the stored
        // login flag.
        if (SharedPreferencHandler.getIsLogin()) {
            memberLayout.setVisibility(View.VISIBLE);
        } else {
            registerLayout.setVisibility(View.VISIBLE);
        }

        // When the table holds any notifications, the badge shows the count returned for "0" and
        // hides again if that count is zero; onResume repeats the count step each time the screen
        // returns.
        if (databaseHelper.getAllNotifications().size() == 0) {
            notification_badge.setVisibility(View.GONE);
        } else {
            int count = databaseHelper.checkUnreadNotificationCount("0");
            AppLog.e("Notification_Count", "" + count);
            if (count > 0) {
                notification_badge.setVisibility(View.VISIBLE);
                notification_badge.setText(String.valueOf(count));
            } else {
                notification_badge.setVisibility(View.GONE);
            }
        }

        // Pull-to-refresh: when online, refreshAppData runs on a new thread and the spinner is
        // stopped in both callbacks; offline or on an exception, the spinner is stopped at once.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (NetworkHandler.isOnline()) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AppModel.getInstance().refreshAppData(true, new WebserviceCallback() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        swipeRefreshLayout.setRefreshing(false);
                                        // Refills from the English and Spanish lists already held
                                        // in fields; those are only replaced by
                                        // retrieveNavigationsFromDB, not by this callback.
                                        navigationList.clear();
                                        if (Utility.getLang().equals("en")) {
                                            navigationList.addAll(englishNavigationList);
                                        } else {
                                            navigationList.addAll(spanishNavigationList);
                                        }
                                        mRecylerViewAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(String error) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // The snackbar is anchored to whichever container bindViews set for the
                        // active theme, because the other container field is null.
                        swipeRefreshLayout.setRefreshing(false);
                        // no internet connection
                        if (SharedPreferencHandler.getTheme().equals("1")) {
                            Utility.callSnackBar(HomeActivity.this, homeContainerTheme1, "No Internet Connection");
                        } else {
                            Utility.callSnackBar(HomeActivity.this, homeContainer, "No Internet Connection");
                        }
                    }
                } catch (Exception e) {
                    swipeRefreshLayout.setRefreshing(false);
                    e.printStackTrace();
                    AppLog.e("NAVIGATION_REFRESH", e.getLocalizedMessage());
                }

            }
        });

        // Toggles the app language and relabels every visible text, because labels read from
        // resources keep the old language until they are set again.
        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationList.clear();
                // The button label names the language the user can switch to, so after switching
                // to Spanish it shows the English label; retrieveNavigationsFromDB keeps the same
                // pairing.
                if (Utility.getLang().equals("en")) {
                    langTxt.setText(getResources().getString(R.string.language_english));
                    Utility.applyLanguage(Enums.LANGUAGE_TYPE.SPANISH, HomeActivity.this);
                    navigationList.addAll(spanishNavigationList);
                } else {
                    langTxt.setText(getResources().getString(R.string.in_spanish));
                    Utility.applyLanguage(Enums.LANGUAGE_TYPE.ENGLISH, HomeActivity.this);
                    navigationList.addAll(englishNavigationList);
                }
                memberProfileTxt.setText(getResources().getString(R.string.my_profile));

                // Same rule as setAppearance: Spanish title when the language is "es", else the
                // English one, with "Contact Us" used when the chosen title is empty.
                String txt = Utility.getLang().equals("es") ? SharedPreferencHandler.getRsvpButtonTitleSpanish() : SharedPreferencHandler.getRsvpButtonTitle();
                txt = txt.isEmpty() ? "Contact Us" : txt;
                rsvpTxt.setText(txt);

                notiTxt.setText(getResources().getString(R.string.notifications));
                membetRegister.setText(getResources().getString(R.string.register));
                // infoTxt exists only in the theme "1" layout and mainMenuTitle only in the other,
                // so each theme sets only its own title view.
                if (SharedPreferencHandler.getTheme().equals("1")) {
                    infoTxt.setText(getResources().getString(R.string.info_title));
                } else {
                    mainMenuTitle.setText(getResources().getString(R.string.main_menu));
                }
                mRecylerViewAdapter.notifyDataSetChanged();
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(InfoActivity.class);
            }
        });

        memberProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this menu from the back stack, unlike the other buttons, which
                // leave it underneath the opened screen.
                goTo(MemberProfileActivity.class);
                finish();
            }
        });

        registerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(LoginActivity.class);
            }
        });

        rsvp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the resolved rsvpTitle from setAppearance as the title extra, so the
                // opened screen gets the same label the button shows.
                goTo(RsvpActivity.class, rsvpTitle);
            }
        });


        noti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(NotificationsActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and removed in onPause, so update callbacks only reach this screen
        // while it is in the foreground.
        AppModel.getInstance().versionUpdateListener.add(this);

        // Reloaded on every resume so items saved by other screens or by a refresh appear; the
        // network fetch below runs only when the database gave no items in the current language.
        retrieveNavigationsFromDB();
        if (navigationList.isEmpty()) {
            getNavigations();
        }

        int count = databaseHelper.checkUnreadNotificationCount("0");
        AppLog.e("onResume_Notification_Count", "" + count);
        if (count > 0) {
            notification_badge.setVisibility(View.VISIBLE);
            notification_badge.setText(String.valueOf(count));
        } else {
            notification_badge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the add in onResume.
        AppModel.getInstance().versionUpdateListener.remove(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both branches use setContentView through data binding and copy the generated views into
     * fields. Views that exist in only one layout stay null under the other theme, so later code
     * branches on the theme before using them.
     */
    private void bindViews() {
        if (SharedPreferencHandler.getTheme().equals("1")) {
            ActivityHomeTheme1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_home_theme1);
            lang = binding.lang;
            memberLayout = binding.memberLayout;
            registerLayout = binding.registerLayout;
            homeContainerTheme1 = binding.homeContainer;
            bottomBar = binding.bottomBar;
            swipeRefreshLayout = binding.swipeRefreshLayout;
            langTxt = binding.langTxt;
            info = binding.info;
            memberProfile = binding.memberProfile;
            registerImage = binding.registerImage;
            noti = binding.noti;
            rsvp = binding.rsvp;
            gridListView = binding.gridListView;
            // Looked up by id rather than through the binding, before any inflation of the stub.
            layoutStub = (ViewStub) findViewById(R.id.layout_stub);
            recycle = binding.recycle;
            rsvpLayout = binding.rsvpLayout;
            memberProfileTxt = binding.memberProfileTxt;
            rsvpTxt = binding.rsvpTxt;
            notiTxt = binding.notiTxt;
            notification_badge = binding.notificationBadge;
            infoTxt = binding.infoTxt;
            membetRegister = binding.memberRegister;

        } else {
            // Binds the grid-style layout, which adds the menu title, logo and background image
            // views that the theme "1" layout lacks.
            ActivityHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
            lang = binding.lang;
            memberLayout = binding.memberLayout;
            registerLayout = binding.registerLayout;
            homeContainer = binding.homeContainer;
            bottomBar = binding.bottomBar;
            swipeRefreshLayout = binding.swipeRefreshLayout;
            langTxt = binding.langTxt;
            info = binding.info;
            memberProfileTxt = binding.memberProfileTxt;
            memberProfile = binding.memberProfile;
            membetRegister = binding.memberRegister;
            registerImage = binding.registerImage;
            noti = binding.noti;
            notification_badge = binding.notificationBadge;
            rsvp = binding.rsvp;
            rsvpTxt = binding.rsvpTxt;
            mainMenuTitle = binding.mainMenuTitle;
            notiTxt = binding.notiTxt;
            menulogo = binding.menulogo;
            mainMenuBgImage = binding.mainMenuBgImage;
            gridListView = binding.gridListView;
            rsvpLayout = binding.rsvpLayout;
            mainMenuBG = binding.mainMenuBg;

        }
    }

    private void init() {
        // The adapter is given navigationList itself, so later clear/addAll calls plus
        // notifyDataSetChanged update the display.
        databaseHelper = new DatabaseHelper(HomeActivity.this);
        mRecylerViewAdapter = new NavigationAdapter(this, navigationList);
    }

    /**
     * Also called by refreshAppearance, so every step here must be safe to repeat on an
     * already-styled screen.
     */
    private void setAppearance() {
        if (SharedPreferencHandler.getTheme().equals("1")) {
            // This local manager shadows the field, which is only assigned in the grid branch.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            gridListView.setLayoutManager(layoutManager);
            gridListView.setAdapter(mRecylerViewAdapter);
        } else {
            // Two columns: items fill left then right, row by row.
            layoutManager = new GridLayoutManager(this, 2);
            gridListView.setLayoutManager(layoutManager);
            gridListView.setAdapter(mRecylerViewAdapter);
        }

        mRecylerViewAdapter.setOnItemClickListener(new NavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes navigationList, the same list the adapter displays.
                Navigation navigation = navigationList.get(pos);
                didSelectMenuItem(navigation);
            }
        });

        Utility.setStatusBarColour(this);
        // Only the exact stored string "true" shows the language button; any other value hides it.
        if (SharedPreferencHandler.getLanguageButtonEnable().equals("true")) {
            lang.setVisibility(View.VISIBLE);
        } else {
            lang.setVisibility(View.GONE);
        }
        if (SharedPreferencHandler.getTheme().equals("1")) {
            // Theme "1" places the primary logo using the stub and list container, makes the
            // bottom bar transparent, always shows the RSVP section and colours all bar labels
            // with the stored primary text colour.
            loadPrimaryLogoView(layoutStub, recycle);
            bottomBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            rsvpLayout.setVisibility(View.VISIBLE);

            memberProfileTxt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            rsvpTxt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            langTxt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            notiTxt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            infoTxt.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            membetRegister.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));

            // SRC_IN keeps the icon's shape from its alpha and replaces its colours with the
            // stored info button colour.
            Drawable imageResource = getResources().getDrawable(R.drawable.main_menu_icon);
            imageResource.setColorFilter(new PorterDuffColorFilter(
                    Utility.hexToColour(SharedPreferencHandler.getInfoButtonColour()),
                    PorterDuff.Mode.SRC_IN));
            info.setImageDrawable(imageResource);

        } else {
            // The RSVP icon is loaded from the navigation icon path only when an image name is
            // stored; otherwise the layout's own image stays.
            if (!SharedPreferencHandler.getRsvpButtonImage().isEmpty()) {
                Picasso.get().load(API.PATH_FOR_NAVIGATION_ICONS + SharedPreferencHandler.getRsvpButtonImage()).placeholder(getResources().getDrawable(R.drawable.whats_new)).fit().into(rsvp);
            }
            bottomBar.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour()));
            // Uses contains, so any stored value holding the character "1" shows the logo;
            // otherwise the logo view is hidden.
            if (SharedPreferencHandler.getShowAppLogoOnMainMenu().contains("1")) {
                Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menulogo);
            } else {
                menulogo.setVisibility(View.GONE);
            }
            // Each image is loaded asynchronously by Picasso; the placeholder shows until the
            // download completes, and the main menu background has none.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage()).placeholder(getResources().getDrawable(R.drawable.login_background)).into(mainMenuBG);
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getMainMenuBgImage()).into(mainMenuBgImage);
            // setPadding takes pixels, so this padding is not scaled by screen density.
            menulogo.setPadding(10, 30, 10, 30);
        }
        // Stored in a field so the RSVP click can pass the same title on to the next screen.
        rsvpTitle = Utility.getLang().equals("es") ? SharedPreferencHandler.getRsvpButtonTitleSpanish() : SharedPreferencHandler.getRsvpButtonTitle();
        rsvpTitle = rsvpTitle.isEmpty() ? "Contact Us" : rsvpTitle;
        rsvpTxt.setText(rsvpTitle);
    }

    /**
     * Also called by refreshData. It reloads both language lists from the database, refills the
     * shown list for the current language and sets the toggle label to the other language.
     */
    private void retrieveNavigationsFromDB() {
        englishNavigationList = databaseHelper.getAllEnglishNavigation();
        spanishNavigationList = databaseHelper.getAllSpanishNavigation();
        navigationList.clear();
        if (Utility.getLang().equals("en")) {
            langTxt.setText(getResources().getString(R.string.in_spanish));
            navigationList.addAll(englishNavigationList);
        } else {
            langTxt.setText(getResources().getString(R.string.language_english));
            navigationList.addAll(spanishNavigationList);
        }
        mRecylerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a non-cancelable progress dialog so the user cannot act on an empty menu; both
     * callbacks dismiss it and stop any refresh spinner.
     */
    private void getNavigations() {
        final ProgressDialog dialog = new ProgressDialog(HomeActivity.this);
        dialog.setTitle("Fetching Navigation");
        dialog.setMessage("Please Wait");
        dialog.setCancelable(false);
        dialog.show();

        AppModel.getInstance().getNavigation(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                dialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                navigationList.clear();
                // Copies from the lists held in the fields without reading the database again.
                if (Utility.getLang().equals("en")) {
                    navigationList.addAll(englishNavigationList);
                } else {
                    navigationList.addAll(spanishNavigationList);
                }
                mRecylerViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void didSelectMenuItem(Navigation navigation) {
        // A null intent means navigationSelected had no screen for this item, which leads to the
        // toast instead of a crash.
        Intent intent = navigationSelected(navigation, HomeActivity.this, "home");
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(HomeActivity.this, "Type does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tags the launch with from="home" so the opened screen can tell where it was started from,
     * and slides it in from the right.
     */
    private void goTo(Class c) {
        Intent intent = new Intent(HomeActivity.this, c);
        intent.putExtra("from", "home");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same as the single-argument goTo, plus a title extra for screens that show a caller-supplied
     * heading.
     */
    private void goTo(Class c, String title) {
        Intent intent = new Intent(HomeActivity.this, c);
        intent.putExtra("from", "home");
        intent.putExtra("title", title);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Left empty without calling super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void refreshAppearance() {
        // Re-applies theme colours, images and titles when the update listener reports new
        // appearance settings.
        setAppearance();
    }

    @Override
    public void refreshData() {
        // Reloads menu items from the database when the update listener reports new data.
        retrieveNavigationsFromDB();
    }

}
