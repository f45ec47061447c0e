/*
 * Shows one category of member discounts as tabbed pages: an "All" page first, then one page for
 * each distinct discount type. onCreateView reads the title and category from the host activity's
 * intent, binds and colours the views, registers with the AppModel singleton for update callbacks,
 * and starts a load. A load uses the database rows for the category unless there are none or a
 * swipe refresh has set forceRefreshed; otherwise it requests the discount endpoint, replaces that
 * category's cached rows and rebuilds the pages. Entries whose isLocked value is not "0" are kept
 * only while the user is logged in.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.custom_views.ErrorView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.listeners.MemberDiscountVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.ViewPagerAdapter;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDiscountFragment extends Fragment implements MemberDiscountVersionUpdateListener {
    //    Member Discount
    private RecyclerView memberDiscountListView;
    /**
     * Holds the entries that passed the lock filter; init swaps in a fresh empty list, and
     * setupViewPager uses this same object as the "All" page and groups its entries into the type
     * pages.
     */
    private List<MemberDiscount> memberDiscountArrayList = new ArrayList<>();
    /**
     * Category key from the intent extra, used both for the database lookup and as the "category"
     * request parameter.
     */
    String item;
    TabLayout tabLayout;
    ViewPager viewPager;
    DatabaseHelper databaseHelper;
    private ViewPagerAdapter adapter;
    List<String> typeOrderList;
    MaterialProgressBar loader;
    RelativeLayout relativeLayout, navBarTopPanel;
    private ArrayList<String> timeStampList;
    String title;
    CustomTextView titleText;
    View v;
    ErrorView membreDiscountErrorScreen;
    SwipeRefreshLayout memberDiscountSwipeRefresh;
    ImageView bgImage;
    /**
     * Once a swipe refresh sets this, nothing in this class sets it back to false, so every later
     * load, update callbacks included, skips the cache and goes to the network.
     */
    Boolean forceRefreshed=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_member_discount, container, false);
        // Missing extras leave title and item as they were, so both stay null when the activity
        // was started without them.
        Intent data = getActivity().getIntent();
        if (data != null) {
            if (data.hasExtra("title")) {
                title = data.getStringExtra("title");
            }
            if (data.hasExtra("item")) {
                item = data.getStringExtra("item");
            }
        }
        // Must run after the inflate above, because init finds every view inside v.
        init();
        Utility.setStatusBarColour(getActivity());
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH+ SharedPreferencHandler.getAppBgImage())
                .placeholder(getResources().getDrawable(R.drawable.login_background))
                .fit()
                .centerCrop()
                .into(bgImage);
        titleText.setText(title);
        tabLayout.setSelectedTabIndicatorColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        // Lets AppModel call memberDiscountUpdated on this fragment; onDestroy removes the
        // reference.
        AppModel.getInstance().memberDiscountUpdateListener=this;
        // Runs before the refresh listener is attached, so the first load takes the cache path
        // while forceRefreshed is still false.
        getMemberDiscounts();
        memberDiscountSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the online check, so even an offline attempt makes the next load
                // bypass the cache.
                forceRefreshed=true;
                if (NetworkHandler.isOnline())
                    getMemberDiscounts();
                else{
                    membreDiscountErrorScreen.setVisibility(View.VISIBLE);
                    membreDiscountErrorScreen.showNoInternetError();
                }
            }
        });
        return v;
    }

    /**
     * Fills memberDiscountArrayList either from the cache, synchronously, or from the network
     * inside the callbacks, then rebuilds the pages through showData or shows an error view.
     */
    private void getMemberDiscounts() {

        // Shown on both paths; the cache branch hides it again at once, the network branch in
        // success or fail.
        showProgressBar( );

        final List<MemberDiscount> memberDiscounts = databaseHelper.getMemberDiscountAgainstCategory(item);
        // Example: three cached rows and no refresh yet serve the cache; zero cached rows, or any
        // count after a swipe refresh, go to the network.
        if (memberDiscounts.size() > 0 && !forceRefreshed) {
            hideProgressBar();
            memberDiscountSwipeRefresh.setRefreshing(false);
            memberDiscountArrayList.clear();
            for (MemberDiscount memberDiscount : memberDiscounts) {
                // Example: a logged-out user with cached rows locked "0", "1", "0" sees two
                // entries; a logged-in user sees all three.
                if(memberDiscount.getIsLocked().equals("0")|| SharedPreferencHandler.getIsLogin())
                    memberDiscountArrayList.add(memberDiscount);
            }
            // Everything filtered out shows the empty-page error, while the earlier pages stay in
            // the pager behind it.
            if (memberDiscountArrayList.size() == 0) {
                membreDiscountErrorScreen.setVisibility(View.VISIBLE);
                membreDiscountErrorScreen.showEmptyPageError();
            } else {
                showData();
                membreDiscountErrorScreen.setVisibility(View.GONE);
            }

            showData();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("category", item);
            // Only the category is sent; the response is treated as that category's rows alone.
            NetworkHandler.getInstance().invokeWithoutStatus(1,
                    API.MEMBER_DISCOUNT,
                    "", params, new ServiceListener() {
                        @Override
                        public void success(@Nullable Object response) {
                            // Spinner and refresh indicator are cleared before parsing, so every
                            // outcome below leaves them hidden.
                            hideProgressBar();
                            memberDiscountSwipeRefresh.setRefreshing(false);
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());

                                // Without a "Data" key only a toast appears, using
                                // developer_message or a default text, and the cache, list and
                                // pages stay unchanged.
                                if (jsonObject.has("Data")){
                                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                                    Gson gson = new Gson();
                                    // Gson parses the array into MemberDiscount objects, wrapped
                                    // as a fixed-size list.
                                    List<MemberDiscount> memberDiscounts = Arrays.asList(gson.fromJson(jsonArray.toString(), MemberDiscount[].class));

                                    // Delete runs before insert so the category's old rows are
                                    // replaced and the new rows are not the ones removed.
                                    databaseHelper.deleteMemberDiscountAgainstCategoryID(item);
                                    databaseHelper.insertIntoMemberDiscountsTable(memberDiscounts);
                                    // The list, which the shown "All" page shares, is cleared only
                                    // once the response has parsed, so entries from the previous
                                    // load never mix with it and a failed refresh leaves the pages
                                    // as they were.
                                    memberDiscountArrayList.clear();
                                    for (MemberDiscount memberDiscount : memberDiscounts) {
                                        if(memberDiscount.getIsLocked().equals("0")|| SharedPreferencHandler.getIsLogin())
                                            memberDiscountArrayList.add(memberDiscount);
                                    }

                                    if (memberDiscountArrayList.size() == 0) {
                                        membreDiscountErrorScreen.setVisibility(View.VISIBLE);
                                        membreDiscountErrorScreen.showEmptyPageError();
                                    } else {
                                        showData();
                                        membreDiscountErrorScreen.setVisibility(View.GONE);
                                    }
                                }else{
                                    Toast.makeText(getContext(), jsonObject.optString("developer_message","Something went wrong, please reload the page."), Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                // A JSON parse failure shows the generic error view and logs the
                                // exception; the list is left as it was.
                                membreDiscountErrorScreen.setVisibility(View.VISIBLE);
                                membreDiscountErrorScreen.showSomethingWentWrongError();
                                e.printStackTrace();
                                AppLog.e("Exception",""+e);
                            }
                        }

                        @Override
                        public void fail(@Nullable Object response) {
                            // A failed request leaves the cache and pages untouched and shows the
                            // generic error view over them.
                            hideProgressBar();
                            memberDiscountSwipeRefresh.setRefreshing(false);
                            membreDiscountErrorScreen.setVisibility(View.VISIBLE);
                            membreDiscountErrorScreen.showSomethingWentWrongError();
                        }
                    });
        }


    }

    /**
     * Binds the views from v, creates the database helper and resets the discount list; called
     * once per onCreateView.
     */
    private void init() {
        tabLayout = v.findViewById(R.id.public_transport_tabs);
        viewPager = v.findViewById(R.id.memberDiscountViewpager);
        loader = v.findViewById(R.id.discount_loader);
        timeStampList = new ArrayList<>();
        databaseHelper = new DatabaseHelper(getContext());
        relativeLayout = v.findViewById(R.id.discountContainer);
        navBarTopPanel = v.findViewById(R.id.navBarTopPanel);
        titleText = v.findViewById(R.id.navBarTitleTxt);
        bgImage = v.findViewById(R.id.bgImage);
        membreDiscountErrorScreen = v.findViewById(R.id.membreDiscountErrorScreen);
        memberDiscountSwipeRefresh = v.findViewById(R.id.memberDiscountSwipeRefresh);
        memberDiscountArrayList = new ArrayList<>();

    }


    /**
     * Links the tabs to the pager, then builds a new adapter, so every call replaces all pages.
     */
    public void showData() {
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
    }


    /**
     * Example: types A, B, A give pages "All" with all three, "A" with the first and third, and
     * "B" with the second; an entry whose type is null appears only under "All".
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        List<List<MemberDiscount>> all = new ArrayList<>();
        all.add(memberDiscountArrayList);
        List<String> nameList = new ArrayList<>();
        for (MemberDiscount ca : memberDiscountArrayList) {

            List<MemberDiscount> newList = new ArrayList<>();
            String s = ca.getType();
            if (s != null) {
                // nameList remembers types already grouped, so each type gets one page, ordered by
                // its first appearance.
                if (!nameList.contains(s)) {
                    nameList.add(s);
                    // Second pass over the whole list collects every entry of type s in list
                    // order; entries of other types only log.
                    for (MemberDiscount m : memberDiscountArrayList) {
                        if (m != null) {
                            if (s != null && m.getType() != null) {
                                if (m.getType().equals(s)) {
                                    newList.add(m);
                                } else
                                    AppLog.e("discount_type","null");
                            }else
                                AppLog.e("type","null");
                        }
                    }
                    all.add(newList);
                }
            }else
                AppLog.e("String type","Is null");


        }

        for (int i = 0; i < all.size(); i++) {
            String s="";
            if(i==0){
                // Page 0 is the full list, labelled from the "all" string resource.
                s=getString(R.string.all);
            }else {
                // A type page is never empty, since it holds at least the entry whose type started
                // it, so get(0) always has an element.
                s = all.get(i).get(0).getType();
            }
            if(s!=null)
                adapter.addFrag(MemberDiscountCategoriesFragment.newInstance(all.get(i)), s);
        }
        // Setting the new adapter drops the pages of any earlier call.
        viewPager.setAdapter(adapter);
    }

    private void showProgressBar() {
        loader.setVisibility(View.VISIBLE);
        // The spinner is tinted with the stored button colour each time it is shown.
        loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));

    }

    private void hideProgressBar() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AppModel singleton outlives this screen, so it lets go of it here.
        if (AppModel.getInstance().memberDiscountUpdateListener == this)
            AppModel.getInstance().memberDiscountUpdateListener = null;
    }

    @Override
    public void memberDiscountUpdated() {
        // Reloads through the same path as a first load, so the cache is used unless a swipe
        // refresh has already set forceRefreshed.
        getMemberDiscounts();
    }
}
