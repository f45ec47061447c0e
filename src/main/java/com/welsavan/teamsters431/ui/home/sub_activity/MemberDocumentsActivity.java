package com.welsavan.teamsters431.ui.home.sub_activity;

import android.os.Bundle;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.fragment.MemberDocumentFragment;
import com.welsavan.teamsters431.utils.BaseActivity;

/**
 * Hosts MemberDocumentFragment, which reads "title" and "item" from this activity's intent. It
 * shares the discounts host layout.
 */
public class MemberDocumentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_discounts);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new MemberDocumentFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
