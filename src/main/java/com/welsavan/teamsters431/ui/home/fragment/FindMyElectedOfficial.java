/*
 * Shows the elected officials for a typed or located address, split into local, state and national
 * tiers that the user switches between with three buttons. On creation the views are bound, the
 * title and colours are applied, an API token is requested in the background, the tier lists are
 * created once and the current tier is shown. The search button sends the address with that token
 * to the officials service. Its success callback turns each candidate's officials into info models
 * and files them by government type, skipping repeated names, then setupButtons picks the tier and
 * show_data rebuilds the adapter. The location link fills the address field from a cached address,
 * the last known GPS fix or a fresh fix, asking for location permission first when neither fine
 * nor coarse access is granted.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.fragment_handler.FragmentUtils;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.DividerItemDecoration;
import com.welsavan.teamsters431.ui.home.adapter.SearchElectedAdapter;
import com.welsavan.teamsters431.ui.home.model.ElectedCandidatesInfoModel;
import com.welsavan.teamsters431.ui.home.model.ElectedModel;
import com.welsavan.teamsters431.ui.home.model.ExternalModel;
import com.welsavan.teamsters431.ui.home.network_manager.NetworkManager;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindMyElectedOfficial extends Fragment implements View.OnClickListener {
    EditText elected_search_field;
    TextView enter_address_text;
    MaterialProgressBar loader;
    TextView use_my_location;
    Button search_btn, local_btn, national_btn, state_btn;
    /**
     * Cleared in onDestroy so that a location fix arriving after the fragment is gone does not
     * write into its views.
     */
    Boolean isOnScreen = true;
    RecyclerView elected_list_view;
    /**
     * Holds the token and user from getExternalApiToken's callback; findElectedOfficials searches
     * only when this is non-null and its token is non-empty.
     */
    private ExternalModel externalModel;
    List<ElectedModel> list;
    private SearchElectedAdapter searchElectedAdapter;
    /**
     * infoList gathers every parsed official, while the three tier lists hold the
     * name-deduplicated officials that the adapter shows.
     */
    private ArrayList<ElectedCandidatesInfoModel> infoList, local_list, state_list, national_list;
    /**
     * 0 is local, 1 is state and 2 is national. Because the field is static, the choice outlives
     * this instance, and init_list resets it only when the lists are first created.
     */
    static int type;
    /**
     * Set once the location listener has filled the field, so later fixes from the second provider
     * are ignored.
     */
    private boolean is_location_set = false;
    private Dialog dialog;
    View rootView;
    MaterialProgressBar backBtn;
    RelativeLayout navBarTopPanel, electedLayout;
    String title;
    CustomTextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find_my_elected_official, container, false);
        // init must run first, because inflateView, setTitle and show_data all use the views it
        // finds.
        init();
        inflateView();
        setTitle();
        ((BaseActivity) getActivity()).hideKeyboard();
        // The token request is asynchronous, so a search made before its callback arrives finds
        // externalModel null and only hides the loader.
        getExternalApiToken();
        init_list();
        // Gives the RecyclerView an adapter before any search. The no-candidates branch of
        // findElectedOfficials calls notifyDataSetChanged on this adapter.
        show_data();

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).hideKeyboard();

                // TextUtils.isEmpty only checks for zero length, so an address made only of spaces
                // is still sent.
                if (!TextUtils.isEmpty(elected_search_field.getText())) {
                    showProgressBar();
                    findElectedOfficials();
                } else {
                    Toast.makeText(getContext(), "Please Enter Address", Toast.LENGTH_SHORT).show();
                }
            }
        });

        use_my_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_my_location();
            }
        });

        // The search button takes the same colour that marks the selected tier button.
        search_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
        return rootView;
    }

    public void setTitle() {
        // The title comes from the hosting activity's intent extra. With no extra, title keeps its
        // earlier value, which is null on the first creation.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        titleText.setText(title);
    }

    private void inflateView() {
        Utility.setStatusBarColour(getActivity());
        // Needs electedLayout and navBarTopPanel, which init has already bound, to place the logo
        // stub and colour the bar.
        ViewStub viewStub = rootView.findViewById(R.id.layout_stub);
        ((BaseActivity) getActivity()).loadPrimaryLogoView(viewStub, electedLayout);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read by the location listener before it touches the views.
        isOnScreen = false;
    }

    private void init() {
        enter_address_text = rootView.findViewById(R.id.enter_address_text);
        elected_search_field = rootView.findViewById(R.id.elected_search_field);
        use_my_location = rootView.findViewById(R.id.use_my_location);
        search_btn = rootView.findViewById(R.id.search_btn);
        local_btn = rootView.findViewById(R.id.local_btn);
        state_btn = rootView.findViewById(R.id.state_btn);
        national_btn = rootView.findViewById(R.id.national_btn);
        elected_list_view = rootView.findViewById(R.id.elected_list_view);
        loader = rootView.findViewById(R.id.find_loader);
        navBarTopPanel = rootView.findViewById(R.id.navBarTopPanel);
        electedLayout = rootView.findViewById(R.id.electedLayout);
        titleText = rootView.findViewById(R.id.navBarTitleTxt);

        // The three tier buttons are routed to this fragment's onClick, while the search and
        // location controls get their own listeners in onCreateView.
        local_btn.setOnClickListener(this);
        national_btn.setOnClickListener(this);
        state_btn.setOnClickListener(this);
    }

    private void showProgressBar() {
        loader.setVisibility(View.VISIBLE);
        // The spinner is tinted with the unselected tier colour each time it is shown.
        loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        loader.setVisibility(View.GONE);
    }

    public void getExternalApiToken() {
        // A token is requested only when none is held, so a recreated view of the same instance
        // reuses the earlier one.
        if (externalModel == null) {
            NetworkManager.getExternalToken("user@example.com", "YOUR_PASSWORD", new Callback<ExternalModel>() {
                @Override
                public void onResponse(Call<ExternalModel> call, Response<ExternalModel> response) {
                    // A null body leaves externalModel null, and so does a failure, which is only
                    // logged. Later searches then only log and hide the loader.
                    if (response != null && response.body() != null) {
                        externalModel = response.body();
                        AppLog.e("response", "" + response.body());
                    }
                }

                @Override
                public void onFailure(Call<ExternalModel> call, Throwable t) {
                    Log.i("Error", t.getMessage());
                }
            });
        }
    }

    public void init_list() {
        // state_list serves as the marker that the lists exist. When this instance is reused, they
        // keep their contents and type keeps its value, so the last results show again.
        if (state_list == null) {
            list = new ArrayList<>();
            infoList = new ArrayList<>();
            state_list = new ArrayList<>();
            local_list = new ArrayList<>();
            national_list = new ArrayList<>();
            type = 0;
        }
    }

    /**
     * All three buttons first get the unselected colour, then the first non-empty tier in local,
     * state, national order is highlighted and type is moved to it, so the list shows that tier.
     */
    private void setupButtons() {
        local_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        national_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        state_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        if (local_list.size() > 0) {
            type = 0;
            local_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
            local_btn.setVisibility(View.VISIBLE);
        }
        if (state_list.size() > 0) {
            state_btn.setVisibility(View.VISIBLE);
            if (local_list.size() == 0) {
                type = 1;
                state_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
            }
        }
        if (national_list.size() > 0) {
            national_btn.setVisibility(View.VISIBLE);
            if (state_list.size() == 0 && local_list.size() == 0) {
                type = 2;
                national_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
            }
        }
        show_data();
    }

    public void show_data() {
        // A fresh divider decoration is built on every call and added to the list below.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.list_divider, DividerItemDecoration.VERTICAL_LIST, getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));

        // type picks which tier list backs the new adapter. A value outside 0 to 2 leaves the
        // previous adapter in place.
        if (type == 0) {
            searchElectedAdapter = new SearchElectedAdapter(local_list, getActivity());
        } else if (type == 1) {
            searchElectedAdapter = new SearchElectedAdapter(state_list, getActivity());
        } else if (type == 2) {
            searchElectedAdapter = new SearchElectedAdapter(national_list, getActivity());
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The list view is null-checked, but the click listener below is set on the adapter either
        // way.
        if (elected_list_view != null) {
            elected_list_view.setHasFixedSize(true);
            elected_list_view.setAdapter(searchElectedAdapter);
            elected_list_view.setLayoutManager(linearLayoutManager);
            elected_list_view.addItemDecoration(dividerItemDecoration);
        }
        searchElectedAdapter.setOnItemClickListener(new SearchElectedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ContactInfoFragment fragment = new ContactInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "Contact Info");
                // The tier is picked again from type at click time, in the same 0, 1, 2 order as
                // the adapter choice above, and position indexes that tier's list.
                bundle.putSerializable("model", type == 0 ? local_list.get(position) : type == 1 ? state_list.get(position) : type == 2 ? national_list.get(position) : null);
                fragment.setArguments(bundle);
                // The contact screen replaces this one in frag_container under the tag
                // findMyElected, and the shared title bar text is then cleared.
                FragmentUtils.replace((FragmentActivity) getContext(), fragment, R.id.frag_container, true, false, "findMyElected");
                titleText.setText("");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Only logs and hides the loader when the token has not arrived yet or came back empty, so a
     * search right after opening the screen can have no effect.
     */
    public void findElectedOfficials() {
        if (externalModel != null) {
            if (externalModel.getToken().isEmpty()) {
                AppLog.e("Token", "Empty");
                hideProgressBar();
            } else {
                // The address is percent-encoded with Uri.encode, so "12 Main St" becomes
                // "12%20Main%20St". The token and user are appended as they are.
                String userInput = elected_search_field.getText().toString();
                String encodedAddress = Uri.encode(userInput);
                NetworkHandler.getInstance().invokeWithoutStatus(0, com.welsavan.teamsters431.config.API.ELECTED_OFFICIAL_BASE_URL + "v3.1/official?search_address=" + encodedAddress + "&format=json&token=" + externalModel.getToken() + "&user=" + externalModel.getUser() + "&pretty=1", "", null, new ServiceListener() {
                    @Override
                    public void success(@Nullable Object result) {
                        try {
                            // The three tier lists and list are emptied before parsing, so one
                            // search's results never mix with the previous one's.
                            state_list.clear();
                            local_list.clear();
                            national_list.clear();
                            list.clear();
                            hideProgressBar();

                            // Parsing into a JSONObject first throws JSONException on malformed
                            // text, which the catch below logs. The text is then mapped by Gson
                            // into ElectedModel.
                            JSONObject jsonObject = new JSONObject(result.toString());

                            ElectedModel electedModel = new Gson().fromJson(jsonObject.toString(), ElectedModel.class);
                            if (electedModel.getResponse().getResults().getCandidates().size() > 0) {

                                // Each candidate can carry several officials, and every official
                                // becomes one ElectedCandidatesInfoModel.
                                for (int i = 0; i < electedModel.getResponse().getResults().getCandidates().size(); i++) {

                                    ElectedModel.Response.Result.Candidate candidate = electedModel.getResponse().getResults().getCandidates().get(i);

                                    for (int j = 0; j < candidate.getOfficials().size(); j++) {

                                        ElectedCandidatesInfoModel elected = new ElectedCandidatesInfoModel();

                                        elected.setFirst_name(candidate.getOfficials().get(j).getFirst_name());
                                        elected.setLast_name(candidate.getOfficials().get(j).getLast_name());
                                        // Only the first address is used. Its parts are joined by
                                        // newlines, so "1 A St", "Suite 2", "Town" and "County"
                                        // give four lines. The fax and phone also come from that
                                        // address only.
                                        if (candidate.getOfficials().get(j).getAddresses().size() > 0) {
                                            elected.setAddress(candidate.getOfficials().get(j).getAddresses().get(0).getAddress_1() + "\n" + candidate.getOfficials().get(j).getAddresses().get(0).getAddress_2() + "\n" + candidate.getOfficials().get(j).getAddresses().get(0).getCity() + "\n" + candidate.getOfficials().get(j).getAddresses().get(0).getCounty());
                                            elected.setFax(candidate.getOfficials().get(j).getAddresses().get(0).getFax_1());
                                            elected.setPhone(candidate.getOfficials().get(j).getAddresses().get(0).getPhone_1());
                                        }
                                        // District id and type are copied only when present,
                                        // leaving the model's defaults otherwise.
                                        if (candidate.getOfficials().get(j).getOffice().getDistrict().getDistrict_id() != null)
                                            elected.setDistrict_id(candidate.getOfficials().get(j).getOffice().getDistrict().getDistrict_id());
                                        if (candidate.getOfficials().get(j).getOffice().getDistrict().getDistrict_type() != null)
                                            elected.setDistrict_type(candidate.getOfficials().get(j).getOffice().getDistrict().getDistrict_type());

                                        // The district address is the representing state, then the
                                        // country FIPS code after a comma, so "CA" and "US" give
                                        // "CA,US". With only one of them that value stands alone,
                                        // and with neither the string stays empty.
                                        String address = "";
                                        if (candidate.getOfficials().get(j).getOffice().getRepresenting_state() != null)
                                            address = candidate.getOfficials().get(j).getOffice().getRepresenting_state();
                                        if (candidate.getOfficials().get(j).getOffice().getRepresenting_country() != null) {
                                            if (candidate.getOfficials().get(j).getOffice().getRepresenting_country().getFips() != null) {
                                                if (address.equals("")) {
                                                    address = candidate.getOfficials().get(j).getOffice().getRepresenting_country().getFips();
                                                } else {
                                                    address += "," + candidate.getOfficials().get(j).getOffice().getRepresenting_country().getFips();
                                                }
                                            }
                                        }
                                        elected.setDistrict_address(address);

                                        // Only the first email address is kept, and likewise only
                                        // the first URL further down.
                                        if (candidate.getOfficials().get(j).getEmail_addresses().size() > 0) {
                                            elected.setEmail(candidate.getOfficials().get(j).getEmail_addresses().get(0));
                                        }
                                        if (candidate.getOfficials().get(j).getPhoto_origin_url() != null) {
                                            elected.setPhoto(candidate.getOfficials().get(j).getPhoto_origin_url());
                                        }
                                        // The government type is set only when the whole office,
                                        // chamber and government chain is present. The tier
                                        // sorting below reads this value.
                                        if (candidate.getOfficials().get(j).getOffice() != null && candidate.getOfficials().get(j).getOffice().getChamber() != null && candidate.getOfficials().get(j).getOffice().getChamber().getGovernment() != null && candidate.getOfficials().get(j).getOffice().getChamber().getGovernment().getType() != null) {
                                            elected.setType(candidate.getOfficials().get(j).getOffice().getChamber().getGovernment().getType());
                                        }
                                        if (candidate.getOfficials().get(j).getOffice().getTitle() != null) {
                                            elected.setTitle(candidate.getOfficials().get(j).getOffice().getTitle());
                                        }
                                        if (candidate.getOfficials().get(j).getUrls().size() > 0) {
                                            elected.setWeb(candidate.getOfficials().get(j).getUrls().get(0));
                                        }

                                        infoList.add(elected);
                                        // add to the matching list unless an official with the same first and last name is already there
                                        if (elected.getType().equalsIgnoreCase("state")) {
                                            // z reaches the list size only when no entry matched.
                                            // The first name is compared with equals and the last
                                            // name with the null-tolerant TextUtils.equals.
                                            int z;
                                            for (z = 0; z < state_list.size(); z++) {
                                                if (state_list.get(z).getFirst_name().equals(elected.getFirst_name()) && TextUtils.equals(state_list.get(z).getLast_name(), elected.getLast_name())) {
                                                    break;
                                                }
                                            }
                                            // For example, two "Jane Doe" officials of type state
                                            // leave only the first in state_list, though both were
                                            // added to infoList.
                                            if (z >= state_list.size())
                                                state_list.add(elected);
                                        } else if (elected.getType().equalsIgnoreCase("local")) {
                                            int z;
                                            for (z = 0; z < local_list.size(); z++) {
                                                if (local_list.get(z).getFirst_name().equals(elected.getFirst_name()) && TextUtils.equals(local_list.get(z).getLast_name(), elected.getLast_name())) {
                                                    break;
                                                }
                                            }
                                            if (z >= local_list.size())
                                                local_list.add(elected);
                                        } else if (elected.getType().equalsIgnoreCase("national")) {
                                            int z;
                                            for (z = 0; z < national_list.size(); z++) {
                                                if (national_list.get(z).getFirst_name().equals(elected.getFirst_name()) && TextUtils.equals(national_list.get(z).getLast_name(), elected.getLast_name())) {
                                                    break;
                                                }
                                            }
                                            if (z >= national_list.size())
                                                national_list.add(elected);
                                        }
                                    }
                                }

                                // Runs only when at least one candidate came back; with none, the
                                // tier buttons from the previous search stay as they were and the
                                // list is told that its tier is now empty.
                                setupButtons();
                            } else {
                                // The lists were cleared above, so refreshing the shown tier's
                                // adapter shows it empty.
                                searchElectedAdapter.notifyDataSetChanged();
                                Toast.makeText(getContext(), "No Candidates Found", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Only JSONException is caught here. The loader has already been
                            // hidden at the start of the callback.
                            e.printStackTrace();
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void fail(@Nullable Object result) {
                        // A failed request hides the loader and logs the result, leaving the lists
                        // as they were.
                        hideProgressBar();
                        AppLog.e("fail", result.toString());
                    }
                });
            }
        } else {
            AppLog.e("externalModel", "null");
            hideProgressBar();
        }
    }

    public void set_my_location() {
        showProgressBar();
        // An address cached by an earlier location lookup is reused at once, without checking
        // permission or asking the providers.
        if (!AppModel.getInstance().currentLocation.isEmpty()) {
            elected_search_field.setText(AppModel.getInstance().currentLocation);
            hideProgressBar();
        } else {
            // Reset so that the listener below accepts the next fix it receives.
            is_location_set = false;
            LocationManager mLocationManager = (LocationManager)
                    getActivity().getSystemService(getContext().LOCATION_SERVICE);

            final LocationListener mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    // Both providers may call this listener; only the first fix is used, so the
                    // updates of both stop here, and nothing is done once the fragment has been
                    // destroyed.
                    mLocationManager.removeUpdates(this);
                    if (!is_location_set && isOnScreen) {
                        // Only one reverse-geocoding result is requested, and its address lines
                        // build the field text.
                        Geocoder geocoder = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
                        try {
                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            // With no address for the fix, the field is left as it was.
                            if (addresses != null && !addresses.isEmpty()) {
                                String address = addresses.get(0).getAddressLine(0);
                                String country = addresses.get(0).getAddressLine(1);
                                String state = addresses.get(0).getAddressLine(2);

                                if (country != null) address += " " + country;
                                if (state != null) address += " " + state;

                                elected_search_field.setText(address);
                                // The address is cached in AppModel so later taps take the short
                                // path at the top of this method.
                                AppModel.getInstance().currentLocation = address;
                                is_location_set = true;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The loader is hidden even when geocoding threw an IOException or found
                        // no address.
                        hideProgressBar();
                    }
                }

                @Override
                public void onProviderDisabled(String provider) {
                    // A provider being turned off while waiting ends the spinner. The updates are
                    // not removed here.
                    hideProgressBar();
                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }
            };

            // Permission is requested only when both fine and coarse access are missing. The
            // answer arrives in onRequestPermissionsResult with code 05, which calls this method
            // again on a grant.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 05);
                hideProgressBar();
            } else {
                // Only the GPS provider's last fix is tried here. Unlike the listener path, this
                // address is not cached in AppModel.
                Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            String address = addresses.get(0).getAddressLine(0);
                            String country = addresses.get(0).getAddressLine(1);
                            String state = addresses.get(0).getAddressLine(2);

                            if (country != null) address += " " + country;
                            if (state != null) address += " " + state;
                            elected_search_field.setText(address);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The loader is hidden even when geocoding threw or found no address and the
                    // field was left unchanged.
                    hideProgressBar();
                } else {
                    // Each enabled provider is registered with zero minimum time and distance, so
                    // the first fix from either one reaches the listener.
                    if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
                    if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
                    // With both providers off, no updates were requested, so the loader is hidden
                    // here and the user is asked to enable GPS.
                    if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        Toast.makeText(getContext(), "Please enable your GPS to get your location", Toast.LENGTH_SHORT).show();
                        hideProgressBar();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 05:
                // Only the first result is checked. On a grant, set_my_location runs again and
                // this time passes the permission check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    set_my_location();
                } else {
                    Toast.makeText(getContext(), "Permission denied to use GPS", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The local button calls show_data even when local is already selected, while the state
        // and national buttons rebuild the list only when the tier changes.
        switch (v.getId()) {
            case R.id.local_btn:
                if (type != 0) {
                    type = 0;
                    // The selected button gets the highlight colour and the other two get the
                    // unselected colour, matching the colours used in setupButtons.
                    local_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                    state_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                    national_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                }
                show_data();
                break;
            case R.id.state_btn:
                if (type != 1) {
                    type = 1;
                    state_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                    local_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                    national_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                    show_data();
                }
                break;
            case R.id.national_btn:
                if (type != 2) {
                    type = 2;
                    national_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                    local_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                    state_btn.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                    show_data();
                }
                break;
        }
    }
}
