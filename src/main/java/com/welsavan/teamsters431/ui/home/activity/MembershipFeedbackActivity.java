/*
 * Collects member feedback (two single-choice questions and a free-text answer) and sends it to
 * the feedback endpoint. onCreate reads an optional "title" extra for the toolbar and styles the
 * screen from stored colours and the theme. It wires two send buttons to the same online check and
 * sendFeedback, and setAppearance makes only one of them visible. sendFeedback validates all three
 * inputs, shows a progress dialog and posts the selected answer texts with the typed text. The
 * screen closes only when the server reports status "1".
 */
package com.welsavan.teamsters431.ui.home.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityMembershipFeedbackBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipFeedbackActivity extends CustomActivity {
    private ActivityMembershipFeedbackBinding binding;
    CustomTextView titleText;
    RelativeLayout navBarTopPanel;
    /**
     * Toolbar title from the launching Intent; it stays null when the "title" extra is absent.
     */
    String toolBarname;
    ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_feedback);
        Intent i = getIntent();
        if (i != null) {
            if (i.hasExtra("title")) {
                toolBarname = i.getStringExtra("title");
            }
        }
        // init has to run before titleText and navBarTopPanel are used, both here and in
        // setAppearance.
        init();
        titleText.setText(toolBarname);

        setAppearance();
        hideKeyboard();
        // Both send buttons behave the same; the theme decides which one is shown.
        binding.sendTheme1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkHandler.isOnline()) {
                    sendFeedback();
                } else {
                    Utility.callSnackBar(MembershipFeedbackActivity.this, binding.feedbackContainer, "No Internet Connectivity");
                }
            }
        });
        binding.sendTheme2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkHandler.isOnline()) {
                    sendFeedback();
                } else {
                    Utility.callSnackBar(MembershipFeedbackActivity.this, binding.feedbackContainer, "No Internet Connectivity");
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard from opening by itself when the
        // window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void init() {
        titleText = (CustomTextView) findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = (RelativeLayout) findViewById(R.id.navBarTopPanel);
    }

    private void setAppearance() {
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub),binding.scrollView);
        Utility.setStatusBarColour(this);
        // Every question and answer label takes the same stored primary text colour.
        binding.question1.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question4.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer1.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer2.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer3.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer4.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer6.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question1anwer7.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2anwer1.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2anwer2.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2anwer3.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2anwer4.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        binding.question2anwer5.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        // Theme "2" shows sendTheme2 tinted, with its text in the login button colour. Any other
        // theme value shows sendTheme1 with only the tint, and the other button is left as the
        // layout defines it.
        if (SharedPreferencHandler.getTheme().equals("2")) {
            binding.sendTheme2.setVisibility(View.VISIBLE);
            binding.sendTheme2.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
            binding.sendTheme2.setTextColor(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour()));
        } else {
            binding.sendTheme1.setVisibility(View.VISIBLE);
            binding.sendTheme1.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));
        }
    }

    private void sendFeedback() {
        // All three checks run, and any one failing blocks sending: both radio groups need a
        // choice and the feedback text must be non-empty. Whitespace alone counts as filled, since
        // TextUtils.isEmpty checks only for null or zero length.
        boolean validRadio = true;
        if (!isValidateRadioGroup(binding.question1anwers)) {
            validRadio = false;
        }
        if (!isValidateRadioGroup(binding.question2anwers)) {
            validRadio = false;
        }

        if (TextUtils.isEmpty(binding.feedback.getText().toString())) {
            validRadio = false;
        }

        if (validRadio) {
            // Shown before the request and dismissed in each callback path below, including a JSON
            // parse failure.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Sending Feedback");
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
            int selectedIdRadio1 = binding.question1anwers.getCheckedRadioButtonId();
            int selectedIdRadio2 = binding.question2anwers.getCheckedRadioButtonId();

            // The checked ids are looked up as views so that their visible label text, not the id,
            // is what gets sent.
            RadioButton quesOne = (RadioButton) findViewById(selectedIdRadio1);
            RadioButton question2 = (RadioButton) findViewById(selectedIdRadio2);

            String Q1 = quesOne.getText().toString();
            String Q2 = question2.getText().toString();


            // Keys are the field names the endpoint receives: "recommend" is always sent empty,
            // and "changes" carries the typed text.
            Map<String, String> params = new HashMap<>();
            params.put("features", Q1);
            params.put("findinformation", Q2);
            params.put("recommend", "");
            params.put("changes", binding.feedback.getText().toString());


            // request method 1 (POST)
            NetworkHandler.getInstance().invokeWithoutStatus(1, API.FEEDBACK, "", params, new ServiceListener() {
                @Override
                public void success(@Nullable Object responseObject) {
                    try {
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(responseObject.toString());
                        // Only status "1" closes the screen; any other status shows the server's
                        // developer_message and keeps the form so the user can send again.
                        if (jsonObject.getString("status").equals("1")) {
                            Toast.makeText(MembershipFeedbackActivity.this, jsonObject.getString("developer_message"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(MembershipFeedbackActivity.this, jsonObject.getString("developer_message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A response that is not JSON, or lacks status or developer_message, lands
                        // here; the dialog is dismissed and the form stays open.
                        progressDialog.dismiss();
                        e.printStackTrace();
                        AppLog.e("Exception", e + "");
                    }
                }

                @Override
                public void fail(@Nullable Object responseObject) {
                    // A failed request only dismisses the dialog and logs; the user sees no
                    // message and the form stays filled.
                    progressDialog.dismiss();
                    AppLog.e("fail", responseObject.toString());
                }
            });
        } else Utility.callSnackBar(this, binding.feedbackContainer, "Please fill all fields");
    }

    /**
     * Returns false when the group has no checked button, which RadioGroup reports as id -1.
     */
    public boolean isValidateRadioGroup(RadioGroup rGroup) {
        if (rGroup.getCheckedRadioButtonId() == -1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back plays the reverse slide animation after the default handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
