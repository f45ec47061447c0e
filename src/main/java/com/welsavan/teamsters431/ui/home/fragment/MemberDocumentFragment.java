/*
 * Shows one category of member documents as tabbed pages: an "All" page first, then one page for
 * each distinct document type. onCreateView reads the title and category from the host activity's
 * intent, binds and colours the views, registers with the AppModel singleton for update callbacks,
 * and starts a load. A load uses the cached documents for the category unless there are none or a
 * swipe refresh has set forceRefreshed; otherwise it requests the document endpoint for the
 * current user, replaces the whole document cache and keeps only this category. Documents whose
 * getIs_public value is not "0" are kept only while the user is logged in.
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
import com.welsavan.teamsters431.listeners.MemberDocumentVersionUpdateListener;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.ViewPagerAdapter;
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDocumentFragment extends Fragment implements MemberDocumentVersionUpdateListener {


    /**
     * Holds the documents that passed the filters; setupViewPager uses this same object as the
     * "All" page and groups its entries into the type pages.
     */
    private List<MemberDocuments> memberDocumentsArrayList = new ArrayList<>();
    /**
     * Category key from the intent extra, used for the cache lookup and to pick this category's
     * documents from the network response.
     */
    String item;
    TabLayout tabLayout;
    ViewPager viewPager;
    DatabaseHelper databaseHelper;
    private ViewPagerAdapter adapter;
    MaterialProgressBar loader;
    RelativeLayout documentLayout, navBarTopPanel;
    String title;
    CustomTextView titleText;
    View v;
    ImageView docBgImage;
    ErrorView membreDocumentErrorScreen;
    SwipeRefreshLayout memberDocumentSwipeRefresh;
    /**
     * Once a swipe refresh sets this, nothing in this class sets it back to false, so every later
     * load, update callbacks included, goes to the network.
     */
    Boolean forceRefreshed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_member_document, container, false);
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
                .into(docBgImage);
        titleText.setText(title);
        tabLayout.setSelectedTabIndicatorColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        // Lets AppModel call memberDocumentUpdated on this fragment; onDestroy removes the
        // reference.
        AppModel.getInstance().memberDocumentUpdateListener=this;
        // Runs before the refresh listener is attached, so the first load takes the cache path
        // while forceRefreshed is still false.
        getMemberDocuments();
        memberDocumentSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the online check, so even an offline attempt makes the next load
                // bypass the cache.
                forceRefreshed=true;
                if (NetworkHandler.isOnline())
                    getMemberDocuments();
                else{
                    membreDocumentErrorScreen.setVisibility(View.VISIBLE);
                    membreDocumentErrorScreen.showNoInternetError();
                }
            }
        });
        return v;
    }

    /**
     * Fills memberDocumentsArrayList either from the cache, synchronously, or from the network
     * inside the callbacks, then rebuilds the pages through showData or shows an error view.
     */
    private void getMemberDocuments() {

        showProgressBar();
        final List<MemberDocuments> memberDocumentsFromDatabase = databaseHelper.getMemberDocumentsAgainstCategory(item);
        // Example: two cached documents for this category and no refresh yet serve the cache; none
        // cached, or any count after a swipe refresh, go to the network.
        if (memberDocumentsFromDatabase.size() > 0 && !forceRefreshed) {
            hideProgressBar();
            memberDocumentSwipeRefresh.setRefreshing(false);
            memberDocumentsArrayList.clear();
            for (MemberDocuments memberDocument : memberDocumentsFromDatabase) {
                // Cached rows come from the per-category query, so only the visibility rule is
                // checked here: a getIs_public value of "0" always passes, any other value passes
                // only when logged in.
                if(memberDocument.getIs_public().equals("0") || SharedPreferencHandler.getIsLogin())
                memberDocumentsArrayList.add(memberDocument);
            }
            // Everything filtered out shows the empty-page error, while the earlier pages stay in
            // the pager behind it.
            if (memberDocumentsArrayList.size() == 0) {
                membreDocumentErrorScreen.setVisibility(View.VISIBLE);
                membreDocumentErrorScreen.showEmptyPageError();
            } else {
                showData();
                membreDocumentErrorScreen.setVisibility(View.GONE);
            }

            showData();
        } else {

            NetworkHandler.getInstance().invokeWithoutStatus(1,
                    API.MEMBER_DOCUMENTS(SharedPreferencHandler.getAppUserID()),
                    "", null, new ServiceListener() {
                        @Override
                        public void success(@Nullable Object response) {
                            // Spinner and refresh indicator are cleared before parsing, so every
                            // outcome below leaves them hidden.
                            hideProgressBar();
                            memberDocumentSwipeRefresh.setRefreshing(false);
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());

                                // Without a "Data" key only a toast appears, using
                                // developer_message or a default text, and the cache, list and
                                // pages stay unchanged.
                                if (jsonObject.has("Data")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                                    Gson gson = new Gson();
                                    List<MemberDocuments> memberDocuments = Arrays.asList(gson.fromJson(jsonArray.toString(), MemberDocuments[].class));

                                    // The response holds every category's documents, so it replaces
                                    // the whole cache and only this category's documents are shown.
                                    databaseHelper.deleteAllMemberDocuments();
                                    // Runs after the delete above, so the cache ends up holding
                                    // exactly this response.
                                    databaseHelper.insertIntoMemberDocumentsTable(memberDocuments);
                                    // The list, which the shown "All" page shares, is cleared only
                                    // once the response has parsed, so documents from the previous
                                    // load never mix with it and a failed refresh leaves the pages
                                    // as they were.
                                    memberDocumentsArrayList.clear();
                                    for (MemberDocuments memberDocument : memberDocuments) {
                                        // Example: with item "X", documents in categories X, Y, X
                                        // with getIs_public "0", "0", "1" leave one document for a
                                        // logged-out user and two for a logged-in one.
                                        if(item.equals(memberDocument.getCategory()) && (memberDocument.getIs_public().equals("0") || SharedPreferencHandler.getIsLogin()))
                                            memberDocumentsArrayList.add(memberDocument);
                                    }

                                    if (memberDocumentsArrayList.size() == 0) {
                                        membreDocumentErrorScreen.setVisibility(View.VISIBLE);
                                        membreDocumentErrorScreen.showEmptyPageError();
                                    } else {
                                        showData();
                                        membreDocumentErrorScreen.setVisibility(View.GONE);
                                    }
                                }else{
                                    Toast.makeText(getContext(), jsonObject.optString("developer_message","Something went wrong, please reload the page."), Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {

                                // A JSON parse failure shows the generic error view and logs the
                                // exception; the list is left as it was.
                                membreDocumentErrorScreen.setVisibility(View.VISIBLE);
                                membreDocumentErrorScreen.showSomethingWentWrongError();
                                e.printStackTrace();
                                AppLog.e("Exception",""+e);
                            }
                        }

                        @Override
                        public void fail(@Nullable Object response) {

                            // A failed request leaves the cache and pages untouched and shows the
                            // generic error view over them.
                            hideProgressBar();
                            memberDocumentSwipeRefresh.setRefreshing(false);
                            membreDocumentErrorScreen.setVisibility(View.VISIBLE);
                            membreDocumentErrorScreen.showSomethingWentWrongError();
                        }
                    });
        }


    }

    /**
     * Binds the views from v and creates the database helper; the document list keeps the object
     * created with the field.
     */
    private void init() {
        tabLayout = v.findViewById(R.id.doc_public_transport_tabs);
        viewPager = v.findViewById(R.id.memberDocumentViewpager);
        loader = v.findViewById(R.id.document_loader);

        databaseHelper = new DatabaseHelper(getContext());
        navBarTopPanel = v.findViewById(R.id.navBarTopPanel);
        titleText = v.findViewById(R.id.navBarTitleTxt);
        docBgImage = v.findViewById(R.id.docBgImage);

        documentLayout = v.findViewById(R.id.documentLayout);
        membreDocumentErrorScreen = v.findViewById(R.id.membreDocumentErrorScreen);
        memberDocumentSwipeRefresh = v.findViewById(R.id.memberDocumentSwipeRefresh);

    }


    /**
     * Builds and sets the adapter first, then links the tabs, so the tabs are created from the new
     * pages.
     */
    public void showData() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Example: types P, Q, P give pages "All" with all three, "P" with the first and third, and
     * "Q" with the second; a document whose type is null appears only under "All".
     */
    private void setupViewPager(ViewPager viewPager) {

        adapter = new ViewPagerAdapter(getChildFragmentManager());
        List<List<MemberDocuments>> all = new ArrayList<>();
        all.add(memberDocumentsArrayList);
        List<String> nameList = new ArrayList<>();
        for (MemberDocuments ca : memberDocumentsArrayList) {

            List<MemberDocuments> newList = new ArrayList<>();
            String s = ca.getType();
            if (s != null) {
                // nameList remembers types already grouped, so each type gets one page, ordered by
                // its first appearance.
                if (!nameList.contains(s)) {
                    nameList.add(s);
                    for (MemberDocuments m : memberDocumentsArrayList) {
                        // Calling equals on s, which is known to be non-null, lets documents with
                        // a null type be skipped without a check.
                        if (s.equals(m.getType())) {
                            newList.add(m);
                        }
                    }
                    all.add(newList);
                }
            } else
                AppLog.e("String type", "Is null");


        }

        for (int i = 0; i < all.size(); i++) {
            String s = "";
            if (i == 0) {
                s = getString(R.string.all);
            } else {
                // A type page is never empty, since it holds at least the document whose type
                // started it, so get(0) always has an element.
                s = all.get(i).get(0).getType();
            }
            if(s!=null)
                adapter.addFrag(MemberDocumentCategoriesFragment.newInstance(all.get(i)), s);
        }
        // Setting the new adapter drops the pages of any earlier call.
        viewPager.setAdapter(adapter);
    }

    private void showProgressBar() {
        loader.setVisibility(View.VISIBLE);
        loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));

    }

    private void hideProgressBar() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AppModel singleton outlives this screen, so it lets go of it here.
        if (AppModel.getInstance().memberDocumentUpdateListener == this)
            AppModel.getInstance().memberDocumentUpdateListener = null;
    }

    @Override
    public void memberDocumentUpdated() {
        // Reloads through the same path as a first load, so the cache is used unless a swipe
        // refresh has already set forceRefreshed.
        getMemberDocuments();
    }
}
