/*
 * Lists the bills for one submenu category. onCreate reads the submenu_id and title extras, wires
 * the views and adapter in init, and then fetches from the server if the list is empty and the
 * device is online. The response's "Data" array replaces the contents of the bill table, and the
 * list is then rebuilt from the database rather than from the response. Tapping a row opens
 * WebViewActivity on a URL built from the stored user id and the bill id.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.databinding.ActivityBillBinding;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.home.adapter.BillAdapter;
import com.welsavan.teamsters431.ui.home.model.Bill;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.CustomActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillActivity extends CustomActivity {

    RelativeLayout navBarTopPanel;
    CustomTextView titleText;
    DatabaseHelper databaseHelper;
    BillAdapter mRecylerViewAdapter;
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    final List<Bill> billList = new ArrayList<>();
    ActivityBillBinding binding;
    String submenu_id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        Intent intent = getIntent();
        if (intent!=null) {
            if (intent.hasExtra("submenu_id")) {
                submenu_id = intent.getStringExtra("submenu_id");
            }
            if (intent.hasExtra("title")) {
                name = intent.getStringExtra("title");
            }
        }
        // init must run first because it assigns titleText and creates the adapter and
        // databaseHelper that loadData's callback uses.
        init();
        // If the title extra was absent, name is null.
        titleText.setText(name);
        inflateView();
        loadData();
    }

    private void inflateView() {
        Utility.setStatusBarColour(this);
        loadPrimaryLogoView((ViewStub) findViewById(R.id.layout_stub), binding.billListView);
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void loadData() {
        // The list is always empty in onCreate, so a fetch is always attempted there.
        if(billList.isEmpty()){
            if (NetworkHandler.isOnline()) {
                showProgressBar();
                getBillDataFromServer();
            } else {
                // When offline, only the error is shown, and bills already stored in the database
                // are not loaded.
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showNoInternetError();
            }
        }
    }

    private void getBillDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // If the submenu_id extra was absent, a null value is put here, which HashMap allows.
        map.put("category", submenu_id);
        NetworkHandler.getInstance().invokeWithoutStatus(1, API.BILL, "", map, new ServiceListener() {
            @Override
            public void success(@Nullable Object data) {
                try {
                    hideProgressBar();
                    JSONObject obj = new JSONObject(data.toString());
                    // A response without "Data" only hides the progress bar and leaves the list
                    // and error screen as they were.
                    if(obj.has("Data")) {
                        JSONArray responseArray = obj.getJSONArray("Data");
                        // The old rows are deleted before the insert, so the table holds only this
                        // response's bills.
                        databaseHelper.deleteAllBill();
                        Gson gson = new Gson();
                        Bill[] billArray = gson.fromJson(responseArray.toString(), Bill[].class);
                        List<Bill> billData = Arrays.asList(billArray);
                        databaseHelper.insertIntoBillTable(billData);
                        // The list is read back from the database so it matches exactly what was
                        // stored.
                        retrieveBillFromDB();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.e("Exception", e + "");
                }
            }

            @Override
            public void fail(@Nullable Object data) {
                hideProgressBar();
                binding.errorScreen.setVisibility(View.VISIBLE);
                binding.errorScreen.showSomethingWentWrongError();
            }
        });
    }
    private void retrieveBillFromDB() {
        // The list is cleared first so that repeated loads do not duplicate rows.
        billList.clear();
        List<Bill> billData = databaseHelper.getBill();
        billList.addAll(billData);
        if (billList.isEmpty()) {
            binding.errorScreen.setVisibility(View.VISIBLE);
            binding.errorScreen.showEmptyPageError();
        } else {
            // This hides any error screen left from an earlier state once bills exist.
            binding.errorScreen.setVisibility(View.GONE);
        }
        // The adapter shares billList, so notifying it is enough to redraw the rows.
        mRecylerViewAdapter.notifyDataSetChanged();
    }

    private void init(){
        databaseHelper = new DatabaseHelper(BillActivity.this);
        navBarTopPanel = findViewById(R.id.navBarTopPanel);
        titleText = findViewById(R.id.navBarTitleTxt);

        mRecylerViewAdapter = new BillAdapter(this, billList);
        LinearLayoutManager B_RecyclerViewLayoutManager = new LinearLayoutManager(this);
        binding.billListView.setLayoutManager(B_RecyclerViewLayoutManager);
        binding.billListView.setAdapter(mRecylerViewAdapter);
        mRecylerViewAdapter.setOnItemClickListener(new BillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the shared billList directly.
                Bill bill = billList.get(position);
                Intent intent = new Intent(BillActivity.this, WebViewActivity.class);
                intent.putExtra("title", bill.getTitle());
                String initURL = API.BILL_WEB_VIEW(SharedPreferencHandler.getAppUserID(), bill.getId());
                intent.putExtra("initURL", initURL);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    private void showProgressBar(){
        binding.loader.setVisibility(View.VISIBLE);
        // The spinner is tinted with the stored button colour, converted from hex.
        binding.loader.setIndeterminateTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
    }

    private void hideProgressBar(){
        binding.loader.setVisibility(View.GONE);
    }
}
