/*
 * Shows the member questions as a form in a list, lets the user submit the answers and then moves
 * to the next screen. onCreate reads the "sender" extra to choose edit mode or first-time mode. It
 * builds the adapter over an empty list, then fills that list from AppModel's shared formData,
 * fetching the questions from the network when fewer than four are cached. The adapter calls
 * callback on submit, which checks required fields and posts the answers as JSON. goBack chooses
 * the next screen after a successful save or after the OK button of an error alert.
 */
package com.welsavan.teamsters431.ui.member_profile.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.custom_views.ErrorView;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.listeners.SubmitMemberInfoListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.member_profile.adapter.MemberQuestionsAdapter;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfo extends CustomActivity implements SubmitMemberInfoListener {
    List<FormModel> formData;
    CustomTextView titleText;
    RelativeLayout navBarTopPanel;
    ErrorView memberInfoErrorScreen;
    RecyclerView recyclerView;
    MemberQuestionsAdapter memberQuestionsAdapter;
    LinearLayoutManager linearLayoutManager;
    RelativeLayout memberInfoContainer;
    /**
     * Holds the "sender" intent extra, which may be null once onCreate reads it. "member_profile"
     * selects edit mode, and "verification_screen" makes goBack open the next screen instead of
     * returning a result.
     */
    String sender = "";
    /**
     * The default is overwritten in onCreate before anything reads it.
     */
    boolean isFromMemberProfile = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_info);
        recyclerView = findViewById(R.id.memberInfoRecycler);
        init();
        // inflateView colours navBarTopPanel, which init looks up, so init must run first.
        inflateView();
        // This default title is replaced by the edit title when the sender is "member_profile".
        titleText.setText(getResources().getString(R.string.user_info));
        sender = getIntent().getStringExtra("sender");
        if (sender != null && sender.equals("member_profile")) {
            titleText.setText(getResources().getString(R.string.edit_info));
            isFromMemberProfile = true;
        } else {
            isFromMemberProfile = false;
        }
        if (AppModel.getInstance().memberData != null)
            AppModel.getInstance().loadInitialSelectedValues();
        // Must run after the mode is decided, because it copies isFromMemberProfile into the
        // adapter. Must also run before getMemberQuestions, because populateData fills formData
        // and notifies this adapter.
        initAdapter();
        hideKeyboard();
        getMemberQuestions();
    }

    private void init() {
        titleText = findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        memberInfoErrorScreen = findViewById(R.id.memberInfoErrorScreen);
        memberInfoContainer = findViewById(R.id.memberInfoContainer);
    }

    private void inflateView() {
        Utility.setStatusBarColour(this);
        super.loadPrimaryLogoView(findViewById(R.id.layout_stub), findViewById(R.id.memberInfoRecycler));
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    private void initAdapter() {
        formData = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        memberQuestionsAdapter = new MemberQuestionsAdapter(this, this, formData);
        memberQuestionsAdapter.setSubmitButtonListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(memberQuestionsAdapter);
        memberQuestionsAdapter.isFromMemberProfile = isFromMemberProfile;
    }

    private void getMemberQuestions() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Fewer than four cached questions counts as not loaded. With four or more, the cached
        // list is shown and no request is made.
        if (AppModel.getInstance().formData.size() < 4) {
            if (NetworkHandler.isOnline()) {
                AppModel.getInstance().fetchMemberRegistrationQuestions(new WebserviceCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        progressDialog.dismiss();
                        // A successful response that still leaves fewer than four questions shows
                        // the error screen and alert. populateData still runs with whatever rows
                        // are present.
                        if (AppModel.getInstance().formData.size() < 4) {
                            memberInfoErrorScreen.setVisibility(View.VISIBLE);
                            memberInfoErrorScreen.showSomethingWentWrongError();
                            // The alert's OK calls goBack, so the user leaves this screen even
                            // when loading fails.
                            showAlert(MemberInfo.this, "Something went wrong click ok to proceed");
                        }
                        populateData();
                    }

                    @Override
                    public void onError(String error) {
                        progressDialog.dismiss();
                        memberInfoErrorScreen.setVisibility(View.VISIBLE);
                        memberInfoErrorScreen.showSomethingWentWrongError();
                        showAlert(MemberInfo.this, "Something went wrong click ok to proceed");
                    }
                });
            } else {
                progressDialog.dismiss();
                memberInfoErrorScreen.setVisibility(View.VISIBLE);
                memberInfoErrorScreen.showNoInternetError();
                showAlert(this, "No internet click ok to proceed next screen");
            }
        } else {
            progressDialog.dismiss();
            populateData();
        }
    }

    @Override
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void showAlert(Context context, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed with back or an outside tap, so OK, and through it
        // goBack, is the only way out.
        builder.setCancelable(false);

        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goBack();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void populateData() {
        // The list is cleared and refilled in place because the adapter holds this same list
        // object. Without the clear, repeated calls would duplicate rows.
        formData.clear();
        formData.add(new FormModel("USER INFORMATION", "title"));
        formData.add(new FormModel("separator"));
        formData.add(new FormModel("About You", "subtitle"));
        // In edit mode a Full Name text field goes before the questions, prefilled from myProfile
        // when that is loaded.
        if (isFromMemberProfile) {
            FormModel fullName = new FormModel("Full Name", "Enter Full Name", "name", "true", "textfield", "false", "false");
            if (AppModel.getInstance().myProfile != null)
                fullName.value = AppModel.getInstance().myProfile.getName();
            formData.add(fullName);
        }
        for (FormModel formModel : AppModel.getInstance().formData) {
            // Only questions whose showInApp is "1" are listed, in AppModel's order.
            if (formModel.showInApp.equals("1")) {
                formData.add(formModel);
            }
        }
        // The last row carries the upper-cased submit and skip labels.
        formData.add(new FormModel("buttons", getResources().getString(R.string.submit).toUpperCase(), getResources().getString(R.string.skip).toUpperCase()));
        memberQuestionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void callback(List<FormModel> data) {
        if (NetworkHandler.isOnline()) {
            if (validateData(data)) {
                updateMemberProfile(data);
            }
        } else {
            Toast.makeText(this, "No Internet Connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Walks the rows in order and stops at the first required row whose value is null or empty,
     * toasting that row's title. isRequired is compared lower-cased, so "TRUE" counts as required.
     * Rows with a null isRequired, such as the header rows, are skipped.
     */
    private boolean validateData(List<FormModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRequired != null && list.get(i).isRequired.toLowerCase().equals("true")) {
                if (list.get(i).value == null || list.get(i).value.isEmpty()) {
                    Toast.makeText(this, "Please fill " + list.get(i).title, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    private void updateMemberProfile(List<FormModel> list) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating Data...");
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // The body starts with app_user_id, followed by one entry for each row that has a
        // non-empty apiKey.
        JSONObject obj = new JSONObject();
        try {
            obj.put("app_user_id", SharedPreferencHandler.getAppUserID());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).apiKey != null && !list.get(i).apiKey.isEmpty()) {
                    // The name is sent as typed, e.g. "Jane Doe". Every other answer is
                    // upper-cased, e.g. "yes" becomes "YES". A null value is left out, as put
                    // does for a null name.
                    if (list.get(i).apiKey.equals("name"))
                        obj.put(list.get(i).apiKey, list.get(i).value);
                    else if (list.get(i).value != null)
                        obj.put(list.get(i).apiKey, list.get(i).value.toUpperCase());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as its string form.
        NetworkHandler.getInstance().invokeRawData(1, API.MEMBER_INFORMATION, "", String.valueOf(obj), new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                try {
                    progressDialog.dismiss();
                    // The response is parsed from its string form. A parse error dismisses the
                    // dialog and is only logged.
                    JSONObject res = new JSONObject(response.toString());
                    // Status "1" shows the message and calls goBack. Any other status shows the
                    // message and leaves the user on the form to try again.
                    if (res.getString("status").equals("1")) {
                        Toast.makeText(MemberInfo.this, res.getString("developer_message"), Toast.LENGTH_SHORT).show();
                        goBack();
                    } else {
                        Toast.makeText(MemberInfo.this, res.getString("developer_message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);
                }
            }

            @Override
            public void fail(@Nullable Object errorResponse) {
                // A failure only dismisses the dialog and logs the error, so the user sees no
                // message.
                progressDialog.dismiss();
                AppLog.e("fail", errorResponse.toString());
            }
        });
    }

    private void goBack() {
        // Coming from the verification screen, goBack calls fetchMyData with a null callback. It
        // then opens the walkthrough when the walkthrough is enabled ("1") and not yet shown, and
        // Home otherwise. Both targets get "from" = "login" and this activity finishes.
        if (sender != null && sender.equals("verification_screen")) {
            AppModel.getInstance().fetchMyData(null);
            if (SharedPreferencHandler.getShowWalkThrough().equals("1")) {
                if (!SharedPreferencHandler.getDidShowWalkthrough()) {
                    AppLog.e("firstLaunch", "" + SharedPreferencHandler.getDidShowWalkthrough());
                    Intent intent = new Intent(this, WalkThroughActivity.class);
                    // To comprehend whether its redirecting by login flow or normal.
                    intent.putExtra("from", "login");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    Intent activity = new Intent(MemberInfo.this, HomeActivity.class);
                    activity.putExtra("from", "login");
                    startActivity(activity);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            } else {
                Intent activity = new Intent(MemberInfo.this, HomeActivity.class);
                activity.putExtra("from", "login");
                startActivity(activity);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        } else {
            // Any other sender returns result code 10 with "update_profile" = "true" to the
            // calling activity.
            Intent intent = new Intent();
            intent.putExtra("update_profile", "true");
            setResult(10, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen in edit mode, with the reverse slide animation. Otherwise
        // the press is ignored, since super is not called.
        if (isFromMemberProfile) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
