/*
 * Entry screen for a violation report that lets the user either pick a gallery image or go
 * straight to the form in WorkPlaceFormActivity. A picked image's file path is stored in the
 * static filePath and previewed inside checkImageLayout; "continue" opens the form with that path
 * kept, while "fill out form" clears it first. The static view fields are set in init so
 * WorkPlaceFormActivity can hide the preview and show a snackbar here after a successful submit.
 * Gallery picks use request code 1 and the storage permission request uses code 3, whose grant
 * re-enters select_photo_from_gallery.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityWorkPlaceViolationBinding;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class WorkPlaceViolationActivity extends CustomActivity {

    CustomTextView titleText;
    public ActivityWorkPlaceViolationBinding binding;
    String name;

    /**
     * Shared with WorkPlaceFormActivity; null means the report is sent without an image.
     */
    public static String filePath = null;

    /**
     * Static so WorkPlaceFormActivity can reach these views; they are assigned in init and only
     * valid while this screen exists.
     */
    public static RelativeLayout navBarTopPanel;
    public static RelativeLayout checkImageLayout;
    public static RelativeLayout workPlaceContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_place_violation);

        Intent intent = getIntent();
        // The title extra is optional; without it name stays null and the title view is set to
        // null text.
        if (intent != null && intent.hasExtra("title")) {
            name = intent.getStringExtra("title");
        }

        init();
        // Must follow init because it colours navBarTopPanel, which init looks up.
        inflateView();


        binding.uploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_photo_from_gallery();

            }
        });
        binding.fillOutForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared so an image picked earlier is not attached when the user chooses the
                // plain form.
                filePath = null;
                Intent intent = new Intent(WorkPlaceViolationActivity.this, WorkPlaceFormActivity.class);
                startActivity(intent);
                WorkPlaceViolationActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        binding.reselectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the picker directly without the permission check, since a previous pick
                // already needed the permission.
                checkImageLayout.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
            }
        });
        // Keeps the current filePath, so the form uploads the previewed image.
        binding.continueImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkPlaceViolationActivity.this, WorkPlaceFormActivity.class);
                startActivity(intent);
                WorkPlaceViolationActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    private void init() {
        titleText = findViewById(R.id.navBarTitleTxt);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        checkImageLayout = findViewById(R.id.checkImageLayout);
        workPlaceContainer=findViewById(R.id.workPlaceContainer);
        titleText.setText(name);
    }

    private void inflateView() {
        Utility.setStatusBarColour(this);
        ViewStub stub = findViewById(R.id.layout_stub);
        loadPrimaryLogoView(stub, binding.workPlaceLayout);

        // Colours come from hex strings kept in shared preferences and converted by
        // Utility.hexToColour.
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
        binding.reselectImage.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
        binding.continueImage.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour())));
        binding.camera.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
        binding.form.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    public void select_photo_from_gallery() {

        // When permission is missing the request dialog opens and the second check fails on this
        // call, so the picker is started later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(WorkPlaceViolationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)

            ActivityCompat.requestPermissions(WorkPlaceViolationActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);

        if (ContextCompat.checkSelfPermission(WorkPlaceViolationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches both picker launches; a cancelled pick leaves filePath and the
        // preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            filePath = getPath(data.getData());
            checkImageLayout.setVisibility(View.VISIBLE);
            // Below API 26 the URI is set on the view directly; otherwise Picasso loads it with
            // memory and network caching off so a newly picked image is not replaced by a cached
            // one.
            if (Build.VERSION.SDK_INT < 26) {
                binding.previewImage.setImageURI(data.getData());
            } else {
                Picasso.get().load(data.getData())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(binding.previewImage);
            }
            AppLog.e("filepath", filePath);
        }
    }

    /**
     * Turns a gallery content URI into a file path by querying the media DATA column and reading
     * the first row.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String imgPath = cursor.getString(columnIndex);
        return imgPath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission is requested under code 3.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            select_photo_from_gallery();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open image preview; only a second press leaves the screen.
        if (checkImageLayout.getVisibility() == View.VISIBLE) {
            checkImageLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            WorkPlaceViolationActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
