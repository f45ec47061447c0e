/*
 * Builds a workplace violation report form as a list of FormModel rows shown by WorkPlaceAdapter
 * in a RecyclerView, then sends the filled values as a multipart POST. onCreate finds the views,
 * creates the adapter over the shared formData list, hides the keyboard and fills the list. The
 * adapter is given this activity as its submit listener, so callback receives the rows, checks
 * connectivity and two required answers, and hands them to uploadsubmitWorkViolation. That method
 * reads values by fixed list positions, attaches the image path left in
 * WorkPlaceViolationActivity.filePath when one is set, and posts with OkHttp. UI work from the
 * asynchronous response goes through runOnUiThread, and on success it closes this screen and
 * updates the static views of WorkPlaceViolationActivity.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.listeners.SubmitMemberInfoListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.WorkPlaceAdapter;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkPlaceFormActivity extends CustomActivity implements SubmitMemberInfoListener {

    RecyclerView recyclerView;
    CustomTextView titleText;

    LinearLayoutManager linearLayoutManager;
    WorkPlaceAdapter workPlaceAdapter;

    /**
     * Shared with the adapter, which fills in each row's value; validateData and the upload read
     * rows by index, so the order built in getQuestions is part of the contract.
     */
    List<FormModel> formData;
    RelativeLayout violationLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_place_form);

        // init must run first so recyclerView exists for initAdapter, and initAdapter must create
        // formData before getQuestions clears and fills it.
        init();
        initAdapter();
        hideKeyboard();
        getQuestions();
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.workPlaceRecycler);
        titleText = (CustomTextView) findViewById(R.id.navBarTitleTxt);
        violationLayout = (RelativeLayout) findViewById(R.id.violationLayout);

        titleText.setText("Report A Violation");
    }

    @Override
    public void hideKeyboard() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard closed when the window gains
        // focus, even if the first row holds a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initAdapter() {
        formData = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        workPlaceAdapter = new WorkPlaceAdapter(this, this, formData);
        workPlaceAdapter.setSubmitButtonListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(workPlaceAdapter);
    }

    /**
     * Rebuilds the whole form; clearing first means a second call does not duplicate rows.
     */
    private void getQuestions() {
        formData.clear();
        // Options for the studio/company dropdown row; the last entry is a catch-all "--OTHER--"
        // choice.
        List<String> dropdownData = new ArrayList<>();

        dropdownData.add("24/7 deliveries");
        dropdownData.add("ABC TV Prospect / ABC Office");
        dropdownData.add("Employees");
        dropdownData.add("AICP / Commercials");
        dropdownData.add("Animal Trainer / Wrangler");
        dropdownData.add("CBS Radford / CBS Television City");
        dropdownData.add("Chef Driver");
        dropdownData.add("Cinelease, Inc");
        dropdownData.add("Classic Couriers");
        dropdownData.add("Consolidated Scenic Services");
        dropdownData.add("Disney / ABC Studios / Marvel");
        dropdownData.add("Fox Studios / FX");
        dropdownData.add("Green Set");
        dropdownData.add("HBO");
        dropdownData.add("Herc");
        dropdownData.add("Hilltop SVC, Inc");
        dropdownData.add("Jackson Shrub");
        dropdownData.add("King Kong");
        dropdownData.add("Netflix");
        dropdownData.add("Omega");
        dropdownData.add("Paramount Pictures");
        dropdownData.add("Paskal Lighting");
        dropdownData.add("PRG");
        dropdownData.add("Quixote");
        dropdownData.add("Scenic Expressions");
        dropdownData.add("Sony Pictures");
        dropdownData.add("Triscenic");
        dropdownData.add("Universal Television");
        dropdownData.add("Universal Tours");
        dropdownData.add("Warner Bros.");
        dropdownData.add("Western Studio Services");
        dropdownData.add("York Transportation");
        dropdownData.add("--OTHER--");

        // Resulting positions used elsewhere: 1 date, 2 anonymous, 4 to 7 reporter fields, 8
        // studio, 9 to 12 production and violation text, 13 follow-up, 16 accept terms, 18
        // notification request, and 20 the submit buttons. Inserting or removing a row shifts
        // every later index read by validateData and the upload.
        formData.add(new FormModel(getResources().getString(R.string.workplace_intro), "subtitle"));
        formData.add(new FormModel("Date", "Select Date", "incidentDate", "false", "date", "false", "false"));
        formData.add(new FormModel("Submit this Workplace Violation Claim anonymously?", "Yes", "submitAnonymously", "false", "singlecheckbox", "false", "false"));
        formData.add(new FormModel("separator"));
        formData.add(new FormModel("Name", "Enter Name", "reporterName", "false", "textfield", "false", "false"));
        formData.add(new FormModel("Phone Number", "Enter Phone Number", "reporterPhoneNumber", "false", "textfield", "false", "false"));
        formData.add(new FormModel("Email Address", "Enter Email Address", "reporterEmail", "false", "textfield", "false", "false"));
        formData.add(new FormModel("Last 4 Digits of SSN", "Enter Last 4 Digits of SSN", "reporterSSN", "false", "textfield", "false", "false"));

        // This constructor takes its arguments in a different order from the text rows: the
        // "dropdown" kind comes before the key "reportingStudio", followed by the option list.
        formData.add(new FormModel("Name of Studio/Company filing a Workplace Violation", "Select Studio/Company", "dropdown", "reportingStudio", "", "false", dropdownData, "false"));

        formData.add(new FormModel("Production Name", "Enter Production Name", "productionName", "false", "productioncell", "false", "false"));
        formData.add(new FormModel("Production Location", "Enter Production Location", "productionLocation", "false", "productioncell", "false", "false"));
        formData.add(new FormModel("If known, Article(s) Paragraph(s) Violated", "", "articlesVoilated", "false", "textview", "false", "false"));
        formData.add(new FormModel("Explain the Workplace Violation in detail in the space provided below", "", "voilationDetail", "false", "textview", "false", "false"));
        // Two-option row ("Yes"/"No") whose chosen value is the follow-up answer checked first in
        // validateData.
        formData.add(new FormModel("I would like to request a follow up regarding the situation", "Yes", "No", "multiplecheckbox", "requestFollowUp", "false"));
        formData.add(new FormModel(getResources().getString(R.string.terms), "title"));
        formData.add(new FormModel(getResources().getString(R.string.terms_intro), "subtitle"));
        // The title is empty and the visible text sits in the second argument, which is why
        // validateData reports this row by placeHolder; it is also the only row here that passes
        // "true" in the fourth argument.
        formData.add(new FormModel("", getResources().getString(R.string.accept_terms), "acceptTerms", "true", "termscheckbox", "false", "false"));
        formData.add(new FormModel(getResources().getString(R.string.terms_intro2), "subtitle"));
        formData.add(new FormModel("", getResources().getString(R.string.request), "requestNotification", "false", "reqnoticheckbox", "false", "false"));
        formData.add(new FormModel(getResources().getString(R.string.terms_intro3), "subtitle"));
        // Last row carries the submit label in upper case; pressing it is what leads the adapter
        // to call callback.
        formData.add(new FormModel("buttons", getResources().getString(R.string.submit).toUpperCase(), ""));
    }

    @Override
    public void callback(List<FormModel> formModelList) {

        // When offline only the toast is shown; no validation or upload happens.
        if (NetworkHandler.isOnline()) {
            if (validateData(formModelList)) {
                // filePath is null when the user came through "fill out form" rather than picking
                // an image.
                AppLog.e("Path", "" + WorkPlaceViolationActivity.filePath);
                uploadsubmitWorkViolation(formModelList, WorkPlaceViolationActivity.filePath);
            }
        } else {
            Toast.makeText(WorkPlaceFormActivity.this, "No Internet Connection.", Toast.LENGTH_SHORT).show();
        }
    }

    // Follow-up choice and terms acceptance are required
    private boolean validateData(List<FormModel> formModelList) {
        boolean res = true;

        // Only one message is shown per attempt because of the else-if. Example: follow-up
        // answered "Yes" and terms value "FALSE" skips the first check, lower-cases to "false" and
        // shows the placeholder text of row 16.
        if (formModelList.get(13).value.isEmpty()) {
            res = false;
            Toast.makeText(WorkPlaceFormActivity.this, "Please fill '" + formModelList.get(13).title + "'", Toast.LENGTH_SHORT).show();
        } else if (formModelList.get(16).value.isEmpty() || formModelList.get(16).value.toLowerCase().equals("false")) {
            res = false;
            Toast.makeText(WorkPlaceFormActivity.this, "Please fill '" + formModelList.get(16).placeHolder + "'", Toast.LENGTH_SHORT).show();
        }
        return res;
    }


    /**
     * Builds the multipart body from the same fixed row positions in both branches; the only
     * difference is the extra file part when filePath is set.
     */
    public void uploadsubmitWorkViolation(List<FormModel> formModelList, String filePath) {

        // Kept on the AppModel singleton so the OkHttp callbacks below can reach and dismiss it.
        AppModel.getInstance().progressDialog = new ProgressDialog(this);
        AppModel.getInstance().progressDialog.setTitle("Uploading Data...");
        AppModel.getInstance().progressDialog.setMessage("Please Wait");
        AppModel.getInstance().progressDialog.setCancelable(false);
        AppModel.getInstance().progressDialog.show();

        try {
            MultipartBody requestBody;
            if (filePath == null) {
                requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("user_id", SharedPreferencHandler.getAppUserID())
                        .addFormDataPart("incidentDate", formModelList.get(1).value)
                        .addFormDataPart("submitAnonymously", formModelList.get(2).value)
                        .addFormDataPart("reporterName", formModelList.get(4).value)
                        .addFormDataPart("reporterPhoneNumber", formModelList.get(5).value)
                        .addFormDataPart("reporterEmail", formModelList.get(6).value)
                        .addFormDataPart("reporterSSN", formModelList.get(7).value)
                        .addFormDataPart("reportingStudio", formModelList.get(8).value)
                        .addFormDataPart("productionName", formModelList.get(9).value)
                        .addFormDataPart("productionLocation", formModelList.get(10).value)
                        .addFormDataPart("articlesVoilated", formModelList.get(11).value)
                        .addFormDataPart("voilationDetail", formModelList.get(12).value)
                        .addFormDataPart("requestFollowUp", formModelList.get(13).value)
                        .addFormDataPart("acceptTerms", formModelList.get(16).value)
                        .addFormDataPart("requestNotification", formModelList.get(18).value).build();

            } else {
                File file = new File(filePath);
                AppLog.e("IMAGE UPLOAD", "File...::::" + file + " : " + file.exists());
                // Chosen by suffix only: "a.png" gives image/png, while "a.jpg", "a.jpeg" or any
                // other ending gives image/jpeg.
                MediaType MEDIA_TYPE = filePath.endsWith("png") ? MediaType.parse("image/png") : MediaType.parse("image/jpeg");
                requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("VideoName", "testing.png", RequestBody.create(MEDIA_TYPE, file))
                        .addFormDataPart("user_id", SharedPreferencHandler.getAppUserID())
                        .addFormDataPart("incidentDate", formModelList.get(1).value)
                        .addFormDataPart("submitAnonymously", formModelList.get(2).value)
                        .addFormDataPart("reporterName", formModelList.get(4).value)
                        .addFormDataPart("reporterPhoneNumber", formModelList.get(5).value)
                        .addFormDataPart("reporterEmail", formModelList.get(6).value)
                        .addFormDataPart("reporterSSN", formModelList.get(7).value)
                        .addFormDataPart("reportingStudio", formModelList.get(8).value)
                        .addFormDataPart("productionName", formModelList.get(9).value)
                        .addFormDataPart("productionLocation", formModelList.get(10).value)
                        .addFormDataPart("articlesVoilated", formModelList.get(11).value)
                        .addFormDataPart("voilationDetail", formModelList.get(12).value)
                        .addFormDataPart("requestFollowUp", formModelList.get(13).value)
                        .addFormDataPart("acceptTerms", formModelList.get(16).value)
                        .addFormDataPart("requestNotification", formModelList.get(18).value).build();
            }
            // Both branches post to the same endpoint constant from API.
            Request request = new Request.Builder().url(API.REPORT_IMMIGRATION_RAID)
                    .post(requestBody).build();

            OkHttpClient okHttpClient = new OkHttpClient();

            // enqueue returns at once; onFailure and onResponse run on an OkHttp worker thread, so
            // toasts and view changes are posted with runOnUiThread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Network-level failure (no reply); the dialog is closed before the generic
                    // message.
                    AppModel.getInstance().progressDialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(WorkPlaceFormActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The reply must be a JSON object with a string "status"; "1" means
                        // accepted, any other value shows the server's "developer_message".
                        final JSONObject object = new JSONObject(response.body().string());
                        if (object.getString("status").equals("1")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WorkPlaceFormActivity.this.finish();
                                    WorkPlaceFormActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    // Hides the image preview on the earlier screen so it is not
                                    // still showing after returning there; the snackbar is
                                    // attached to that screen's container because this one is
                                    // finishing.
                                    WorkPlaceViolationActivity.checkImageLayout.setVisibility(View.GONE);
                                    Utility.callSnackBar(WorkPlaceFormActivity.this, WorkPlaceViolationActivity.workPlaceContainer, "Your Violation Report has been submitted.");
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Toast.makeText(WorkPlaceFormActivity.this, object.getString("developer_message"), Toast.LENGTH_SHORT).show();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON or lacks "status" ends here with the
                        // generic message.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WorkPlaceFormActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    // Reached after the success, rejection and JSON-error paths alike, so the
                    // dialog closes in each of them.
                    AppModel.getInstance().progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            // Catches failures while building the request, for example an
            // IndexOutOfBoundsException if the list has fewer than 19 rows.
            AppModel.getInstance().progressDialog.dismiss();
            AppLog.e("IMAGE UPLOAD", "Other Error: " + e.getLocalizedMessage());
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide used when this screen was opened.
        WorkPlaceFormActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
