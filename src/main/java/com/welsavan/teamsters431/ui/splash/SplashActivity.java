/*
 * Runs the launch screen: it reads launch extras, applies stored branding, refreshes app data when
 * online, and then opens either the login or the home screen, or blocks with an update dialog. The
 * persisted first-launch preference drives the flow. On a first launch, navigation happens only
 * after the app-data refresh succeeds, and a failed or offline start shows a retry dialog. On
 * later launches, a three-second timer navigates regardless of the network. Meanwhile,
 * notifications are synced into the local database and a Firebase listener compares per-section
 * version numbers with stored ones to reload any stale sections.
 */
package com.welsavan.teamsters431.ui.splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.databinding.ActivitySplashBinding;
import com.welsavan.teamsters431.listeners.FirebaseListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.model.FirebaseModel;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are written in onCreate and read later from network, Firebase and timer callbacks. The
 * launch extras in particular must survive until startNextActivity builds the home intent.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Holds whichever blocking dialog was created last, either the no-internet one or the
     * force-update one. The retry click reads this field to check and dismiss it, so a newer
     * dialog replaces the reference to the older one.
     */
    private Dialog dialog;

    ActivitySplashBinding binding;

    /**
     * Filled from the latest notifications response, and cleared before each refill or when the
     * server reports no data.
     */
    List<Notifications> notificationsList;
    /**
     * Helper used only for the notifications table. The Firebase listener works through AppModel's
     * shared helper instead.
     */
    DatabaseHelper databaseHelper;
    /**
     * Launch extras passed on to HomeActivity. When no "url" extra is present, url holds the text
     * "empty", which startNextActivity compares against before forwarding it.
     */
    String title, message, one_signal_id, from, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setAppearance, which writes into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        databaseHelper = new DatabaseHelper(this);

        notificationsList = new ArrayList<>();
        Intent intent = getIntent();
        if (null != intent) {
            title = intent.getStringExtra("title");
            message = intent.getStringExtra("message");
            one_signal_id = intent.getStringExtra("one_signal_id");
            from = intent.getStringExtra("from");
            // Only a missing extra yields the "empty" marker; an extra that is present is copied
            // as it is.
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url");
            } else {
                url = "empty";
            }
            AppLog.e("title", "" + title);
            AppLog.e("from", "" + from);
            AppLog.e("url", "" + url);
            AppLog.e("one_signal_id", "" + one_signal_id);
            // This in-memory flag on AppModel is separate from SharedPreferencHandler's persisted
            // first-launch flag used below.
            AppModel.getInstance().firstLaunch = true;
        }

        // Branding is applied from whatever preferences are already stored. Values that the
        // Firebase listener saves during this launch take effect on the next one.
        setAppearance();

        // AppModel's context and shared helper are filled only when no context is set yet, so an
        // existing context is not replaced. The Firebase listener below calls
        // AppModel.getInstance().databaseHelper.
        if (AppModel.getInstance().context == null) {
            AppModel.getInstance().context = this;
            AppModel.getInstance().databaseHelper = new DatabaseHelper(SplashActivity.this);
        }

        // Online starts the data load. Offline on a first launch shows the blocking retry dialog.
        // Offline on a later launch does nothing here, and the timer below still moves on with
        // cached data.
        if (NetworkHandler.isOnline()) {
            setupAppData();
        } else if (SharedPreferencHandler.getIsFirstLaunch()) {
            showNoInternetError();
        }

        // On a first launch no timer is started, so loadData's success callback is the only path
        // forward. Example: a returning user who is offline gets no dialog and reaches the next
        // screen after 3000 ms.
        if (!SharedPreferencHandler.getIsFirstLaunch()) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // One run only, so the timer's thread is let go.
                    timer.cancel();
                    AppModel.getInstance().generateRandomDigits();
                    // Runs on the Timer's own thread, not the UI thread, which is why
                    // goToNextScreen posts its dialog through runOnUiThread.
                    goToNextScreen();
                }
            }, 3000L);
        }

    }

    /**
     * Remote images load only when the stored splash-logo preference contains "0". The logo and
     * background URLs are the server image path joined with the stored file names, and the bundled
     * drawables show while loading. Otherwise the layout's own images stay in place.
     */
    private void setAppearance() {

        if (SharedPreferencHandler.getShowLocalLogoOnSplash().contains("0")) {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(binding.splashLogo);

            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage())
                    .placeholder(getResources().getDrawable(R.drawable.splash_background))
                    .into(binding.splashImageView);
        }
        // Only app id "9" reveals the bottom view; for any other id it keeps the visibility set in
        // the layout.
        if (SharedPreferencHandler.getAppID().equals("9")) {
            binding.splashBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called from onCreate when online and again from the retry button. The Firebase listener is
     * attached before the refresh starts, then the ad module runs.
     */
    private void setupAppData() {
        // Get Firebase data and trigger new API requests if values are incremented in response
        setupFirebaseListener();
        loadData();

        // Splash Screen Ad
        AppModel.getInstance().runAdModule();
    }

    /**
     * On success during a first launch, the persisted flag is cleared, an anonymous user is
     * registered, all notifications are fetched, and navigation starts at once without waiting for
     * those requests. On success in a later launch, only the notification sync runs, and
     * navigation is left to the timer. Errors matter only on a first launch, where they bring up
     * the retry dialog.
     */
    private void loadData() {

        AppModel.getInstance().refreshAppData(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject jsonData) {
                if (SharedPreferencHandler.getIsFirstLaunch()) {
                    // Clearing the flag here makes every later launch take the timer path and lets
                    // the Firebase listener start applying version changes.
                    SharedPreferencHandler.setIsFirstLaunch(false);
                    AppLog.e("randomNumber", "" + AppModel.getInstance().generateRandomDigits());
                    AppModel.getInstance().generateRandomDigits();
                    registerAnonymousUser();

                    //Fetch all notifications
                    AppModel.getInstance().fetchAllNotifications(null, "1");
                    // The registration above is asynchronous, so the next screen may open before
                    // the app user id has been stored.
                    goToNextScreen();
                } else {
                    getNotifications();
                }
            }

            @Override
            public void onError(String errorString) {
                // On a later launch a failed refresh is ignored, because the timer still
                // navigates.
                if (SharedPreferencHandler.getIsFirstLaunch()) {
                    showNoInternetError();
                }
            }
        });
    }

    /**
     * The dialog has no close control and ignores taps outside it. Retry acts only when the device
     * is online and the dialog is still showing; otherwise the tap does nothing and the dialog
     * stays up.
     */
    private void showNoInternetError() {
        dialog = Utility.showCustomDialogWithoutClose(SplashActivity.this, "Alert", getString(R.string.no_internet_available), "Retry", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkHandler.isOnline() && dialog.isShowing()) {
                    dialog.dismiss();
                    // A retry repeats the whole setup, including attaching a Firebase listener and
                    // running the ad module again.
                    setupAppData();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    //Get Notifications from API
    private void getNotifications() {
        // Requests the user's notifications using the stored app user id. Status "1" with a "Data"
        // array is parsed by Gson into Notifications objects, and any whose one-signal id is not
        // yet stored locally is inserted. Status "1" without "Data", or any other status, deletes
        // every local notification, so an empty server answer empties the local table.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.NOTIFICATIONS(SharedPreferencHandler.getAppUserID()), "", null, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        if (jsonObject.has("Data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Data");
                            notificationsList.clear();
                            notificationsList.addAll(Arrays.asList(new Gson().fromJson(jsonArray.toString(), Notifications[].class)));

                            for (Notifications notification : notificationsList) {
                                // The stored list is read again on every pass, so a row inserted
                                // earlier in this loop counts. Example: response ids A, B, A with
                                // B already stored gives an insert for the first A and skips B and
                                // the second A.
                                if (checkOneSignalIdContainsInDatabase(databaseHelper.getAllNotifications(), notification.getOneSignalID())) {
                                    AppLog.e("One_Signal_ID", "Exist");
                                    AppLog.e("databaseSize", "" + databaseHelper.getAllNotifications().size());
                                } else {
                                    AppLog.e("NotExistRecord", "oneSignalId: " + notification.getOneSignalID());
                                    databaseHelper.insertIntoNotifications(notification, "1");
                                }
                            }
                            DatabaseUtils.peekAllDataFromNotifications(SplashActivity.this);
                        } else {
                            databaseHelper.deleteAllNotifications();
                            notificationsList.clear();
                            AppLog.e("error", jsonObject.optString("developer_message"));
                        }
                    } else {

                        databaseHelper.deleteAllNotifications();
                        notificationsList.clear();
                        AppLog.e("error", jsonObject.optString("developer_message"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            @Override
            public void fail(@Nullable Object error) {
                try {
                    JSONObject jsonObjectError = new JSONObject(error.toString());
                    AppLog.e("error", jsonObjectError.optString("developer_message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Scans only the list passed in, because its parameters shadow the fields with the same names.
     * Ids are compared without regard to case, the first match returns true, and an empty list
     * returns false.
     */
    public boolean checkOneSignalIdContainsInDatabase(final List<Notifications> notificationsList, final String one_signal_id) {
        for (Notifications notificationsModel : notificationsList) {
            if (notificationsModel.getOneSignalID().equalsIgnoreCase(one_signal_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Firebase calls onDataChange with the node's current value and again on each change while the
     * listener stays attached. Nothing is applied while the first-launch preference is still set.
     * For each section number present, the stored string is parsed as a double; a larger remote
     * value clears that section's local data and refetches it. The remote value is then stored in
     * every case, so a lower number also becomes the new baseline. Example: stored "3.0" and
     * remote 4.0 refetch and store "4.0"; remote 2.0 refetches nothing but stores "2.0", so a
     * later 3.0 refetches again.
     */
    private void setupFirebaseListener() {

        FirebaseListener.setupListener(this, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                FirebaseModel firebaseModel = dataSnapshot.getValue(FirebaseModel.class);

                if (!SharedPreferencHandler.getIsFirstLaunch()) {
                    if (firebaseModel != null) {
                        if (firebaseModel.version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getFirebaseVersion());
                            if (firebaseModel.version > previousVersion) {
                                // A null callback is passed because nothing here waits for the
                                // refresh result.
                                AppModel.getInstance().refreshAppData(null);
                            }
                            SharedPreferencHandler.setFirebaseVersion(String.valueOf(firebaseModel.version));
                        }

                        if (firebaseModel.news_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getNewsVersion());
                            if (firebaseModel.news_version > previousVersion) {
                                // The section's last-updated timestamp is blanked before its table
                                // is emptied and refetched; the other deleting sections below
                                // follow the same order.
                                SharedPreferencHandler.setLastUpdatedNewsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllNews();
                                AppModel.getInstance().fetchAllNews(null);
                                // The combined bills-and-news fetch is triggered by both the news
                                // version and the bill version.
                                AppModel.getInstance().fetchAllBillsAndNews(null);
                            }
                            SharedPreferencHandler.setNewsVersion(String.valueOf(firebaseModel.news_version));
                        }
                        if (firebaseModel.bill_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getBillVersion());
                            if (firebaseModel.bill_version > previousVersion) {
                                AppModel.getInstance().databaseHelper.deleteAllBill();
                                AppModel.getInstance().fetchAllBills(null);
                                AppModel.getInstance().fetchAllBillsAndNews(null);
                            }
                            SharedPreferencHandler.setBillVersion(String.valueOf(firebaseModel.bill_version));
                        }

                        if (firebaseModel.sectioned_news_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getSectionedNewsVersion());
                            if (firebaseModel.sectioned_news_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedSectionedNewsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllSectionedNews();
                                AppModel.getInstance().fetchAllSectionedNews(null);
                            }
                            SharedPreferencHandler.setSectionedNewsVersion(String.valueOf(firebaseModel.sectioned_news_version));
                        }
                        if (firebaseModel.member_discount_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getMemberDiscountVersion());
                            if (firebaseModel.member_discount_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedMemberDiscountsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllMemberDiscount();
                                AppModel.getInstance().fetchAllMemberDiscount(null);
                            }
                            SharedPreferencHandler.setMemberDiscountVersion(String.valueOf(firebaseModel.member_discount_version));
                        }

                        if (firebaseModel.member_documents_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getMemberDocumentVersion());
                            if (firebaseModel.member_documents_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedMemberDocumentsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllMemberDocuments();
                                AppModel.getInstance().fetchAllMemberDocuments(null);
                            }
                            SharedPreferencHandler.setMemberDocumentVersion(String.valueOf(firebaseModel.member_documents_version));
                        }

                        if (firebaseModel.union_representative_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getUnionRepresentativeVersion());
                            if (firebaseModel.union_representative_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedUnionRepsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllUnionRepresentative();
                                AppModel.getInstance().fetchAllUnionRepresentatives(null);
                            }
                            SharedPreferencHandler.setUnionRepresentativeVersion(String.valueOf(firebaseModel.union_representative_version));
                        }

                        if (firebaseModel.industry_news_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getIndustryNewsVersion());
                            if (firebaseModel.industry_news_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedIndustryNewsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllIndustryNews();
                                // Industry news and industry events share one fetch method, told
                                // apart by the first argument: "1" here and "2" for events below.
                                AppModel.getInstance().fetchAllIndustryNewsAndEvents("1",null);
                            }
                            SharedPreferencHandler.setIndustryNewsVersion(String.valueOf(firebaseModel.industry_news_version));
                        }

                        if (firebaseModel.stay_connected_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getStayConnectedVersion());
                            if (firebaseModel.stay_connected_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedStayConnectedTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllStayConnectedData();
                                AppModel.getInstance().fetchAllStayConnectedData(null);
                            }
                            SharedPreferencHandler.setStayConnectedVersion(String.valueOf(firebaseModel.stay_connected_version));
                        }

                        if (firebaseModel.industry_event_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getIndustryEventsVersion());
                            if (firebaseModel.industry_event_version > previousVersion) {
                                SharedPreferencHandler.setLastUpdatedIndustryEventsTimeStamp("");
                                AppModel.getInstance().databaseHelper.deleteAllIndustryEvents();
                                AppModel.getInstance().fetchAllIndustryNewsAndEvents("2",null);
                            }
                            SharedPreferencHandler.setIndustryEventsVersion(String.valueOf(firebaseModel.industry_event_version));
                        }

                        // Events, RSVPs, member tools and uploaded member data are refetched
                        // without deleting their local tables first.
                        if (firebaseModel.events_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getEventsVersion());
                            if (firebaseModel.events_version > previousVersion) {
                                AppModel.getInstance().fetchAllEvents(null);
                            }
                            SharedPreferencHandler.setEventsVersion(String.valueOf(firebaseModel.events_version));
                        }

                        if (firebaseModel.rsvp_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getRSVPVersion());
                            if (firebaseModel.rsvp_version > previousVersion) {
                                AppModel.getInstance().fetchAllRSVPs(null);
                            }
                            SharedPreferencHandler.setRSVPVersion(String.valueOf(firebaseModel.rsvp_version));
                        }

                        if (firebaseModel.member_tools_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getMemberToolsVersion());
                            if (firebaseModel.member_tools_version > previousVersion) {
                                AppModel.getInstance().getMemberTools(null);
                            }
                            SharedPreferencHandler.setMemberToolsVersion(String.valueOf(firebaseModel.member_tools_version));
                        }

                        if (firebaseModel.members_data_upload_version != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getMembersDataUploadVersion());
                            if (firebaseModel.members_data_upload_version > previousVersion) {
                                AppModel.getInstance().fetchMyData(null);
                            }
                            SharedPreferencHandler.setMembersDataUploadVersion(String.valueOf(firebaseModel.members_data_upload_version));
                        }

                        if (firebaseModel.force_refresh != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getForceRefreshVersion());
                            if (firebaseModel.force_refresh > previousVersion) {
                                // A raised force_refresh value uses the two-argument
                                // refreshAppData overload with true, unlike the plain refresh for
                                // the general version.
                                AppModel.getInstance().refreshAppData(true, null);
                            }
                            SharedPreferencHandler.setForceRefreshVersion(String.valueOf(firebaseModel.force_refresh));
                        }

                        // The remote flag is stored as sent; when it is absent, "1.0" is stored.
                        if (firebaseModel.show_app_logo_on_main_menu != null) {
                            Double previousVersion = Double.parseDouble(SharedPreferencHandler.getShowAppLogoOnMainMenu());
                            firebaseModel.show_app_logo_on_main_menu.equals(previousVersion);
                            SharedPreferencHandler.setShowAppLogoOnMainMenu(String.valueOf(firebaseModel.show_app_logo_on_main_menu));
                        }else {
                            SharedPreferencHandler.setShowAppLogoOnMainMenu("1.0");
                        }

                        // Stored only when present, and read by setAppearance on the next launch,
                        // because this launch has already drawn its images.
                        if (firebaseModel.show_local_logo_on_splash != null) {
                            SharedPreferencHandler.setShowLocalLogoOnSplash(String.valueOf(firebaseModel.show_local_logo_on_splash));
                        }

                    } else {
                        AppLog.e("firebase_model", "null");
                    }
                } else {
                    AppLog.e("status", "is_first_launch");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read is only logged; stored versions and local data stay as they
                // were.
                Log.e("Firebase Database error", databaseError.getMessage());
            }
        });
    }

    /**
     * An empty stored minimum version goes straight on. Otherwise the stored value is parsed as an
     * int and compared with the installed version code. Example: minimum "12" with installed 11
     * shows the update popup, while installed 12 or higher proceeds.
     */
    private void goToNextScreen() {
        if (SharedPreferencHandler.getAppVersionAndroid().isEmpty() && SharedPreferencHandler.getAppVersionAndroid().equals("")) {
            AppLog.e("min_app_version_android", "empty");
            startNextActivity();
        } else {
            AppLog.e("getVersionCode", "" + Utility.getVersionCode(this));
            if (Integer.parseInt(SharedPreferencHandler.getAppVersionAndroid()) > Utility.getVersionCode(this)) {
                // This method can run on the Timer thread, so the dialog is created on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showForceUpdatePopup();
                    }
                });
            } else {
                startNextActivity();
            }
        }
    }

    /**
     * The login status sent to the server is "0" for logged-out users and "1" for logged-in ones,
     * and it is sent only when online. The saved theme is persisted on both branches. finish
     * removes the splash from the back stack, so Back from the next screen does not return here.
     */
    private void startNextActivity() {
        if (!SharedPreferencHandler.getIsLogin()) {
            if (NetworkHandler.isOnline()) {
                AppModel.getInstance().updateLoginStatus("0");
            }
            AppLog.e("setTheme", "" + AppModel.getInstance().saveTheme);
            SharedPreferencHandler.setTheme(AppModel.getInstance().saveTheme);

            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            if (NetworkHandler.isOnline()) {
                AppModel.getInstance().updateLoginStatus("1");
            }
            AppLog.e("setTheme", "" + AppModel.getInstance().saveTheme);
            SharedPreferencHandler.setTheme(AppModel.getInstance().saveTheme);

            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);

            // "login" is the default origin for HomeActivity. The branches below overwrite it only
            // for "oneSignal", which also carries title, message and id, or for "workSchedule",
            // compared without regard to case.
            intent.putExtra("from", "login");
            if (from != null) {
                if (from.equalsIgnoreCase("oneSignal")) {
                    intent.putExtra("from", from);
                    intent.putExtra("title", title);
                    intent.putExtra("message", message);
                    intent.putExtra("one_signal_id", one_signal_id);
                } else if (from.equalsIgnoreCase("workSchedule")) {
                    intent.putExtra("from", "workSchedule");
                }
                // The url is forwarded only when some "from" extra was supplied and the url is not
                // the "empty" marker.
                if (!url.equals("empty")) {
                    intent.putExtra("url", url);
                }
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }


    /**
     * The button first tries the store app's market URI and falls back to the store web page when
     * no activity handles it. The dialog stays open after either launch, and with no close control
     * and outside taps ignored, the app cannot go past this screen.
     */
    private void showForceUpdatePopup() {
        dialog = Utility.showCustomDialogWithoutClose(SplashActivity.this, getString(R.string.app_version_code_title), getString(R.string.app_version_code_message), "Update Now", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = SplashActivity.this.getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Back does nothing while this activity has focus, so the splash cannot be left while the
     * timer or requests are pending.
     */
    @Override
    public void onBackPressed() {
    }


    //Registers an anonymous user and stores the returned id
    private void registerAnonymousUser() {

        // Registration fields for the anonymous account, with the email field filled by a number
        // from generateRandomDigits.
        Map<String, String> params = new HashMap<>();

        params.put("name", "Anonymous");
        params.put("email", String.valueOf(AppModel.getInstance().generateRandomDigits()));
        params.put("password", "Anonymous");
        params.put("employeeID", "");
        params.put("DateOfBirth", "");

        // On status "1", the returned id is saved as the app user id that getNotifications later
        // reads. Any other status, or a failure, is only logged and leaves the stored id
        // unchanged.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.USER_REGISTER, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        AppLog.e("Response: ", jsonObject.getString("developer_message"));
                        AppLog.e("anonymous_Id: ", jsonObject.getString("id"));
                        SharedPreferencHandler.setAppUserID(jsonObject.getString("id"));
                    } else {
                        AppLog.e("Response: ", jsonObject.getString("developer_message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            @Override
            public void fail(@Nullable Object error) {
                // As with notifications, the error body is parsed only to log its message.
                // Non-JSON bodies end in the stack trace below.
                try {
                    JSONObject jsonObject = new JSONObject(error.toString());
                    AppLog.e("Response: ", jsonObject.getString("developer_message"));
                    AppLog.e("fail", "" + error.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
