/*
 * On each start, puts a full-screen, centre-cropped background image into the activity's content
 * root. Picasso loads it from a base path plus a name read from shared preferences, and shows a
 * bundled drawable as a placeholder until the download arrives. The root's concrete type picks
 * which layout params to use. Only LinearLayout, FrameLayout, RelativeLayout and ConstraintLayout
 * roots get the image; any other root gets none.
 */
package com.welsavan.teamsters431.utils;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.squareup.picasso.Picasso;

public class CustomActivity extends BaseActivity {
    /**
     * Holds the image added by the latest start, so the next start can detach it before adding a
     * new one.
     */
    ImageView imgView;


    @Override
    protected void onStart() {
        super.onStart();

        // The image added by the previous start is taken out, so each start leaves one image.
        if (imgView != null && imgView.getParent() != null) {
            ((ViewGroup) imgView.getParent()).removeView(imgView);
        }
        imgView =new ImageView(this);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // fit() delays the request until the view has been measured, then resizes the image to its
        // bounds, so the image must be attached for the load to finish.
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH+SharedPreferencHandler.getAppBgImage())
                .placeholder(getResources().getDrawable(R.drawable.login_background)).fit().centerCrop()
                .into(imgView);

        // android.R.id.content is the container that holds the activity's own content view.
        View g = getWindow().getDecorView().findViewById(android.R.id.content);
        if (g instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) g;
            imgView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((LinearLayout.LayoutParams)imgView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imgView);

        } else if (g instanceof FrameLayout) {
            FrameLayout ll = (FrameLayout) g;
            imgView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((FrameLayout.LayoutParams)imgView.getLayoutParams()).setMargins(0, -50, 0, -20);
            // Index 0 makes the image the first child, so the FrameLayout draws it beneath the
            // existing content; the other branches append it after the existing children.
            ll.addView(imgView,0);
        } else if (g instanceof RelativeLayout) {
            RelativeLayout ll = (RelativeLayout) g;
            imgView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((RelativeLayout.LayoutParams)imgView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imgView);
        }else if (g instanceof ConstraintLayout) {
            ConstraintLayout ll = (ConstraintLayout) g;
            imgView.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ConstraintLayout.LayoutParams)imgView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imgView);
        }
    }
}
