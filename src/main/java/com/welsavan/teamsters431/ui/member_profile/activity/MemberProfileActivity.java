/*
 * Shows the signed-in member's profile screen: a name, a circular photo, a list of profile fields
 * and, when enabled, a two-column grid of member tools, with two tabs to switch between them.
 * onCreate binds views from one of two layouts chosen by the stored theme, styles them and fills
 * the field list. It then registers the activity with the shared AppModel singleton so that
 * AppModel can report updates, and loads the profile from the network or from local data. Profile
 * values flow from AppModel.myProfile and AppModel.formData into formData and its adapter, while
 * tools flow from DatabaseHelper into memberToolsList. A picked or captured photo comes back
 * through onActivityResult, is previewed, and its path is passed to uploadImage on a background
 * thread; logout clears the login state after a three-second delay.
 */
package com.welsavan.teamsters431.ui.member_profile.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.markushi.ui.CircleButton;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityMemberProfileBinding;
import com.welsavan.teamsters431.databinding.ActivityMemberProfileTheme1Binding;
import com.welsavan.teamsters431.listeners.MemberDataUpdateListener;
import com.welsavan.teamsters431.listeners.MemberToolsUpdateListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.member_profile.adapter.MemberProfileAdapter;
import com.welsavan.teamsters431.ui.member_profile.adapter.MemberToolsAdapter;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.ui.member_profile.model.MemberProfile;
import com.welsavan.teamsters431.ui.member_union_card.activity.MemberUnionCardActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.GPS_Tracker;
import com.welsavan.teamsters431.utils.MyJSON;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppModel calls back through the two listener interfaces (membersDataUpdated and
 * memberToolsUpdated) once this instance is registered on it in onCreate.
 */
public class MemberProfileActivity extends CustomActivity implements MemberDataUpdateListener,MemberToolsUpdateListener {
    LinearLayout selectTab;
    RelativeLayout myMemberTools;
    RelativeLayout memberToolsContainer;
   CustomTextView logoutText;
   CustomTextView qrCodeText;

    TextView profileNameTextview;
    CircleImageView profileImage;
    RecyclerView gridListView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView memberTools;
    TextView scrollViewbutton;
    RecyclerView profileListView;
    RelativeLayout navBarTopPanel;

    /**
     * Filesystem path of the last picked or captured image, written in onActivityResult and read
     * by the upload thread.
     */
    String filePath;
    Dialog dialog;
    CustomTextView titleText;
   /**
    * Bound only from the theme "1" layout, so it is null otherwise; setAppearance touches it only
    * inside the theme "1" branch.
    */
   ImageView secondTopBar;
    /**
     * Bound only from the non-theme layout, so both are null under theme "1"; setupBottomButtons
     * uses them only when the theme is not "1".
     */
    TextView btnLeft, btnRight;
    LinearLayoutManager linearLayoutManager;
    DatabaseHelper databaseHelper;
    CircleButton uploadIcon;
    CircleButton unionIdCardBtn;
    CircleButton logOutBtn;
    /**
     * Shared by reference with MemberToolsAdapter and the grid's span lookup, so it is always
     * cleared and refilled in place rather than replaced.
     */
    final List<Navigation> memberToolsList = new ArrayList<>();
    MemberToolsAdapter mRecylerViewAdapter;
    private GPS_Tracker gps_tracker;
    private boolean fromActivityResult = false;
    MemberProfileAdapter memberProfileAdapter;
    List<MemberProfile> memberProfileList;
    /**
     * Limits the automatic network fetch for an empty tools table to one attempt per activity
     * instance, which prevents an endless fetch-reload loop.
     */
    private boolean retriedOnce = false;
    /**
     * Rows shown by MemberProfileAdapter; setupMemberProfileData rebuilds it in place so the
     * adapter keeps the same list.
     */
    final List<FormModel> formData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both generated bindings expose views with the same names, so each branch copies them
        // into the shared fields and the rest of the class does not depend on which layout was
        // inflated.
        if (SharedPreferencHandler.getTheme().equals("1")) {
            ActivityMemberProfileTheme1Binding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_profile_theme1);
            selectTab = mBinding.selectTab;
            myMemberTools = mBinding.myMemberTools;
            memberToolsContainer = mBinding.memberToolsContainer;
            logoutText = mBinding.logoutText;
            qrCodeText = mBinding.qrCodeText;
            profileNameTextview = mBinding.profileNameTextview;
            profileImage = mBinding.profileImage;
            gridListView = mBinding.gridListView;
            selectTab = mBinding.selectTab;
            swipeRefreshLayout = mBinding.swipeRefreshLayout;
            memberTools = mBinding.memberTools;
            scrollViewbutton = mBinding.scrollViewbutton;
            uploadIcon = mBinding.uploadIcon;
            unionIdCardBtn = mBinding.unionIdCardBtn;
            logOutBtn = mBinding.logOutBtn;
            secondTopBar = mBinding.secondTopBar;
            profileListView = mBinding.profileListView;
        } else {
            ActivityMemberProfileBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_profile);
            selectTab = mBinding.selectTab;
            myMemberTools = mBinding.myMemberTools;
            memberToolsContainer = mBinding.memberToolsContainer;
            logoutText = mBinding.logoutText;
            qrCodeText = mBinding.qrCodeText;
            profileNameTextview = mBinding.profileNameTextview;
            profileImage = mBinding.profileImage;
            gridListView = mBinding.gridListView;
            selectTab = mBinding.selectTab;
            swipeRefreshLayout = mBinding.swipeRefreshLayout;
            memberTools = mBinding.memberTools;
            scrollViewbutton = mBinding.scrollViewbutton;
            btnLeft = mBinding.btnLeft;
            btnRight = mBinding.btnRight;
            uploadIcon = mBinding.uploadIcon;
            unionIdCardBtn = mBinding.unionIdCardBtn;
            logOutBtn = mBinding.logOutBtn;
            profileListView = mBinding.profileListView;

        }
        // Looked up by id on the inflated content, so both layouts must contain views with these
        // ids.
        titleText = findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        // init must run before initAdapter and setupMemberTools, because it creates
        // databaseHelper, which retrieveMemberToolsFromDB reads; setAppearance needs titleText,
        // which is assigned just above.
        init();
        setAppearance();
        initAdapter();
        gps_tracker = new GPS_Tracker(this);

        // The singleton now holds a reference to this activity, and later profile or tool updates
        // arrive through the listener methods at the end of the class.
        AppModel.getInstance().memberDataUpdateListener = this;
        AppModel.getInstance().memberToolsUpdateListener = this;
        // A value of "0" hides the whole tab bar and skips setupMemberTools, so
        // mRecylerViewAdapter is never created on that path.
        if (SharedPreferencHandler.getMemberTools().equals("0")) {
            selectTab.setVisibility(View.GONE);
        } else {
            tabChanged(false);
            setupMemberTools();
        }

        // The profile is fetched only when the device is online and nothing is held in memory yet;
        // otherwise it is rendered from AppModel or from stored JSON.
        if (NetworkHandler.isOnline()) {
            if (AppModel.getInstance().myProfile == null)
                getMemberprofileInfo();
            else
                retrieveMemberProfileInfoFromDB();
        } else {
            retrieveMemberProfileInfoFromDB();
        }
        logoutText.setOnClickListener(v -> {
            logout();
        });

        uploadIcon.setOnClickListener(view -> show_chooser());

        memberTools.setOnClickListener(view -> {
            tabChanged(true);
            // The pull-to-refresh handler is installed only when the tools tab is tapped, and is
            // reinstalled on every tap; before that, swiping does nothing set by this class.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (NetworkHandler.isOnline()) {
                    getMemberTools();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Utility.callSnackBar(this, memberToolsContainer, "No Internet Connection");
                    retrieveMemberToolsFromDB();
                }
                // This runs right after the call is started, before any network reply; the
                // refreshed data is shown later when retrieveMemberToolsFromDB notifies the
                // adapter again.
                mRecylerViewAdapter.notifyDataSetChanged();
            });
        });

        scrollViewbutton.setOnClickListener(view -> {
            tabChanged(false);
        });
        qrCodeText.setOnClickListener(view -> startActivity(new Intent(MemberProfileActivity.this, MemberUnionCardActivity.class)));
        unionIdCardBtn.setOnClickListener(view -> startActivity(new Intent(MemberProfileActivity.this, MemberUnionCardActivity.class)));
        logOutBtn.setOnClickListener(view -> logout());
        profileImage.setOnClickListener(v -> {
            Intent in = new Intent(MemberProfileActivity.this, MemberProfilePictureActivity.class);
            startActivity(in);
        });
    }

    /**
     * Colours are stored as hex strings and converted through Utility.hexToColour; a navigation
     * bar colour of "clear" falls back to colorPrimary for both top bars.
     */
    public void setAppearance() {
        titleText.setText(getResources().getString(R.string.my_profile));

        if (SharedPreferencHandler.getTheme().equals("1")) {
            if (SharedPreferencHandler.getNavigationBarBgColor().equals("clear")) {
                navBarTopPanel.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                secondTopBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else {
                navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
                secondTopBar.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
            }

            // Tints the selected-tab drawable with the stored local button colour; the theme
            // decides which drawable resource is tinted.
            setDrawableColor(getResources().getDrawable(R.drawable.profile_selected_tab_bg_theme1), R.id.selected_tab, Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
        } else {
            setDrawableColor(getResources().getDrawable(R.drawable.profile_selected_btn_bg), R.id.selected_tab, Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
        }

        unionIdCardBtn.setColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        logOutBtn.setColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
        uploadIcon.setColor(Utility.hexToColour(SharedPreferencHandler.getNationalButtonColour()));
        logoutText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        qrCodeText.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
    }

    /**
     * Swaps visibility between the profile list and the tools container and exchanges the selected
     * and unselected backgrounds on the two tab buttons. Under theme "1" the selected tab's text
     * is white and the other tab uses the primary text colour.
     */
    private void tabChanged(boolean showMemberTools) {
        if (showMemberTools) {
            profileListView.setVisibility(View.GONE);
            myMemberTools.setVisibility(View.VISIBLE);

            if (SharedPreferencHandler.getTheme().equals("1")) {
                scrollViewbutton.setBackground(getResources().getDrawable(R.drawable.profile_unselected_tab_bg_theme1));
                memberTools.setBackground(getResources().getDrawable(R.drawable.profile_selected_tab_bg_theme1));
                scrollViewbutton.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
                memberTools.setTextColor(getResources().getColor(R.color.white));
            } else {
                scrollViewbutton.setBackground(getResources().getDrawable(R.drawable.profile_unselected_btn_bg));
                memberTools.setBackground(getResources().getDrawable(R.drawable.profile_selected_btn_bg));

            }
        } else {
            profileListView.setVisibility(View.VISIBLE);
            myMemberTools.setVisibility(View.GONE);

            if (SharedPreferencHandler.getTheme().equals("1")) {
                memberTools.setBackground(getResources().getDrawable(R.drawable.profile_unselected_tab_bg_theme1));
                scrollViewbutton.setBackground(getResources().getDrawable(R.drawable.profile_selected_tab_bg_theme1));
                memberTools.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
                scrollViewbutton.setTextColor(getResources().getColor(R.color.white));
            } else {
                memberTools.setBackground(getResources().getDrawable(R.drawable.profile_unselected_btn_bg));
                scrollViewbutton.setBackground(getResources().getDrawable(R.drawable.profile_selected_btn_bg));
            }

        }
    }

    /**
     * Creates the DatabaseHelper used for member tools and notifications.
     */
    private void init() {
        memberProfileList = new ArrayList<>();

        databaseHelper = new DatabaseHelper(this);
    }

    private void initAdapter() {
        setupMemberProfileData();
        linearLayoutManager = new LinearLayoutManager(this);
        memberProfileAdapter = new MemberProfileAdapter(this, formData);
        profileListView.setLayoutManager(linearLayoutManager);
        profileListView.setAdapter(memberProfileAdapter);
    }

    /**
     * Rebuilds formData from scratch: first a synthetic EMAIL row holding the stored user email,
     * then each AppModel field whose showInMemberProfile is "1" or "true". For example, fields
     * flagged "1", null and "false" produce two rows, the email row and the first field.
     */
    private void setupMemberProfileData() {
        formData.clear();
        FormModel model = new FormModel("EMAIL", "EMAIL", "email", "false", "textfield", "false", "false");
        model.value = SharedPreferencHandler.getAppUserEmail();
        formData.add(model);


        for (FormModel m : AppModel.getInstance().formData) {
            // A null flag is checked first so that equals is never called on null, and such fields
            // are left out.
            if (m.showInMemberProfile != null) {
                if (m.showInMemberProfile.equals("1") || m.showInMemberProfile.equals("true")) {
                    formData.add(m);
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MemberProfileActivity.this, HomeActivity.class);
        intent.putExtra("from", "profile");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows a progress dialog that cannot be cancelled, calls AppModel.logoutUser and may send a
     * location update. After 3000 ms it clears the login flag, deletes stored notifications and
     * moves to LoginActivity.
     */
    private void logout() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Logging Out");
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AppModel.getInstance().logoutUser();
        //update location
        if (SharedPreferencHandler.getAppUserID().equals("") && gps_tracker.getLatitude() == 0 && gps_tracker.getLongitude() == 0) {
            AppLog.e("location and app id", "is null");
        } else {
            // The profile and its address, state and city must all be non-null; an empty string is
            // passed as the second location argument.
            if (AppModel.getInstance().myProfile != null && AppModel.getInstance().myProfile.getAddress() != null && AppModel.getInstance().myProfile.getState() != null && AppModel.getInstance().myProfile.getCity() != null) {
                AppModel.getInstance().updateLocation(AppModel.getInstance().myProfile.getAddress(), "", AppModel.getInstance().myProfile.getState(), AppModel.getInstance().myProfile.getCity());
            } else {
                AppLog.e("MyProfile is", "Null");
            }
        }

        // A Handler created on the main thread runs run() on the UI thread, so it can dismiss the
        // dialog and start an activity there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                SharedPreferencHandler.setIsLogin(false);
                databaseHelper.deleteAllNotifications();
                finish();
                startActivity(new Intent(MemberProfileActivity.this, LoginActivity.class));
            }
        }, 3000);
    }

    /**
     * Asks AppModel to fetch the member's data. On success it stops the refresh spinner, shows a
     * dialog without a close option when the status is "-2" (its OK button logs out), and then
     * renders whatever AppModel now holds. On error it only stops the spinner and logs the
     * message.
     */
    private void getMemberprofileInfo() {
        AppModel.getInstance().fetchMyData(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                try {
                    if (response.getString("status").equals(String.valueOf(-2))) {
                        dialog = Utility.showCustomDialogWithoutClose(MemberProfileActivity.this, "Status", response.getString("developer_message"), "OK", v -> logout());
                    }
                } catch (Exception e) {
                    // A missing status or message key lands here, and rendering below still runs.
                    e.printStackTrace();
                }
                retrieveMemberProfileInfoFromDB();
            }

            @Override
            public void onError(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                AppLog.e("fail", errorMsg);
            }
        });
    }

    /**
     * Must run before anything calls retrieveMemberToolsFromDB, since that method notifies
     * mRecylerViewAdapter, which is created here.
     */
    private void setupMemberTools() {

        setupBottomButtons();

        mRecylerViewAdapter = new MemberToolsAdapter(this, memberToolsList);
        // Two columns; the span lookup makes the last item span both columns when it sits at an
        // even index. With 5 items, index 4 is last and even, so it takes full width; with 4
        // items, the last index 3 is odd and keeps one column.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                //if list last index is even
                if (i == memberToolsList.size() - 1 && i % 2 == 0)
                    return 2;
                return 1;
            }
        });
        gridListView.setLayoutManager(manager);
        gridListView.setAdapter(mRecylerViewAdapter);
        //set onclick on recylerview item
        mRecylerViewAdapter.setOnItemClickListener((view, position) -> {
            Navigation model = memberToolsList.get(position);
            didSelectMemberToolItem(model);
        });

        retrieveMemberToolsFromDB();
    }


    /**
     * Applies only when the theme is not "1". Both buttons are hidden first and each is shown
     * again only if its stored text is not empty; a tap opens WebViewActivity with the stored URL
     * as initURL and the text as title.
     */
    private void setupBottomButtons() {

        if (!SharedPreferencHandler.getTheme().equals("1")) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);

            if (!SharedPreferencHandler.getLeftBtnText().isEmpty()) {
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(SharedPreferencHandler.getLeftBtnText());

                btnLeft.setOnClickListener(v -> {
                    Intent intent = new Intent(MemberProfileActivity.this, WebViewActivity.class);
                    intent.putExtra("initURL", SharedPreferencHandler.getLeftBtnUrl());
                    intent.putExtra("title", SharedPreferencHandler.getLeftBtnText());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                });
            } else {
                btnLeft.setVisibility(View.GONE);
            }

            if (!SharedPreferencHandler.getRightBtnText().isEmpty()) {
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText(SharedPreferencHandler.getRightBtnText());

                btnRight.setOnClickListener(v -> {
                    Intent intent = new Intent(MemberProfileActivity.this, WebViewActivity.class);
                    intent.putExtra("initURL", SharedPreferencHandler.getRightBtnUrl());
                    intent.putExtra("title", SharedPreferencHandler.getRightBtnText());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                });
            } else {
                btnRight.setVisibility(View.GONE);
            }
        }
    }


    /**
     * On success it reapplies the bottom buttons and reloads the tools from the database to show
     * what is stored now; on error it only stops the spinner and logs.
     */
    private void getMemberTools() {
        AppModel.getInstance().getMemberTools(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);

                setupBottomButtons();
                retrieveMemberToolsFromDB();

            }

            @Override
            public void onError(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                AppLog.e("fail", errorMsg);
            }
        });
    }

    /**
     * Refills memberToolsList in place from the database and notifies the adapter.
     */
    private void retrieveMemberToolsFromDB() {
        memberToolsList.clear();
        memberToolsList.addAll(databaseHelper.getAllMemberTools());
        mRecylerViewAdapter.notifyDataSetChanged();
        //If list is empty , most likely we don't have seed data
        if (memberToolsList == null || memberToolsList.isEmpty()) {
            // When the table is empty and the device is online, one network fetch is made. Its
            // success handler calls this method again, and because retriedOnce is now true, a
            // second empty result stops here instead of looping.
            if (NetworkHandler.isOnline() && !retriedOnce) {
                retriedOnce = true;
                getMemberTools();
            }
        }
    }

    /**
     * navigationSelected maps the tool to an Intent for the "memberProfile" context; a null result
     * means the tool's type has no screen, and a toast is shown instead.
     */
    private void didSelectMemberToolItem(Navigation model) {
        Intent in = navigationSelected(model, this, "memberProfile");
        if (in != null) {
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(this, "Type does not exist", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Holds a "file:"-prefixed path set by createImageFile and parsed back into a Uri when the
     * camera returns with request code 2.
     */
    String mCurrentPhotoPath;

    /**
     * The dialog item indices match the order of items: 0 opens the gallery (only when online), 1
     * opens the camera, and 2 opens the edit-profile screen.
     */
    private void show_chooser() {
        //  show a dialog with option to choose or take photo
        final CharSequence[] items = {getResources().getString(R.string.gallery_option),
                getResources().getString(R.string.take_photo), getResources().getString(R.string.edit_profile)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edit profile");
        builder.setItems(items, (dialogInterface, i) -> {
            if (i == 0) {
                if (NetworkHandler.isOnline()) {
                    select_photo_from_gallery();
                } else {
                    Utility.callSnackBar(this, memberToolsContainer, "No Internet Connection");
                }
            } else if (i == 1) {
                capture_photo();
            } else if (i == 2) {
                show_edit_profile();
            }
        });
        builder.show();
    }

    /**
     * Permission requests are asynchronous, so the second check right after a first request
     * usually still fails. In that case the picker is opened from onRequestPermissionsResult (code
     * 3) once the user grants access. The picker's result comes back with request code 1.
     */
    public void select_photo_from_gallery() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
        permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickPhoto.setType("image/*");
            startActivityForResult(pickPhoto, 1);
        }
    }

    /**
     * Asks for camera and both storage permissions under code 4 but checks only CAMERA here;
     * onRequestPermissionsResult calls this method again after a grant.
     */
    private void capture_photo() {
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        } else {
            try {
                dispatchTakePictureIntent();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates an empty, uniquely named file in the public DCIM/Camera directory. createTempFile
     * adds random digits between the "JPEG_" + yyyyMMdd_HHmmss + "_" prefix and ".jpg".
     * IOException is thrown if the directory cannot be written.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File image = File.createTempFile(
                "JPEG_" + timeStamp + "_",   /* prefix */
                ".jpg",         /* suffix */
                file      /* directory */
        );
        // Remember the file: path so the captured photo can be loaded when the camera returns
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Does nothing if no app can handle ACTION_IMAGE_CAPTURE or if creating the file fails;
     * otherwise it starts the camera with request code 2.
     */
    private void dispatchTakePictureIntent() throws IOException {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                return;
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app. The URI
                // comes from a file created in this call, and createImageFile sets
                // mCurrentPhotoPath on each call, so that path names the same file the camera
                // writes to.
                Uri photoURI = FileProvider.getUriForFile(this, "com.welsavan.teamsters431.provider", createImageFile());
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    /**
     * Opens MemberInfo with request code 10 and sender=member_profile; onActivityResult looks for
     * an update_profile extra in its result.
     */
    public void show_edit_profile() {
        Intent in = new Intent(MemberProfileActivity.this, MemberInfo.class);
        in.putExtra("sender", "member_profile");
        startActivityForResult(in, 10);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Resolves a media-store content Uri to a filesystem path by reading the DATA column of the
     * first row. managedQuery ties the cursor's lifecycle to this activity.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 3: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    select_photo_from_gallery();
                }
                break;
            }
            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capture_photo();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // false after a denial typically means the user asked not to be asked
                        // again, so only the settings page can enable the permission.
                        boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Sample Union would like to access the Camera.");
                            builder.setMessage("\nPlease grant permission to use the Camera so you can capture your profile picture")
                                    .setCancelable(true)
                                    .setPositiveButton("Settings", (dialog, which) -> {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1000);
                                    });
                            builder.create().show();
                        }
                    }
                }
                break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 10) {
            String update = data.getStringExtra("update_profile");
            if (update != null) {
                if (update.equals("true")) {
                    getMemberprofileInfo();

                }
            }
        } else {
            fromActivityResult = true;

            Boolean imageChanged = false;
            if (requestCode == 1 && resultCode == RESULT_OK) {

                Uri uri = data.getData();
                AppLog.e("uri", uri + "");
                SharedPreferencHandler.setUserImage(String.valueOf(uri));
                filePath = getPath(uri);
                imageChanged = true;
                // Below API 26 the gallery image is set directly; from API 26 on, Picasso loads it
                // with memory and network caching off, fitted and centre-cropped.
                if (Build.VERSION.SDK_INT < 26) {
                    profileImage.setImageURI(data.getData());
                } else {

                    Picasso.get()
                            .load(data.getData())
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .fit().centerCrop()
                            .into(profileImage);
                }
            } else if (requestCode == 2 && resultCode == RESULT_OK) {

                // Turns the stored "file:" string back into a Uri; getPath() later strips the
                // scheme, so "file:/a/b.jpg" yields "/a/b.jpg" for the upload.
                Uri mCurrentPhotoUri = Uri.parse(mCurrentPhotoPath);

                if (Build.VERSION.SDK_INT < 26) {
                    Picasso.get().load(mCurrentPhotoUri)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(profileImage);
                } else {
                    Picasso.get().load(mCurrentPhotoUri)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .fit().centerCrop()
                            .into(profileImage);
                }

                filePath = mCurrentPhotoUri.getPath();
                imageChanged = true;
            }
            if (imageChanged) {
                // The dialog is kept on the AppModel singleton instead of in a local variable, so
                // it can be reached outside this method.
                AppModel.getInstance().progressDialog = new ProgressDialog(this);
                AppModel.getInstance().progressDialog.setTitle("Uploading Image...");
                AppModel.getInstance().progressDialog.setMessage("Please Wait");
                AppModel.getInstance().progressDialog.setCancelable(false);
                AppModel.getInstance().progressDialog.show();

                // The upload runs off the main thread; any exception is only printed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadImage(filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        }
    }

    /**
     * When a profile is in memory, it shows the name, loads the image from
     * API.USER_PROFILE_IMAGE_PATH plus the image name without memory caching (so a new upload is
     * not hidden by a cached bitmap), rebuilds the rows and sends the location. Otherwise it loads
     * the stored "member_profile" and "member_questions" JSON into AppModel.
     */
    private void retrieveMemberProfileInfoFromDB() {

        if (AppModel.getInstance().myProfile != null) {
            profileNameTextview.setText(AppModel.getInstance().myProfile.getName());
            if (Build.VERSION.SDK_INT < 26) {

                Picasso.get().load(API.USER_PROFILE_IMAGE_PATH + AppModel.getInstance().myProfile.getUser_image())
                        .placeholder(getResources().getDrawable(R.drawable.profile))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(profileImage);
            } else {

                Picasso.get().load(API.USER_PROFILE_IMAGE_PATH + AppModel.getInstance().myProfile.getUser_image())
                        .placeholder(getResources().getDrawable(R.drawable.profile))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .fit().centerCrop()
                        .into(profileImage);
            }
            AppLog.e("user_Profile", API.USER_PROFILE_IMAGE_PATH + AppModel.getInstance().myProfile.getUser_image());
            setupMemberProfileData();
            AppModel.getInstance().updateLocation(AppModel.getInstance().myProfile.getAddress(), "", AppModel.getInstance().myProfile.getState(), AppModel.getInstance().myProfile.getCity());
        } else {
            // Gson returns null for null input, which leaves myProfile null and skips the
            // recursive call below.
            AppModel.getInstance().myProfile = new Gson().fromJson(MyJSON.getData(getApplicationContext(), "member_profile"), MemberProfile.class);

            AppModel.getInstance().formData.clear();
            AppModel.getInstance().formData.addAll(Arrays.asList(new Gson().fromJson(MyJSON.getData(getApplicationContext(), "member_questions"), FormModel[].class)));
            try {
                // memberData is parsed from the stored JSON only if it is not already set, and
                // loadInitialSelectedValues then runs on that fresh data.
                if (AppModel.getInstance().memberData != null) {
                    AppLog.e("MemberData", "Not Null");
                } else {
                    AppModel.getInstance().memberData = new JSONObject(MyJSON.getData(getApplicationContext(), "member_profile"));
                    AppModel.getInstance().loadInitialSelectedValues();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (AppModel.getInstance().myProfile != null) {
                // The recursion goes at most one level deep, because myProfile is now set and the
                // second call takes the first branch.
                retrieveMemberProfileInfoFromDB();
            }


        }
        // Runs on both paths, after formData may have been rebuilt, so the list reflects the
        // latest rows.
        memberProfileAdapter.notifyDataSetChanged();

    }

    private void refreshAppData() {
        AppModel.getInstance().refreshAppData(true, new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                AppLog.e("AppData", "Refresh");
            }

            @Override
            public void onError(String errorMsg) {
                AppLog.e("AppData", "Not Refresh");
            }
        });
    }


    @Override
    public void membersDataUpdated() {
        retrieveMemberProfileInfoFromDB();
    }

    @Override
    public void memberToolsUpdated() {
        setupBottomButtons();
        retrieveMemberToolsFromDB();
    }
}
