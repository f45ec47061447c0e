/*
 * Collects a union-organizing request from the user and posts it to a server. onCreate picks one
 * of two layout bindings by the stored theme, then runs init, setAppearance, setAdapters and
 * setStates in that order. setStates fills the state list that the adapter already holds from the
 * tab-separated world-cities rows, and picking a state rebuilds the city list from those same
 * rows. Submit checks the required fields and connectivity, and sendFeedback then sends the form
 * as a parameter map and closes the screen when the reply has status "1".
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomEditText;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityOrganizeMyWorkPlaceBinding;
import com.welsavan.teamsters431.databinding.ActivityOrganizeMyWorkPlaceTheme1Binding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrganizeMyWorkPlaceActivity extends CustomActivity {
    CustomEditText f_name, l_name, email, cell, address, zipcode,
            employer, occupation, how_many_ppl, issue_workplace;
    ImageView backBtn;
    Spinner state, city;
    TextView submit;
    String toolBarname;
    private ArrayAdapter<String> statesAdapter;
    private String selectedState;
    /**
     * Raw rows of the city file, one per line; each row is split on tabs, with field 0 the city,
     * field 1 the country and field 2 the state.
     */
    private String[] worldCitiesArray;
    /**
     * Backing list of statesAdapter; it is changed in place so notifyDataSetChanged shows the new
     * contents.
     */
    ArrayList<String> states = new ArrayList<>();
    private ArrayAdapter<String> citiesAdapter;
    private String selectedCity;
    /**
     * Backing list of citiesAdapter; setCities clears and refills this same instance rather than
     * replacing it.
     */
    ArrayList<String> cities = new ArrayList<>();
    RelativeLayout navBarTopPanel, descriptionLayout,
            organizeContainer;
    CustomTextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base themes
        if (SharedPreferencHandler.getTheme().equals("1")) {
            // Only the theme 1 layout has descriptionLayout; in the other branch it stays null,
            // and it is read only on the theme 1 path of setAppearance.
            ActivityOrganizeMyWorkPlaceTheme1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_organize_my_work_place_theme1);
            f_name = binding.firstName;
            l_name = binding.lastName;
            email = binding.emailAddress;
            cell = binding.phoneNum;
            address = binding.streetAddress;
            zipcode = binding.zipcode;
            employer = binding.employer;
            occupation = binding.occu;
            how_many_ppl = binding.howManyPpl;
            issue_workplace = binding.issueWorkplace;
            state = binding.state;
            city = binding.city;
            submit = binding.submit;
            descriptionLayout = binding.descriptionLayout;
            organizeContainer = binding.organizeContainer;
        } else {
            ActivityOrganizeMyWorkPlaceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_organize_my_work_place);
            f_name = binding.firstName;
            l_name = binding.lastName;
            email = binding.emailAddress;
            cell = binding.phoneNum;
            address = binding.streetAddress;
            zipcode = binding.zipcode;
            employer = binding.employer;
            occupation = binding.occu;
            how_many_ppl = binding.howManyPpl;
            issue_workplace = binding.issueWorkplace;
            state = binding.state;
            submit = binding.submit;
            city = binding.city;
            organizeContainer = binding.organizeContainer;
        }
        // The title is read before init because init writes it into the nav bar; with no "title"
        // extra, toolBarname stays null and the title shows empty.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("title")) {
            toolBarname = intent.getStringExtra("title");
        }

        // init must come before setAppearance, which colours navBarTopPanel found in init.
        // setAdapters must come before setStates, which notifies statesAdapter.
        init();
        setAppearance();
        hideKeyboard();
        setAdapters();
        setStates();


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // validateData shows its own snackbar on failure, so only the offline case needs a
                // message here.
                if (validateData()) {
                    if (NetworkHandler.isOnline())
                        sendFeedback();
                    else
                        Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "No Internet Connectivity");
                }

            }
        });

    }

    @Override
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void init() {
        // These views are looked up by id, not through the binding, so both layouts must contain
        // these ids.
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);
        titleText.setText(toolBarname);

    }

    private void setAppearance() {

        Utility.setStatusBarColour(this);
        // Colours come from stored hex strings, so the nav bar and button follow the configured
        // branding.
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        submit.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler
                .getLocalButtonColour())));
        // Base themes
        if (SharedPreferencHandler.getTheme().equals("1")) {
            // Primary Logo view setup
            loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), descriptionLayout);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide so the screen leaves toward the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void setAdapters() {

        statesAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_layout, states);
        state.setAdapter(statesAdapter);

        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Any selection, including the placeholder at position 0, rebuilds the city list. With
            // the placeholder picked, selectedState holds the placeholder text, so no row's state
            // matches and cities holds only the city placeholder.
            public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {

                selectedState = states.get(position);
                AppLog.e("selectedState", selectedState);
                setCities();
            }

            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });

        citiesAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_layout, cities);
        city.setAdapter(citiesAdapter);

        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {
                // Holds the upper-cased city name, or the placeholder text when position 0 is
                // chosen; sendFeedback sends this value.
                selectedCity = cities.get(position);
                AppLog.e("selectedCity", selectedCity);
            }

            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
    }

    private void setStates() {

        String data = Utility.loadCountries(this, "world-cities.txt");
        if (data != null) {
            // One entry per line of the loaded file.
            worldCitiesArray = data.split("\n");
        }

        // Both are reset, so the re-selection branches below and in setCities are skipped on this
        // first build.
        selectedState = "";   // set to default
        selectedCity = "";    // set to default

        // For example, a row "Austin\tUnited States\tTexas" adds "Texas" once; later Texas rows
        // are skipped by the contains check, and rows of other countries or with fewer than three
        // fields are ignored.
        for (String row : worldCitiesArray) {
            String fields[] = row.split("\\t");
            if (fields.length > 2) {

                if (fields[1].equalsIgnoreCase("United States")) {

                    String cityState = fields[2];
                    if (!states.contains(cityState)) {
                        states.add(fields[2]);
                    }


                }
            }
        }


        // Plain String ordering, which is case-sensitive, so names starting in upper case sort
        // before lower case.
        Collections.sort(states, new Comparator<String>() // sort states array alphabetically
        {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        // The placeholder is inserted after sorting so it always sits at position 0.
        states.add(0, getString(R.string.placeholder_state));

        if (!selectedState.equals("")) {
            // Finds the stored state ignoring case; indexOf gives -1 when no entry matches.
            int pos = Iterables.indexOf(states, new Predicate<String>() {
                @Override
                public boolean apply(@Nullable String s) {
                    return s.equalsIgnoreCase(selectedState);
                }
            });
            state.setSelection(pos);
        }

        statesAdapter.notifyDataSetChanged();
    }


    private void setCities() {

        // Cleared in place because citiesAdapter holds this same list object.
        cities.clear();

        for (String row : worldCitiesArray) {
            String fields[] = row.split("\\t");
            if (fields.length > 2) {

                if (fields[1].equalsIgnoreCase("United States")) {
                    String cityState = fields[2];
                    // With no state chosen, every US city is listed.
                    if (selectedState.equals("")) {
                        cities.add(fields[0].toUpperCase());
                    } else {
                        // The row's state must match the chosen state ignoring case; for "Texas",
                        // only rows whose field 2 is Texas add their city.
                        if (cityState.toLowerCase().equalsIgnoreCase(selectedState.toLowerCase())) {
                            cities.add(fields[0].toUpperCase());
                        }
                    }
                }

            }
        }
        // Added after the filtering so the placeholder is at position 0 for both the spinner and
        // validateData.
        cities.add(0, getString(R.string.placeholder_city));

        // selectedCity survives a state change, so if the new list has a city of the same name,
        // ignoring case, it stays selected.
        if (!selectedCity.equals("")) {
            int pos = Iterables.indexOf(cities, new Predicate<String>() {
                @Override
                public boolean apply(@Nullable String s) {
                    return s.equalsIgnoreCase(selectedCity);
                }
            });
            city.setSelection(pos);
        }

        citiesAdapter.notifyDataSetChanged();

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one snackbar appears. Zip
     * code, occupation and head count may be left empty. A spinner counts as unselected only when
     * its selected text equals "Select".
     */
    private boolean validateData() {

        if (TextUtils.isEmpty(f_name.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'First Name'");
            return false;
        } else if (TextUtils.isEmpty(l_name.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'Last Name'");
            return false;
        } else if (TextUtils.isEmpty(email.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'E-Mail Address'");
            return false;
        } else if (TextUtils.isEmpty(cell.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'Phone Number'");
            return false;
        } else if (TextUtils.isEmpty(employer.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'Employer'");
            return false;
        } else if (TextUtils.isEmpty(issue_workplace.getText().toString())) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'What Are The Issues At Your Workplace That Would Make You Consider Organizing A Union?'");
            return false;
        } else if (state.getSelectedItem().equals("Select")) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'State'");
            return false;
        } else if (city.getSelectedItem().equals("Select")) {
            Utility.callSnackBar(OrganizeMyWorkPlaceActivity.this, organizeContainer, "Please fill 'City'");
            return false;
        } else {
            AppLog.e("else", "running");
            return true;
        }

    }

    private void sendFeedback() {
        // The dialog stays up until one of the callbacks below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Sending Feedback");
        progressDialog.setMessage("Please Wait");
        progressDialog.show();

        // Keys are the request's field names. Country is always "USA", since only United States
        // rows feed the spinners. City and state come from the spinner selections, and the city is
        // upper-cased.
        Map<String, String> params = new HashMap<>();
        params.put("app_user_id", SharedPreferencHandler.getAppUserID());
        params.put("country", "USA");
        params.put("fname", f_name.getText().toString());
        params.put("lname", l_name.getText().toString());
        params.put("email", email.getText().toString());
        params.put("phone", cell.getText().toString());
        params.put("city", selectedCity);
        params.put("state", selectedState);
        params.put("postal", zipcode.getText().toString());
        params.put("employer", employer.getText().toString());
        params.put("occupation", occupation.getText().toString());
        params.put("peoplework", how_many_ppl.getText().toString());
        params.put("issues", issue_workplace.getText().toString());


        // The reply arrives in success or fail, and each path closes the progress dialog.
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.ORGANIZE_MY_WORKPLACE, "", params, new ServiceListener() {
            @Override
            public void success(@Nullable Object response) {
                try {
                    // Dismissed before parsing so the dialog closes even if the reply is not valid
                    // JSON.
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Status "1" shows the server message and closes the screen. Any other status
                    // shows the message and keeps the form, so the user can edit and resend.
                    if (jsonObject.getString("status").equals("1")) {

                        Toast.makeText(OrganizeMyWorkPlaceActivity.this, jsonObject.getString("developer_message"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(OrganizeMyWorkPlaceActivity.this, jsonObject.getString("developer_message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A reply that cannot be parsed is only logged; the user sees no message and
                    // stays on the form.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    AppLog.e("Exception", "" + e);

                }
            }

            @Override
            public void fail(@Nullable Object response) {
                // A failed request is only logged, so the form stays filled for another try.
                progressDialog.dismiss();
                AppLog.e("fail", response.toString());
            }
        });
    }


}
