/*
 * Activity shell that adds a MemberDiscountFragment to R.id.fragmentContainer on creation and
 * plays a reverse slide when the user leaves with Back.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.fragment.MemberDiscountFragment;
import com.welsavan.teamsters431.utils.BaseActivity;

/**
 * Hosts MemberDiscountFragment, which reads "title" and "item" from this activity's intent.
 */
public class MemberDiscountsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_member_discounts);
        // The fragment is given no arguments. Whoever starts this screen must put the extras the
        // fragment needs on this activity's intent.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new MemberDiscountFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
