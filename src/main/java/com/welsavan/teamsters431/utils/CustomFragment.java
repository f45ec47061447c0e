/*
 * Fragment version of the same background: while its view is being created, it builds a
 * centre-cropped image, loads the stored background through Picasso with a bundled placeholder,
 * and attaches it to the host activity's content root rather than to the fragment's own container.
 * The image stays in the activity until onDestroyView removes it. The method returns whatever the
 * base Fragment returns, so any visible UI comes only from the image added to the activity.
 */
package com.welsavan.teamsters431.utils;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.squareup.picasso.Picasso;

public class CustomFragment extends Fragment {
    /**
     * Kept as a field so onDestroyView can find the image and detach it from the parent it was
     * added to.
     */
    ImageView imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Requires the fragment to be attached, since getActivity() supplies both the context here
        // and the window below.
        imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH+SharedPreferencHandler.getAppBgImage())
                .placeholder(getResources().getDrawable(R.drawable.login_background)).fit().centerCrop()
                .into(imageView);

        // The image goes into the host activity's content root, next to whatever that root already
        // shows, not into the container passed to this method.
        View g = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        if (g instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) g;
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((LinearLayout.LayoutParams)imageView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imageView);

        } else if (g instanceof FrameLayout) {
            FrameLayout ll = (FrameLayout) g;
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((FrameLayout.LayoutParams)imageView.getLayoutParams()).setMargins(0, -50, 0, -20);
            // Inserting at index 0 puts the image behind the FrameLayout's current children; the
            // other layout types append it instead.
            ll.addView(imageView,0);
        } else if (g instanceof RelativeLayout) {
            RelativeLayout ll = (RelativeLayout) g;
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((RelativeLayout.LayoutParams)imageView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imageView);
        }else if (g instanceof ConstraintLayout) {
            ConstraintLayout ll = (ConstraintLayout) g;
            imageView.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ConstraintLayout.LayoutParams)imageView.getLayoutParams()).setMargins(0, -50, 0, -20);
            ll.addView(imageView);
        }
        // The base android.app.Fragment returns null, so unless it is overridden the fragment has
        // no view of its own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The image leaves the activity with this fragment's view; the next onCreateView adds it anew.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (imageView != null && imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
    }
}
