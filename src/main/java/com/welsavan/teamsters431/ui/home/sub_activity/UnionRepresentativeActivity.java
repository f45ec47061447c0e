/*
 * Shows a two-column grid of union representatives for one category, taken from the "item" extra.
 * getUnionRepresentatives shows the locally cached rows unless forceRefreshed is set. Otherwise it
 * posts the category to the API, replaces that category's cached rows, and refills the list. Both
 * paths hide rows whose isPublic is not "0" from logged-out users, then notify the adapter, which
 * shares the same list object. The activity registers itself on AppModel so that an outside update
 * re-runs the load. Tapping a tile opens either the login screen or a web view for that contact.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityUnionRepresentativeBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.listeners.UnionRepresentativeVersionUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.adapter.UnionReptAdapter;
import com.welsavan.teamsters431.ui.home.model.UnionRept;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to show the Union Representatives of a category
 *
 */

public class UnionRepresentativeActivity extends CustomActivity implements  UnionRepresentativeVersionUpdateListener {

    private ActivityUnionRepresentativeBinding binding;//view binding handler

    // view widgets
    RelativeLayout navBarTopPanel;
    ImageView unionBgImage;
    CustomTextView titleText;

    DatabaseHelper databaseHelper; //Database handler

    private UnionReptAdapter mRecylerViewAdapter; //(Adapter) Holds a list of unionRepresentative
    /**
     * The adapter is built on this exact list object, so the code only clears and adds to it in
     * place and then calls notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    final List<UnionRept> unionReptList = new ArrayList<>(); //List of Union Representative
    private String title; //Holds the title from the previous screen
    /**
     * Stays empty when the intent has no "item" extra, and that empty value is then used as the
     * category for both the database query and the API parameter.
     */
    private String submenu_id = ""; //Holds the submenu_id from the previous screen

    /**
     * Set to true by a swipe refresh; while it is true, getUnionRepresentatives skips the cached
     * rows and always goes to the network.
     */
    Boolean forceRefreshed =false ;//Force refresh variable

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_union_representative);


        //get value from intent data which is passed at time Intent.
        Intent intent = getIntent();

        if (intent != null) {
            if(intent.hasExtra("title")){
                title = intent.getStringExtra("title");
            }
            if(intent.hasExtra("item")){
                submenu_id = intent.getStringExtra("item");
            }
        }

        // init assigns titleText, unionBgImage, navBarTopPanel and the adapter, so it must run
        // before setAppearance, setText and the first load, which all dereference them.
        init(); // initializer
        setAppearance(); //set the appearance
        titleText.setText(title);//set the title
        // Registering here lets unionRepresentativeUpdated reload the list when the shared model
        // reports a change.
        AppModel.getInstance().unionRepresentativeUpdateListener=this;

        /**
         * Load the Union Representatives of the category
         */
        getUnionRepresentatives();

        /**
         * Swipe to refresh
         */
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the online check, so even an offline swipe makes the next
                // load bypass the cache.
                forceRefreshed=true;
                if (NetworkHandler.isOnline()) {
                    getUnionRepresentatives();
                } else {
                    // When offline, only the spinner and error screen change; the list already
                    // shown is left as it is.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showNoInternetError();
                }
            }
        });

    }


    /**
     * Function to set the appearance
     * - Background image will be loaded from the path stored in shared preferences
     * - Nav bar background color will be taken from shared preferences
     *
     */
    private void setAppearance(){

        //set the status bar color
        Utility.setStatusBarColour(this);

        // The URL is the logo base path joined with the stored image name; the bundled login
        // background is shown while it loads.
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH+ SharedPreferencHandler.getAppBgImage())
                .placeholder(getResources().getDrawable(R.drawable.login_background))
                .fit()
                .centerCrop()
                .into(unionBgImage);

        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    /**
     * Function to start progressbar
     */
    private void showProgressBar(){
        binding.loader.setVisibility(View.VISIBLE);
        // The spinner is tinted with the stored button colour, so it matches the configured theme.
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    /**
     * Function to stop progressbar
     */
    private void hideProgressBar(){
        binding.loader.setVisibility(View.GONE);
        // Stopping the pull-to-refresh indicator here as well means both loading indicators end
        // together on every outcome.
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Function to get the Union Representatives list
     *
     */
    private void getUnionRepresentatives() {
        showProgressBar();//start progressbar

        // Reads the cached rows for the current category; their count decides whether the network
        // is needed.
        List<UnionRept> reptList = databaseHelper.getUnionRepresentativeAgainstCategory(submenu_id);

        // The cache is used only when it has rows and no forced refresh is pending; an empty cache
        // falls through to the API.
        if(reptList.size()>0 && !forceRefreshed){

            hideProgressBar();//stop progressbar
            binding.swipeRefreshLayout.setRefreshing(false);
            unionReptList.clear();

            for (UnionRept reptListItem : reptList) {
                // Logged-out users keep only rows whose isPublic is "0"; logged-in users keep
                // every row. For cached rows with isPublic "0", "1", "0" and no login, two tiles
                // are shown.
                if(!reptListItem.getIsPublic().equals("0") && !SharedPreferencHandler.getIsLogin()){
                    continue;
                }
                unionReptList.add(reptListItem);
            }

            // An empty list here means that every cached row was filtered out, so the empty-page
            // message replaces the grid.
            if (unionReptList.size() == 0) {
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showEmptyPageError();
            }else {
                binding.errorScreen.setVisibility(View.INVISIBLE);
            }

            mRecylerViewAdapter.notifyDataSetChanged();


        }else {

            /**
             * Network calling to get the Union Representatives list from the api
             */
            binding.swipeRefreshLayout.setRefreshing(false);
            Map<String, String> params = new HashMap<>();
            params.put("category", submenu_id);

            // Results arrive through the ServiceListener callbacks; the progress bar started above
            // stays visible until success or fail hides it.
            NetworkHandler.getInstance().invokeWithoutStatus(1, API.UNION_REPRESENTATIVE, "", params, new ServiceListener() {
                @Override
                public void success(@Nullable Object result) {
                    // The old rows are dropped before parsing, so a response without "Data" ends
                    // with an empty grid after the notify below.
                    unionReptList.clear();
                    hideProgressBar();//stop progressbar

                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        // A response counts as data only if it has a "Data" key; otherwise a toast
                        // shows its developer_message, or a default text if there is none.
                        if (jsonObject.has("Data")) {
                            JSONArray itemsArray = jsonObject.getJSONArray("Data");

                            Gson gson = new Gson();
                            // Gson maps each element of the array onto a UnionRept.
                            UnionRept[] unionRepsArray = gson.fromJson(itemsArray.toString(), UnionRept[].class);
                            final List<UnionRept> unionRef = Arrays.asList(unionRepsArray);

                            // Deleting before inserting replaces this category's cached rows with
                            // the fresh, unfiltered set, so the next non-forced load reads them
                            // and applies the login filter again.
                            databaseHelper.deleteUnionRepresentativeAgainstCategoryID(submenu_id);
                            databaseHelper.insertIntoUnionRepresentatives(unionRef);

                            for (UnionRept unionListItem : unionRef) {
                                // The same visibility rule as the cached path, so both sources
                                // show the same rows for the same login state.
                                if(!unionListItem.getIsPublic().equals("0") && !SharedPreferencHandler.getIsLogin()){
                                    continue;
                                }
                                unionReptList.add(unionListItem);
                            }

                            if (unionReptList.size() == 0) {
                                binding.errorScreen.setVisibility(View.VISIBLE);
                                binding.errorScreen.showEmptyPageError();
                            }else {
                                // This logs the unfiltered count from the response, not the number
                                // of tiles shown.
                                AppLog.e("unionSize", "" + unionRef.size());

                                binding.errorScreen.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(UnionRepresentativeActivity.this, jsonObject.optString("developer_message", "Something went wrong, please reload the page."), Toast.LENGTH_SHORT).show();
                        }

                        // Runs for both the "Data" and the no-"Data" branch, so the adapter always
                        // reflects the cleared or refilled list.
                        mRecylerViewAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        // A malformed body shows the generic error screen instead of the grid.
                        binding.errorScreen.setVisibility(View.VISIBLE);
                        binding.errorScreen.showSomethingWentWrongError();
                        e.printStackTrace();
                        AppLog.e("Exception", "" + e);
                    }
                }

                @Override
                public void fail(@Nullable Object result) {
                    // On a failed request the list is not cleared, so any rows already shown stay
                    // behind the error screen.
                    hideProgressBar();
                    binding.errorScreen.setVisibility(View.VISIBLE);
                    binding.errorScreen.showSomethingWentWrongError();
                }
            });
        }

    }

    /**
     * Function to handle when the user presses the back button
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides back in the opposite direction to the transition used when opening the next
        // screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Initialize the views and setup
     */
    private void init() {

        databaseHelper = new DatabaseHelper(this);


        /****************************************
         *  Header Views
         *****************************************/
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        unionBgImage = findViewById(R.id.unionBgImage);
        titleText = findViewById(R.id.navBarTitleTxt);


        /*****************************************
         * Initializing the RecylerView
         *****************************************/
        mRecylerViewAdapter = new UnionReptAdapter(unionReptList, this);
        // Two columns per row.
        GridLayoutManager layoutManagerofrecycler = new GridLayoutManager(this, 2);
        if (binding.unionListView != null) {
            binding.unionListView.setHasFixedSize(true);
            binding.unionListView.setAdapter(mRecylerViewAdapter);
            binding.unionListView.setLayoutManager(layoutManagerofrecycler);
        }


        /**
         * Click Listener of the recylerview,
         * When user clicks any of the UnionRepresentative from the Union Representative list,
         *  - then it will navigate to that respected details page in WebView
         */
        mRecylerViewAdapter.setOnItemClickListener(new UnionReptAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // The position indexes unionReptList, the same filtered list the adapter draws, so
                // it matches the tapped tile.
                UnionRept selectedReptItem = unionReptList.get(position);

                // A logged-out user tapping a row with isPublic "1" is sent to login, marked with
                // "from" = "union"; every other tap opens the web view.
                if (!SharedPreferencHandler.getIsLogin() && selectedReptItem.getIsPublic().equals("1")) {
                    Intent mIntent = new Intent(UnionRepresentativeActivity.this, LoginActivity.class);
                    mIntent.putExtra("from","union");
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    Intent mIntent = new Intent(UnionRepresentativeActivity.this, WebViewActivity.class);
                    mIntent.putExtra("title",title);
                    mIntent.putExtra("category",selectedReptItem.getCategory());
                    // The page URL is the web view base path followed by the representative's
                    // contact id.
                    mIntent.putExtra("initURL",API.UNION_REPRESENTATED_WEB_VIEW+selectedReptItem.getContact_id());
                    AppLog.e("initURL",API.UNION_REPRESENTATED_WEB_VIEW+selectedReptItem.getContact_id());
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });

    }

    @Override
    public void unionRepresentativeUpdated() {
        // Invoked through the listener registered on AppModel; it reloads from the cache unless a
        // forced refresh is pending.
        getUnionRepresentatives();    }
}
