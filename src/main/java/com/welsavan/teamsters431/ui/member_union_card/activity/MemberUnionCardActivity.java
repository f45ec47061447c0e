/*
 * Shows the member union card as a full-screen landscape page. It hosts the MemberUnionCard
 * fragment in unionMemberContainer, colours that container with the stored button colour, and
 * closes the screen from both its back button and the system back key.
 */
package com.welsavan.teamsters431.ui.member_union_card.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.databinding.ActivityMemberUnionCardBinding;
import com.welsavan.teamsters431.ui.member_union_card.fragment.MemberUnionCard;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

public class MemberUnionCardActivity extends BaseActivity {

    ActivityMemberUnionCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MemberUnionCardActivity.this, R.layout.activity_member_union_card);
        // The orientation is fixed to landscape after the layout is set, so the card is always
        // laid out wide.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Adds the card fragment into unionMemberContainer on a fresh start; a recreated screen
        // gets the restored one back.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.unionMemberContainer, new MemberUnionCard());
            fragmentTransaction.commit();
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The stored hex string is turned into a colour each time the screen is created, so a new
        // colour shows on the next visit.
        binding.unionMemberContainer.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
