/*
 * Runs the screen where the user types a code that was sent after registration or a
 * forgot-password request. It inflates one of two layouts based on the stored theme and styles it
 * from stored colours and images. It then sends the typed code, with the email from the intent, to
 * one of two verification endpoints chosen by the "from" extra. A 30-second countdown guards the
 * resend button; once it ends, a tap restarts the countdown and calls a resend endpoint chosen by
 * the same "from" value. Every request shows a progress dialog, parses the reply as JSON, and
 * shows the server's developer_message for a status other than "1". A confirmed registration
 * stores the returned user and opens the profile, walkthrough or home screen; a confirmed reset
 * code opens the password-reset screen.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.welsavan.teamsters431.databinding.ActivityVerifyCodeBinding;
import com.welsavan.teamsters431.databinding.ActivityVerifyCodeTheme1Binding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberInfo;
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

/**
 * Holds view references from whichever binding onCreate inflated; fields that belong only to the
 * other layout stay null, so theme-specific fields may only be used under the same theme check
 * that assigned them.
 */
public class VerifyCodeActivity extends BaseActivity {

    TextView resend;
    TextView verify;
    TextView chronometer;
    /**
     * title is bound only for the default layout and titleTheme1 only for theme "1"; whichever was
     * not bound stays null.
     */
    TextView title;
    TextView titleTheme1;
    CustomTextView verifyDetail;
    /**
     * Bound only under theme "1".
     */
    CustomTextView verificationCodeText;
    TextInputEditText verificationCode;
    RelativeLayout verifyContainer;
    ImageView menuLogo;
    ImageView verifyImageView;
    ImageView reload;
    /**
     * Stored in fields rather than locals so each button listener can dismiss the dialog it
     * belongs to. A local could not be used inside a listener created in the same statement that
     * assigns it. resendDialog is used only for resend results.
     */
    Dialog dialog, verifiedDialog, resendDialog;
    /**
     * verificationCodeLayout, logoBorder and logoBackground are bound only for the default layout.
     */
    TextInputLayout verificationCodeLayout;
    View logoBorder, logoBackground;
    /**
     * Created in onCreate and used after a successful registration to replace the stored login
     * row.
     */
    DatabaseHelper databaseHelper;
    /**
     * Both come from intent extras and are read only when the "email" extra exists. from selects
     * the registration path when it equals "register", ignoring case, and the forgot-password path
     * for any other value; email goes into every verification and resend request.
     */
    String email, from;
    /**
     * Starts true so the resend handler ignores taps before the first countdown tick; only
     * onFinish clears it, and onTick sets it back to true once a restarted countdown ticks.
     */
    boolean timerRunning = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme "1" has its own layout and binding class with a different set of views, so each
        // branch copies its own views into the shared fields.
        if (SharedPreferencHandler.getTheme().equals("1")) {
            ActivityVerifyCodeTheme1Binding verifyCodeTheme1Binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code_theme1);
            resend = verifyCodeTheme1Binding.resend;
            verify = verifyCodeTheme1Binding.verify;
            chronometer = verifyCodeTheme1Binding.chronometer;
            titleTheme1 = verifyCodeTheme1Binding.title;
            verifyDetail = verifyCodeTheme1Binding.verifyDetail;
            verificationCode = verifyCodeTheme1Binding.verificationCode;
            verifyContainer = verifyCodeTheme1Binding.verifyContainer;
            menuLogo = verifyCodeTheme1Binding.menuLogo;
            verifyImageView = verifyCodeTheme1Binding.verifyImageView;
            reload = verifyCodeTheme1Binding.reload;
            verificationCodeText = verifyCodeTheme1Binding.verificationCodeText;
        } else {
            ActivityVerifyCodeBinding activityVerifyCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
            resend = activityVerifyCodeBinding.resend;
            verify = activityVerifyCodeBinding.verify;
            chronometer = activityVerifyCodeBinding.chronometer;
            title = activityVerifyCodeBinding.title;
            verifyDetail = activityVerifyCodeBinding.verifyDetail;
            verificationCode = activityVerifyCodeBinding.verificationCode;
            verifyContainer = activityVerifyCodeBinding.verifyContainer;
            menuLogo = activityVerifyCodeBinding.menuLogo;
            verifyImageView = activityVerifyCodeBinding.verifyImageView;
            reload = activityVerifyCodeBinding.reload;
            verificationCodeLayout = activityVerifyCodeBinding.verificationCodeLayout;
            logoBorder = activityVerifyCodeBinding.logoBorder;
            logoBackground = activityVerifyCodeBinding.logoBackground;
        }

        // Created before any click can start a registration verification, which is the only path
        // that uses it.
        databaseHelper = new DatabaseHelper(VerifyCodeActivity.this);

        // setAppearance reads the theme-specific fields, so it must run after the binding branch
        // above has assigned them.
        setAppearance();

        Intent intent = getIntent();
        // Without an "email" extra, both email and from stay null.
        if (intent != null && intent.hasExtra("email")) {
            email = intent.getStringExtra("email");
            from = intent.getStringExtra("from");
            AppLog.e("email", email);
        }
        // The countdown starts as soon as the screen opens, so the first resend is possible only
        // after 30 seconds.
        setTimer();
        // Setting a click listener makes the view clickable again after setTimer disabled it, so
        // this handler checks timerRunning itself to ignore taps during the countdown.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!timerRunning) {
                    if (NetworkHandler.isOnline()) {
                        // The countdown is restarted before the request is sent, so the button
                        // greys out at once whatever the request's outcome.
                        setTimer();
                        callResendVerifyCodeApi();
                    } else {
                        Utility.callSnackBar(VerifyCodeActivity.this, verifyContainer, "Check your connection or try again");
                    }
                }
            }
        });
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected locally; whitespace-only text passes, since
                // TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(verificationCode.getText().toString()))
                    Utility.callSnackBar(VerifyCodeActivity.this, verifyContainer, "Please enter your Verification Code");
                else if (NetworkHandler.isOnline()) {
                    // Any value of from other than "register", ignoring case, is treated as the
                    // forgot-password flow.
                    if (from.equalsIgnoreCase("register")) {
                        verifyCodeForRegistration();
                        AppLog.e("from", from);
                    } else {
                        AppLog.e("from", from);
                        verifyCodeForForgetPassword();
                    }
                } else
                    Utility.callSnackBar(VerifyCodeActivity.this, verifyContainer, "Check your connection or try again");
            }
        });

    }

    /**
     * Method to set the theme
     */
    private void setAppearance() {
        // Colours are stored in preferences as hex strings and converted by Utility.hexToColour
        // before use.
        Utility.setStatusBarColour(VerifyCodeActivity.this);
        verifyDetail.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        resend.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));

        // The authentication logo image is preferred; when its name is an empty string the
        // secondary logo is loaded instead. Both use the same base path, with the bundled
        // menu_logo shown while loading.
        if (!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase("")) {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);
        } else {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);
        }
        // The verify button's background tint uses the login button colour in both themes.
        verify.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
        if (SharedPreferencHandler.getTheme().equals("1")) {
            titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
            titleTheme1.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour()));
            verificationCodeText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // When there is no subtitle, the title strip is not removed but shrunk to 5 pixels
            // high (layout param heights are in pixels), leaving a thin bar in the logo border
            // colour set above.
            if (SharedPreferencHandler.getLogoSubtitle().isEmpty()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                params.height = 5;
                titleTheme1.setLayoutParams(params);
                AppLog.e("Logo Subtitle", "Empty");
            } else {
                titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
                AppLog.e("Logo Subtitle", "Not Empty");
            }
        } else {
            // The default theme colours the button text with the same colour as its tint, and
            // tints the logo border and background views from their own stored colours.
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            verify.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));
            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            // Applies the verification_code label and the primary text colour to the code input
            // and its layout.
            Utility.editTextPreferences(verifyContainer, VerifyCodeActivity.this, verificationCodeLayout, verificationCode, getResources().getString(R.string.verification_code), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // fit and centerCrop scale the background image to fill the view without distorting
            // it.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage()).placeholder(getResources().getDrawable(R.drawable.login_background)).fit().centerCrop().into(verifyImageView);
        }
    }

    /**
     * Method to verify code for registration
     */

    private void verifyCodeForRegistration() {
        // The progress dialog is final so the network callbacks can dismiss it; every reply path
        // below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(VerifyCodeActivity.this);
        progressDialog.setTitle("Verifying");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // The email and the code are sent as form fields of the request body. The registration
        // endpoint expects the code under "verify_pin".
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("verify_pin", verificationCode.getText().toString());
        // The reply comes back through ServiceListener: success receives the response body and
        // fail receives the error body, and both are parsed as JSON from toString.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.REGISTER_PIN_VERIFICATION, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {

                try {

                    // If the body is not valid JSON, the constructor throws before the dismiss on
                    // the next line, so the JSONException handler dismisses the progress dialog
                    // itself.
                    final JSONObject jsonObject = new JSONObject(response.toString());
                    progressDialog.dismiss();
                    // Status is compared as the string "1". A missing status key makes getString
                    // throw, which ends in the generic "Something went wrong!" dialog.
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        // The server's developer_message is passed where other calls pass the
                        // "Status" heading, with an empty second text; navigation waits until the
                        // user taps ok.
                        verifiedDialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, jsonObject.getString("developer_message"), "", "ok", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                try {

                                    // Dismissed first so the dialog does not outlive the activity
                                    // that finish ends below.
                                    verifiedDialog.dismiss();

                                    // With a Data object, the user's details are saved and the
                                    // member profile screen opens; without it, control goes
                                    // straight to the walkthrough or home screen.
                                    if (jsonObject.has("Data")) {
                                        JSONObject object = jsonObject.getJSONObject("Data");
                                        // app_user_id is required here, while a missing email
                                        // stores an empty string. The login flag is set before
                                        // AppModel is updated and the database row is written.
                                        SharedPreferencHandler.setAppUserID(object.getString("app_user_id"));
                                        SharedPreferencHandler.setAppUserEmail(object.optString("email"));
                                        SharedPreferencHandler.setIsLogin(true);
                                        AppModel.getInstance().updateLoginStatus("1");
                                        AppModel.getInstance().userLoggedIn(object);

                                        // Clearing the table first leaves the newly verified user
                                        // as the only stored login row.
                                        databaseHelper.deleteAllUsers();
                                        // id, app_user_id, name and email are read with getString
                                        // and must be present. If one is missing, control jumps to
                                        // the catch below after verifiedDialog is already dismissed,
                                        // so the user stays on this screen. Every other field uses
                                        // optString, which yields an empty string when the key is
                                        // absent.
                                        databaseHelper.insertIntoLoginTable(new User(object.getString("id"), object.getString("app_user_id"), object.getString("name"), object.getString("email"), object.optString("user_image"), object.optString("activate"), object.optString("industry"), object.optString("industry_1"), object.optString("industry_2"), object.optString("address"), object.optString("city"), object.optString("state"), object.optString("zip"), object.optString("cell"), object.optString("registeredToVote"), object.optString("dateOfBirth"), object.optString("employeeID"), object.optString("socialSecurityNumber")));

                                        DatabaseUtils.peekAllDataFromUsers(VerifyCodeActivity.this);

                                        // Both verification flows make this call with "verify"
                                        // once the code is accepted.
                                        AppModel.getInstance().deleteUser("verify");

                                        // MemberInfo receives the whole Data object as a JSON
                                        // string, plus the sender value "verification_screen".
                                        Intent homeIntent = new Intent(VerifyCodeActivity.this, MemberInfo.class);
                                        homeIntent.putExtra("data", object.toString());
                                        homeIntent.putExtra("sender", "verification_screen");
                                        startActivity(homeIntent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        // finish removes this screen, so Back from the next screen
                                        // does not return to code entry.
                                        finish();
                                    } else {
                                        // The walkthrough opens only when the stored setting is
                                        // "1" and it has not been shown yet; every other
                                        // combination opens HomeActivity. Both targets get from
                                        // set to "login".
                                        if (SharedPreferencHandler.getShowWalkThrough().equals("1")) {
                                            if (!SharedPreferencHandler.getDidShowWalkthrough()) {
                                                AppLog.e("firstLaunch", "" + SharedPreferencHandler.getDidShowWalkthrough());
                                                Intent walkthroughIntent = new Intent(VerifyCodeActivity.this, WalkThroughActivity.class);
                                                walkthroughIntent.putExtra("from", "login");
                                                startActivity(walkthroughIntent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                finish();
                                            } else {
                                                Intent homeIntent = new Intent(VerifyCodeActivity.this, HomeActivity.class);
                                                homeIntent.putExtra("from", "login");
                                                startActivity(homeIntent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                finish();
                                            }
                                        } else {
                                            Intent homeIntent = new Intent(VerifyCodeActivity.this, HomeActivity.class);
                                            homeIntent.putExtra("from", "login");
                                            startActivity(homeIntent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            finish();
                                        }
                                    }


                                } catch (Exception e) {
                                    // Any failure after the dialog closed, such as a missing
                                    // required user field, is only logged and the screen stays
                                    // open.
                                    AppLog.e("Exception", "" + e);
                                }

                            }


                        });
                        // Taps outside the dialog are ignored, so the user must press ok to
                        // continue.
                        verifiedDialog.setCanceledOnTouchOutside(false);
                    } else if (jsonObject.getString("status") != null) {

                        // Any other status shows developer_message; closing the dialog leaves the
                        // entered code in place for another try.
                        dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialog.dismiss();
                            }
                        });


                    } else {
                        try {

                            Utility.showAlert(VerifyCodeActivity.this, response.toString());
                            AppLog.e("fail", response.toString());


                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            public void fail(@Nullable Object error) {
                // The progress dialog goes first. developer_message from the error body is shown
                // only when the body parses as JSON and has that key; otherwise only the stack
                // trace is printed and no dialog appears.
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(error.toString());

                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    AppLog.e("fail", error.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Method to verify code for forget password
     */

    private void verifyCodeForForgetPassword() {
        // Uses the same request and reply handling as verifyCodeForRegistration, but calls the
        // forgot-password verification endpoint and stores nothing locally on success.
        final ProgressDialog progressDialog = new ProgressDialog(VerifyCodeActivity.this);
        progressDialog.setTitle("Verifying");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // This endpoint takes the code under "forgot_token" instead of "verify_pin".
        params.put("forgot_token", verificationCode.getText().toString());
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.FORGET_PASSWORD_PIN_VERIFICATION, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {

                JSONObject jsonObject = null;
                try {

                    // A non-JSON body throws here and skips the dismiss below; the JSONException
                    // handler then dismisses the progress dialog.
                    jsonObject = new JSONObject(response.toString());
                    progressDialog.dismiss();
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        verifiedDialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, jsonObject.getString("developer_message"), "", "ok", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                try {
                                    verifiedDialog.dismiss();

                                    AppModel.getInstance().deleteUser("verify");
                                    // ResetPasswordActivity receives the same email this screen
                                    // was opened with.
                                    Intent homeIntent = new Intent(VerifyCodeActivity.this, ResetPasswordActivity.class);
                                    homeIntent.putExtra("email", email);
                                    startActivity(homeIntent);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    finish();

                                } catch (Exception e) {
                                    // If opening the reset screen fails, the error is only logged
                                    // and this screen stays open.
                                    AppLog.e("Exception", "" + e);

                                }

                            }
                        });


                        // As in registration, pressing ok is the only way to move on.
                        verifiedDialog.setCanceledOnTouchOutside(false);
                    } else if (jsonObject.getString("status") != null) {

                        // A rejected code shows the server's developer_message and keeps the user
                        // on this screen.
                        dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialog.dismiss();
                            }
                        });


                    } else {
                        try {

                            Utility.showAlert(VerifyCodeActivity.this, response.toString());
                            AppLog.e("fail", response.toString());


                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            public void fail(@Nullable Object error) {
                // As in the registration flow, an error body that is not JSON or lacks
                // developer_message is only printed and shows no dialog.
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(error.toString());

                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    AppLog.e("fail", error.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Method to start the timer
     */
    private void setTimer() {
        // Greys the resend text and reload icon during the countdown; onFinish restores both to
        // the primary text colour.
        resend.setTextColor(getResources().getColor(R.color.gray));
        reload.setColorFilter(getResources().getColor(R.color.gray));
        resend.setClickable(false);
        chronometer.setVisibility(View.VISIBLE);
        // Counts down 30000 ms with a tick every 1000 ms; each call starts a new timer.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerRunning = true;
                // millis holds whole seconds left, truncated. For example, 29500 ms gives 29 and
                // the label "00:29", and 7200 ms gives 7.
                long millis = (millisUntilFinished) / 1000;
                // Values above 9 already have two digits; 9 and below get a leading zero, so 7
                // shows as "00:07" and the label keeps its mm:ss shape.
                if (millis > 9)
                    chronometer.setText("00:" + millis);
                else
                    chronometer.setText("00:0" + millis);

            }

            public void onFinish() {
                // Clearing the flag is what lets the resend handler act on the next tap.
                timerRunning = false;
                resend.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
                reload.setColorFilter(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // when the countdown restarts.
                chronometer.setVisibility(View.INVISIBLE);
                reload.setClickable(true);
            }

        }.start();

    }

    /**
     * Method to resend code to user's email
     */
    private void callResendVerifyCodeApi() {
        // One progress dialog serves whichever endpoint is chosen below, and every reply path
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(VerifyCodeActivity.this);
        progressDialog.setTitle("Resending Verification Code");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // Only the email is sent; no code goes with a resend request.
        params.put("email", email);
        // Registration calls the resend endpoint; any other from value calls the forgot-password
        // endpoint again with the same email.
        if (from.equalsIgnoreCase("register"))

            NetworkHandler.getInstance().invokeWithoutStatus(1, API.RESEND_PIN_VERIFICATION, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {

                JSONObject jsonObject = null;
                try {

                    jsonObject = new JSONObject(response.toString());
                    progressDialog.dismiss();
                    // Status "1" shows the confirmation in resendDialog; the click handler has
                    // already restarted the countdown.
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        // resendDialog holds the resend result, so this dialog does not replace
                        // verifiedDialog or dialog.
                        resendDialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                try {

                                    resendDialog.dismiss();

                                } catch (Exception e) {
                                    AppLog.e("Exception", "" + e);
                                }

                            }


                        });
                        // Outside taps are ignored, so only OK closes the confirmation.
                        resendDialog.setCanceledOnTouchOutside(false);
                    } else if (jsonObject.getString("status") != null) {

                        // Other statuses show developer_message. The countdown keeps running
                        // regardless, so another attempt has to wait for it to end.
                        dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialog.dismiss();
                            }
                        });


                    } else {
                        try {

                            Utility.showAlert(VerifyCodeActivity.this, response.toString());
                            AppLog.e("fail", response.toString());


                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or lacks status, gets the generic alert.
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            public void fail(@Nullable Object error) {
                // A failed request also leaves the restarted countdown running.
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(error.toString());

                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    AppLog.e("fail", error.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        else NetworkHandler.getInstance().invokeWithoutStatus(1, API.FORGET_PASSWORD, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {

                JSONObject jsonObject = null;
                try {

                    jsonObject = new JSONObject(response.toString());
                    progressDialog.dismiss();
                    // status is logged before the check; if the key is missing, getString already
                    // throws here and control goes to the generic alert.
                    AppLog.e("status", jsonObject.getString("status"));
                    if (jsonObject.getString("status").equals(String.valueOf(1))) {
                        resendDialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                try {

                                    resendDialog.dismiss();

                                } catch (Exception e) {
                                    AppLog.e("Exception", "" + e);
                                }

                            }
                        });
                        resendDialog.setCanceledOnTouchOutside(false);
                    } else if (jsonObject.getString("status") != null) {

                        dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialog.dismiss();
                            }
                        });


                    } else {
                        try {

                            Utility.showAlert(VerifyCodeActivity.this, response.toString());
                            AppLog.e("fail", response.toString());


                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            public void fail(@Nullable Object error) {
                // The error body is shown only when it parses as JSON and contains
                // developer_message.
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(error.toString());

                    dialog = Utility.showCustomDialogWithoutClose(VerifyCodeActivity.this, "Status", jsonObject.getString("developer_message"), "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    AppLog.e("fail", error.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the reverse slide set right after
        // replaces the default exit animation, mirroring the forward slides used when this screen
        // moves on.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
