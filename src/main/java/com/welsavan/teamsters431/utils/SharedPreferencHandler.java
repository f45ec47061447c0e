/*
 * Keeps app state and remotely supplied branding and configuration in the default
 * SharedPreferences of the application context, with each entry exposed as a static getter and
 * setter pair keyed by a fixed string. The static initializer creates the preferences object and
 * one shared Editor once. Every setter writes through that shared editor and then flushes it,
 * mostly with apply(); the two language setters use commit() instead. Getters read straight from
 * the preferences and fall back to a hard-coded default when the key is absent, so after
 * destroyPrefs() every getter returns its default again. The locale methods also keep the
 * in-memory AppLanguage field in step with the stored language code.
 */
package com.welsavan.teamsters431.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welsavan.teamsters431.model.Enums;

/**
 * All members are static and there is no per-instance state. A getter and setter communicate only
 * through the key string they share, so a renamed key in one of them silently splits the pair, and
 * keys are case-sensitive.
 */
public class SharedPreferencHandler {

    /**
     * Every getter reads from this object, and destroyPrefs() clears it through a separate editor
     * it creates itself.
     */
    private static SharedPreferences preferences;
    /**
     * One editor is reused by every setter. Edits accumulate in it until apply() or commit() runs,
     * so a put that has not yet been flushed is written out by whichever setter flushes next.
     */
    private static SharedPreferences.Editor editor;
    /**
     * In-memory language that is not persisted under its own key. It starts as ENGLISH in each new
     * process and changes only when setLocale() or getLocale() runs, so code that reads it before
     * getLocale() sees ENGLISH even when "es_ES" is stored. destroyPrefs() does not reset it.
     */
    public static Enums.LANGUAGE_TYPE AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;

    static {
        // This runs on first access to any member, so WelsaVanApplication.getCtx() must already
        // return a usable Context by then.
        preferences = PreferenceManager.getDefaultSharedPreferences(WelsaVanApplication.getCtx());
        editor = preferences.edit();
    }

    /**
     * Removes every key in one step, including login, locale, version, timestamp and colour
     * entries. Afterwards each getter returns its default: for example getIsFirstLaunch() is true
     * again, getVersion() is "0" and getLocale() is "en". AppLanguage keeps its current value
     * until getLocale() reads the default back.
     */
    public static void destroyPrefs() {
        preferences.edit().clear().apply();
        AppLog.e("LogOut", "Prefs Destroyed Successfully");
    }

    /**
     * Returns 100 when no start code was saved. The end code defaults to 10, so before either
     * setter runs the two codes are distinct.
     */
    public static int getStartTimeReqCode() {
        return preferences.getInt("startcode", 100);
    }

    /**
     * Writes under the same "startcode" key the getter reads. apply() updates the in-memory map at
     * once and writes to disk in the background.
     */
    public static void setStartTimeReqCode(int reqCode) {
        editor.putInt("startcode", reqCode);
        editor.apply();
    }

    /**
     * Falls back to 10 when no end code was saved, including after destroyPrefs().
     */
    public static int getEndTimeReqCode() {
        return preferences.getInt("endcode", 10);
    }

    public static void setEndTimeReqCode(int reqCode) {
        editor.putInt("endcode", reqCode);
        editor.apply();
    }

    /**
     * Boolean flag under "language_detect", separate from the locale code written by setLocale().
     * It defaults to true, so a fresh or cleared store reports true until setLanguage(false) is
     * saved.
     */
    public static boolean getLanguage() {
        return preferences.getBoolean("language_detect", true);
    }

    /**
     * Uses commit(), which writes synchronously on the calling thread, unlike the apply() used by
     * most setters here.
     */
    public static void setLanguage(boolean value) {
        editor.putBoolean("language_detect", value);
        editor.commit();
    }

    /**
     * Maps the enum to a stored code and updates AppLanguage in the same step: ENGLISH stores "en"
     * and SPANISH stores "es_ES". If the enum has other constants, they match no case: nothing is
     * put and AppLanguage is left alone, though commit() still runs. A null argument throws
     * NullPointerException at the switch.
     */
    public static void setLocale(Enums.LANGUAGE_TYPE languageCode) {
        switch (languageCode) {
            case ENGLISH:
                AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;
                editor.putString("app_language", "en");
                break;
            case SPANISH:
                AppLanguage = Enums.LANGUAGE_TYPE.SPANISH;
                editor.putString("app_language", "es_ES");
                break;
        }

        // commit() completes the disk write before returning, so the new code is persisted by the
        // time this method ends.
        editor.commit();
    }

    /**
     * Reads the stored code, defaulting to "en", and syncs AppLanguage before returning it. With
     * "es_ES" stored, AppLanguage becomes SPANISH and "es_ES" is returned. With nothing stored,
     * AppLanguage becomes ENGLISH and "en" is returned.
     */
    public static String getLocale() {
        String locale = preferences.getString("app_language", "en");
        if (locale.equals("en")) {
            SharedPreferencHandler.AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;
        } else if (locale.equals("es_ES")) {
            SharedPreferencHandler.AppLanguage = Enums.LANGUAGE_TYPE.SPANISH;
        }
        // A stored code other than "en" or "es_ES" matches neither branch, so AppLanguage keeps
        // what it held while the unrecognised code is still returned.
        return locale;
    }

    /**
     * Defaults to false, so an empty or cleared store reads as not logged in.
     */
    public static Boolean getIsLogin() {
        return preferences.getBoolean("login", false);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException
     * and stores nothing. The same holds for setIsFirstLaunch, setIsFirstHomeLaunch and
     * setDidShowWalkthrough.
     */
    public static void setIsLogin(Boolean isLoggedIn) {
        editor.putBoolean("login", isLoggedIn);
        editor.apply();
    }

    /**
     * String entry stored under the key "0", with an empty default. It is a different entry from
     * the boolean "walkthrough_shown" read by getDidShowWalkthrough().
     */
    public static String getShowWalkThrough() {
        return preferences.getString("0", "");
    }

    /**
     * Under the SharedPreferences.Editor contract, putString with null removes the key, so the
     * getter then returns its default. This applies to every String setter in this class.
     */
    public static void setShowWalkThrough(String isHidden) {
        editor.putString("0", isHidden);
        editor.apply();
    }

    /**
     * Empty string when no value was saved under "imei".
     */
    public static String getIMEI() {
        return preferences.getString("imei", "");
    }

    public static void setIMEI(String imeiNumber) {
        editor.putString("imei", imeiNumber);
        editor.apply();
    }

    /**
     * Defaults to true, so it reports a first launch until false is stored, and again after
     * destroyPrefs().
     */
    public static Boolean getIsFirstLaunch() {
        return preferences.getBoolean("first_run", true);
    }

    /**
     * Reaching putBoolean requires a non-null argument; see setIsLogin().
     */
    public static void setIsFirstLaunch(Boolean isFirstRun) {
        editor.putBoolean("first_run", isFirstRun);
        editor.apply();
    }

    /**
     * Uses its own "first_home_run" key with the same true default as "first_run", so each flag
     * can be cleared without touching the other.
     */
    public static Boolean getIsFirstHomeLaunch() {
        return preferences.getBoolean("first_home_run", true);
    }

    public static void setIsFirstHomeLaunch(Boolean isFirstRun) {
        editor.putBoolean("first_home_run", isFirstRun);
        editor.apply();
    }

    /**
     * Defaults to false, the opposite starting value from the two first-launch flags.
     */
    public static Boolean getDidShowWalkthrough() {
        return preferences.getBoolean("walkthrough_shown", false);
    }

    public static void setDidShowWalkthrough(Boolean showWalkthrough) {
        editor.putBoolean("walkthrough_shown", showWalkthrough);
        editor.apply();
    }

    /**
     * The timestamp pairs from here on store opaque strings. Nothing in this class parses or
     * compares them, and an empty result from a getter means no value was saved under that key.
     */
    public static void setLastUpdatedNewsTimeStamp(String value) {
        editor.putString("last_updated_news_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedNewsTimeStamp() {
        return preferences.getString("last_updated_news_time_stamp", "");
    }

    public static void setLastUpdatedStayConnectedTimeStamp(String value) {
        editor.putString("last_updated_stay_connected_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedStayConnectedTimeStamp() {
        return preferences.getString("last_updated_stay_connected_time_stamp", "");
    }

    /**
     * The key uses "sectioned_news", while the matching version key below spells it
     * "section_news". Each setter and getter pair agrees only on its own spelling.
     */
    public static void setLastUpdatedSectionedNewsTimeStamp(String value) {
        editor.putString("last_updated_sectioned_news_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedSectionedNewsTimeStamp() {
        return preferences.getString("last_updated_sectioned_news_time_stamp", "");
    }

    public static void setLastUpdatedMemberDiscountsTimeStamp(String value) {
        editor.putString("last_updated_member_discounts_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedMemberDiscountsTimeStamp() {
        return preferences.getString("last_updated_member_discounts_time_stamp", "");
    }

    /**
     * The timestamp key abbreviates to "union_reps", while the version key below uses
     * "union_representative". Neither pair reads the other's key.
     */
    public static void setLastUpdatedUnionRepsTimeStamp(String value) {
        editor.putString("last_updated_union_reps_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedUnionRepsTimeStamp() {
        return preferences.getString("last_updated_union_reps_time_stamp", "");
    }

    public static void setLastUpdatedMemberDocumentsTimeStamp(String value) {
        editor.putString("last_updated_member_documents_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedMemberDocumentsTimeStamp() {
        return preferences.getString("last_updated_member_documents_time_stamp", "");
    }

    public static void setLastUpdatedIndustryNewsTimeStamp(String value) {
        editor.putString("last_updated_industry_news_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedIndustryNewsTimeStamp() {
        return preferences.getString("last_updated_industry_news_time_stamp", "");
    }

    public static void setLastUpdatedIndustryEventsTimeStamp(String value) {
        editor.putString("last_updated_industry_events_time_stamp", value);
        editor.apply();
    }

    public static String getLastUpdatedIndustryEventsTimeStamp() {
        return preferences.getString("last_updated_industry_events_time_stamp", "");
    }

    /**
     * Each version getter from here down to getForceRefreshVersion() returns the string "0" when
     * its key is absent, not an empty string. Values stay as strings; no numeric conversion
     * happens in this class.
     */
    public static void setVersion(String value) {
        editor.putString("version_code", value);
        editor.apply();
    }

    public static String getVersion() {
        return preferences.getString("version_code", "0");
    }

    /**
     * Like every version setter here, it stores the argument verbatim with apply().
     */
    public static void setFirebaseVersion(String firebaseVersion) {
        editor.putString("firebase_version_code", firebaseVersion);
        editor.apply();
    }

    public static String getFirebaseVersion() {
        return preferences.getString("firebase_version_code", "0");
    }

    public static void setNewsVersion(String newsVersion) {
        editor.putString("news_version_code", newsVersion);
        editor.apply();
    }

    public static String getNewsVersion() {
        return preferences.getString("news_version_code", "0");
    }

    public static void setBillVersion(String billVersion) {
        editor.putString("bill_version_code", billVersion);
        editor.apply();
    }

    public static String getBillVersion() {
        return preferences.getString("bill_version_code", "0");
    }

    /**
     * Stored under "section_news_version_code", matching only getSectionedNewsVersion() below.
     */
    public static void setSectionedNewsVersion(String sectionedNewsVersion) {
        editor.putString("section_news_version_code", sectionedNewsVersion);
        editor.apply();
    }

    public static String getSectionedNewsVersion() {
        return preferences.getString("section_news_version_code", "0");
    }

    public static void setMemberDiscountVersion(String memberDiscountVersion) {
        editor.putString("member_discount_version_code", memberDiscountVersion);
        editor.apply();
    }

    public static String getMemberDiscountVersion() {
        return preferences.getString("member_discount_version_code", "0");
    }

    public static void setMemberDocumentVersion(String memberDocumentVersion) {
        editor.putString("member_document_version_code", memberDocumentVersion);
        editor.apply();
    }

    public static String getMemberDocumentVersion() {
        return preferences.getString("member_document_version_code", "0");
    }

    /**
     * Stored under "union_representative_version_code", matching only
     * getUnionRepresentativeVersion() below.
     */
    public static void setUnionRepresentativeVersion(String unionRepVersion) {
        editor.putString("union_representative_version_code", unionRepVersion);
        editor.apply();
    }

    public static String getUnionRepresentativeVersion() {
        return preferences.getString("union_representative_version_code", "0");
    }

    public static void setIndustryNewsVersion(String industryNewsVersion) {
        editor.putString("industry_news_version_code", industryNewsVersion);
        editor.apply();
    }

    public static String getIndustryNewsVersion() {
        return preferences.getString("industry_news_version_code", "0");
    }

    public static void setStayConnectedVersion(String stayConnectedVersion) {
        editor.putString("stay_connected_version_code", stayConnectedVersion);
        editor.apply();
    }

    public static String getStayConnectedVersion() {
        return preferences.getString("stay_connected_version_code", "0");
    }

    public static void setIndustryEventsVersion(String industryEventsVersion) {
        editor.putString("industry_events_version_code", industryEventsVersion);
        editor.apply();
    }

    public static String getIndustryEventsVersion() {
        return preferences.getString("industry_events_version_code", "0");
    }

    public static void setRSVPVersion(String rsvpVersion) {
        editor.putString("rsvp_version_code", rsvpVersion);
        editor.apply();
    }

    public static String getRSVPVersion() {
        return preferences.getString("rsvp_version_code", "0");
    }

    public static void setEventsVersion(String eventsVersion) {
        editor.putString("events_version_code", eventsVersion);
        editor.apply();
    }

    public static String getEventsVersion() {
        return preferences.getString("events_version_code", "0");
    }

    public static void setMemberToolsVersion(String memberToolsVersion) {
        editor.putString("member_tools_version_code", memberToolsVersion);
        editor.apply();
    }

    public static String getMemberToolsVersion() {
        return preferences.getString("member_tools_version_code", "0");
    }

    public static void setMembersDataUploadVersion(String membersDataUploadVersion) {
        editor.putString("members_data_upload_version_code", membersDataUploadVersion);
        editor.apply();
    }

    public static String getMembersDataUploadVersion() {
        return preferences.getString("members_data_upload_version_code", "0");
    }

    /**
     * Same "0" default as the other version entries, so a missing key and an explicitly stored "0"
     * cannot be told apart by the getter.
     */
    public static void setForceRefreshVersion(String forceRefreshVersion) {
        editor.putString("force_refresh_version_code", forceRefreshVersion);
        editor.apply();
    }

    public static String getForceRefreshVersion() {
        return preferences.getString("force_refresh_version_code", "0");
    }

    /**
     * Display flag kept as a string. This getter defaults to "1", while getShowLocalLogoOnSplash()
     * defaults to "0", so the two flags start in opposite states.
     */
    public static void setShowAppLogoOnMainMenu(String showAppLogoOnMainMenu) {
        editor.putString("show_app_logo_on_main_menu", showAppLogoOnMainMenu);
        editor.apply();
    }

    public static String getShowAppLogoOnMainMenu() {
        return preferences.getString("show_app_logo_on_main_menu", "1");
    }

    public static void setShowLocalLogoOnSplash(String showLocalLogoOnSplash) {
        editor.putString("show_local_logo_on_splash", showLocalLogoOnSplash);
        editor.apply();
    }

    public static String getShowLocalLogoOnSplash() {
        return preferences.getString("show_local_logo_on_splash", "0");
    }

    /**
     * Stored under the generic key "token". Any other code that writes "token" directly would
     * overwrite this value.
     */
    public static void setElectedToken(String token) {
        editor.putString("token", token);
        editor.apply();
    }

    public static String getElectedToken() {
        return preferences.getString("token", "");
    }

    /**
     * Kept as a single string with an empty default; no structure is imposed here.
     */
    public static void setElectedUser(String electedUser) {
        editor.putString("elected_user", electedUser);
        editor.apply();
    }

    public static String getElectedUser() {
        return preferences.getString("elected_user", "");
    }

    /**
     * The left-button keys start lowercase ("leftBtnText", "leftBtnUrl"), while the right-button
     * keys start uppercase ("RightBtnText", "RightBtnUrl"). Because keys are case-sensitive, each
     * getter finds only what its own setter wrote.
     */
    public static void setLeftBtnText(String leftBtnText) {
        editor.putString("leftBtnText", leftBtnText);
        editor.apply();
    }

    public static String getLeftBtnText() {
        return preferences.getString("leftBtnText", "");
    }

    public static void setLeftBtnUrl(String leftBtnUrl) {
        editor.putString("leftBtnUrl", leftBtnUrl);
        editor.apply();
    }

    public static String getLeftBtnUrl() {
        return preferences.getString("leftBtnUrl", "");
    }

    /**
     * Keeps the uppercase "RightBtnText" spelling, which must stay identical in getRightBtnText().
     */
    public static void setRightBtnText(String rightBtnText) {
        editor.putString("RightBtnText", rightBtnText);
        editor.apply();
    }

    public static String getRightBtnText() {
        return preferences.getString("RightBtnText", "");
    }

    public static void setRightBtnUrl(String rightBtnUrl) {
        editor.putString("RightBtnUrl", rightBtnUrl);
        editor.apply();
    }

    public static String getRightBtnUrl() {
        return preferences.getString("RightBtnUrl", "");
    }

    /**
     * The user id and the email below each default to an empty string when absent.
     */
    public static void setAppUserID(String userId) {
        editor.putString("app_user_id", userId);
        editor.apply();
    }

    public static String getAppUserID() {
        return preferences.getString("app_user_id", "");
    }

    public static void setAppUserEmail(String email) {
        editor.putString("app_user_email", email);
        editor.apply();
    }

    public static String getAppUserEmail() {
        return preferences.getString("app_user_email", "");
    }

    /**
     * Stored under the short key "id", which is separate from "app_id" and "app_user_id".
     */
    public static void setID(String unionId) {
        editor.putString("id", unionId);
        editor.apply();
    }

    public static String getID() {
        return preferences.getString("id", "");
    }

    public static void setAppID(String appId) {
        editor.putString("app_id", appId);
        editor.apply();
    }

    /**
     * Unlike most string getters here, this one has a non-empty literal default, so an empty
     * result comes back only if an empty string was stored.
     */
    public static String getAppID() {
        return preferences.getString("app_id", "YOUR_APP_ID");
    }

    /**
     * Platform version strings are stored verbatim and default to empty; nothing here compares
     * them with the running build.
     */
    public static void setAppVersionIOS(String appVersionIOS) {
        editor.putString("ios_version", appVersionIOS);
        editor.apply();
    }

    public static String getAppVersionIOS() {
        return preferences.getString("ios_version", "");
    }

    public static void setAppVersionAndroid(String appVersionAndroid) {
        editor.putString("android_version", appVersionAndroid);
        editor.apply();
    }

    public static String getAppVersionAndroid() {
        return preferences.getString("android_version", "");
    }

    /**
     * Image entries such as this logo hold whatever string the caller supplies and default to
     * empty.
     */
    public static void setPrimaryLogoImage(String primaryLogoImage) {
        editor.putString("primary_logo", primaryLogoImage);
        editor.apply();
    }

    public static String getPrimaryLogoImage() {
        return preferences.getString("primary_logo", "");
    }

    /**
     * These two last-edited entries are plain strings with empty defaults; no date parsing happens
     * here.
     */
    public static void setLastEdited(String lastEdited) {
        editor.putString("last_edited", lastEdited);
        editor.apply();
    }

    public static String getLastEdited() {
        return preferences.getString("last_edited", "");
    }

    public static void setLastEditedBy(String lastEditedBy) {
        editor.putString("last_edited_by", lastEditedBy);
        editor.apply();
    }

    public static String getLastEditedBy() {
        return preferences.getString("last_edited_by", "");
    }

    /**
     * Colour entries hold six-hex-digit strings with no leading '#', and no '#' is added here. A
     * getter with a non-empty default such as "16216a" returns that default when the key is
     * absent.
     */
    public static void setRegisterButtonColour(String registerButtonColour) {
        editor.putString("register_btn_clr", registerButtonColour);
        editor.apply();
    }

    public static String getRegisterButtonColour() {
        return preferences.getString("register_btn_clr", "ffffff");
    }

    /**
     * Defaults to empty, like the menu-item text, status-bar text and walkthrough colours. A
     * caller may therefore receive "" from these getters and not a colour string.
     */
    public static void setLanguageButtonColour(String languageButtonColour) {
        editor.putString("language_btn_clr", languageButtonColour);
        editor.apply();
    }

    public static String getLanguageButtonColour() {
        return preferences.getString("language_btn_clr", "");
    }

    public static void setLocalButtonColour(String localButtonColour) {
        editor.putString("local_btn_clr", localButtonColour);
        editor.apply();
    }

    public static String getLocalButtonColour() {
        return preferences.getString("local_btn_clr", "16216a");
    }

    /**
     * Named "Color" where its neighbours use "Colour", but it follows the same pattern under the
     * "state_btn_clr" key.
     */
    public static void setStateButtonColor(String stateButtonColor) {
        editor.putString("state_btn_clr", stateButtonColor);
        editor.apply();
    }

    public static String getStateButtonColor() {
        return preferences.getString("state_btn_clr", "c0c0c0");
    }

    public static void setNationalButtonColour(String nationalButtonColour) {
        editor.putString("national_btn_clr", nationalButtonColour);
        editor.apply();
    }

    public static String getNationalButtonColour() {
        return preferences.getString("national_btn_clr", "ffffff");
    }

    public static void setLogoBorderColour(String logoBorderColour) {
        editor.putString("logo_border_clr", logoBorderColour);
        editor.apply();
    }

    public static String getLogoBorderColour() {
        return preferences.getString("logo_border_clr", "ffffff");
    }

    public static void setLoginButtonColour(String loginButtonColour) {
        editor.putString("login_btn_clr", loginButtonColour);
        editor.apply();
    }

    /**
     * The login button, skip button and nav-bar arrow share the default "bd7825".
     */
    public static String getLoginButtonColour() {
        return preferences.getString("login_btn_clr", "bd7825");
    }

    public static void setSkipButtonColour(String skipButtonColour) {
        editor.putString("skip_btn_clr", skipButtonColour);
        editor.apply();
    }

    public static String getSkipButtonColour() {
        return preferences.getString("skip_btn_clr", "bd7825");
    }

    public static void setPrimaryTextColour(String primaryTextColour) {
        editor.putString("primary_text_clr", primaryTextColour);
        editor.apply();
    }

    public static String getPrimaryTextColour() {
        return preferences.getString("primary_text_clr", "16216a");
    }

    public static void setLogoBackgroundColour(String logoBackgroundColour) {
        editor.putString("logo_bg_clr", logoBackgroundColour);
        editor.apply();
    }

    /**
     * The logo background, status bar, nav bar, primary text and menu-item colours share the
     * default "16216a".
     */
    public static String getLogoBackgroundColour() {
        return preferences.getString("logo_bg_clr", "16216a");
    }

    public static void setStatusBarBackgroundColour(String statusBarBackgroundColour) {
        editor.putString("statusBar_bg_clr", statusBarBackgroundColour);
        editor.apply();
    }

    public static String getStatusBarBackgroundColour() {
        return preferences.getString("statusBar_bg_clr", "16216a");
    }

    public static void setMenuItemTextColour(String menuItemTextColour) {
        editor.putString("menuItem_text_clr", menuItemTextColour);
        editor.apply();
    }

    public static String getMenuItemTextColour() {
        return preferences.getString("menuItem_text_clr", "");
    }

    public static void setStatusBarTextColour(String statusBarTextColour) {
        editor.putString("statusBar_text_clr", statusBarTextColour);
        editor.apply();
    }

    public static String getStatusBarTextColour() {
        return preferences.getString("statusBar_text_clr", "");
    }

    public static void setMenuItemArrowColour(String menuItemArrowColour) {
        editor.putString("menuItem_arrow_clr", menuItemArrowColour);
        editor.apply();
    }

    public static String getMenuItemArrowColour() {
        return preferences.getString("menuItem_arrow_clr", "16216a");
    }

    public static void setMenuItemSelectedColour(String menuItemSelectedColour) {
        editor.putString("menuItem_selected_clr", menuItemSelectedColour);
        editor.apply();
    }

    public static String getMenuItemSelectedColour() {
        return preferences.getString("menuItem_selected_clr", "16216a");
    }

    public static void setInfoButtonColour(String infoButtonColour) {
        editor.putString("info_btn_clr", infoButtonColour);
        editor.apply();
    }

    public static String getInfoButtonColour() {
        return preferences.getString("info_btn_clr", "ffffff");
    }

    /**
     * Enable flag kept as a string with an empty default, unlike the "1" and "0" defaults of the
     * logo display flags.
     */
    public static void setLanguageButtonEnable(String languageButtonEnable) {
        editor.putString("lang_btn_enable", languageButtonEnable);
        editor.apply();
    }

    public static String getLanguageButtonEnable() {
        return preferences.getString("lang_btn_enable", "");
    }

    /**
     * Uses the "navBar_" key prefix for this pair and the next two pairs.
     */
    public static void setNavigationBarBgColor(String navigationBarBgColor) {
        editor.putString("navBar_bg_clr", navigationBarBgColor);
        editor.apply();
    }

    public static String getNavigationBarBgColor() {
        return preferences.getString("navBar_bg_clr", "16216a");
    }

    public static void setNavigationBarTextColor(String navigationBarTextColor) {
        editor.putString("navBar_text_clr", navigationBarTextColor);
        editor.apply();
    }

    public static String getNavigationBarTextColor() {
        return preferences.getString("navBar_text_clr", "ffffff");
    }

    public static void setNavigationBarArrowColor(String navigationBarArrowColor) {
        editor.putString("navBar_arrow_clr", navigationBarArrowColor);
        editor.apply();
    }

    public static String getNavigationBarArrowColor() {
        return preferences.getString("navBar_arrow_clr", "bd7825");
    }

    public static void setSecondaryLogoImage(String secondaryLogoImage) {
        editor.putString("secondary_logo", secondaryLogoImage);
        editor.apply();
    }

    public static String getSecondaryLogoImage() {
        return preferences.getString("secondary_logo", "");
    }

    public static void setAuthenticationLogoImage(String authenticationLogoImage) {
        editor.putString("authentication_logo", authenticationLogoImage);
        editor.apply();
    }

    public static String getAuthenticationLogoImage() {
        return preferences.getString("authentication_logo", "");
    }

    public static void setMainMenuBgImage(String mainMenuBgImage) {
        editor.putString("mainMenu_bg_image", mainMenuBgImage);
        editor.apply();
    }

    public static String getMainMenuBgImage() {
        return preferences.getString("mainMenu_bg_image", "");
    }

    public static void setAppBgImage(String appBgImage) {
        editor.putString("app_background_image", appBgImage);
        editor.apply();
    }

    public static String getAppBgImage() {
        return preferences.getString("app_background_image", "");
    }

    /**
     * Theme id is a string defaulting to "2"; any stored value is returned as is.
     */
    public static void setTheme(String theme) {
        editor.putString("theme", theme);
        editor.apply();
    }

    public static String getTheme() {
        return preferences.getString("theme", "2");
    }

    public static void setTwoFactor(String twoFactor) {
        editor.putString("twoFactor", twoFactor);
        editor.apply();
    }

    public static String getTwoFactor() {
        return preferences.getString("twoFactor", "");
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input stores the default label
     * instead. A title written through this method is therefore never empty: after
     * setTwoFactorLabelTitle(""), the getter returns "LAST 4 OF SSN".
     */
    public static void setTwoFactorLabelTitle(String twoFactorLabelTitle) {
        if (TextUtils.isEmpty(twoFactorLabelTitle)) {
            editor.putString("twoFactorLabelTitle", "LAST 4 OF SSN");
        } else {
            editor.putString("twoFactorLabelTitle", twoFactorLabelTitle);
        }
        editor.apply();
    }

    public static String getTwoFactorLabelTitle() {
        return preferences.getString("twoFactorLabelTitle", "LAST 4 OF SSN");
    }

    public static void setDOBEnglishLabelTitle(String dobLabelTitle) {
        editor.putString("dobEnglishLabelTitle", dobLabelTitle);
        editor.apply();
    }

    /**
     * Each date-of-birth label has its own key and its own default text, so the two can be set
     * independently.
     */
    public static String getDOBEnglishLabelTitle() {
        return preferences.getString("dobEnglishLabelTitle", "DATE OF BIRTH");
    }

    public static void setDOBSpanishLabelTitle(String dobLabelTitle) {
        editor.putString("dobSpanishLabelTitle", dobLabelTitle);
        editor.apply();
    }

    public static String getDOBSpanishLabelTitle() {
        return preferences.getString("dobSpanishLabelTitle", "FECHA DE NACIMIENTO");
    }

    public static void setRsvpButtonTitle(String rsvpButtonTitle) {
        editor.putString("rsvp_title_label", rsvpButtonTitle);
        editor.apply();
    }

    public static String getRsvpButtonTitle() {
        return preferences.getString("rsvp_title_label", "RSVP");
    }

    /**
     * Unlike the English setter, this one has no empty check. An argument of "" is stored and
     * later returned as "", while null removes the key, and the getter then returns the same
     * English default text that the English getter uses.
     */
    public static void setTwoFactorLabelTitleSpanish(String twoFactorLabelTitleSpanish) {
        editor.putString("twoFactorLabelTitleSpanish", twoFactorLabelTitleSpanish);
        editor.apply();
    }

    public static String getTwoFactorLabelTitleSpanish() {
        return preferences.getString("twoFactorLabelTitleSpanish", "LAST 4 OF SSN");
    }

    public static void setRsvpButtonTitleSpanish(String rsvpButtonTitleSpanish) {
        editor.putString("rsvp_title_label_spanish", rsvpButtonTitleSpanish);
        editor.apply();
    }

    /**
     * Defaults to "RSVP", the same as getRsvpButtonTitle().
     */
    public static String getRsvpButtonTitleSpanish() {
        return preferences.getString("rsvp_title_label_spanish", "RSVP");
    }

    public static void setRsvpButtonImage(String rsvpButtonImage) {
        editor.putString("rsvp_button_image", rsvpButtonImage);
        editor.apply();
    }

    public static String getRsvpButtonImage() {
        return preferences.getString("rsvp_button_image", "");
    }

    public static void setSplash(String splash) {
        editor.putString("splash", splash);
        editor.apply();
    }

    public static String getSplash() {
        return preferences.getString("splash", "");
    }

    public static void setMemberTools(String memberTools) {
        editor.putString("member_tools", memberTools);
        editor.apply();
    }

    public static String getMemberTools() {
        return preferences.getString("member_tools", "");
    }

    /**
     * Flag stored as a string with an empty default, so an unset value comes back as "".
     */
    public static void setForceRegistration(String forceRegistration) {
        editor.putString("force_registration", forceRegistration);
        editor.apply();
    }

    public static String getForceRegistration() {
        return preferences.getString("force_registration", "");
    }

    public static void setLogoSubtitle(String logoSubtitle) {
        editor.putString("app_logo_subtitle", logoSubtitle);
        editor.apply();
    }

    /**
     * Returns a non-empty built-in subtitle until a value is saved, including after
     * destroyPrefs().
     */
    public static String getLogoSubtitle() {
        return preferences.getString("app_logo_subtitle", "A VOICE FOR WORKING AMERICA");
    }

    public static void setWalkthroughTitleTextColor(String walkthroughTitle) {
        editor.putString("walkthrough_title_text_color", walkthroughTitle);
        editor.apply();
    }

    public static String getWalkthroughTitleTextColor() {
        return preferences.getString("walkthrough_title_text_color", "");
    }

    public static void setWalkthroughBodyTextColor(String walkthroughBodyColor) {
        editor.putString("walkthrough_body_text_color", walkthroughBodyColor);
        editor.apply();
    }

    public static String getWalkthroughBodyTextColor() {
        return preferences.getString("walkthrough_body_text_color", "");
    }

    /**
     * Walkthrough colours and image default to empty, unlike most other colour entries.
     */
    public static void setWalkthroughBackgroundImage(String walkthroughBackgroundImage) {
        editor.putString("walkthrough_background_image", walkthroughBackgroundImage);
        editor.apply();
    }

    public static String getWalkthroughBackgroundImage() {
        return preferences.getString("walkthrough_background_image", "");
    }

    public static void setFirebaseAppName(String firebaseAppName) {
        editor.putString("firebase_app_name", firebaseAppName);
        editor.apply();
    }

    /**
     * The app-name, app-id and app-path getters here all return non-empty defaults. The path
     * default ends in '/', but nothing here adds or checks a trailing slash on stored values.
     */
    public static String getFirebaseAppName() {
        return preferences.getString("firebase_app_name", "Example Local");
    }

    public static void setFirebaseAppId(String firebaseAppId) {
        editor.putString("firebase_app_id", firebaseAppId);
        editor.apply();
    }

    public static String getFirebaseAppId() {
        return preferences.getString("firebase_app_id", "YOUR_APP_ID");
    }

    public static void setFirebaseAppPath(String firebaseAppPath) {
        editor.putString("firebase_app_path", firebaseAppPath);
        editor.apply();
    }

    public static String getFirebaseAppPath() {
        return preferences.getString("firebase_app_path", "examplelocal/");
    }

    public static void setUserImage(String userImage) {
        editor.putString("user_image", userImage);
        editor.apply();
    }

    public static String getUserImage() {
        return preferences.getString("user_image", "");
    }

    public static void setAdId(String adId) {
        editor.putString("ad_id", adId);
        editor.apply();
    }

    public static String getAdId() {
        return preferences.getString("ad_id", "");
    }

    public static void setAdImage(String adImage) {
        editor.putString("ad_image", adImage);
        editor.apply();
    }

    public static String getAdImage() {
        return preferences.getString("ad_image", "");
    }

    public static void setAdUrl(String adUrl) {
        editor.putString("ad_url", adUrl);
        editor.apply();
    }

    public static String getAdUrl() {
        return preferences.getString("ad_url", "");
    }

    /**
     * Duration and refresh rate are stored as strings with defaults "5" and "300". No parsing
     * happens here, so a non-numeric stored value is returned unchanged.
     */
    public static void setAdDuration(String adDuration) {
        editor.putString("ad_duration", adDuration);
        editor.apply();
    }

    public static String getAdDuration() {
        return preferences.getString("ad_duration", "5");
    }

    public static void setAdRefreshRate(String refreshRate) {
        editor.putString("ad_refresh_rate", refreshRate);
        editor.apply();
    }

    public static String getAdRefreshRate() {
        return preferences.getString("ad_refresh_rate", "300");
    }

    /**
     * Returns "0" until another value is saved, and again after destroyPrefs().
     */
    public static void setAdsEnabled(String adsEnabled) {
        editor.putString("ad_enabled", adsEnabled);
        editor.apply();
    }

    public static String getAdsEnabled() {
        return preferences.getString("ad_enabled", "0");
    }

    /**
     * The stored URL replaces the default entirely; no scheme or trailing slash is added or
     * checked.
     */
    public static void setBaseUrl(String apiUrl) {
        editor.putString("base_url", apiUrl);
        editor.apply();
    }

    /**
     * Falls back to the built-in base URL when none was saved, including after destroyPrefs()
     * clears the store.
     */
    public static String getBaseUrl() {
        return preferences.getString("base_url", "appserver.example/");
    }
}
