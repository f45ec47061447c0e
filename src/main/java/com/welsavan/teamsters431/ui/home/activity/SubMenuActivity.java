/*
 * Shows the sub-menu entries of one navigation item as a tappable list and opens a screen chosen
 * by each entry's subtype. onCreate reads the intent extras, binds the views, then fills the list
 * from the local database. For type "16" it uses the sectioned sub-menus and calls
 * getSectionedNews when none are stored. Other types use a language-specific list when opened from
 * "home", and the member-tools list otherwise. Both setup methods replace subMenuNavigationList
 * and typeAdapter together, because the click handlers index into that list by position.
 */
package com.welsavan.teamsters431.ui.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivitySubmenuBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.SubMenuNavigationAdapter;
import com.welsavan.teamsters431.ui.home.model.News;
import com.welsavan.teamsters431.ui.home.model.SubMenuNavigation;
import com.welsavan.teamsters431.ui.home.sub_activity.BillActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.EventActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.FindMyElectedOfficialActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.IndustryNewsAndEventsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.MemberDiscountsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.MemberDocumentsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.NewsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.StayConnectedActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.UnionRepresentativeActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WorkPlaceViolationActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WorkScheduleActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubMenuActivity extends CustomActivity {
    CustomTextView titleText;
    ActivitySubmenuBinding binding;
    SubMenuNavigationAdapter typeAdapter;
    /**
     * Backing list of the current adapter. It is read at click time by position, so it must always
     * be swapped at the same moment as typeAdapter.
     */
    List<SubMenuNavigation> subMenuNavigationList;
    /**
     * Copied from the intent extras and left null when an extra is absent. The type field is this
     * screen's own type; didSelectMenuItem reaches it as this.type because a local variable there
     * shadows it.
     */
    String toolBarname, type, navigation_id, from;
    DatabaseHelper databaseHelper;
    /**
     * News rows from the latest successful fetch that the current user may see. The list is
     * cleared at the start of each success callback.
     */
    List<News> sectionedModuleList = new ArrayList<>();
    Boolean forceRefreshed = false;


    RelativeLayout navBarTopPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view, so the findViewById calls in init
        // and inflateView can find their views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submenu);

        // Each extra is read only if present, so a missing one stays null and the branches below
        // log it and skip filling the list.
        Intent incomingIntent = getIntent();
        if (incomingIntent != null) {
            if (incomingIntent.hasExtra("navigation_name"))
                toolBarname = incomingIntent.getStringExtra("navigation_name");
            if (incomingIntent.hasExtra("navigation_id")) {
                navigation_id = incomingIntent.getStringExtra("navigation_id");
                AppLog.e("navigation_id", navigation_id);
            }
            if (incomingIntent.hasExtra("from"))
                from = incomingIntent.getStringExtra("from");

            if (incomingIntent.hasExtra("type")) {
                type = incomingIntent.getStringExtra("type");
            }
        }
        // init must run first, because titleText and navBarTopPanel are assigned there and are
        // used right after by setText and inflateView.
        init();
        titleText.setText(toolBarname);
        inflateView();

        // Picks the list source from two extras. The value of from chooses between the
        // per-language queries and the member-tools query. A type of "16" overrides both with the
        // sectioned query.
        if (from != null) {
            if (from.equalsIgnoreCase("home")) {
                if (type != null) {
                    if (type.equalsIgnoreCase("16")) {
                        List<SubMenuNavigation> sectionedNewsList = databaseHelper.getSectionedSubMenuNavigationAgainstId(navigation_id);
                        // Nothing is stored yet for this section, so the empty-page error is shown
                        // while the fetch runs. The success callback hides it again if any visible
                        // news arrives.
                        if (sectionedNewsList.isEmpty()){
                            binding.errorScreen.setVisibility(View.VISIBLE);
                            binding.errorScreen.showEmptyPageError();
                            getSectionedNews();
                        } else {
                            setupSubMenusInSectionedNews(sectionedNewsList);
                        }
                    } else {
                        // The language code decides the query: "en" reads the English list and any
                        // other value reads the Spanish one.
                        if (Utility.getLang().equals("en")) {
                            List<SubMenuNavigation> modules = databaseHelper.getEnglishSubMenuNavigationAgainstId(navigation_id);
                            setupSubMenus(modules);
                            // The list is queried a second time only to log its size.
                            AppLog.e("english size", databaseHelper.getEnglishSubMenuNavigationAgainstId(navigation_id).size() + "");

                        } else {
                            List<SubMenuNavigation> modules = databaseHelper.getSpanishSubMenuNavigationAgainstId(navigation_id);
                            setupSubMenus(modules);

                            AppLog.e("spanish size", databaseHelper.getSpanishSubMenuNavigationAgainstId(navigation_id).size() + "");

                        }
                    }
                } else {
                    AppLog.e("type", "null");
                }
            } else {
                // Outside the "home" entry point, both language branches read the same
                // member-tools list.
                if (type != null) {
                    if (type.equalsIgnoreCase("16")) {
                        List<SubMenuNavigation> sectionedNewsList = databaseHelper.getSectionedSubMenuNavigationAgainstId(navigation_id);
                        if (sectionedNewsList.isEmpty()){
                            binding.errorScreen.setVisibility(View.VISIBLE);
                            binding.errorScreen.showEmptyPageError();
                            getSectionedNews();
                        } else {
                            setupSubMenusInSectionedNews(sectionedNewsList);
                        }
                    } else {
                        if (Utility.getLang().equals("en")) {
                            List<SubMenuNavigation> modules = databaseHelper.getSubMenuMemberToolsAgainstId(navigation_id);
                            setupSubMenus(modules);

                        } else {
                            List<SubMenuNavigation> modules = databaseHelper.getSubMenuMemberToolsAgainstId(navigation_id);
                            setupSubMenus(modules);

                        }
                    }

                } else {
                    AppLog.e("type", "null");
                }
            }
        } else {
            AppLog.e("from", "null");
        }
        // Pull-to-refresh reloads data only for type "16". Every other path just stops the refresh
        // indicator and the loader.
        binding.sectionedModuleSwipeRefresh.setOnRefreshListener
                (new SwipeRefreshLayout.OnRefreshListener() {
                     @Override
                     public void onRefresh() {
                         if (type != null) {
                             if (type.equalsIgnoreCase("16")) {
                                 forceRefreshed = true;

                                 // When offline, no request is made. The indicator is stopped and
                                 // the empty-page error is shown in place of the list.
                                 if (NetworkHandler.isOnline()) {
                                     getSectionedNews();
                                 } else {
                                     hideProgressBar();
                                     binding.sectionedModuleSwipeRefresh.setRefreshing(false);
                                     binding.errorScreen.setVisibility(View.VISIBLE);
                                     binding.errorScreen.showEmptyPageError();
                                 }
                             } else {
                                 hideProgressBar();
                                 binding.sectionedModuleSwipeRefresh.setRefreshing(false);
                             }
                         } else {
                             AppLog.e("type", "null");
                             hideProgressBar();
                             binding.sectionedModuleSwipeRefresh.setRefreshing(false);
                         }
                     }
                 }
                );
    }

    /**
     * Fetches news newer than the stored timestamp, stores it over the local rows with the same
     * news_id, and rebuilds the sectioned list from the database.
     */
    private void getSectionedNews() {
        showProgressBar();
        Map<String, String> map = new HashMap<>();
        // The server is asked only for news newer than this stored timestamp.
        map.put("timestamp", SharedPreferencHandler.getLastUpdatedSectionedNewsTimeStamp());

        // Exactly one of the two callbacks below ends the request. Each of them hides the loader
        // and stops the swipe indicator.
        NetworkHandler.getInstance().invokeWithoutStatus(
                1, API.SECTIONED_NEWS, "", map, new ServiceListener() {
                    @Override
                    public void success(@Nullable Object response) {
                        // Clearing the list first means a second refresh never keeps items from
                        // the previous response.
                        sectionedModuleList.clear();
                        hideProgressBar();
                        binding.sectionedModuleSwipeRefresh.setRefreshing(false);

                        try {
                            JSONObject object = new JSONObject(response.toString());
                            if (object.has("Data")) {
                                JSONArray array = object.getJSONArray("Data");

                                // Gson maps each element of the array to a News object.
                                // Arrays.asList wraps the result as a fixed-size list.
                                List<News> newsList = Arrays.asList(new Gson().fromJson(array.toString(), News[].class));

                                // The response holds only items newer than the timestamp, so
                                // only the stored rows it replaces are deleted. Private items are
                                // stored even when the user is not logged in.
                                for (News news : newsList) databaseHelper.deleteNewsAgainstNewsID(news.getNews_id());
                                databaseHelper.insertIntoNewsTable(newsList); //insert a list of new news
                                // All stored news is checked, not only the fetched items, so rows
                                // from earlier fetches also count toward visibility.
                                for (News news : databaseHelper.getAllNews()) {
                                    // A stored item is shown if it is public ("0") or if the user
                                    // is logged in. Otherwise it is stored but not counted.
                                    if (news.getIsPrivate().equals("0") || SharedPreferencHandler.getIsLogin())
                                        sectionedModuleList.add(news);
                                }

                                // The section list is shown only if at least one stored item is
                                // visible. For example, three stored items that are all private,
                                // with the user logged out, give a size of 0 and the empty-page
                                // error, even if sections exist.
                                if (sectionedModuleList.size() == 0) {
                                    binding.errorScreen.setVisibility(View.VISIBLE);
                                    binding.errorScreen.showEmptyPageError();
                                } else {
                                    binding.errorScreen.setVisibility(View.GONE);
                                    // The sections shown are reread from the database rather than
                                    // built from the response. The news rows only decide whether
                                    // the list appears at all.
                                    List<SubMenuNavigation> sectionedNewsList = databaseHelper.getSectionedSubMenuNavigationAgainstId(navigation_id);
                                    setupSubMenusInSectionedNews(sectionedNewsList);
                                }
                            } else {
                                // A response without "Data" shows the server's developer_message,
                                // or the default text, as a toast. It leaves the error screen and
                                // the list as they were.
                                Toast.makeText(SubMenuActivity.this, object.optString("developer_message", "Something went wrong, please reload the page."), Toast.LENGTH_SHORT).show();
                            }
                            // Runs after both branches. When sections were set up above,
                            // typeAdapter is already the newly built adapter.
                            if (typeAdapter != null) {
                                typeAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            hideProgressBar();
                            binding.sectionedModuleSwipeRefresh.setRefreshing(false);
                            binding.errorScreen.setVisibility(View.VISIBLE);
                            binding.errorScreen.showSomethingWentWrongError();
                            e.printStackTrace();
                            AppLog.e("Exception", e + "");
                        }
                    }

                    @Override
                    public void fail(@Nullable Object error) {
                        hideProgressBar();
                        binding.sectionedModuleSwipeRefresh.setRefreshing(false);
                        binding.errorScreen.setVisibility(View.VISIBLE);
                        binding.errorScreen.showSomethingWentWrongError();
                    }
                });
    }

    private void showProgressBar() {
        binding.loader.setVisibility(View.VISIBLE);
        // The loader's tint comes from the stored button colour string, converted by
        // Utility.hexToColour each time the loader is shown.
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the right, reversing the animation used when didSelectMenuItem
        // opens a screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void inflateView() {
        Utility.setStatusBarColour(this);
        // Passes the view stub and the swipe layout to loadPrimaryLogoView, which is inherited
        // from CustomActivity.
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.sectionedModuleSwipeRefresh);
        // Needs navBarTopPanel already found by init, otherwise this call throws a
        // NullPointerException.
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);
        titleText = findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
    }

    /**
     * Unlike setupSubMenusInSectionedNews, this method does no empty check. An empty list shows an
     * empty RecyclerView without the error screen.
     */
    private void setupSubMenus(List<SubMenuNavigation> lis) {
        subMenuNavigationList = lis;
        typeAdapter = new SubMenuNavigationAdapter(this, subMenuNavigationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // If the binding has no list view, a "No Data Found" snackbar is shown and no adapter is
        // attached.
        if (binding.submenuListView!= null) {
            binding.submenuListView.setHasFixedSize(true);
            binding.submenuListView.setAdapter(typeAdapter);
            binding.submenuListView.setLayoutManager(linearLayoutManager);

            // The lambda reads the field when a row is tapped, not when it is set up. A later
            // setup call therefore changes which list the position indexes.
            typeAdapter.setOnItemClickListener((view, position) -> {
                SubMenuNavigation subModule = subMenuNavigationList.get(position);
                didSelectMenuItem(subModule);
            });
        } else {
            Utility.callSnackBar(SubMenuActivity.this, binding.type2Container, "No Data Found");
        }
    }

    private void setupSubMenusInSectionedNews(List<SubMenuNavigation> subMenu) {
        subMenuNavigationList = subMenu;
        // An empty section list stops both loading indicators and shows the empty-page error. The
        // non-empty path leaves the error screen's visibility as it was, so getSectionedNews hides
        // it before calling in.
        if (subMenuNavigationList.isEmpty()) {
            hideProgressBar();
            binding.sectionedModuleSwipeRefresh.setRefreshing(false);
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showEmptyPageError();
        } else {
            // A new adapter is built on every call. Earlier adapters are simply replaced on the
            // RecyclerView.
            typeAdapter = new SubMenuNavigationAdapter(this, subMenuNavigationList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            if (binding.submenuListView != null) {
                binding.submenuListView.setHasFixedSize(true);
                binding.submenuListView.setAdapter(typeAdapter);
                binding.submenuListView.setLayoutManager(linearLayoutManager);

                typeAdapter.setOnItemClickListener((view, position) -> {
                    SubMenuNavigation subModule = subMenuNavigationList.get(position);
                    didSelectMenuItem(subModule);
                    AppLog.e("subType", subModule.getSubtype());
                });
            } else {
                Utility.callSnackBar(SubMenuActivity.this, binding.type2Container, "No Data Found");
            }
        }
    }

    private void didSelectMenuItem(SubMenuNavigation subModule) {
        // An entry without a subtype is ignored after logging: no screen opens and no toast is
        // shown.
        if (subModule.getSubtype() == null) {
            AppLog.e("SubType is", "null");
            return;
        }

        Intent intent = null;
        String type = subModule.getSubtype();

        // A subtype that matches no case leaves intent null, which leads to the "Subtype does not
        // exist" toast below.
        switch (type) {
            case "16"/*Sectioned News*/:
                // In a plain sub-menu the entry opens its sections (this screen, type "16"); a
                // section opens its news.
                intent = new Intent(this, "16".equals(this.type) ? NewsActivity.class : SubMenuActivity.class);
                // Forwarding from, navigation_id and type "16" makes the opened screen take the
                // sectioned branch of onCreate. For example, on a type "2" screen a subtype "16"
                // entry opens SubMenuActivity, and there a subtype "16" entry opens NewsActivity.
                intent.putExtra("from", from);
                intent.putExtra("navigation_id", subModule.getSubmenu_id());
                intent.putExtra("navigation_name", subModule.getName());
                intent.putExtra("type", "16");
                break;
            case "1":
                intent = new Intent(this, NewsActivity.class);
                intent.putExtra("type", "1");
                break;
            case "18"/*Another News*/:
                intent = new Intent(this, NewsActivity.class);
                intent.putExtra("submenu_id", subModule.getSubmenu_id());
                intent.putExtra("type", "18");
                break;
            case "3":
                intent = new Intent(this, StayConnectedActivity.class);
                break;
            case "5":
                intent = new Intent(this, WebViewActivity.class);
                // The URL is API.DEFAULT_WEB_URL with the entry's submenu id appended as plain
                // text.
                intent.putExtra("initURL", API.DEFAULT_WEB_URL + subModule.getSubmenu_id());
                break;
            case "4":
                intent = new Intent(this, FindMyElectedOfficialActivity.class);
                intent.putExtra("initURL", API.DEFAULT_WEB_URL + subModule.getSubmenu_id());
                break;
            case "7"/*Member Discount*/:
                intent = new Intent(this, MemberDiscountsActivity.class);
                intent.putExtra("item", subModule.getSubmenu_id());
                break;
            case "24"/*Bill*/:
                intent = new Intent(this, BillActivity.class);
                intent.putExtra("submenu_id", subModule.getSubmenu_id());
                break;
            case "6"/*Workplace Violation*/:
                intent = new Intent(this, WorkPlaceViolationActivity.class);
                intent.putExtra("item", subModule.getSubmenu_id());
                break;
            case "8"/*Union Representative*/:
                intent = new Intent(this, UnionRepresentativeActivity.class);
                intent.putExtra("item", subModule.getSubmenu_id());
                break;
            case "9"/*Web link*/:
                intent = new Intent(this, WebViewActivity.class);
                // Unlike case "5", this case opens the entry's own url as it is, with nothing
                // prefixed.
                intent.putExtra("initURL", subModule.getUrl());
                break;
            case "10"/*Work Schedule*/:
                intent = new Intent(this, WorkScheduleActivity.class);
                break;
            case "11"/*Event*/:
                intent = new Intent(this, EventActivity.class);
                intent.putExtra("menu_id", subModule.getSubmenu_id());
                break;
            case "20"/*Industry News*/:
                intent = new Intent (this, IndustryNewsAndEventsActivity.class);
                // The same activity serves cases "20" and "21". Only the type extra differs: "1"
                // here and "2" for "21".
                intent.putExtra("type", "1");
                break;
            case "21"/*Industry Events*/:
                intent = new Intent (this, IndustryNewsAndEventsActivity.class);
                intent.putExtra("type", "2");
                break;
            case "22"/*Documents*/:
                intent = new Intent (this, MemberDocumentsActivity.class);
                intent.putExtra("item", subModule.getSubmenu_id());
                break;

        }

        // Every opened screen also receives title and submenu_id. For case "18" this rewrites
        // submenu_id with the same value it already set.
        if (intent != null) {
            intent.putExtra("title", subModule.getName());
            intent.putExtra("submenu_id", subModule.getSubmenu_id());
            startActivity(intent);
            // Slides the new screen in from the right. onBackPressed plays the reverse animation.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(this, "Subtype does not exist", Toast.LENGTH_SHORT).show();
        }
    }
}
