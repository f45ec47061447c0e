/*
 * Screen where the user enters an email address to request a password reset. onCreate picks one of
 * two layouts by the stored theme, binds that layout's views, pre-fills the email from the intent,
 * applies colours and images, and wires the reset button. A tap validates the address and the
 * connection before forgetPassword posts it. On status "1" the user moves on to VerifyCodeActivity
 * with the email. The activity sits in AppModel's version-update listeners from create to destroy,
 * so a refreshAppearance call re-runs setAppearance.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityForgetPasswordBinding;
import com.welsavan.teamsters431.databinding.ActivityForgetPasswordTheme1Binding;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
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

public class ForgetPasswordActivity extends BaseActivity implements AppVersionUpdateListener {

    /**
     * Which fields get bound depends on the theme: emailLabelTheme1 and titleTheme1 exist only in
     * theme "1", and fp_title, emailAddressLayout, logoBorder and logoBackground only in the other
     * layout. The fields of the layout not in use stay null.
     */
    TextInputEditText emailAddress;
    TextInputLayout emailAddressLayout;
    TextView fp_title, resetPass, titleTheme1;
    RelativeLayout forgetContainer;
    ImageView menuLogo;
    ImageView forgetImageView;
    CustomTextView emailLabelTheme1;
    View logoBorder, logoBackground;
    /**
     * Holds the most recently shown custom dialog so its OK listener can dismiss it. Each new
     * dialog overwrites it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching remove in onDestroy stops the shared list from keeping a finished activity.
        AppModel.getInstance().versionUpdateListener.add(this);
        // The theme string must not be null, since equals is called on it. Any value other than
        // "1" gets the default layout.
        if (SharedPreferencHandler.getTheme().equals("1")) {
            ActivityForgetPasswordTheme1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password_theme1);
            emailLabelTheme1 = binding.emailText;
            emailAddress = binding.emailAddress;
            titleTheme1 = binding.title;
            resetPass = binding.resetPass;
            menuLogo = binding.menuLogo;
            forgetImageView = binding.forgetImageView;
            forgetContainer = binding.forgetContainer;
        } else {
            ActivityForgetPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
            emailAddress = binding.emailAddress;
            fp_title = binding.fpTitle;
            resetPass = binding.resetPass;
            menuLogo = binding.menuLogo;
            forgetContainer = binding.forgetContainer;
            forgetImageView = binding.forgetImageView;
            emailAddressLayout = binding.emailAddressLayout;
            logoBorder = binding.logoBorder;
            logoBackground = binding.logoBackground;
        }

        // An email extra, when present, pre-fills the field. getEmailAddress later strips its
        // spaces.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("email")) {
            emailAddress.setText(intent.getStringExtra("email"));
        }
        setAppearance();
        resetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = getEmailAddress().trim();
                if (TextUtils.isEmpty(getEmailAddress())) {
                    Utility.callSnackBar(ForgetPasswordActivity.this, forgetContainer,
                            "Please enter your email address");
                } else if (!(email.matches("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$"))) {
                    // Reached when the pattern rejects the address. It needs allowed local
                    // characters, one '@', and domain labels of 1 to 63 letters, digits or hyphens
                    // that neither start nor end with a hyphen. "x@mail" passes because no dot is
                    // required, while "x@-a.com" fails.
                    Utility.callSnackBar(ForgetPasswordActivity.this, forgetContainer,
                            "Please enter a valid email address");
                } else if (!NetworkHandler.isOnline()) {
                    // Connectivity is checked only after the format checks, so format errors are
                    // reported even when offline.
                    Utility.callSnackBar(ForgetPasswordActivity.this, forgetContainer,
                            "Check your connection or try again");
                } else {
                    forgetPassword();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppModel.getInstance().versionUpdateListener.remove(this);
    }

    /**
     * Runs on create and on each refreshAppearance, re-reading every colour, image and text from
     * SharedPreferencHandler. Its theme branch must match the layout chosen in onCreate, because
     * the views of the other layout are null.
     */
    private void setAppearance() {
        Utility.setStatusBarColour(this);
        // An empty authentication logo name falls back to the secondary logo. Either name is
        // appended to API.APP_LOGO_IMAGE_PATH, and the bundled menu_logo shows while Picasso
        // loads.
        if (!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase("")) {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        } else {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        }
        resetPass.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));

        if (SharedPreferencHandler.getTheme().equals("1")) {
            emailLabelTheme1.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
            titleTheme1.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour()));
            // An empty subtitle shrinks the title to 5 pixels high, which leaves a thin band in
            // the logo border colour set just above.
            if (SharedPreferencHandler.getLogoSubtitle().isEmpty()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                params.height = 5;
                titleTheme1.setLayoutParams(params);
                AppLog.e("Logo Subtitle", "Empty");
            } else {
                // A refresh after an empty subtitle gives the title back its own height.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                titleTheme1.setLayoutParams(params);
                titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
                AppLog.e("Logo Subtitle", "Not Empty");
            }
        } else {
            fp_title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));
            // In this theme the button text gets the same login button colour as the button's
            // tint.
            resetPass.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            // fit() makes Picasso wait until forgetImageView has been measured, then scales the
            // image to fill it and crops it around the centre.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage())
                    .placeholder(getResources().getDrawable(R.drawable.login_background))
                    .fit()
                    .centerCrop()
                    .into(forgetImageView);

            Utility.editTextPreferences(forgetContainer, this, emailAddressLayout, emailAddress, getResources().getString(R.string.email_address1), Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }

        // Rejects any input chunk that contains whitespace
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk, not just its spaces, and returning
                // null keeps the chunk unchanged. Pasting "a b" therefore inserts nothing.
                // isSpaceChar matches Unicode space, line and paragraph separators, but not tabs.
                for (int i = start; i < end; i++) {
                    if (Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's filter array, so repeated refreshes leave exactly one
        // filter in place rather than stacking them.
        this.emailAddress.setFilters(new InputFilter[]{filter});
    }

    private void forgetPassword() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Reset Password");
        progressDialog.setMessage("Please Wait...");
        // Both the success and the fail callbacks dismiss this progress dialog before showing any
        // result.
        progressDialog.show();

        // The request carries a single parameter, email, taken from getEmailAddress with its
        // spaces removed.
        Map<String, String> loginParams = new HashMap<>();
        loginParams.put("email", getEmailAddress());

        // The listener is a raw ServiceListener, so both callbacks receive an Object and read the
        // body through toString.
        NetworkHandler.getInstance().invokeWithoutStatus(
                1,
                API.FORGET_PASSWORD,
                "",
                loginParams,
                new ServiceListener() {
                    @Override
                    public void success(@Nullable Object response) {
                        progressDialog.dismiss();
                        try {
                            // The response text must be JSON with status and developer_message. If
                            // parsing fails or either key is missing, a JSONException is thrown
                            // and the catch below shows "Something went wrong!".
                            JSONObject obj = new JSONObject(response.toString());

                            AppLog.e("status", obj.getString("status"));
                            if (obj.getString("status").equals(String.valueOf(1))) {
                                // setCanceledOnTouchOutside(false) below stops outside taps from
                                // closing this dialog, so they cannot skip the OK step.
                                dialog = Utility.showCustomDialogWithoutClose(ForgetPasswordActivity.this, "Status", obj.getString("developer_message"), "OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            dialog.dismiss();
                                            // OK opens VerifyCodeActivity with the email and
                                            // from=forgetPassword, slides it in from the right,
                                            // and finishes this screen so that back does not
                                            // return to it.
                                            Intent intent = new Intent(ForgetPasswordActivity.this, VerifyCodeActivity.class);
                                            intent.putExtra("email", getEmailAddress());
                                            intent.putExtra("from", "forgetPassword");
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            ForgetPasswordActivity.this.finish();
                                        } catch (Exception e){
                                            AppLog.e("Exception", e+"");
                                        }
                                    }
                                });
                                dialog.setCanceledOnTouchOutside(false);
                            } else if (obj.getString("status") != null) {
                                // Other statuses show the server's developer_message with an OK
                                // button that only closes the dialog, so the user stays on this
                                // screen to retry.
                                dialog = Utility.showCustomDialogWithoutClose(ForgetPasswordActivity.this, "Status", obj.getString("developer_message"), "OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                try {
                                    Utility.showAlert(ForgetPasswordActivity.this, response.toString());
                                    AppLog.e("fail", response.toString());
                                } catch (Exception e){
                                    AppLog.e("Exception", e+"");
                                }
                            }
                        } catch (JSONException e) {
                            dialog = Utility.showCustomDialogWithoutClose(ForgetPasswordActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            e.printStackTrace();
                            AppLog.e("Exception", e+"");
                        }
                    }

                    @Override
                    public void fail(@Nullable Object error) {
                        // The error body should be JSON with a developer_message. If it is not,
                        // the generic alert is shown.
                        progressDialog.dismiss();

                        try {
                            JSONObject obj = new JSONObject(error.toString());
                            dialog = Utility.showCustomDialogWithoutClose(ForgetPasswordActivity.this, "Status", obj.getString("developer_message"), "OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // The error is logged only after its JSON parsed and a
                            // developer_message was found.
                            AppLog.e("fail", error.toString());
                        } catch (JSONException e) {
                            dialog = Utility.showCustomDialogWithoutClose(ForgetPasswordActivity.this, "App Alert", "Something went wrong!", "OK", new View.OnClickListener() {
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

    private String getEmailAddress() {
        return emailAddress.getText().toString().replace(" ", "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This left/right slide pair is the reverse of the pair used when moving on to
        // VerifyCodeActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void refreshAppearance() {
        setAppearance();
    }

    @Override
    public void refreshData() {

    }
}
