package com.welsavan.teamsters431.config;

import android.preference.PreferenceManager;

import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.WelsaVanApplication;

/**
 * Server URLs. The host comes from the "base_url" setting and is read once per process.
 */
public class API {

    private static final String HOST_URL = "http://" + SharedPreferencHandler.getBaseUrl();
    public static final String BASE_URL = HOST_URL + "api/";
    /**
     * APP_ID starts with "?", so it must directly follow a script name. Every other parameter
     * below is added after it with "&".
     */
    public static final String APP_ID = "?app_id=72";
    /**
     * Read once from the default SharedPreferences of the context returned by
     * WelsaVanApplication.getCtx(). The literal is used only when the "elected_official_base_url"
     * key is absent. Unlike HOST_URL, this value already carries its own scheme.
     */
    public static final String ELECTED_OFFICIAL_BASE_URL = PreferenceManager.getDefaultSharedPreferences(WelsaVanApplication.getCtx())
            .getString("elected_official_base_url", "https://cicero.azavea.com/");

    /**
     * The shared image root, without the "api/" segment. The public path constants below each add
     * one subfolder, ending in "/" so a file name can be appended directly.
     */
    private static final String IMAGES = HOST_URL + "images/";
    public static final String APP_LOGO_IMAGE_PATH = IMAGES + "app/";
    public static final String USER_PROFILE_IMAGE_PATH = IMAGES + "users/";
    public static final String PATH_FOR_NAVIGATION_ICONS = IMAGES + "navigation/";
    public static final String PATH_FOR_WALK_THROUGH = IMAGES + "walkthrough/";
    public static final String PATH_FOR_NEWS_IMAGES = IMAGES + "news/";
    public static final String PATH_FOR_INDUSTRY_NEWS_EVENTS = IMAGES + "industry/";
    public static final String PATH_FOR_MEMBER_DISCOUNTS = IMAGES + "discounts/";
    public static final String PATH_FOR_MEMBER_DOCUMENTS = IMAGES + "documents/";
    public static final String PATH_FOR_UNION_REPRESENTATIVE = IMAGES + "representatives/";

    public static final String DEFAULT_WEB_URL = BASE_URL + "page.php" + APP_ID + "&id=";
    public static final String MEMBER_DISCOUNT_WEB_VIEW = BASE_URL + "discount_page.php" + APP_ID + "&id=";
    public static final String UNION_REPRESENTATED_WEB_VIEW = BASE_URL + "representative_page.php" + APP_ID + "&id=";

    /**
     * Both arguments are joined in without URL encoding, so a value containing "&", "=" or a space
     * changes the query. A null argument becomes the text "null".
     */
    public static String INFO_WEB_VIEW(String page, String lang) {
        return BASE_URL + "info_page.php" + APP_ID + "&page=" + page + "&lang=" + lang;
    }

    /**
     * The user id comes before the document id in the query. BILL_WEB_VIEW below builds its URL
     * the same way for bill_page.php.
     */
    public static String MEMBER_DOCUMENTS_WEB_VIEW(String appUserId, String id) {
        return BASE_URL + "document_page.php" + APP_ID + "&app_user_id=" + appUserId + "&id=" + id;
    }

    public static String BILL_WEB_VIEW(String appUserId, String id) {
        return BASE_URL + "bill_page.php" + APP_ID + "&app_user_id=" + appUserId + "&id=" + id;
    }

    /**
     * Produces, for example, ".../notifications.php?app_id=72&app_user_id=12" for the user id
     * "12". MEMBER_DOCUMENTS has the same shape.
     */
    public static String NOTIFICATIONS(String appUserId) {
        return BASE_URL + "notifications.php" + APP_ID + "&app_user_id=" + appUserId;
    }

    public static String MEMBER_DOCUMENTS(String appUserId) {
        return BASE_URL + "member_documents.php" + APP_ID + "&app_user_id=" + appUserId;
    }

    /**
     * The timestamp string is passed through as given; no format is applied or checked here.
     */
    public static String VISITED_PAGE(String timestamp) {
        return BASE_URL + "visited_page.php" + APP_ID + "&timestamp=" + timestamp;
    }

    /**
     * These endpoints carry only the app id in their query. Any other data a call needs has to be
     * supplied by the caller.
     */
    public static final String USER_REGISTER = BASE_URL + "register.php" + APP_ID;
    public static final String REGISTER_PIN_VERIFICATION = BASE_URL + "verify_pin.php" + APP_ID;
    public static final String RESEND_PIN_VERIFICATION = BASE_URL + "resend_pin.php" + APP_ID;
    public static final String LOGIN = BASE_URL + "login.php" + APP_ID;
    public static final String FORGET_PASSWORD = BASE_URL + "forgot_password.php" + APP_ID;
    public static final String FORGET_PASSWORD_PIN_VERIFICATION = BASE_URL + "verify_forgot_token.php" + APP_ID;
    public static final String RESET_PASSWORD = BASE_URL + "reset_password.php" + APP_ID;
    public static final String MEMBER_INFORMATION = BASE_URL + "member_information.php" + APP_ID;
    public static final String USER_IMAGE_UPLOAD = BASE_URL + "user_image_upload.php" + APP_ID;
    public static final String FEEDBACK = BASE_URL + "feedback.php" + APP_ID;
    public static final String ORGANIZE_MY_WORKPLACE = BASE_URL + "organize_my_workplace.php" + APP_ID;
    public static final String REPORT_IMMIGRATION_RAID = BASE_URL + "report_violation.php" + APP_ID;
    public static final String SECTIONED_NEWS = BASE_URL + "sectioned_news.php" + APP_ID;
    public static final String MEMBER_DISCOUNT = BASE_URL + "member_discounts.php" + APP_ID;
    public static final String UNION_REPRESENTATIVE = BASE_URL + "union_representatives.php" + APP_ID;
    public static final String BILL = BASE_URL + "bills.php" + APP_ID;
    public static final String RSVP = BASE_URL + "rsvp.php" + APP_ID;

    /**
     * Same shape as the block above: BASE_URL, then a script name, then the app id.
     */
    public static final String APP_SETTINGS = BASE_URL + "app_settings.php" + APP_ID;
    public static final String INFO_NAVIGATION = BASE_URL + "info_navigation.php" + APP_ID;
    public static final String MEMBER_TOOLS = BASE_URL + "member_tools.php" + APP_ID;
    public static final String WALKTHROUGH = BASE_URL + "walkthrough.php" + APP_ID;
    public static final String MY_DATA = BASE_URL + "my_data.php" + APP_ID;
    public static final String MEMBER_REGISTRATION_QUESTIONS = BASE_URL + "member_registration_questions.php" + APP_ID;
    public static final String NEWS = BASE_URL + "news.php" + APP_ID;
    public static final String BILLS_AND_NEWS = BASE_URL + "bills_and_news.php" + APP_ID;
    public static final String INDUSTRY_NEWS_AND_EVENTS = BASE_URL + "industry_news_and_events.php" + APP_ID;
    public static final String STAY_CONNECTED = BASE_URL + "stay_connected.php" + APP_ID;
    public static final String EVENTS = BASE_URL + "events.php" + APP_ID;
    public static final String UPDATE_LOGIN_STATUS = BASE_URL + "update_login_status.php" + APP_ID;
    public static final String UPDATE_LOCATION = BASE_URL + "update_location.php" + APP_ID;
    public static final String DELETE_USER = BASE_URL + "delete_user.php" + APP_ID;
    public static final String LOGOUT = BASE_URL + "logout.php" + APP_ID;
    public static final String AD = BASE_URL + "ad.php" + APP_ID;
    public static final String AD_ANALYTICS = BASE_URL + "ad_analytics.php" + APP_ID;
}
