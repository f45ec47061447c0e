/*
 * Runs the account registration screen, choosing one of two layouts from the stored theme and
 * copying its bound views into fields. It then builds a date-picker dialog and styles the views
 * from stored colours, logos and labels. Pressing register checks the terms box, validates the
 * form and, when online, posts the fields to the register endpoint; a successful reply leads to
 * the code verification screen. Only the chosen layout's fields are assigned and the other theme's
 * stay null, so each getter repeats the theme check. While the activity exists it is registered
 * for appearance refreshes, which reapply the styling.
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
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomEditText;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityRegisterBinding;
import com.welsavan.teamsters431.databinding.ActivityRegisterTheme1Binding;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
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
 * Screen that collects name, email, password and, when two-factor is on, an employee ID and birth
 * date, and submits them for registration.
 */
public class RegisterActivity extends BaseActivity implements AppVersionUpdateListener {
    CustomTextView dateOfBirth, dateOfBirthText;
    CheckBox termsAndCondition;
    ImageView menuLogo, registerImageView;
    TextInputEditText fullName, emailAddress, password, employeeId, dob;
    TextInputLayout fullNameLayout, emailAddressLayout, passwordLayout, employeeIdLayout, dobLayout;
    CustomTextView fullNameText, passwordText, emailText, employeeIDText;
    TextView title, register, termsText;
    View logoBorder, logoBackground;
    RelativeLayout registerContainer;
    Dialog dialog;
    Dialog calendarDialog;
    TextView setDate, header;
    DatePicker datePicker;
    /**
     * mDate holds the picked birth date as day/month/year for display, while SaveDate holds it as
     * month/day/year and is what gets sent; SaveDate stays null until a date is confirmed in the
     * dialog.
     */
    String mDate, SaveDate;
    int mMonth = 0, mYear = 0, mDay = 0;

    CustomEditText fullNameTheme1, passwordTheme1, employeeIDTheme1;
    TextView titleTheme1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the shared listener list so refreshAppearance can be called;
        // onDestroy removes it again, keeping the pair balanced.
        AppModel.getInstance().versionUpdateListener.add(this);

        // Theme "1" inflates the alternate layout, whose name, password and ID fields are
        // CustomEditText; any other value uses the base layout with TextInputLayout wrappers.
        if (SharedPreferencHandler.getTheme().equals("1")) {
            ActivityRegisterTheme1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_register_theme1);
            fullNameTheme1 = binding.fullName;
            // The email field is bound in both branches, so getEmailAddress and the space filter
            // in setAppearance need no theme check.
            emailAddress = binding.emailAddress;
            passwordTheme1 = binding.password;
            employeeIDTheme1 = binding.employeeID;
            dateOfBirthText = binding.dateOfBirthText;
            employeeIDText = binding.employeeIDText;
            fullNameText = binding.fullNameText;
            passwordText = binding.passwordText;
            emailText = binding.emailText;
            dateOfBirth = binding.dateOfBirth;
            titleTheme1 = binding.title;
            register = binding.register;
            termsAndCondition = binding.termsCheckBox;
            menuLogo = binding.menuLogo;
            termsText = binding.termsText;
            registerImageView = binding.registerImageView;
            registerContainer = binding.registerContainer;
        } else {
            ActivityRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
            fullName = binding.fullName;
            emailAddress = binding.emailAddress;
            password = binding.password;
            employeeId = binding.employeeId;
            dob = binding.dob;
            fullNameLayout = binding.fullNameLayout;
            employeeIdLayout = binding.employeeIdLayout;
            dobLayout = binding.dobLayout;
            emailAddressLayout = binding.emailAddressLayout;
            passwordLayout = binding.passwordLayout;
            title = binding.title;
            termsText = binding.termsText;
            register = binding.register;
            termsAndCondition = binding.termsCheckBox;
            menuLogo = binding.menuLogo;
            registerImageView = binding.registerImageView;
            logoBorder = binding.logoBorder;
            logoBackground = binding.logoBackground;
            registerContainer = binding.registerContainer;
        }

        // init must run first, because setAppearance and the listener below use setDate, header
        // and datePicker, which exist only once the calendar dialog is built.
        init();
        setAppearance();

        setDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYear = datePicker.getYear();
                // DatePicker months are zero-based, so picking 5 March 1990 gives getMonth 2 and
                // mMonth 3; mDate becomes "5/3/1990" and SaveDate "3/5/1990".
                mMonth = datePicker.getMonth() + 1;
                mDay = datePicker.getDayOfMonth();
                mDate = mDay + "/" + mMonth + "/" + mYear;
                SaveDate = mMonth + "/" + mDay + "/" + mYear;
                if (SharedPreferencHandler.getTheme().equals("1")) dateOfBirth.setText(mDate);
                else {
                    dob.setText(mDate);
                    // In the base theme the field's hint moves up to the wrapping layout and the
                    // field's own hint is cleared, so the label sits above the chosen date instead
                    // of overlapping it.
                    dobLayout.setHint(dob.getHint());
                    dob.setHint("");
                }
                calendarDialog.dismiss();
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: terms box, then field validation (which shows its own
                // message), then connectivity, so registerUser is only reached with valid, agreed
                // data while online.
                if (!termsAndCondition.isChecked()) {
                    Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please click on the checkbox to agree to our Terms and Conditions");
                } else if (validateData()) {
                    if (NetworkHandler.isOnline()) {
                        registerUser();
                    } else
                        Utility.callSnackBar(RegisterActivity.this, registerContainer, "Check your connection or try again");
                }
            }
        });


        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in a web view, titled with the terms string and loading the
                // info URL built for "privacy" in "english".
                gotoWebViewFragmemt(getString(R.string.terms_conditions), API.INFO_WEB_VIEW("privacy", "english"));
            }
        });
    }

    /**
     * Passes the page title and start URL to WebViewActivity under the "title" and "initURL" keys
     * and slides it in from the right.
     */
    private void gotoWebViewFragmemt(String title, String url) {
        Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("initURL", url);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener here ends the registration made in onCreate.
        AppModel.getInstance().versionUpdateListener.remove(this);
    }

    private void init() {
        calendarDialog = new Dialog(this);
        calendarDialog.setContentView(R.layout.custom_date_picker);
        setDate = calendarDialog.findViewById(R.id.setDate);
        datePicker = calendarDialog.findViewById(R.id.datePicker);
        // The picker opens at year 1970, month index 1 and day 1, with no change listener; values
        // are read only when setDate is tapped.
        datePicker.init(1970, 1, 1, null);
        header = calendarDialog.findViewById(R.id.date_header);
    }

    private void setAppearance() {
        Utility.setStatusBarColour(this);
        // The login button colour is reused for the date dialog's button and header and for the
        // register button tint.
        setDate.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour()));
        header.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour()));
        register.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));

        // Uses the authentication logo when one is stored, otherwise the secondary logo, both
        // loaded by Picasso under the app logo path with the bundled menu logo as placeholder.
        if (!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase(""))
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);
        else
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage()).placeholder(getResources().getDrawable(R.drawable.menu_logo)).into(menuLogo);


        if (SharedPreferencHandler.getTheme().equals("1")) {

            // With two-factor on ("1"), the date and employee ID views are shown and tapping the
            // date view opens the calendar; otherwise they are hidden and validateData skips them.
            if (SharedPreferencHandler.getTwoFactor().equals("1")) {
                dateOfBirth.setVisibility(View.VISIBLE);
                dateOfBirthText.setVisibility(View.VISIBLE);
                employeeIDTheme1.setVisibility(View.VISIBLE);
                employeeIDText.setVisibility(View.VISIBLE);
                dateOfBirth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateOfBirthFieldClicked();
                    }
                });
            } else {
                dateOfBirth.setVisibility(View.GONE);
                dateOfBirthText.setVisibility(View.GONE);
                employeeIDTheme1.setVisibility(View.GONE);
                employeeIDText.setVisibility(View.GONE);
            }
            titleTheme1.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour()));
            if (SharedPreferencHandler.getLogoSubtitle().isEmpty()){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                // LayoutParams heights are in pixels, so an empty subtitle leaves a 5-pixel strip
                // of the border colour instead of a text row.
                params.height = 5;
                titleTheme1.setLayoutParams(params);
                AppLog.e("Logo Subtitle","Empty");
            }else{
                // A refresh after an empty subtitle gives the title back its own height.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                titleTheme1.setLayoutParams(params);
                titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
                AppLog.e("Logo Subtitle","Not Empty");
            }
            fullNameText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            employeeIDText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            dateOfBirthText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            emailText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            passwordText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        } else {

            if (SharedPreferencHandler.getTwoFactor().equals("1")) {
                dobLayout.setVisibility(View.VISIBLE);
                employeeIdLayout.setVisibility(View.VISIBLE);
                dob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateOfBirthFieldClicked();
                    }
                });
            } else {
                dobLayout.setVisibility(View.GONE);
                employeeIdLayout.setVisibility(View.GONE);
            }
            //Base theme settings
            title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            register.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));

            String employeeIdLabel, dobLabel;

            // Picks the English ID label for "en" and the Spanish one for any other language,
            // falling back to English when the Spanish label is empty; the date label is chosen
            // the same way.
            if (Utility.getLang().equals("en"))
                employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitle();
            else employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitleSpanish();

            if (employeeIdLabel.isEmpty()) employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitle();

            if (Utility.getLang().equals("en"))
                dobLabel = SharedPreferencHandler.getDOBEnglishLabelTitle();
            else
                dobLabel = SharedPreferencHandler.getDOBSpanishLabelTitle();

            if (dobLabel.isEmpty()) dobLabel = SharedPreferencHandler.getDOBEnglishLabelTitle();

            AppLog.e("2_factor", "" + SharedPreferencHandler.getTwoFactorLabelTitle());
            AppLog.e("dobEnglishLabel", "" + dobLabel);

            // Each field gets its label and the primary text colour through the shared helper,
            // with the labels chosen above used for the ID and date fields.
            Utility.editTextPreferences(registerContainer, RegisterActivity.this, fullNameLayout, fullName, getResources().getString(R.string.full_name), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(registerContainer, RegisterActivity.this, employeeIdLayout, employeeId, employeeIdLabel, Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(registerContainer, RegisterActivity.this, dobLayout, dob, dobLabel, Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(registerContainer, RegisterActivity.this, emailAddressLayout, emailAddress, getResources().getString(R.string.email_address1), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            Utility.editTextPreferences(registerContainer, RegisterActivity.this, passwordLayout, password, getResources().getString(R.string.password), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            // The background image is loaded from the app logo path with fit and centerCrop, so it
            // fills the image view, and a bundled background shows while it loads.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage()).placeholder(RegisterActivity.this.getResources().getDrawable(R.drawable.login_background)).fit().centerCrop().into(registerImageView);
        }

        // Rejects an entire insertion if any character in it is a space character, returning an
        // empty replacement; pasting "a b" inserts nothing, while "ab" passes unchanged because
        // null keeps the source.
        InputFilter emailFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        // Replaces the email field's current filter list with this single filter; both themes
        // share this field.
        emailAddress.setFilters(new InputFilter[]{emailFilter});
    }

    /**
     * Hides the keyboard before showing the date dialog so it does not cover the picker.
     */
    private void dateOfBirthFieldClicked() {
        hideKeyboard();
        calendarDialog.show();
    }

    /**
     * Returns true only when every check passes; each failing check shows one snackbar for the
     * first problem found and stops.
     */
    private boolean validateData() {
        String emailPattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$";

        // This local copy, with spaces removed and trimmed, is only used for the pattern match;
        // the emptiness checks call the getter again.
        String emailAddress = getEmailAddress().trim();

        if (TextUtils.isEmpty(getFullName())) {
            Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter your full name");
            return false;
        } else if (TextUtils.isEmpty(getEmailAddress())) {
            Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter your email address");
            return false;
        } else if (TextUtils.isEmpty(getPassword())) {
            Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter password");
            return false;
        } else if (!emailAddress.matches(emailPattern)) {
            Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter a valid email address");
            return false;
        } else if (getPassword().length() < 4) {
            Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter atleast 4 digit password");
            return false;
        } else if (SharedPreferencHandler.getTwoFactor().equals("1")) {
            if (TextUtils.isEmpty(getEmployeeID())) {
                String employeeIdLabel;

                // Here the Spanish label is chosen only for "es"; every other language gets the
                // English label, with the same fallback when the Spanish one is empty.
                if (Utility.getLang().equals("es"))
                    employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitleSpanish();
                else employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitle();

                if (employeeIdLabel.isEmpty())
                    employeeIdLabel = SharedPreferencHandler.getTwoFactorLabelTitle();


                Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please enter your " + employeeIdLabel);
                return false;
            } else if (SaveDate == null || TextUtils.isEmpty(SaveDate)) {
                String dobLabel;

                if (Utility.getLang().equals("es"))
                    dobLabel = SharedPreferencHandler.getDOBSpanishLabelTitle();
                else
                    dobLabel = SharedPreferencHandler.getDOBEnglishLabelTitle();

                if (dobLabel.isEmpty())
                    dobLabel = SharedPreferencHandler.getDOBEnglishLabelTitle();

                Utility.callSnackBar(RegisterActivity.this, registerContainer, "Please select your " + dobLabel);

                return false;
            }
        }
        return true;
    }

    /**
     * Shows a progress dialog, sends all form values as a field map, and handles the reply in the
     * listener, dismissing the progress dialog on every path that parses or reports.
     */
    private void registerUser() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Registering User");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Map<String, String> mData = new HashMap<>();
        mData.put("name", getFullName());
        mData.put("email", getEmailAddress());
        mData.put("password", getPassword());
        // The employee ID is always sent, as an empty string when two-factor is off or the field
        // is blank.
        mData.put("employeeID", getEmployeeID());
        if (SaveDate == null) {
            mData.put("DateOfBirth", "");
        } else {
            mData.put("DateOfBirth", SaveDate);
        }
        // Posts to the register endpoint with an empty third argument; the success and fail
        // callbacks below receive the reply.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.USER_REGISTER, "",
                mData, new ServiceListener() {
                    @Override
                    public void success(@Nullable Object response) {
                        try {
                            // getString throws when a key is absent, such as "status" or
                            // "developer_message". That jumps to the catch block and shows the
                            // generic alert even when status is "1".
                            JSONObject mResult = new JSONObject(response.toString());
                            progressDialog.dismiss();
                            // The status is compared as the string "1"; any other present value
                            // falls through to the next branch and shows the server message.
                            if (mResult.getString("status").equals(String.valueOf(1))) {
                                dialog = Utility.showCustomDialogWithoutClose(RegisterActivity.this, "Status",
                                        mResult.getString("developer_message"), "ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                try {
                                                    dialog.dismiss();
                                                    // On confirming success, the stored user is cleared
                                                    // with the "register" tag before the verification
                                                    // screen opens, and finish removes this screen from
                                                    // the back stack.
                                                    AppModel.getInstance().deleteUser("register");
                                                    Intent passCodeIntent = new Intent(RegisterActivity.this, VerifyCodeActivity.class);
                                                    // The email is read from the field again at click
                                                    // time and passed with "from" set to "register" so
                                                    // the verification screen knows its caller.
                                                    passCodeIntent.putExtra("email", getEmailAddress());
                                                    passCodeIntent.putExtra("from", "register");
                                                    startActivity(passCodeIntent);
                                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                    finish();
                                                } catch (Exception e) {
                                                    AppLog.e("Exception", "" + e);
                                                }
                                            }
                                        });
                                // Blocks closing the success dialog by touching outside, so the
                                // only way on is the button that opens verification.
                                dialog.setCanceledOnTouchOutside(false);

                            } else if (mResult.getString("status") != null) {
                                dialog = Utility.showCustomDialogWithoutClose(RegisterActivity.this, "Status", mResult.getString("developer_message"), "OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                            } else {

                                dialog = Utility.showCustomDialogWithoutClose(RegisterActivity.this, "Alert", "Something went wrong. Please try again.", "OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            dialog = Utility.showCustomDialogWithoutClose(RegisterActivity.this, "Alert", "Something went wrong. Please try again.", "OK", new View.OnClickListener() {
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
                    public void fail(@Nullable Object error) {
                        // The progress dialog is dismissed before parsing, so it closes even when
                        // the error body is not valid JSON.
                        progressDialog.dismiss();
                        try {
                            JSONObject mResult = new JSONObject(error.toString());
                            dialog = Utility.showCustomDialogWithoutClose(RegisterActivity.this, "Status", mResult.getString("developer_message"), "OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            AppLog.e("fail", error.toString());
                        } catch (JSONException e) {
                            // When the error body cannot be parsed or has no message, only the
                            // stack trace is printed and no dialog is shown.
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide so going back mirrors the forward transition used when opening
        // screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Reads from whichever name field the current theme bound, which is why the theme is checked
     * on each call.
     */
    private String getFullName() {
        if (SharedPreferencHandler.getTheme().equals("1"))
            return fullNameTheme1.getText().toString();
        else return fullName.getText().toString();
    }

    private String getEmailAddress() {
        // Removes every plain space from the email text; other whitespace such as tabs is left for
        // the pattern check to reject.
        return emailAddress.getText().toString().replace(" ", "");
    }

    private String getPassword() {
        if (SharedPreferencHandler.getTheme().equals("1"))
            return passwordTheme1.getText().toString();
        else return password.getText().toString();
    }

    private String getEmployeeID() {
        if (SharedPreferencHandler.getTheme().equals("1"))
            return employeeIDTheme1.getText().toString();
        else return employeeId.getText().toString();
    }

    @Override
    public void refreshAppearance() {
        // Reruns the full styling pass, so colours, logos, visibility and labels follow updated
        // stored settings without recreating the screen.
        setAppearance();
    }

    @Override
    public void refreshData() {

    }
}
