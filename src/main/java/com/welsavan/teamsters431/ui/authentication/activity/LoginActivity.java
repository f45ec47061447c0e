/*
 * Shows a login screen whose layout, colours and images come from stored preferences, then checks
 * the entered email and password and sends them to the login endpoint. onCreate first calls
 * bindViews to pick one of two themed layouts, then registers this activity with AppModel's
 * version-update listeners, asks for location permission, reads the optional "from" extra and
 * styles the screen through setAppearance. The login button checks its inputs and calls doLogin,
 * whose network callbacks store the returned user in shared preferences and the local database
 * before moving on to the walkthrough or home screen. Any other reply status is shown in a dialog.
 * The shared dialog field lets each dialog's OK handler dismiss the dialog it belongs to.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.database_handler.DatabaseUtils;
import com.welsavan.teamsters431.databinding.ActivityLoginBinding;
import com.welsavan.teamsters431.databinding.ActivityLoginTheme1Binding;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.PermissionUtils;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppVersionUpdateListener so AppModel can call refreshAppearance and refreshData on
 * it. It is added to AppModel's listener list in onCreate and removed again in onDestroy.
 */
public class LoginActivity extends BaseActivity implements AppVersionUpdateListener,View.OnClickListener {
    /**
     * These view fields are all assigned in bindViews from whichever binding was inflated. No view
     * may be used before bindViews runs.
     */
    ImageView menuLogo,loginImageView,lang;
    TextInputEditText emailAddress, password;
    TextView login,register,loginTitle;
    CustomTextView skip,forgotPass;
    TextInputLayout emailAddressLayout,passwordLayout;
    /**
     * Request code for the location permission prompt. onRequestPermissionsResult handles only
     * results that carry this code.
     */
    private static final int REQUEST_LOCATION = 1000;
    RelativeLayout mainLayout;
    /**
     * Set only when the launching intent carries a "from" extra, and null otherwise. Its only use
     * is deciding whether the skip button is hidden.
     */
    String from;
    DatabaseHelper databaseHelper;
    /**
     * Holds the most recent custom dialog so its OK listener can dismiss it. Each new dialog
     * overwrites the field, so a listener always dismisses whatever dialog was assigned last.
     */
    Dialog dialog;
    /**
     * Only the default-theme branch of bindViews assigns these, and loginTitle too. With theme "1"
     * they stay null, which is why setAppearance touches them only in its non-theme-1 branch.
     */
    View logoBackground,logoBorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything else touches a view, because it calls setContentView and fills
        // every view field used below.
        bindViews();

        // Paired with the removal in onDestroy so AppModel does not keep calling a destroyed
        // activity.
        AppModel.getInstance().versionUpdateListener.add(this);

        // Asks for both fine and coarse location when the check fails. The user's answer arrives
        // in onRequestPermissionsResult under REQUEST_LOCATION.
        if (!PermissionUtils.LocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION);
        }

        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("from")){
            from = intent.getStringExtra("from");
        }

        // A forced-registration flag of "1" hides skip outright. Any other value shows skip in the
        // configured colour.
        if(SharedPreferencHandler.getForceRegistration().equals("1")){
            skip.setVisibility(View.GONE);
        }else{
            skip.setVisibility(View.VISIBLE);
            skip.setTextColor(Utility.hexToColour(SharedPreferencHandler.getSkipButtonColour()));
        }

        // Applied after the flag check, so callers tagged home, discount or union hide skip even
        // when registration is not forced. The match ignores case, so "Home" counts too.
        if(from != null) {
            if (from.equalsIgnoreCase("home") || from.equalsIgnoreCase("discount") || from.equalsIgnoreCase("union")) {
                skip.setVisibility(View.GONE);
            }
        }

        databaseHelper = new DatabaseHelper(LoginActivity.this);

        // Runs after bindViews and after skip's visibility is set, because it styles the bound
        // views.
        setAppearance();

        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent languageIntent = new Intent(LoginActivity.this, LanguageSelectionActivity.class);
                startActivity(languageIntent);
                // Finishing here means backing out of the language screen does not return to this
                // instance.
                finish();
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Spaces are stripped only for the format check. The empty checks below read the
                // raw text, and doLogin sends the raw text.
                String emailId = emailAddress.getText().toString().replace(" ", "");
                // Connectivity is checked before any field, so offline users see only the
                // connection message. Online, the checks run in order: empty email, then empty
                // password, then email format, and the first failure wins.
                if (NetworkHandler.isOnline()){
                    if (TextUtils.isEmpty(emailAddress.getText().toString())) {
                        Utility.callSnackBar(LoginActivity.this, mainLayout, "Please enter your email address");
                    } else if (TextUtils.isEmpty(password.getText().toString())) {
                        Utility.callSnackBar(LoginActivity.this, mainLayout, "Please enter password");
                    } else if (!emailId.matches("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$")) {
                        Utility.callSnackBar(LoginActivity.this, mainLayout, "Please enter a valid email address");
                    } else {
                        doLogin();
                    }
                }else {
                    Utility.callSnackBar(LoginActivity.this, mainLayout, "Check your connection or try again");
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent registerScreen = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(registerScreen);
                // The register screen opens without finishing this one, so back returns here with
                // a forward slide reversed.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        forgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent forgetScreen = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                // Passes whatever is typed in the email field, even if empty, so the reset screen
                // can prefill it.
                forgetScreen.putExtra("email",emailAddress.getText().toString());
                startActivity(forgetScreen);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The walkthrough is shown only when the feature flag is "1" and it has not been
                // shown yet. In every other case the user goes to home tagged "skip_login". Each
                // path finishes this activity.
                if(SharedPreferencHandler.getShowWalkThrough().equals("1")){
                    if(!SharedPreferencHandler.getDidShowWalkthrough()){
                        Intent intentWalkThrough = new Intent(LoginActivity.this, WalkThroughActivity.class);
                        intentWalkThrough.putExtra("from","login");
                        startActivity(intentWalkThrough);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }else {
                        Intent skipLogin = new Intent(LoginActivity.this, HomeActivity.class);
                        skipLogin.putExtra("from","skip_login");
                        startActivity(skipLogin);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                }else{
                    Intent skipLogin = new Intent(LoginActivity.this, HomeActivity.class);
                    skipLogin.putExtra("from","skip_login");
                    startActivity(skipLogin);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }
        });
    }

    /**
     * Shows a blocking progress dialog, then posts the email and password to API.LOGIN through
     * invokeWithoutStatus. Parsing happens in the listener: success handles status 1, -3 and any
     * other status, and fail handles -3 and the rest. Every branch dismisses the progress dialog,
     * including the JSONException catch in success, which is needed because the success path
     * dismisses only after the body has parsed.
     */
    private void doLogin(){
        hideKeyboard();
        final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setTitle("Logging In");
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot back out while the request is in flight. Only the
        // callbacks below close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        // The raw field text is sent here, not the space-stripped emailId used for validation.
        params.put("email", emailAddress.getText().toString());
        params.put("password", password.getText().toString());
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.LOGIN, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                try {
                    String result = response.toString();
                    JSONObject object = new JSONObject(result);
                    progressDialog.dismiss();
                    // Status is compared as the string "1", so a numeric 1 in the JSON still
                    // matches through getString.
                    if (object.getString("status").equals(String.valueOf(1))) {

                        // The previous user is cleared through AppModel before the login flag and
                        // status are set for the new one.
                        AppModel.getInstance().deleteUser("login");

                        SharedPreferencHandler.setIsLogin(true);
                        AppModel.getInstance().updateLoginStatus("1");
                        // Without a "Data" object the user is still marked logged in and sent on,
                        // but no user id, email or database row is written.
                        if (object.has("Data")){
                            JSONObject data = object.getJSONObject("Data");
                            // getString throws JSONException when a key is absent, which jumps to
                            // the catch below. By then the login flag and status above are already
                            // set.
                            SharedPreferencHandler.setAppUserID(data.getString("app_user_id"));
                            SharedPreferencHandler.setAppUserEmail(data.optString("email"));
                            AppModel.getInstance().userLoggedIn(data);

                            AppLog.e("app_user_id",SharedPreferencHandler.getAppUserID());

                            // The login table is cleared through deleteAllUsers before the single
                            // new row is inserted below.
                            databaseHelper.deleteAllUsers();

                            // id, app_user_id, name, email and user_image use getString and so
                            // must be present. Every other field uses optString, which yields an
                            // empty string when the key is missing.
                            String userId = data.getString("id");
                            String appUserId = data.getString("app_user_id");
                            String userName = data.getString("name");
                            String emailId = data.getString("email");
                            String userImage = data.getString("user_image");
                            String mStatus = data.optString("activate");
                            String industry = data.optString("industry");
                            String industry1 = data.optString("industry_1");
                            String industry2 = data.optString("industry_2");
                            String address = data.optString("address");
                            String city = data.optString("city");
                            String state = data.optString("state");
                            String zipcode = data.optString("zip");
                            String cellNumber = data.optString("cell");
                            String registeredVoter = data.optString("registeredToVote");
                            String dateOfBirth = data.optString("dateOfBirth");
                            String employeeId = data.optString("employeeID");
                            String socialSecurityNumber = data.optString("socialSecurityNumber");

                            User user = new User(userId,appUserId,userName,emailId,userImage,mStatus,
                                    industry, industry1, industry2, address, city , state ,zipcode, cellNumber, registeredVoter, dateOfBirth, employeeId, socialSecurityNumber);
                            databaseHelper.insertIntoLoginTable(user);
                            DatabaseUtils.peekAllDataFromUsers(LoginActivity.this);

                            AppModel.getInstance().fetchAllNotifications(null, "1");
                        }
                        hideKeyboard();
                        // Same routing as the skip handler, but tagged "login". Only the
                        // walkthrough path adds the slide transition; the home paths use the
                        // default animation.
                        if(SharedPreferencHandler.getShowWalkThrough().equals("1")){
                            if(!SharedPreferencHandler.getDidShowWalkthrough()){
                                AppLog.e("firstLaunch",""+SharedPreferencHandler.getDidShowWalkthrough());
                                Intent intentWalkThrough = new Intent(LoginActivity.this, WalkThroughActivity.class);
                                intentWalkThrough.putExtra("from","login");
                                startActivity(intentWalkThrough);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                finish();
                            }else {
                                Intent intentMain = new Intent(LoginActivity.this, HomeActivity.class);
                                intentMain.putExtra("from","login");
                                startActivity(intentMain);
                                finish();
                            }
                        }else{
                            Intent intentMain = new Intent(LoginActivity.this, HomeActivity.class);
                            intentMain.putExtra("from","login");
                            startActivity(intentMain);
                            finish();
                        }

                    }else if (object.getString("status").equals(String.valueOf(-3))){
                        dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "Alert","Please verify your email", "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                Intent intent = new Intent(LoginActivity.this,VerifyCodeActivity.class);
                                intent.putExtra("from","register");
                                intent.putExtra("email",emailAddress.getText().toString());
                                hideKeyboard();
                                startActivity(intent);

                            }
                        });
                    } else if(object.getString("status")!=null) {
                        // Any other status shows the server's developer_message. If that key is
                        // missing, getString throws and the generic alert from the catch is shown
                        // instead.
                        dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "Status",object.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }else {
                        try {
                            Utility.showAlert(LoginActivity.this, response.toString());
                            AppLog.e("fail", response.toString());
                        }catch (Exception e){
                            AppLog.e("Exception", ""+e);
                        }
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }
            @Override
            public void fail(@Nullable Object response) {
                // Dismissed first, since every path below leaves the screen open.
                progressDialog.dismiss();
                try {
                    // Failure bodies are parsed the same way as success bodies. A status of -3
                    // gets the same verification prompt, and anything else shows developer_message
                    // and is logged.
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getString("status").equals(String.valueOf(-3))){
                        dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "Alert","Please verify your email", "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                Intent intent = new Intent(LoginActivity.this,VerifyCodeActivity.class);
                                intent.putExtra("from","register");
                                intent.putExtra("email",emailAddress.getText().toString());
                                hideKeyboard();
                                startActivity(intent);

                            }
                        });
                    } else {
                        dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "Status",object.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        AppLog.e("fail", response.toString());
                    }
                } catch (JSONException e) {
                    dialog = Utility.showCustomDialogWithoutClose(LoginActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate.
        AppModel.getInstance().versionUpdateListener.remove(this);
    }

    /**
     * Theme "1" inflates the theme1 layout, and any other value, including an unknown one,
     * inflates the default layout. The theme1 binding supplies no loginTitle, logoBorder or
     * logoBackground, so those fields stay null with that theme.
     */
    private void bindViews(){
        if(SharedPreferencHandler.getTheme().equals("1")){
            ActivityLoginTheme1Binding loginTheme1Binding = DataBindingUtil.setContentView(this, R.layout.activity_login_theme1);
            menuLogo = loginTheme1Binding.menuLogo;
            loginImageView = loginTheme1Binding.loginImageView;
            lang = loginTheme1Binding.lang;
            emailAddress = loginTheme1Binding.emailAddress;
            password = loginTheme1Binding.password;
            emailAddressLayout = loginTheme1Binding.emailAddressLayout;
            passwordLayout = loginTheme1Binding.passwordLayout;
            login = loginTheme1Binding.login;
            register = loginTheme1Binding.register;
            skip = loginTheme1Binding.skip;
            forgotPass = loginTheme1Binding.forgotPass;
            mainLayout = loginTheme1Binding.mainLayout;
        }else {
            ActivityLoginBinding activityLoginBinding = DataBindingUtil.setContentView(this,R.layout.activity_login);
            menuLogo = activityLoginBinding.menuLogo;
            loginImageView = activityLoginBinding.loginImageView;
            lang = activityLoginBinding.lang;
            emailAddress = activityLoginBinding.emailAddress;
            password = activityLoginBinding.password;
            emailAddressLayout = activityLoginBinding.emailAddressLayout;
            passwordLayout = activityLoginBinding.passwordLayout;
            login = activityLoginBinding.login;
            register = activityLoginBinding.register;
            skip = activityLoginBinding.skip;
            forgotPass = activityLoginBinding.forgotPass;
            loginTitle = activityLoginBinding.loginTitle;
            mainLayout = activityLoginBinding.mainLayout;
            logoBorder = activityLoginBinding.logoBorder;
            logoBackground = activityLoginBinding.logoBackground;
        }
    }

    /**
     * Reads every colour and image from SharedPreferencHandler. It runs from onCreate and again
     * from refreshAppearance, so each step just reapplies values and is safe to repeat.
     */
    private void setAppearance(){
        Utility.setStatusBarColour(LoginActivity.this);

        if(SharedPreferencHandler.getLanguageButtonEnable().equals("true")){
            lang.setVisibility(View.VISIBLE);
        }else{
            lang.setVisibility(View.GONE);
        }

        // Uses the authentication logo when its name is non-empty, otherwise the secondary logo.
        // Both are appended to APP_LOGO_IMAGE_PATH and show the bundled menu logo while loading.
        if(!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase("")){
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        }else{
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        }

        // Both themes tint the login and register button backgrounds from preferences.
        login.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
        register.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getRegisterButtonColour())));

        // Theme "1" uses a splash placeholder and white input text. The default theme uses the
        // configured primary text colour and also tints the logo background and border.
        if (SharedPreferencHandler.getTheme().equals("1")){
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage())
                    .placeholder(getResources().getDrawable(R.drawable.splash_background))
                    .fit()
                    .centerCrop()
                    .into(loginImageView);
            Utility.editTextPreferences(mainLayout, LoginActivity.this, emailAddressLayout, emailAddress, getResources().getString(R.string.email_address1),getResources().getColor(R.color.white));
            Utility.editTextPreferences(mainLayout, LoginActivity.this, passwordLayout,password, getResources().getString(R.string.password),getResources().getColor(R.color.white));
        }else {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage())
                    .placeholder(getResources().getDrawable(R.drawable.login_background))
                    .fit()
                    .centerCrop()
                    .into(loginImageView);
            forgotPass.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // In the default theme the login and register buttons take text colours equal to their
            // background tints.
            login.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            register.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getRegisterButtonColour())));
            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));
            Utility.editTextPreferences(mainLayout, LoginActivity.this, emailAddressLayout, emailAddress, getResources().getString(R.string.email_address1),Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(mainLayout, LoginActivity.this, passwordLayout,password, getResources().getString(R.string.password),Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }

        // Rejects any input that contains a space character
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so this is the email field's only
        // input filter.
        emailAddress.setFilters(new InputFilter[] {filter});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The real permission state is checked again rather than reading grantResults. A dialog
        // appears only when location access is still missing after the prompt.
        if (requestCode == REQUEST_LOCATION) {
            if (!PermissionUtils.LocationPermission(LoginActivity.this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setTitle("Unity Local 77 would like  to access your location.");
                // The dialog is cancelable and has only a Settings button, which opens the system
                // location-source settings screen.
                builder.setMessage("\nEnable your location to get involved in events, actions near you and allow your union to message you about important information at your workplace. Your location will not be shared with others.").setCancelable(true).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
            }
        }
    }

    @Override
    public void refreshAppearance() {
        setAppearance();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and then the left-to-right slide plays as the reverse
        // of the forward transitions used above.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void refreshData() {

    }
}
