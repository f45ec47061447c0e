/*
 * Holds the single app-wide model: the signed-in member's raw data and parsed profile, the
 * registration questions, one slot or list per screen listener, and a method for each server call.
 * Every request goes through call, which sends the map built by params and checks status and Data.
 * A DataHandler then rewrites the matching tables or settings and wakes a screen listener where
 * there is one. Delta feeds send their last saved timestamp and save the server's new one, while
 * full feeds clear their table first. then chains calls so each step starts when the last ends,
 * whatever its outcome.
 */
package com.welsavan.teamsters431.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.listeners.EventsVersionUpdateListener;
import com.welsavan.teamsters431.listeners.IndustryNewsAndEventsVersionUpdateListener;
import com.welsavan.teamsters431.listeners.MemberDataUpdateListener;
import com.welsavan.teamsters431.listeners.MemberDiscountVersionUpdateListener;
import com.welsavan.teamsters431.listeners.MemberDocumentVersionUpdateListener;
import com.welsavan.teamsters431.listeners.MemberToolsUpdateListener;
import com.welsavan.teamsters431.listeners.NewsVersionUpdateListener;
import com.welsavan.teamsters431.listeners.SectionedNewsVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.listeners.StayConnectedVersionUpdateListener;
import com.welsavan.teamsters431.listeners.UnionRepresentativeVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.activity.DisplayAdActivity;
import com.welsavan.teamsters431.ui.home.model.Bill;
import com.welsavan.teamsters431.ui.home.model.Events;
import com.welsavan.teamsters431.ui.home.model.IndustryNewsAndEvents;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.model.News;
import com.welsavan.teamsters431.ui.home.model.StayConnected;
import com.welsavan.teamsters431.ui.home.model.UnionRept;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.ui.member_profile.model.MemberProfile;
import com.welsavan.teamsters431.ui.member_union_card.model.UnionCard;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.ui.rsvp.model.Rsvp;
import com.welsavan.teamsters431.ui.walk_through.model.Walkthrough;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * App-wide state and the server calls behind it. Every call may start on any thread; NetworkHandler
 * delivers on the main thread, where tables, settings and listeners are updated before the
 * (nullable) callback runs.
 */
public class AppModel {
    private static final String TAG = "AppModel";
    /**
     * Created lazily by getInstance and never reset, so every caller shares one model for the life
     * of the process.
     */
    private static AppModel instance;
    /**
     * One Gson reused for every parse and for saving formData.
     */
    private final Gson gson = new Gson();

    /**
     * Null until a login or a MY_DATA answer is parsed, and null again after logoutUser; screens
     * such as the profile picture one check for null before reading it.
     */
    public MemberProfile myProfile;
    /**
     * The raw JSON behind myProfile; loadInitialSelectedValues reads question answers from it by
     * apiKey.
     */
    public JSONObject memberData;
    /**
     * Refilled in place, not replaced: fetchMemberRegistrationQuestions clears and refills it, and
     * fetchMyData fetches questions only while it is empty.
     */
    public List<FormModel> formData = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Created on first use by db() with the application context; reading it through db() means it
     * is never null there.
     */
    public DatabaseHelper databaseHelper;
    public Context context;
    public boolean firstLaunch;
    /**
     * Read from preferences when the instance is built; storeSettings overwrites it with the
     * server's "theme" and keeps the current value when that key is absent.
     */
    public String saveTheme = SharedPreferencHandler.getTheme();
    public String currentLocation = "";
    /**
     * While true, runAdModule does not start the ad screen.
     */
    public boolean isDisplay;
    public boolean isApiHit;
    /**
     * Several screens may listen at once; the loops below iterate over a copy so a listener can
     * add or remove itself while being notified.
     */
    public List<AppVersionUpdateListener> versionUpdateListener = new ArrayList<>();
    /**
     * Each of these slots holds at most one screen: registering replaces the one before, and a
     * null slot is skipped when its data changes.
     */
    public MemberDataUpdateListener memberDataUpdateListener;
    public MemberToolsUpdateListener memberToolsUpdateListener;
    public MemberDiscountVersionUpdateListener memberDiscountUpdateListener;
    public MemberDocumentVersionUpdateListener memberDocumentUpdateListener;
    public UnionRepresentativeVersionUpdateListener unionRepresentativeUpdateListener;
    public NewsVersionUpdateListener newsUpdateListener;
    public SectionedNewsVersionUpdateListener sectionedNewsUpdateListener;
    public EventsVersionUpdateListener eventsUpdateListener;
    public IndustryNewsAndEventsVersionUpdateListener industryNewsAndEventsUpdateListener;
    public StayConnectedVersionUpdateListener stayConnectedUpdateListener;
    /** The events of the last fetch, all-day flags included (the events table has no column for them). */
    public List<Events> events;

    /**
     * May throw anything; call catches it, logs it and sends the message to onError, so the
     * caller's onSuccess never runs after a failed handler.
     */
    private interface DataHandler {
        void handle(JSONObject response) throws Exception;
    }

    /**
     * Synchronized so two threads making the first call still end up with one instance.
     */
    public static synchronized AppModel getInstance() {
        if (instance == null) {
            instance = new AppModel();
            // The profile screen reads this blob as an array even before any fetch.
            if (MyJSON.getData(instance.ctx(), "member_questions").isEmpty()) {
                MyJSON.saveData(instance.ctx(), "[]", "member_questions");
            }
        }
        return instance;
    }

    /**
     * The application context outlives any screen, so it can open the database, save JSON blobs
     * and start the ad screen from anywhere.
     */
    private Context ctx() {
        return WelsaVanApplication.getCtx();
    }

    private DatabaseHelper db() {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(ctx());
        }
        return databaseHelper;
    }

    /**
     * Every request carries app_user_id, and the arguments are read as key, value pairs. For
     * example, params("category", "1", "timestamp", t) gives {app_user_id, category=1,
     * timestamp=t}. A lone trailing key is dropped by the i + 1 bound, and a pair whose key is
     * app_user_id replaces the stored one.
     */
    private Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        params.put("app_user_id", SharedPreferencHandler.getAppUserID());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    /**
     * POSTs the form. With status "1" and a "Data" key the handler stores the answer, then cb gets
     * onSuccess; any other status goes to onError, unless anyStatus passes it to onSuccess unhandled.
     */
    private void call(String url, Map<String, String> params, final boolean anyStatus, final WebserviceCallback cb, final DataHandler handler) {
        NetworkHandler.getInstance().invokeWithoutStatus(1, url, "", params, new ServiceListener() {
            @Override
            public void success(Object response) {
                JSONObject json;
                try {
                    // The response is turned into text and parsed; a body that is not a JSON
                    // object throws and ends in onError.
                    json = new JSONObject(String.valueOf(response));
                    // optString also turns a numeric 1 into "1". For example,
                    // {"status":"1","Data":[]} passes and {"status":"1"} fails for lack of Data.
                    // {"status":"0","developer_message":"m"} sends "m" to onError, or goes
                    // straight to onSuccess when anyStatus is set.
                    boolean ok = json.optString("status").equals("1") && json.has("Data");
                    if (!ok && !anyStatus) {
                        // A missing developer_message arrives as an empty string.
                        if (cb != null) cb.onError(json.optString("developer_message"));
                        return;
                    }
                    if (ok && handler != null) handler.handle(json);
                } catch (Exception e) {
                    AppLog.e(TAG, "" + e);
                    if (cb != null) cb.onError("" + e.getMessage());
                    return;
                }
                // Kept outside the try so an exception thrown by the caller's own onSuccess is not
                // turned into a second report through onError.
                if (cb != null) cb.onSuccess(json);
            }

            @Override
            public void fail(Object error) {
                AppLog.e(TAG, String.valueOf(error));
                if (cb != null) cb.onError(String.valueOf(error));
            }
        });
    }

    /**
     * A callback that runs next whatever the outcome, for chaining calls.
     */
    private WebserviceCallback then(final Runnable next) {
        // next must not be null. Because errors continue the chain too, a failed step never stops
        // the steps after it, and the error text is dropped.
        return new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                next.run();
            }

            @Override
            public void onError(String error) {
                next.run();
            }
        };
    }

    private <T> List<T> list(JSONArray array, Class<T[]> type) {
        // A null array gives an empty list. The Arrays.asList view has a fixed size, so it is
        // copied into an ArrayList the caller may grow or clear. An element whose JSON does not
        // fit the type throws, which call turns into onError.
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(gson.fromJson(array.toString(), type)));
    }

    private <T> List<T> data(JSONObject response, Class<T[]> type) {
        // Data that is missing, or an object rather than an array, gives an empty list, so the
        // handler then stores nothing new.
        return list(response.optJSONArray("Data"), type);
    }

    private String stamp(JSONObject response) {
        // The server's timestamp for the next delta request, or the current GMT time from
        // Utility.localToGMT when the key is absent.
        return response.optString("timestamp", Utility.localToGMT());
    }

    public void refreshAppData(WebserviceCallback cb) {
        // Same as a non-forced refresh: settings, then navigation, then the listeners and cb.
        refreshAppData(false, cb);
    }

    /**
     * Settings and navigation; a forced refresh also reloads the info menu and member tools. The
     * screens hear refreshAppearance and refreshData before cb.
     */
    public void refreshAppData(final boolean force, final WebserviceCallback cb) {
        call(API.APP_SETTINGS, params(), false, new WebserviceCallback() {
            @Override
            public void onSuccess(final JSONObject response) {
                final Runnable done = () -> {
                    for (AppVersionUpdateListener l : new ArrayList<>(versionUpdateListener)) {
                        l.refreshAppearance();
                        l.refreshData();
                    }
                    if (cb != null) cb.onSuccess(response);
                };
                // For force true the chain is getNavigation, getInfo, getMemberTools, done; for
                // false it is getNavigation, then done. Each step waits for the one before and
                // runs even if that one failed, so once the settings are stored screens always
                // hear refreshAppearance.
                getNavigation(then(force ? () -> getInfo(then(() -> getMemberTools(then(done)))) : done));
            }

            @Override
            public void onError(String error) {
                // A failed settings call ends here: navigation is not fetched and the listeners
                // are not told.
                if (cb != null) cb.onError(error);
            }
        }, r -> storeSettings(r.getJSONObject("Data")));
    }

    /**
     * optString gives "" for a missing key, so every setting the answer lacks is overwritten with
     * an empty string, except theme, which keeps its value.
     */
    private void storeSettings(JSONObject d) {
        saveTheme = d.optString("theme", saveTheme);
        SharedPreferencHandler.setID(d.optString("id"));
        SharedPreferencHandler.setAppID(d.optString("app_id"));
        SharedPreferencHandler.setVersion(d.optString("version"));
        SharedPreferencHandler.setLastEdited(d.optString("last_edited"));
        SharedPreferencHandler.setLastEditedBy(d.optString("last_edited_by"));
        SharedPreferencHandler.setAppVersionAndroid(d.optString("android_version"));
        SharedPreferencHandler.setAppVersionIOS(d.optString("ios_version"));
        SharedPreferencHandler.setPrimaryTextColour(d.optString("primary_text_clr"));
        SharedPreferencHandler.setLocalButtonColour(d.optString("local_btn_clr"));
        SharedPreferencHandler.setStateButtonColor(d.optString("state_btn_clr"));
        SharedPreferencHandler.setNationalButtonColour(d.optString("national_btn_clr"));
        SharedPreferencHandler.setLoginButtonColour(d.optString("login_btn_clr"));
        SharedPreferencHandler.setRegisterButtonColour(d.optString("register_btn_clr"));
        SharedPreferencHandler.setSkipButtonColour(d.optString("skip_btn_clr"));
        SharedPreferencHandler.setLogoBorderColour(d.optString("logo_border_clr"));
        SharedPreferencHandler.setLogoBackgroundColour(d.optString("logo_bg_clr"));
        SharedPreferencHandler.setStatusBarBackgroundColour(d.optString("statusBar_bg_clr"));
        SharedPreferencHandler.setStatusBarTextColour(d.optString("statusBar_text_clr"));
        SharedPreferencHandler.setMenuItemTextColour(d.optString("menuItem_text_clr"));
        SharedPreferencHandler.setMenuItemArrowColour(d.optString("menuItem_arrow_clr"));
        SharedPreferencHandler.setMenuItemSelectedColour(d.optString("menuItem_selected_clr"));
        SharedPreferencHandler.setInfoButtonColour(d.optString("info_btn_clr"));
        SharedPreferencHandler.setLanguageButtonColour(d.optString("language_btn_clr"));
        SharedPreferencHandler.setNavigationBarBgColor(d.optString("navBar_bg_clr"));
        SharedPreferencHandler.setNavigationBarTextColor(d.optString("navBar_text_clr"));
        SharedPreferencHandler.setNavigationBarArrowColor(d.optString("navBar_arrow_clr"));
        SharedPreferencHandler.setPrimaryLogoImage(d.optString("primary_logo"));
        SharedPreferencHandler.setSecondaryLogoImage(d.optString("secondary_logo"));
        SharedPreferencHandler.setAuthenticationLogoImage(d.optString("authentication_logo"));
        SharedPreferencHandler.setMainMenuBgImage(d.optString("mainMenu_bg_image"));
        SharedPreferencHandler.setAppBgImage(d.optString("app_background_image"));
        SharedPreferencHandler.setRsvpButtonImage(d.optString("rsvp_button_image"));
        SharedPreferencHandler.setSplash(d.optString("splash"));
        SharedPreferencHandler.setWalkthroughBackgroundImage(d.optString("walkthrough_background_image"));
        SharedPreferencHandler.setWalkthroughTitleTextColor(d.optString("walkthrough_title_text_color"));
        SharedPreferencHandler.setWalkthroughBodyTextColor(d.optString("walkthrough_body_text_color"));
        SharedPreferencHandler.setLogoSubtitle(d.optString("app_logo_subtitle"));
        SharedPreferencHandler.setShowWalkThrough(d.optString("show_walkthrough"));
        SharedPreferencHandler.setLanguageButtonEnable(d.optString("lang_btn_enable"));
        SharedPreferencHandler.setForceRegistration(d.optString("force_registration"));
        SharedPreferencHandler.setMemberTools(d.optString("member_tools"));
        SharedPreferencHandler.setTwoFactor(d.optString("twoFactor"));
        SharedPreferencHandler.setTwoFactorLabelTitle(d.optString("twoFactorLabelTitle"));
        SharedPreferencHandler.setTwoFactorLabelTitleSpanish(d.optString("twoFactorLabelTitleSpanish"));
        SharedPreferencHandler.setDOBEnglishLabelTitle(d.optString("dobEnglishLabelTitle"));
        SharedPreferencHandler.setDOBSpanishLabelTitle(d.optString("dobSpanishLabelTitle"));
        SharedPreferencHandler.setRsvpButtonTitle(d.optString("rsvp_title_label"));
        SharedPreferencHandler.setRsvpButtonTitleSpanish(d.optString("rsvp_title_label_spanish"));
        SharedPreferencHandler.setFirebaseAppName(d.optString("firebase_app_name"));
        SharedPreferencHandler.setFirebaseAppId(d.optString("firebase_app_id"));
        SharedPreferencHandler.setFirebaseAppPath(d.optString("firebase_app_path"));
    }

    public void getNavigation(WebserviceCallback cb) {
        call(APIModel.getInstance().GET_NAVIGATION, params(), false, cb, r -> {
            JSONObject d = r.getJSONObject("Data");
            DatabaseHelper db = db();
            // All four tables, sub-menus included, are cleared before the two inserts, so entries
            // the server no longer sends disappear; a missing "english" or "spanish" array leaves
            // that language empty.
            db.deleteAllEnglishNavigation();
            db.deleteAllEnglishSubMenuNavigation();
            db.deleteAllSpanishNavigation();
            db.deleteAllSpanishSubMenuNavigation();
            db.insertIntoEnglishNavigation(list(d.optJSONArray("english"), Navigation[].class));
            db.insertIntoSpanishNavigation(list(d.optJSONArray("spanish"), Navigation[].class));
            DatabaseUtils.peekAllDataFromEnglishNavigation(ctx());
            DatabaseUtils.peekAllDataFromSpanishNavigation(ctx());
            DatabaseUtils.peekAllDataFromEnglishSubMenuNavigation(ctx());
            // Screens hear refreshData here as well as in refreshAppData's done, so a refresh
            // wakes them twice.
            for (AppVersionUpdateListener l : new ArrayList<>(versionUpdateListener)) {
                l.refreshData();
            }
        });
    }

    public void getInfo(WebserviceCallback cb) {
        // Same clearing pattern as getNavigation, but no listener is told; callers learn of the
        // change only through cb.
        call(API.INFO_NAVIGATION, params(), false, cb, r -> {
            JSONObject d = r.getJSONObject("Data");
            DatabaseHelper db = db();
            db.deleteAllEnglishInfoNavigation();
            db.deleteAllEnglishInfoSubMenuNavigation();
            db.deleteAllSpanishInfoNavigation();
            db.deleteAllSpanishInfoSubMenuNavigation();
            db.insertIntoEnglishInfoNavigation(list(d.optJSONArray("english"), Navigation[].class));
            db.insertIntoSpanishInfoNavigation(list(d.optJSONArray("spanish"), Navigation[].class));
        });
    }

    public void getMemberTools(WebserviceCallback cb) {
        call(API.MEMBER_TOOLS, params(), false, cb, r -> {
            JSONObject d = r.getJSONObject("Data");
            // The keys differ in case, leftBtnText against RightBtnText, and must match the server
            // exactly or the values are stored empty.
            SharedPreferencHandler.setLeftBtnText(d.optString("leftBtnText"));
            SharedPreferencHandler.setLeftBtnUrl(d.optString("leftBtnUrl"));
            SharedPreferencHandler.setRightBtnText(d.optString("RightBtnText"));
            SharedPreferencHandler.setRightBtnUrl(d.optString("RightBtnUrl"));
            DatabaseHelper db = db();
            db.deleteAllEnglishMemberTools();
            db.deleteAllEnglishSubMenuMemberTools();
            db.deleteAllSpanishMemberTools();
            db.deleteAllSpanishSubMenuMemberTools();
            db.insertIntoEnglishMemberToolsTable(list(d.optJSONArray("english"), Navigation[].class));
            db.insertIntoSpanishMemberToolsTable(list(d.optJSONArray("spanish"), Navigation[].class));
            if (memberToolsUpdateListener != null) memberToolsUpdateListener.memberToolsUpdated();
        });
    }

    public void getWalkthrough(WebserviceCallback cb) {
        call(API.WALKTHROUGH, params(), false, cb, r -> {
            // A full replace: the old pages are deleted, then the whole list is inserted.
            db().deleteAllWalkThrough();
            db().insertIntoWalkThrough(data(r, Walkthrough[].class));
        });
    }

    /**
     * Every answer reaches onSuccess, including status "-2"; only status "1" with Data is stored.
     * The questions are fetched first when none are loaded yet.
     */
    public void fetchMyData(final WebserviceCallback cb) {
        call(API.MY_DATA, params(), true, new WebserviceCallback() {
            @Override
            public void onSuccess(final JSONObject response) {
                JSONObject d = response.optJSONObject("Data");
                // With anyStatus set, call performs no check, so the check happens here, and a
                // failed answer leaves the stored profile as it was.
                if (!response.optString("status").equals("1") || d == null) {
                    if (cb != null) cb.onSuccess(response);
                    return;
                }
                memberData = d;
                // Profile and union card are both parsed from this one Data object, so they agree
                // after a fetch.
                myProfile = gson.fromJson(d.toString(), MemberProfile.class);
                MyJSON.saveData(ctx(), d.toString(), "member_profile");
                db().deleteAllMemberProfile();
                db().insertIntoMemberProfileTable(myProfile);
                db().deleteAllUnionCard();
                db().insertIntoUnionCardTable(gson.fromJson(d.toString(), UnionCard.class));
                DatabaseUtils.peekAllDataFromMemberProfile(ctx());
                DatabaseUtils.peekAllDataFromUnionCard(ctx());
                Runnable done = () -> {
                    MyJSON.saveData(ctx(), gson.toJson(formData), "member_questions");
                    loadInitialSelectedValues();
                    if (memberDataUpdateListener != null) memberDataUpdateListener.membersDataUpdated();
                    if (cb != null) cb.onSuccess(response);
                };
                // Questions are loaded only once. done runs after that fetch even when it fails,
                // and in that case it has no questions to fill.
                if (formData.isEmpty()) {
                    fetchMemberRegistrationQuestions(then(done));
                } else {
                    done.run();
                }
            }

            @Override
            public void onError(String error) {
                if (cb != null) cb.onError(error);
            }
        }, null);
    }

    public void fetchMemberRegistrationQuestions(WebserviceCallback cb) {
        call(API.MEMBER_REGISTRATION_QUESTIONS, params(), false, cb, r -> {
            // Cleared and refilled in place so code holding formData sees the new questions.
            // Answers come from memberData as it stands, so questions fetched before any profile
            // get empty values.
            formData.clear();
            formData.addAll(data(r, FormModel[].class));
            MyJSON.saveData(ctx(), gson.toJson(formData), "member_questions");
            loadInitialSelectedValues();
        });
    }

    /**
     * Fills each question's value from memberData (never null), and narrows the options of a
     * dependent drop-down to those of its parent's value, keeping the full list in
     * dependentDropDownData.
     */
    public void loadInitialSelectedValues() {
        // The first pass fills every value before the second reads them, so a dependent question
        // may come before its parent in the list.
        for (FormModel f : formData) {
            if (f.apiKey != null && !f.apiKey.isEmpty()) {
                // Questions without an apiKey keep their value; the line below only turns null
                // into an empty string.
                f.value = memberData == null ? "" : memberData.optString(f.apiKey);
            }
            if (f.value == null) f.value = "";
        }
        for (FormModel f : formData) {
            if (f.dependentOn == null || f.dependentOn.isEmpty()) continue;
            // The full option list is saved on the first run only. Later runs filter from this
            // copy, not from the already narrowed dropDownData, so a changed parent value can
            // bring options back.
            if (f.dependentDropDownData == null) f.dependentDropDownData = f.dropDownData;
            String parentValue = "";
            for (FormModel p : formData) {
                // If several questions share the apiKey the last one wins; with no parent found
                // the value stays empty.
                if (f.dependentOn.equals(p.apiKey)) parentValue = p.value;
            }
            List<String> items = new ArrayList<>();
            if (f.dependentDropDownData != null) {
                for (String option : f.dependentDropDownData) {
                    // The text before the first five-asterisk separator must equal the parent
                    // value, ignoring case, and the whole option is kept. For example, "CA*****Los
                    // Angeles" stays when the parent is "ca". An option with no separator is
                    // compared whole, and one that starts with the separator matches only an empty
                    // parent.
                    if (option.split("\\*\\*\\*\\*\\*")[0].equalsIgnoreCase(parentValue)) items.add(option);
                }
            }
            // Replaced even when nothing matches, which leaves the drop-down empty.
            f.dropDownData = items;
        }
    }

    public void fetchAllNotifications(WebserviceCallback cb, final String status) {
        // The user id travels in the URL and no form map is sent.
        call(API.NOTIFICATIONS(SharedPreferencHandler.getAppUserID()), null, false, cb, r -> {
            for (Notifications n : data(r, Notifications[].class)) {
                // Only notifications whose OneSignal id is not yet stored are inserted, so a
                // repeat fetch adds no duplicates and the caller's status applies to new rows
                // only.
                if (db().checkIfOneSignalExist(n.getOneSignalID()) == 0) {
                    db().insertIntoNotifications(n, status);
                }
            }
            DatabaseUtils.peekAllDataFromNotifications(ctx());
        });
    }

    public void fetchAllNews(WebserviceCallback cb) {
        call(API.NEWS, params("timestamp", SharedPreferencHandler.getLastUpdatedNewsTimeStamp()), false, cb, r -> {
            List<News> list = data(r, News[].class);
            // Returned ids are deleted first, so an edited item replaces its old row instead of
            // duplicating it; the saved timestamp then goes out with the next request.
            for (News n : list) db().deleteNewsAgainstNewsID(n.getNews_id());
            db().insertIntoNewsTable(list);
            SharedPreferencHandler.setLastUpdatedNewsTimeStamp(stamp(r));
            DatabaseUtils.peekAllDataFromNews(ctx());
            if (newsUpdateListener != null) newsUpdateListener.newsUpdated();
        });
    }

    public void fetchAllBillsAndNews(WebserviceCallback cb) {
        call(API.BILLS_AND_NEWS, params(), false, cb, r -> {
            // A full replace of the bills-and-news rows, yet the same newsUpdateListener as
            // fetchAllNews is told.
            db().deleteAllBillsAndNews();
            db().insertIntoBillsAndNewsTable(data(r, News[].class));
            if (newsUpdateListener != null) newsUpdateListener.newsUpdated();
        });
    }

    public void fetchAllBills(WebserviceCallback cb) {
        call(API.BILL, params(), false, cb, r -> {
            // A full replace with no listener; callers learn of it only through cb.
            db().deleteAllBill();
            db().insertIntoBillTable(data(r, Bill[].class));
        });
    }

    public void fetchAllSectionedNews(WebserviceCallback cb) {
        // Writes the same news table as fetchAllNews but tracks its own timestamp and listener.
        call(API.SECTIONED_NEWS, params("timestamp", SharedPreferencHandler.getLastUpdatedSectionedNewsTimeStamp()), false, cb, r -> {
            List<News> list = data(r, News[].class);
            for (News n : list) db().deleteNewsAgainstNewsID(n.getNews_id());
            db().insertIntoNewsTable(list);
            SharedPreferencHandler.setLastUpdatedSectionedNewsTimeStamp(stamp(r));
            if (sectionedNewsUpdateListener != null) sectionedNewsUpdateListener.sectionedNewsUpdated();
        });
    }

    public void fetchAllMemberDiscount(WebserviceCallback cb) {
        call(API.MEMBER_DISCOUNT, params("timestamp", SharedPreferencHandler.getLastUpdatedMemberDiscountsTimeStamp()), false, cb, r -> {
            List<MemberDiscount> list = data(r, MemberDiscount[].class);
            for (MemberDiscount m : list) db().deleteMemberDiscountAgainstID(m.getId());
            db().insertIntoMemberDiscountsTable(list);
            SharedPreferencHandler.setLastUpdatedMemberDiscountsTimeStamp(stamp(r));
            DatabaseUtils.peekAllDataFromMemberDiscounts(ctx());
            if (memberDiscountUpdateListener != null) memberDiscountUpdateListener.memberDiscountUpdated();
        });
    }

    public void fetchAllMemberDocuments(WebserviceCallback cb) {
        // The user id goes in the URL, while the timestamp and app_user_id go in the form.
        call(API.MEMBER_DOCUMENTS(SharedPreferencHandler.getAppUserID()), params("timestamp", SharedPreferencHandler.getLastUpdatedMemberDocumentsTimeStamp()), false, cb, r -> {
            List<MemberDocuments> list = data(r, MemberDocuments[].class);
            for (MemberDocuments m : list) db().deleteMemberDocumentsAgainstID(m.getId());
            db().insertIntoMemberDocumentsTable(list);
            SharedPreferencHandler.setLastUpdatedMemberDocumentsTimeStamp(stamp(r));
            DatabaseUtils.peekAllDataFromMemberDocuments(ctx());
            if (memberDocumentUpdateListener != null) memberDocumentUpdateListener.memberDocumentUpdated();
        });
    }

    public void fetchAllUnionRepresentatives(WebserviceCallback cb) {
        call(API.UNION_REPRESENTATIVE, params("timestamp", SharedPreferencHandler.getLastUpdatedUnionRepsTimeStamp()), false, cb, r -> {
            List<UnionRept> list = data(r, UnionRept[].class);
            // Union representatives are matched by contact_id rather than by an id field.
            for (UnionRept u : list) db().deleteUnionRepresentativeAgainstContactID(u.getContact_id());
            db().insertIntoUnionRepresentatives(list);
            SharedPreferencHandler.setLastUpdatedUnionRepsTimeStamp(stamp(r));
            DatabaseUtils.peekAllDataFromUnionRepresentative(ctx());
            if (unionRepresentativeUpdateListener != null) unionRepresentativeUpdateListener.unionRepresentativeUpdated();
        });
    }

    /**
     * category "1" is industry news, "2" industry events.
     */
    public void fetchAllIndustryNewsAndEvents(final String category, WebserviceCallback cb) {
        // category must not be null. Any value other than "1" is treated as events, so "2" and "7"
        // alike read and save the events timestamp.
        final boolean news = category.equals("1");
        String timestamp = news ? SharedPreferencHandler.getLastUpdatedIndustryNewsTimeStamp() : SharedPreferencHandler.getLastUpdatedIndustryEventsTimeStamp();
        call(API.INDUSTRY_NEWS_AND_EVENTS, params("category", category, "timestamp", timestamp), false, cb, r -> {
            List<IndustryNewsAndEvents> list = data(r, IndustryNewsAndEvents[].class);
            for (IndustryNewsAndEvents i : list) db().deleteIndustryNewsAgainstID(i.getId());
            db().insertIntoNewsAndEventsTable(category, list);
            if (news) {
                SharedPreferencHandler.setLastUpdatedIndustryNewsTimeStamp(stamp(r));
            } else {
                SharedPreferencHandler.setLastUpdatedIndustryEventsTimeStamp(stamp(r));
            }
            if (industryNewsAndEventsUpdateListener != null) industryNewsAndEventsUpdateListener.industryNewsAndEventsUpdated();
        });
    }

    public void fetchAllStayConnectedData(WebserviceCallback cb) {
        call(API.STAY_CONNECTED, params("timestamp", SharedPreferencHandler.getLastUpdatedStayConnectedTimeStamp()), false, cb, r -> {
            List<StayConnected> list = data(r, StayConnected[].class);
            // StayConnectedActivity registers as stayConnectedUpdateListener and reloads its list
            // from the table when told below.
            for (StayConnected s : list) db().deleteStayConnectedDataAgainstID(s.getId());
            db().insertIntoStayConnectedTable(list);
            SharedPreferencHandler.setLastUpdatedStayConnectedTimeStamp(stamp(r));
            DatabaseUtils.peekAllDataFromType3(ctx());
            if (stayConnectedUpdateListener != null) stayConnectedUpdateListener.stayConnectedUpdated();
        });
    }

    public void fetchAllEvents(WebserviceCallback cb) {
        call(API.EVENTS, params(), false, cb, r -> {
            // The field gets a new list on each fetch, so a list taken from it earlier keeps the
            // old events.
            events = data(r, Events[].class);
            db().deleteAllEvents();
            db().insertIntoEvents(events);
            DatabaseUtils.peekAllDataFromEvents(ctx());
            if (eventsUpdateListener != null) eventsUpdateListener.eventsUpdated();
        });
    }

    public void fetchAllRSVPs(WebserviceCallback cb) {
        call(API.RSVP, params(), false, cb, r -> {
            db().deleteAllRsvp();
            db().insertIntoRsvp(data(r, Rsvp[].class));
            DatabaseUtils.peekAllDataFromRsvp(ctx());
        });
    }

    public void updateLoginStatus(String status) {
        // Fire and forget: with no callback and no handler the answer is ignored, and a failure is
        // only logged.
        call(API.UPDATE_LOGIN_STATUS, params("status", status), true, null, null);
    }

    /**
     * data is the server's user object of a login; it stands in for the profile until fetchMyData
     * brings the full one.
     */
    public void userLoggedIn(JSONObject data) {
        // data must not be null. The profile is set at once so screens can read it while
        // fetchMyData runs; that fetch reports only through memberDataUpdateListener.
        memberData = data;
        myProfile = gson.fromJson(data.toString(), MemberProfile.class);
        MyJSON.saveData(ctx(), data.toString(), "member_profile");
        fetchMyData(null);
    }

    /**
     * The server removes the current app user only when it is the anonymous one made at first
     * launch; from tells which screen asked.
     */
    public void deleteUser(String from) {
        // Fire and forget, like updateLoginStatus.
        call(API.DELETE_USER, params("from", from), true, null, null);
    }

    /**
     * The member data is dropped once the server has answered, since the caller still reads
     * myProfile right after this call.
     */
    public void logoutUser() {
        // then runs the clearing on failure too, so the member is signed out locally even when the
        // server cannot be reached.
        call(API.LOGOUT, params(), true, then(() -> {
            myProfile = null;
            memberData = null;
            MyJSON.saveData(ctx(), "null", "member_profile");
            db().deleteAllMemberProfile();
            db().deleteAllUnionCard();
        }), null);
    }

    public void updateLocation(String address, String zip, String state, String city) {
        // The coordinates are read from GPS_Tracker at call time and sent with the address fields;
        // the answer is ignored.
        GPS_Tracker gps = new GPS_Tracker(ctx());
        call(API.UPDATE_LOCATION, params("latitude", String.valueOf(gps.getLatitude()), "longitude", String.valueOf(gps.getLongitude()),
                "address", address, "zip", zip, "state", state, "city", city), true, null, null);
    }

    /**
     * Fetches the ad settings and shows the ad when enabled. isApiHit stays set while an ad is up,
     * so a second splash does not stack another one.
     */
    public void runAdModule() {
        if (isApiHit) return;
        // Set before the request, so a call made while it is pending returns at once.
        isApiHit = true;
        call(API.AD, params(), false, new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The handler has already stored ad_enabled, so this reads the fresh value. When
                // no ad is started the flag is cleared, letting a later call try again.
                if (SharedPreferencHandler.getAdsEnabled().equals("1") && !isDisplay) {
                    Intent intent = new Intent(ctx(), DisplayAdActivity.class);
                    // Needed because the activity is started from the application context rather
                    // than from a screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx().startActivity(intent);
                } else {
                    isApiHit = false;
                }
            }

            @Override
            public void onError(String error) {
                isApiHit = false;
            }
        }, r -> {
            JSONObject d = r.getJSONObject("Data");
            SharedPreferencHandler.setAdId(d.optString("ad_id"));
            SharedPreferencHandler.setAdImage(d.optString("ad_image"));
            SharedPreferencHandler.setAdUrl(d.optString("ad_url"));
            // These defaults apply only when the key is absent from Data.
            SharedPreferencHandler.setAdDuration(d.optString("ad_duration", "5"));
            SharedPreferencHandler.setAdRefreshRate(d.optString("ad_refresh_rate", "300"));
            SharedPreferencHandler.setAdsEnabled(d.optString("ad_enabled", "0"));
        });
    }

    public void hitAdAnalytics(String clicked) {
        // Reports against the ad id saved by runAdModule; the answer is ignored.
        call(API.AD_ANALYTICS, params("ad_id", SharedPreferencHandler.getAdId(), "clicked", clicked), true, null, null);
    }

    /**
     * Ten random digits, the anonymous account's e-mail.
     */
    public String generateRandomDigits() {
        // Each digit is drawn from 0 to 9 and appended as text, so leading zeros stay and the
        // result always has exactly ten characters.
        StringBuilder digits = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
