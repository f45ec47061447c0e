/*
 * Shows a list of MemberDiscount entries in a two-column grid through MemberDiscountAdapter.
 * newInstance keeps the list in a field and puts a serialized copy in the arguments. onCreateView
 * restores the field from the arguments when it is null and finds the RecyclerView, and
 * onActivityCreated then builds the adapter and attaches it.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.adapter.MemberDiscountAdapter;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MemberDiscountCategoriesFragment extends Fragment {

    private MemberDiscountAdapter mRecylerViewAdapter;
    private RecyclerView memberDiscountListView;
    List<MemberDiscount> memberDiscountArrayList;

    /**
     * The system uses this constructor when it recreates the fragment, and the list then comes
     * from the arguments.
     */
    public MemberDiscountCategoriesFragment() {
    }

    /**
     * The list arrives through the constructor, and a copy goes into the arguments. When the
     * system recreates the fragment with the no-argument constructor, the list comes from that
     * copy.
     */
    @SuppressLint("ValidFragment")
    public MemberDiscountCategoriesFragment(List<MemberDiscount> list){
        this.memberDiscountArrayList = list;
    }


    public static MemberDiscountCategoriesFragment newInstance(List<MemberDiscount> list){
        MemberDiscountCategoriesFragment fragment = new MemberDiscountCategoriesFragment(list);
        Bundle bundle = new Bundle();
        // Wrapping the list in an ArrayList puts a Serializable list in the bundle whatever List
        // type was passed in; each MemberDiscount must itself be serializable for the bundle to be
        // saved.
        bundle.putSerializable("list", new ArrayList<>(list));
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_categories,container,false);
        // Reads the arguments only when the field is null, so an instance built through the list
        // constructor uses that list directly.
        if (memberDiscountArrayList == null && getArguments() != null)
            memberDiscountArrayList = (List<MemberDiscount>) getArguments().getSerializable("list");
        initCOntrols(view);
        Utility.setStatusBarColour(getActivity());
        return view;
    }

    private void initCOntrols(View view) {
        memberDiscountListView = view.findViewById(R.id.memberDiscountListView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the list view found in initCOntrols is set by now.
        showData();
    }


    private void showData(){
        mRecylerViewAdapter = new MemberDiscountAdapter(memberDiscountArrayList,getContext());
        // The grid has two columns, and setHasFixedSize tells the RecyclerView that changes to its
        // items do not change its own size.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        if(memberDiscountListView != null)
        {
            memberDiscountListView.setHasFixedSize(true);
            memberDiscountListView.setAdapter(mRecylerViewAdapter);
            memberDiscountListView.setLayoutManager(manager);
        }

    }


}
