/*
 * Shows a swipeable tutorial whose pages come from the local database, and calls the web service
 * only when the database holds none. onCreate builds the pager adapter first, then
 * retrieveWalkThroughFromDB copies the stored entries into it. If nothing is stored,
 * getWalkThrough calls AppModel and reads the database again on success. A page-change listener
 * keeps the page indicator in step with the pager. Tapping skip goes to HomeActivity when the
 * activity was opened with the extra from set to login, and otherwise just closes it.
 */
package com.welsavan.teamsters431.ui.walk_through.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityWalkThroughBinding;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.walk_through.interfaces.IconPagerAdapter;
import com.welsavan.teamsters431.ui.walk_through.model.Walkthrough;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WalkThroughActivity extends CustomActivity {
    private ActivityWalkThroughBinding binding;
    /**
     * Pages last read from the database; retrieveWalkThroughFromDB replaces this reference with
     * the helper's list rather than refilling it.
     */
    List<Walkthrough> walkthroughArrayList = new ArrayList<>();
    DatabaseHelper databaseHelper;
    TutorialAdapter adapter;
    /**
     * Stays null when the intent has no from extra, which the skip handler treats as not coming
     * from login.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("from")) {
            from = intent.getStringExtra("from");
        }

        Utility.setStatusBarColour(WalkThroughActivity.this);

        databaseHelper = new DatabaseHelper(this);

        // The adapter must exist before retrieveWalkThroughFromDB runs, because that method writes
        // straight into adapter.walkthroughs and would fail on a null adapter.
        adapter = new TutorialAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.pageControl.setViewPager(binding.viewPager);

        retrieveWalkThroughFromDB();
        // An empty database starts an asynchronous fetch, so the pages appear later, when
        // onSuccess reads the database again.
        if (walkthroughArrayList.isEmpty()) {
            getWalkThrough();
        }
        binding.pageControl.setSnap(true);

        binding.skipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling equalsIgnoreCase on the literal keeps this test valid when from is null.
                if ("login".equalsIgnoreCase(from)) {
                    // Records that the walkthrough has been shown before moving on to the home
                    // screen, which is told it was opened from the tutorial.
                    SharedPreferencHandler.setDidShowWalkthrough(true);
                    Intent in = new Intent(WalkThroughActivity.this, HomeActivity.class);
                    in.putExtra("from", "tutorial");
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Wraps the position to the number of stored pages; with 3 pages, position 4 gives
                // 4 % 3 = 1.
                binding.pageControl.setCurrentItem(position % walkthroughArrayList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getWalkThrough() {
        AppModel.getInstance().getWalkthrough(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Only success refreshes the pages; on error the failure is logged and the pager
                // keeps what it had.
                retrieveWalkThroughFromDB();
            }

            @Override
            public void onError(String error) {
                AppLog.e("fail", error);
            }
        });
    }

    private void retrieveWalkThroughFromDB() {
        walkthroughArrayList.clear();
        walkthroughArrayList = databaseHelper.getAllWalkThrough();
        // Appends to the adapter's own list instead of swapping it, so the adapter keeps the same
        // list object.
        adapter.walkthroughs.addAll(walkthroughArrayList);
        // Makes the pager ask getCount again and build pages for the new entries.
        adapter.notifyDataSetChanged();
    }

    private class TutorialAdapter extends PagerAdapter implements IconPagerAdapter {


        List<Walkthrough> walkthroughs = new ArrayList<>();

        /**
         * An entry with id custom returns its image field unchanged. Any other id gets the image
         * prefixed with PATH_FOR_WALK_THROUGH, so an image a.png becomes that path followed by
         * a.png.
         */
        public String getItemImage(int position) {
            if (walkthroughs.get(position).getId().equals("custom")) {
                return walkthroughs.get(position).getImage();
            } else {
                return API.PATH_FOR_WALK_THROUGH + walkthroughs.get(position).getImage();
            }
        }

        public String getItemTitle(int position) {
            return walkthroughs.get(position).getTitle();
        }

        public String getItemDesc(int position) {
            return walkthroughs.get(position).getBody();
        }

        @Override
        public int getCount() {
            return walkthroughs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its own view, as returned by instantiateItem, so a match
            // is an identity check.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the view is attached to the container by hand further
            // down.
            View view = inflater.inflate(R.layout.tutorial_item, null);
            ImageView imageView = view.findViewById(R.id.image);
            TextView titleView = view.findViewById(R.id.titleTxt);
            TextView descView = view.findViewById(R.id.descTxt);

            if (walkthroughs.equals(null)) {
                AppLog.e("walk_through", "null");
            } else if (walkthroughs.get(position).getId().equals("custom")) {
                // custom entries hold a drawable resource id instead of a remote image name
                Integer imageName = Integer.parseInt(getItemImage(position));
                // Picasso treats the parsed int as a drawable resource id, so a custom entry's
                // image must parse as an int or parseInt throws first.
                Picasso.get().load(imageName).into(imageView);
            } else {
                Picasso.get().load(getItemImage(position)).into(imageView);
            }

            titleView.setText(getItemTitle(position));
            descView.setText(getItemDesc(position));

            // If either colour preference is empty, both texts turn white. When both are set, no
            // colour is applied here and the layout's colours stay.
            if (SharedPreferencHandler.getWalkthroughTitleTextColor().equals("") || SharedPreferencHandler.getWalkthroughBodyTextColor().equals("")) {
                titleView.setTextColor(getResources().getColor(R.color.white));
                descView.setTextColor(getResources().getColor(R.color.white));
            }

            // An empty walkthrough background falls back to the bundled drawable. Otherwise the
            // walkthrough background image is loaded from the logo path over a splash placeholder.
            if (SharedPreferencHandler.getWalkthroughBackgroundImage().equals("")) {
                // bgImageView belongs to the activity layout, not the page, so every page that is
                // instantiated sets the same shared background again.
                binding.bgImageView.setBackground(getResources().getDrawable(R.drawable.login_background));
            } else {
                Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getWalkthroughBackgroundImage())
                        .placeholder(getResources().getDrawable(R.drawable.splash_background))
                        .into(binding.bgImageView);
            }

            // Returning the view itself gives the key that isViewFromObject compares against.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }

        @Override
        public int getIconResId(int index) {
            // No page has an icon; 0 is returned for every index.
            return 0;
        }
    }
}
