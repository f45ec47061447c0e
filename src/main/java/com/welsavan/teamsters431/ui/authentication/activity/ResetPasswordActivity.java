/*
 * Lets a user set a new password for the email passed in the launching intent, then signs them in
 * and moves them on when the server accepts it. onCreate picks one of two layouts from the stored
 * theme flag and copies its views into shared fields. setAppearance reads the same flag again, so
 * it styles only the views that layout provides. The reset button checks both fields and then
 * calls resetPassword, which posts the email and password and shows the server's message.
 * Confirming a status "1" reply marks the user logged in, stores any returned user data in
 * preferences, AppModel and the local database, and opens either the walkthrough or the home
 * screen.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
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
import com.welsavan.teamsters431.databinding.ActivityResetPasswordBinding;
import com.welsavan.teamsters431.databinding.ActivityResetPasswordTheme1Binding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    /**
     * titleTheme1 is bound only in the theme "1" layout and title only in the other layout, so
     * each stays null in the other theme.
     */
    TextView reset, titleTheme1;
    RelativeLayout resetContainer;
    TextInputEditText password, conPassword;
    DatabaseHelper databaseHelper;
    ActivityResetPasswordBinding binding;
    /**
     * Holds whichever custom dialog was shown last; every OK listener dismisses through this
     * field, so each new dialog replaces the reference to the previous one.
     */
    Dialog dialog;
    ImageView menuLogo, verifyImageView;
    /**
     * Stays null when the intent has no "email" extra, and is then sent as null in the reset
     * request.
     */
    String email;
    /**
     * The logo views and the two TextInputLayouts are bound only in the default layout, and the
     * CustomTextView labels only in the theme "1" layout, so code touching them must stay inside
     * the matching theme branch.
     */
    View logoBorder, logoBackground;
    TextView title;
    TextInputLayout passwordLayout, conPasswordLayout;
    CustomTextView passwordText, conPasswordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two layouts generate different binding classes, so each branch copies its own views
        // into the shared fields; the local binding shadows the field of the same name.
        if (SharedPreferencHandler.getTheme().equals("1")){
            ActivityResetPasswordTheme1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_theme1);
            reset = binding.reset;
            password = binding.password;
            conPassword = binding.conPassword;
            resetContainer = binding.resetContainer;
            menuLogo = binding.menuLogo;
            verifyImageView = binding.verifyImageView;
            titleTheme1 = binding.title;
            passwordText = binding.passwordText;
            conPasswordText = binding.conPasswordText;
        }else{
            ActivityResetPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
            reset = binding.reset;
            password = binding.password;
            conPassword = binding.conPassword;
            resetContainer = binding.resetContainer;
            menuLogo = binding.menuLogo;
            verifyImageView = binding.verifyImageView;
            title = binding.title;
            logoBorder = binding.logoBorder;
            logoBackground = binding.logoBackground;
            passwordLayout = binding.passwordLayout;
            conPasswordLayout = binding.conPasswordLayout;
        }
        // Created up front because the success dialog's OK handler uses it to rewrite the stored
        // user.
        databaseHelper = new DatabaseHelper(ResetPasswordActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("email")) {
                email = intent.getStringExtra("email");
            }
        }
        // Must run after the views are bound, because setAppearance dereferences the view fields
        // straight away.
        setAppearance();
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field empty stops the request before any network call is made.
                if (TextUtils.isEmpty(password.getText().toString()) || TextUtils.isEmpty(conPassword.getText().toString())){
                    Utility.callSnackBar(ResetPasswordActivity.this, resetContainer, "Please fill empty fields first");
                }else {
                    // Equal fields made only of spaces fail here, because stripping spaces leaves
                    // an empty string: "   " and "   " match but become "", so the "Passwords
                    // don't match" snackbar is shown.
                    if (password.getText().toString().equals(conPassword.getText().toString()) && !TextUtils.isEmpty(password.getText().toString().replace(" ", ""))){
                        resetPassword();
                    }else{
                        Utility.callSnackBar(ResetPasswordActivity.this, resetContainer, "Passwords don't match");
                    }
                }
            }
        });
    }

    /**
     * Applies the stored branding colours and images to the views that the active layout bound,
     * choosing styling per theme just as onCreate chose the layout.
     */
    private void setAppearance() {
        Utility.setStatusBarColour(ResetPasswordActivity.this);
        // Uses the authentication logo when its stored name is non-empty and falls back to the
        // secondary logo otherwise; either name is appended to APP_LOGO_IMAGE_PATH, and the
        // bundled menu_logo is shown while the image loads.
        if (!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase("")){
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);
        }else{
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);
        }
        // The login button colour is stored as a hex string and converted before it becomes the
        // button's tint in both themes.
        reset.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
        if (SharedPreferencHandler.getTheme().equals("1")){
            titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
            titleTheme1.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour()));
            passwordText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            conPasswordText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // With no subtitle, the title bar is shrunk to a 5-pixel height rather than hidden, so
            // a thin strip in the border colour remains.
            if (SharedPreferencHandler.getLogoSubtitle().isEmpty()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                params.height = 5;
                titleTheme1.setLayoutParams(params);
                AppLog.e("Logo Subtitle", "Empty");
            } else {
                titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
                AppLog.e("Logo Subtitle", "Not Empty");
            }
        }else{
            // In the default theme the button text takes the same colour as its tint, and the logo
            // border and background are tinted separately.
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            reset.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));
            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            // Each input layout receives its hint text from string resources and the primary text
            // colour.
            Utility.editTextPreferences(resetContainer, ResetPasswordActivity.this, passwordLayout, password, getResources().getString(R.string.password), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(resetContainer, ResetPasswordActivity.this, conPasswordLayout, conPassword, getResources().getString(R.string.confirm_password), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // The background image is scaled with fit and centerCrop to fill verifyImageView, with
            // login_background shown until it loads.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage()).placeholder(getResources().getDrawable(R.drawable.login_background)).fit().centerCrop().into(verifyImageView);
        }
    }

    /**
     * Plays the reverse slide animation so the screen leaves the way a forward navigation brings
     * it in.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Sends the email and new password to the reset endpoint and handles the reply. The progress
     * dialog is dismissed on the fail path, after a successful parse and when the parse fails.
     */
    private void resetPassword() {
        // The progress dialog is final so both callbacks can dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Reset Password");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("email", email);
        paramsMap.put("password", password.getText().toString());
        // The server's reply arrives in success or fail; either way the result is shown in a
        // dialog rather than a snackbar.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.RESET_PASSWORD, "", paramsMap, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                final JSONObject jsonObject;
                try {
                    // A body that is not valid JSON throws here and is handled by the "Something
                    // went wrong!" dialog below.
                    jsonObject = new JSONObject(response.toString());
                    progressDialog.dismiss();
                    // Android's org.json getString also returns numbers as text, so a status sent
                    // as 1 or as "1" both count as success.
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        dialog = Utility.showCustomDialogWithoutClose(ResetPasswordActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    dialog.dismiss();
                                    // The login flag and status are set before the "Data" check,
                                    // so the user counts as logged in even when the reply carries
                                    // no user object.
                                    SharedPreferencHandler.setIsLogin(true);
                                    AppModel.getInstance().updateLoginStatus("1");
                                    if (jsonObject.has("Data")) {
                                        JSONObject passObj = jsonObject.getJSONObject("Data");
                                        SharedPreferencHandler.setAppUserID(passObj.getString("app_user_id"));
                                        SharedPreferencHandler.setAppUserEmail(passObj.optString("email"));
                                        AppModel.getInstance().userLoggedIn(passObj);
                                        // Clearing the table before inserting keeps exactly one
                                        // stored login user.
                                        databaseHelper.deleteAllUsers();
                                        // id, app_user_id, name and email are read with getString
                                        // and throw when missing, which the catch below only logs,
                                        // leaving the dialog closed and no navigation done; the
                                        // other fields use optString and become "" when absent.
                                        databaseHelper.insertIntoLoginTable(new User(passObj.getString("id"),
                                                passObj.getString("app_user_id"),
                                                passObj.getString("name"),
                                                passObj.getString("email"),
                                                passObj.optString("user_image"),
                                                passObj.optString("activate"),
                                                passObj.optString("industry"),
                                                passObj.optString("industry_1"),
                                                passObj.optString("industry_2"),
                                                passObj.optString("address"),
                                                passObj.optString("city"),
                                                passObj.optString("state"),
                                                passObj.optString("zip"),
                                                passObj.optString("cell"),
                                                passObj.optString("registeredToVote"),
                                                passObj.optString("dateOfBirth"),
                                                passObj.optString("employeeID"),
                                                passObj.optString("socialSecurityNumber")
                                        ));
                                        DatabaseUtils.peekAllDataFromUsers(ResetPasswordActivity.this);
                                    }
                                    // The walkthrough opens only when the server enables it ("1")
                                    // and it has not been shown yet; every other case goes
                                    // straight to HomeActivity with the same "from" extra.
                                    if (SharedPreferencHandler.getShowWalkThrough().equals("1")) {
                                        if (!SharedPreferencHandler.getDidShowWalkthrough()) {
                                            AppLog.e("firstLaunch", "" + SharedPreferencHandler.getDidShowWalkthrough());
                                            Intent intent = new Intent(ResetPasswordActivity.this, WalkThroughActivity.class);
                                            intent.putExtra("from", "login");
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            // finish removes this screen so Back from the next
                                            // screen does not return to the reset form.
                                            finish();
                                        } else {
                                            Intent intent = new Intent(ResetPasswordActivity.this, HomeActivity.class);
                                            intent.putExtra("from", "login");
                                            startActivity(intent);
                                            finish();
                                        }
                                    } else {
                                        Intent intent = new Intent(ResetPasswordActivity.this, HomeActivity.class);
                                        intent.putExtra("from", "login");
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    AppLog.e("Exception", "" + e);
                                }
                            }
                        });
                        // Keeps the user from skipping the success handler by tapping outside,
                        // since only OK leads to login and navigation.
                        dialog.setCanceledOnTouchOutside(false);
                    } else if (jsonObject.getString("status") != null) {
                        dialog = Utility.showCustomDialogWithoutClose(ResetPasswordActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        try {
                            Utility.showAlert(ResetPasswordActivity.this, response.toString());
                            AppLog.e("fail", "" + response.toString());
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                } catch (JSONException e) {
                    // The progress dialog is dismissed here as well, because the exception skips
                    // the dismiss call that follows parsing.
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(ResetPasswordActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            @Override
            public void fail(@Nullable Object response) {
                // Dismissed before parsing, so a fail reply that is not JSON still clears the
                // progress dialog; it then only prints the stack trace and no message dialog is
                // shown.
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.toString());
                    dialog = Utility.showCustomDialogWithoutClose(ResetPasswordActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    AppLog.e("fail", "" + response.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
