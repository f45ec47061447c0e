/*
 * Activity shell that places a new FindMyElectedOfficial fragment in R.id.electedContainer and
 * plays a reverse slide when Back is pressed.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.fragment.FindMyElectedOfficial;
import com.welsavan.teamsters431.utils.BaseActivity;

/**
 * Hosts the FindMyElectedOfficial search; its contact details open over it in R.id.frag_container
 * and Back returns to the results.
 */
public class FindMyElectedOfficialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_find_my_elected_official);
        getSupportFragmentManager().beginTransaction().add(R.id.electedContainer, new FindMyElectedOfficial()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the reverse slide applies to whatever transition Back
        // has just started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
