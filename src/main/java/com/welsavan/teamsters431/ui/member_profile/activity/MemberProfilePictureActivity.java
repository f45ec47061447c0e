package com.welsavan.teamsters431.ui.member_profile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;

/**
 * Shows the member's profile picture full screen. Without a loaded profile only the placeholder
 * is shown.
 */
public class MemberProfilePictureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_profile_picture);
        ImageView profilePicture = findViewById(R.id.profilePicture);
        profilePicture.setImageResource(R.drawable.profile);
        if (AppModel.getInstance().myProfile != null) {
            // Not cached, so a new upload saved under the same name is shown.
            Picasso.get().load(API.USER_PROFILE_IMAGE_PATH + AppModel.getInstance().myProfile.getUser_image())
                    .placeholder(R.drawable.profile)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .fit().centerInside()
                    .into(profilePicture);
        }
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
