package com.welsavan.teamsters431.ui.home.sub_activity;

import android.os.Bundle;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.fragment.WorkScheduleFragment;
import com.welsavan.teamsters431.utils.BaseActivity;

/**
 * Hosts the week view of the work schedule; its add/edit form opens in R.id.work_content, the
 * root of the week view.
 */
public class WorkScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schedule);
        getSupportFragmentManager().beginTransaction().add(R.id.workScheduleContainer, new WorkScheduleFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
