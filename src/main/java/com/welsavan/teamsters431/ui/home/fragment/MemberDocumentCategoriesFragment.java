/*
 * Shows one list of member documents as a two-column grid. newInstance keeps the list in a field
 * and a Serializable copy in the arguments; onCreateView restores from that copy when the field is
 * null and finds the RecyclerView, and onActivityCreated attaches a MemberDocumentAdapter to it.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.adapter.MemberDocumentAdapter;
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MemberDocumentCategoriesFragment extends Fragment {

    private RecyclerView memberDocumentListView;
    List<MemberDocuments> memberDocumentsList;

    /**
     * The list is kept in this field, and a copy in the arguments Bundle. An instance the system
     * recreates through the empty constructor takes its list from that copy.
     */
    @SuppressLint("ValidFragment")
    public MemberDocumentCategoriesFragment(List<MemberDocuments> memberDocumentsList) {
        this.memberDocumentsList = memberDocumentsList;
    }


    /**
     * The framework needs this public no-argument constructor to recreate the fragment; the list
     * then comes only from the arguments.
     */
    public MemberDocumentCategoriesFragment() {
    }

    public static MemberDocumentCategoriesFragment newInstance(List<MemberDocuments> memberDocumentsList) {

        MemberDocumentCategoriesFragment fragment = new MemberDocumentCategoriesFragment(memberDocumentsList);
        Bundle bundle = new Bundle();
        // Copying into an ArrayList gives putSerializable a Serializable object whatever list type
        // the caller passed.
        bundle.putSerializable("list", new ArrayList<>(memberDocumentsList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_member_categories, container, false);
        // The field wins when set; the arguments copy is read only when the fragment was created
        // without it.
        if (memberDocumentsList == null && getArguments() != null)
            memberDocumentsList = (List<MemberDocuments>) getArguments().getSerializable("list");
        initCOntrols(v);
        Utility.setStatusBarColour(getActivity());
        return v;
    }

    private MemberDocumentAdapter mRecylerViewAdapter;

    /**
     * Only finds the RecyclerView; adapter and layout manager are attached later, in showData.
     */
    private void initCOntrols(View v) {
        memberDocumentListView = v.findViewById(R.id.memberDiscountListView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the RecyclerView field is already set when the adapter is
        // attached.
        showData();

    }

    private void showData() {

        mRecylerViewAdapter = new MemberDocumentAdapter(memberDocumentsList, getContext());
        // Two columns, so documents fill the grid two per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);

        // Without the RecyclerView in the layout the adapter is built but never attached.
        if (memberDocumentListView != null) {
            memberDocumentListView.setHasFixedSize(true);
            memberDocumentListView.setAdapter(mRecylerViewAdapter);
            memberDocumentListView.setLayoutManager(mLayoutManager);

        }
    }
}
